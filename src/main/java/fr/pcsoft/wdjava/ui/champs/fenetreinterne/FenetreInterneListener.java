package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Ecoute du chargement, de la fin d'initialisation et de la libération d'une fenêtre interne.
 */
interface FenetreInterneListener
{
   void onLoad(FenetreInterneBase _fenetre);

   void onFinInit(FenetreInterneBase _fenetre);

   void onRelease(FenetreInterneBase _fenetre);
}
