package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Marqueur du constructeur de l'adapter d'un champ fenêtre interne sur fichier.
 */
final class FichierAccessMarker
{
}
