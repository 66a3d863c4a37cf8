/*
 * Page item created without parameters that carries an index fixed at construction and never
 * changed afterwards.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

class IndexedPageItem extends PageItem
  {
    private int index = -1;

    IndexedPageItem(String pName,
                    int pIndex)
      {
        super(pName, null);
        index = pIndex;
      }

    final int getIndex()
      {
        return index;
      }
  }
