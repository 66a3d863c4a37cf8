package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Attributes of a window's layout parameters.
 */
final class FenetreStyleable
{
   static final int[] LAYOUT_ATTRS = { android.R.attr.layout_gravity };
}
