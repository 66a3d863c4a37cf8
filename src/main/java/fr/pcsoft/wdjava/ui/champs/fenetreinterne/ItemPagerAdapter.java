/*
 * Pager adapter over an explicit list of page items, each naming an internal window and its
 * parameters. instantiateItem loads a page's window through the field on first use, or reinstalls
 * one already loaded, tags the view with the item and reports the current page as displayed.
 * destroyItem unloads the window but releases the item only once it has left the list. Every list
 * edit goes through invalidatePages, which notifies the pager only when isExecPCodeInit is true or
 * isFenetreCree is false. Next and previous moves do nothing, because the pager's current item
 * indexes the list directly.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ui.activite.ActivityHelper;

class ItemPagerAdapter extends PagerAdapter implements PageHistory
  {
    /**
     * Set to null by clear(); getPageCount then reports zero.
     */
    private ArrayList<PageItem> items = new ArrayList<>(5);
    final WDChampFenetreInterneExt fenetreExt;

    private ItemPagerAdapter(WDChampFenetreInterneExt fiField)
      {
        super();
        fenetreExt = fiField;
      }

    @Override
    public final void addPage(PageItem pageItem)
      {
        items.add(pageItem);
        // Only appended items get their position here; inserted or replaced items get it later in
        // instantiateItem or getItemPosition.
        pageItem.setPosition(items.size() - 1);
        invalidatePages();
      }

    @Override
    public void insertPage(PageItem pageItem,
                           int index)
      {
        // The index may equal the count, which appends at the end.
        if (index >= 0 && index <= getCount())
          {
            items.add(index, pageItem);

            invalidatePages();
          }
      }

    @Override
    public final void setPage(int index,
                              PageItem pageItem)
      {
        if (index >= 0 && index < getCount())
          {
            items.set(index, pageItem);
            invalidatePages();
          }

      }

    @Override
    public final PageItem getPage(int position)
      {
        if (position >= 0 && position < getCount())
          return items.get(position);
        else
          return null;
      }

    @Override
    public void destroyItem(ViewGroup container,
                            int position,
                            Object object)
      {
        if (object instanceof PageItem)
          {
            PageItem pageItem = (PageItem) object;
            WDFenetreInterne fi = pageItem.getFenetreInterne();
            if (fi != null)
              {
                fenetreExt.dechargerFenetreInterne(fi);
                pageItem.setFenetreInterne(null);
              }
            else
              {
                ViewGroup page = fenetreExt.pager;
                View wdPage = page.findViewWithTag(pageItem);
                if (wdPage != null)
                  {
                    page.removeView(wdPage);
                    wdPage.setTag(null);
                  }
              }
            // An item still in the list keeps its name and parameters, so its window can be
            // reloaded when the pager recreates it; only an item that has left the list is
            // released.
            int indexObject = getItemPosition(pageItem);
            if (indexObject == POSITION_NONE)
              pageItem.release();
            // When the destroyed window was the field's current one, the page now at the pager's
            // current item is reported as displayed.
            if (fi != null && fi == fenetreExt.currentFenetreInterne)
              {
                PageItem currentPage = getCurrentPage();
                if (currentPage != null)
                  fenetreExt.onPageAffichee(currentPage, false);
              }
          }
      }

    @Override
    public Object instantiateItem(ViewGroup container,
                                  int position)
      {
        PageItem obj = null;
        if (position >= 0 && position < getCount())
          {
            obj = items.get(position);
            obj.setPosition(position);
            WDFenetreInterne fi = obj.getFenetreInterne();
            // On first display the window is loaded by name with a copy of the parameters. If
            // loading yields nothing, an empty LinearLayout is added so there is still a view to
            // tag.
            if (fi == null)
              {
                String pageName = obj.getName();
                fi = fenetreExt.chargerFenetreInterne(pageName,
                    obj.getParameters());
                if (fi == null)
                  container.addView(new LinearLayout(ActivityHelper.getCurrentActivity()));
                else
                  obj.setFenetreInterne(fi);
              }
            else
              fenetreExt.installerFenetreInterne(fi);

            // The container's last child is tagged with the item, which isViewFromObject compares
            // by identity.
            container.getChildAt(container.getChildCount() - 1)
                .setTag(obj);
            if (fenetreExt.pager.getCurrentItem() < 0 || fenetreExt.pager.getCurrentItem() == position)
              fenetreExt.onPageAffichee(obj, false);
          }
        return obj;
      }

    @Override
    public int getItemPosition(Object object)
      {
        if (object instanceof PageItem)
          {
            PageItem pageItem = (PageItem) object;
            // Items no longer listed give POSITION_NONE. Moved items give their new index and have
            // their stored position updated. All others give POSITION_UNCHANGED. An item stored at
            // 2 that sits at index 1 after a removal returns 1.
            int position = items.indexOf(pageItem);
            if (position < 0)
              {
                return POSITION_NONE;
              }
            if (position != pageItem.getPosition())
              {
                pageItem.setPosition(position);
                return position;
              }
          }
        return POSITION_UNCHANGED;
      }

    @Override
    public void moveToNextPage()
      {
      }

    @Override
    public PageItem getCurrentPage()
      {
        // The list item at the pager's current item, or null when that index is out of range.
        return getPage(fenetreExt.pager.getCurrentItem());
      }

    @Override
    public int getCount()
      {
        return getPageCount();
      }

    @Override
    public int getPageCount()
      {
        return items != null ? items.size() : 0;
      }

    @Override
    public boolean isViewFromObject(View view,
                                    Object object)
      {
        if (object instanceof PageItem)
          return view.getTag() == object;
        else
          return false;
      }

    @Override
    public boolean removePage(int position)
      {
        if (position >= 0 && position < getCount())
          {
            items.remove(position);
            invalidatePages();
            return true;
          }
        return false;
      }

    @Override
    public final void invalidatePages()
      {
        if (fenetreExt.isExecPCodeInit() || !fenetreExt.isFenetreCree())
          notifyDataSetChanged();
      }

    @Override
    public final void reset()
      {
        items.clear();
        invalidatePages();
      }

    @Override
    public void moveToPreviousPage()
      {
      }

    @Override
    public final void clear()
      {
        // Every item is released, then the list is dropped; the adapter holds no items afterwards.
        if (items != null)
          {
            PageItem obj = null;
            int i = 0, j = getCount();
            while (j > i)
              {
                obj = items.get(i);
                obj.release();
                i++;
              }
            items.clear();
            items = null;
          }
      }

    ItemPagerAdapter(WDChampFenetreInterneExt fiField,
                     DelayedParamsRunnable marker)
      {
        this(fiField);
      }
  }
