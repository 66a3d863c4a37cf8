/*
 * Visits the fields of an internal window and asks each one to refresh its label text colour. Both
 * visit methods return true, so the traversal carries on past every field and window. Windows
 * themselves are left unchanged.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.Fenetre;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;

class TextColorVisitor implements ChampVisitor
{
   /**
    * Référence sur le champ fenêtre interne.
    */
   final ChampFenetreInterneBase champ;

   TextColorVisitor(ChampFenetreInterneBase _champ)
   {
      champ = _champ;
   }
   
   @Override
   public boolean visitChamp(Champ _champ)
   {
      _champ.updateLabelTextColor();
   
      return true;
   }

   @Override
   public boolean visitWindow(Fenetre _window)
   {
      return true;
   }

}
