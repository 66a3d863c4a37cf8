package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.Fenetre;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;
import fr.pcsoft.wdjava.ui.champs.modelechamp.ModeleChamp;

/**
 * Classe permettant de visiter l'ensemble des champs de la page d'une fenêtre interne et exécuter
 * les déclarations globales pour chacun des champs.
 *
 */
class GlobalDeclarationsVisitor implements ChampVisitor
{
   final ChampFenetreInterneBase champ;

   GlobalDeclarationsVisitor(ChampFenetreInterneBase _champ)
   {
      champ = _champ;
   }
   
   @Override
   public boolean visitChamp(Champ _containedField)
   {
      if(_containedField instanceof ModeleChamp)
      {
         ((ModeleChamp)_containedField).executerDeclarationGlobales();
      }
   
      return true;
   }

   @Override
   public boolean visitWindow(Fenetre _window)
   {
      return true;
   }
}
