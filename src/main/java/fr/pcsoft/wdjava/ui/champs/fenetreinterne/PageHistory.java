package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public interface PageHistory
{
   PageItem getPage(int position);

   void clear();

   void setPage(int position, PageItem page);

   void addPage(PageItem page);

   void insertPage(PageItem page, int position);

   /**
    * Supprime la page de cet index.
    * @param _position
    *            Position dans l'history de pages de la page à supprimer.
    * @return Si la page a été supprimée.
    */
   boolean removePage(int _position);

   void invalidatePages();

   void reset();

   void moveToNextPage();

   PageItem getCurrentPage();

   /**
    * Recule l’history d’une page.
    */
   void moveToPreviousPage();

   int getPageCount();

}
