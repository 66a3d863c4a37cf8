/*
 * Pager adapter that shows pages read from a file through a PageNavigator, keeping only three page
 * slots: previous, current and next around the pager's current item. instantiateItem serves these
 * slots to the ViewPager, asking the navigator for neighbours or a jump, and reports the displayed
 * page to the field. The PageHistory methods and static accessors let the slots be shifted, set or
 * emptied from outside. getItemPosition marks any object outside the slots for removal. Operations
 * that would edit the page list (add, insert, set, remove, reset) change nothing and report an
 * error instead.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.utils.UiThreadHelper;

final class FichierPagerAdapter extends PagerAdapter implements PageHistory
  {
    /**
     * Three slots around the pager's current item; any of them may be null before loading or after
     * invalidation.
     */
    IndexedPageItem pagePrevious = null;
    IndexedPageItem pageCurrent = null;
    IndexedPageItem pageNext = null;
    PageNavigator pageManager = new PageNavigator(this);

    final WDChampFenetreInterneFichier fichier;

    /**
     * Becomes true once position 0 has been served from pageCurrent or skipped; only
     * setInitialPageServed resets it.
     */
    boolean initialPageServed = false;

    private FichierPagerAdapter(WDChampFenetreInterneFichier fichier)
      {
        super();
        this.fichier = fichier;
      }

    @Override
    public Object instantiateItem(ViewGroup container,
                                  int position)
      {
        IndexedPageItem obj = null;
        if (position >= 0 && position < getCount())
          {
            int index = fichier.pager.getCurrentItem();
            if (index >= 0)
              {
                // The very first request for position 0, while it is the current item, reuses the
                // page already held in pageCurrent instead of moving the navigator.
                if (position == index && position == 0 && !initialPageServed)
                  {
                    obj = pageCurrent;
                    initialPageServed = true;
                  }
                else
                  {
                    if (!initialPageServed)
                      {
                        // Le pager s'ouvre ailleurs qu'à la première page : celle-ci n'est pas servie
                        initialPageServed = true;
                        // Destroying the unused initial page unloads its window or view and
                        // notifies the navigator before the page is released.
                        destroyItem(container, 0, pageCurrent);
                      }
                    // Neighbours come from the navigator; any other position makes it jump, after
                    // which pageCurrent holds the target. With current item 4, position 3 fetches
                    // the previous page, 5 the next, and 7 triggers a jump.
                    if (position == index - 1)
                      obj = pageManager.getPreviousPage();
                    else if (position == index + 1)
                      obj = pageManager.getNextPage();
                    else
                      {
                        pageManager.allerA(position);
                        obj = pageCurrent;
                      }

                    // When the navigator yields no page, a return to the first page is posted to
                    // the UI thread, and nothing is returned for this position.
                    if (obj == null)
                      {
                        UiThreadHelper.post(new ResetToFirstPageRunnable(this));
                        return null;
                      }
                  }

                if (obj != null)
                  {
                    // A page with no loaded window gets an empty LinearLayout so that a view
                    // exists. The container's last child is then tagged with the page, which
                    // isViewFromObject compares by identity.
                    if (obj.getFenetreInterne() == null)
                      container.addView(new LinearLayout(ActivityHelper.getCurrentActivity()));
                    container.getChildAt(container.getChildCount() - 1)
                        .setTag(obj);
                    // Only the page at the current item, or any page while the pager has no
                    // current item, is reported as displayed.
                    if (fichier.pager.getCurrentItem() < 0 || fichier.pager.getCurrentItem() == position)
                      fichier.onPageAffichee(obj, false);
                  }
              }
          }
        return obj;
      }

    /**
     * Après un balayage, le pager ne crée la page voisine qu'une fois le défilement fini, et le
     * navigateur avance alors ses pages : la page courante est donnée au champ à la fin de chaque
     * mise à jour.
     */
    @Override
    public void finishUpdate(ViewGroup container)
      {
        if (pageCurrent != null)
          fichier.onPageAffichee(pageCurrent, false);
      }

    @Override
    public void destroyItem(ViewGroup container,
                            int position,
                            Object object)
      {
        // A page with a loaded window has it unloaded through the field; otherwise the placeholder
        // view tagged with the page is removed from the pager. In both cases the navigator is
        // notified before release clears the page's name, parameters and window.
        if (object instanceof PageItem)
          {
            PageItem pageItem = (PageItem) object;
            WDFenetreInterne fi = pageItem.getFenetreInterne();
            if (fi != null)
              {
                fichier.dechargerFenetreInterne(fi);
                pageItem.setFenetreInterne(null);
              }
            else
              {
                ViewGroup page = fichier.pager;
                View wdPage = page.findViewWithTag(pageItem);
                if (wdPage != null)
                  {
                    page.removeView(wdPage);
                    wdPage.setTag(null);
                  }
              }
            if (pageItem != null)
              {
                pageManager.notifyPageChanged((IndexedPageItem) pageItem);

                pageItem.release();
              }
          }
      }

    @Override
    public int getItemPosition(Object object)
      {
        // The three slot pages keep their position; any other page, or any object that is not a
        // page, is reported as gone so the pager destroys it.
        int pos = POSITION_UNCHANGED;
        if (object instanceof PageItem)
          {
            if (object != pagePrevious && object != pageCurrent && object != pageNext)
              pos = POSITION_NONE;
          }
        else
          pos = POSITION_NONE;
        return pos;
      }

    @Override
    public int getCount()
      {
        return getPageCount();
      }

    @Override
    public int getPageCount()
      {
        // Reports zero pages until the navigator is ready, so the pager creates nothing before
        // that.
        return pageManager.isReady() ? pageManager.getPageCount() : 0;
      }

    @Override
    public boolean isViewFromObject(View view, Object object)
      {
        if (object instanceof IndexedPageItem)
          return view.getTag() == object;
        else
          return false;
      }

    @Override
    public PageItem getPage(int position)
      {
        // Only the three slots are reachable; positions two or more away from the current item
        // give null.
        int index = fichier.pager.getCurrentItem();
        if (position == index)
          return pageCurrent;
        else if (position == index - 1)
          return pagePrevious;
        else if (position == (index + 1))
          return pageNext;
        return null;
      }

    @Override
    public boolean removePage(int position)
      {
        // The page list cannot be edited directly: each editing method reports the same error
        // message and leaves the pages unchanged.
        WDErreurManager.reportError(Messages.getMessage(errorMessageKey, new String[0]));
        return false;
      }

    @Override
    public void addPage(PageItem objet)
      {
        WDErreurManager.reportError(Messages.getMessage(errorMessageKey, new String[0]));
      }

    @Override
    public void insertPage(PageItem objet,
                           int position)
      {
        WDErreurManager.reportError(Messages.getMessage(errorMessageKey, new String[0]));
      }

    @Override
    public void setPage(int position,
                        PageItem page)
      {
        WDErreurManager.reportError(Messages.getMessage(errorMessageKey, new String[0]));
      }

    public final PageNavigator getPageNavigator()
      {
        return pageManager;
      }

    /**
     * Rafraîchit le navigateur de pages puis notifie le changement des données
     */
    final void refreshPages()
      {
        pageManager.refresh();

        notifyDataSetChanged();
      }

    /**
     * Ouvre le fichier donné dans le navigateur de pages, parcouru selon la rubrique donnée
     */
    final void openFile(String fileName,
                        String item,
                        boolean forward)
      {
        pageManager.open(fileName, new String[] { item, item,
                                                         "",
                                                         "" },
                         "",
                         forward);
      }

    @Override
    public void reset()
      {
        WDErreurManager.reportError(Messages.getMessage(errorMessageKey, new String[0]));
      }

    @Override
    public void moveToPreviousPage()
      {
        // Stepping back moves current into next and previous into current. The previous slot stays
        // empty until it is fetched again, and nothing moves when there is no previous page.
        if (pagePrevious != null)
          {
            pageNext = pageCurrent;
            pageCurrent = pagePrevious;
            pagePrevious = null;
          }
      }

    @Override
    public void invalidatePages()
      {
        // With every slot empty, the notification makes getItemPosition report every existing page
        // as gone.
        pagePrevious = null;
        pageNext = null;
        pageCurrent = null;
        notifyDataSetChanged();
      }

    @Override
    public PageItem getCurrentPage()
      {
        return pageCurrent;
      }

    @Override
    public void moveToNextPage()
      {
        // Mirror of moveToPreviousPage: previous takes current, current takes next, and next is
        // left empty.
        if (pageNext != null)
          {
            pagePrevious = pageCurrent;
            pageCurrent = pageNext;
            pageNext = null;
          }
      }

    @Override
    public void clear()
      {
        // Each slot is reported to the navigator and released, then the navigator itself is
        // released and dropped. Afterwards pageManager is null, so getCount and the other methods
        // that use it must not be called.
        if (pagePrevious != null)
          {
            pageManager.notifyPageChanged(pagePrevious);
            pagePrevious.release();
            pagePrevious = null;
          }
        if (pageCurrent != null)
          {
            pageManager.notifyPageChanged(pageCurrent);
            pageCurrent.release();
            pageCurrent = null;
          }
        if (pageNext != null)
          {
            pageManager.notifyPageChanged(pageNext);
            pageNext.release();
            pageNext = null;
          }
        if (pageManager != null)
          {
            pageManager.release();
            pageManager = null;
          }
      }

    /**
     * These static accessors read and write the slots and the served flag directly; each setter
     * returns the value it stored.
     */
    static PageNavigator getPageManager(FichierPagerAdapter adapter)
      {
        return adapter.pageManager;
      }

    static IndexedPageItem getPagePrevious(FichierPagerAdapter adapter)
      {
        return adapter.pagePrevious;
      }

    static IndexedPageItem setPagePrevious(FichierPagerAdapter adapter,
                                       IndexedPageItem page)
      {
        adapter.pagePrevious = page;
        return page;
      }

    static IndexedPageItem getPageCurrent(FichierPagerAdapter adapter)
      {
        return adapter.pageCurrent;
      }

    static IndexedPageItem setPageCurrent(FichierPagerAdapter adapter,
                                       IndexedPageItem page)
      {
        adapter.pageCurrent = page;
        return page;
      }

    static IndexedPageItem getPageNext(FichierPagerAdapter adapter)
      {
        return adapter.pageNext;
      }

    static IndexedPageItem setPageNext(FichierPagerAdapter adapter,
                                       IndexedPageItem page)
      {
        adapter.pageNext = page;
        return page;
      }

    static boolean setInitialPageServed(FichierPagerAdapter adapter,
                               boolean value)
      {
        adapter.initialPageServed = value;
        return value;
      }

    FichierPagerAdapter(WDChampFenetreInterneFichier fichier, FichierAccessMarker marker)
      {
        this(fichier);
      }

    /**
     * The error message key is computed once, at class load, by passing the result of toKeyedChars
     * to decodeChars.
     */
    private static final String errorMessageKey = decodeChars(toKeyedChars(""));

    /**
     * Works on the array in place: each char is XORed with one of five fixed keys, chosen by its
     * index modulo 5, and the resulting string is interned.
     */
    private static String decodeChars(char ac[])
      {
        for (int i = 0, j = ac.length; j > i; i++)
          {
            char c = ac[i];
            switch (i % 5)
              {
                case 0:
                  c = (char) (c ^ 0x5b);
                  break;

                case 1:
                  c = (char) (c ^ 0x28);
                  break;

                case 2:
                  c = (char) (c ^ 0xd);
                  break;

                case 3:
                  c = (char) (c ^ 7);
                  break;

                case 4:
                  c = (char) (c ^ 0x2c);
                  break;
              }
            ac[i] = c;
          }

        return (new String(ac)).intern();
      }

    /**
     * A one-character array gets one extra XOR before decodeChars; longer arrays are returned
     * unchanged.
     */
    private static char[] toKeyedChars(String s)
      {
        char ac[] = s.toCharArray();
        if (ac.length == 1)
          ac[0] = (char) (ac[0] ^ 0x2c);
        return ac;
      }
  }
