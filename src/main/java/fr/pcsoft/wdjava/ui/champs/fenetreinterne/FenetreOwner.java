/*
 * Window provider that returns the same internal window, the one given at construction, each time
 * getFenetreInterne is called.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.FenetreProvider;

class FenetreOwner extends FenetreProvider
  {

    final WDFenetreInterne fenetreInterne;

    FenetreOwner(WDFenetreInterne pFenetreInterne)
      {
        super();
        fenetreInterne = pFenetreInterne;
      }

    @Override
    public WDFenetreInterne getFenetreInterne()
      {
        return fenetreInterne;
      }

  }
