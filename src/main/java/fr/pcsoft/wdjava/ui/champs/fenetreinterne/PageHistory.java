package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public interface PageHistory
{
   PageItem getPage(int currentPageIndex);

   void clear();

   void setPage(int position, PageItem page);

   void addPage(PageItem page);

   void insertPage(PageItem page, int currentPageIndex);

   /**
    * Indique si une page est déjà chargée en mémoire pour cet index.
    * @param _position
    *            Position dans l'history de pages où nous souhaitons savoir si
    *            la page a déjà été chargée.
    * @return Si la page est déjà chargée en mémoire.
    */
   boolean isPageLoaded(int _position);

   void save();

   void reset();

   void release();

   PageItem getCurrentPage();

   /**
    * Supprime toutes les pages de l’history.
    */
   void removeAll();

   int getCount2();

}
