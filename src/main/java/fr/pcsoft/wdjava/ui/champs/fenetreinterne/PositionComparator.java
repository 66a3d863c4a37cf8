/*
 * Sorts PositionedItem objects by ascending position, using the difference of the two positions.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.Comparator;

final class PositionComparator implements Comparator<PositionedItem>
{
  @Override
  public int compare(PositionedItem o1, PositionedItem o2)
  {
    return o1.position - o2.position;
  }
}
