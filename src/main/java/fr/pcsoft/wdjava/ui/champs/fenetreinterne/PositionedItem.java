package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Elément repéré par sa position.
 */
class PositionedItem
{
   int position;
}
