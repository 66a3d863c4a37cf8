package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ConteneurChamps;

/**
 * Champ pouvant contenir une fenêtre interne.
 */
public interface FenetreInterneChamp extends ConteneurChamps,Champ
{
   /**
    * Retourne la fenêtre interne actuellement chargée dans le champ interne. Si aucune fenêtre n'est
    * chargée, la fonction retourne la valeur nulle.
    *
    * @return la fenêtre interne chargée ou <code>null</code> si aucune.
    */
   FenetreInterneBase getFenetreInterneChargee();
   
   /**
    * Retourne la couleur automatique de texte de la fenêtre du champ fenêtre interne.
    */
   int getAutomaticTextColorWL();

}
