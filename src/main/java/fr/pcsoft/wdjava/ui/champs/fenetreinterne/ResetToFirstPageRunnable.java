/*
 * Invalidates all of the adapter's pages, then moves the adapter's pager to item 0 without
 * animation.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

class ResetToFirstPageRunnable implements Runnable
{
   final FichierPagerAdapter adapter;
   
   ResetToFirstPageRunnable(FichierPagerAdapter _adapter)
   {
      adapter = _adapter;
   }
   
   @Override
   public void run()
   {
      adapter.invalidatePages();
      adapter.fichier.pager.setCurrentItem(0, false);
   }
   
}
