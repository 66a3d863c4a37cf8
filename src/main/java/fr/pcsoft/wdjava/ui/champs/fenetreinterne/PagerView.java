/*
 * The ViewPager operations the internal window field relies on, so it can drive a pager through
 * this interface. FenetreInterneViewPager implements it and adds the swipe toggle.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public interface PagerView
{
   void setSwipeEnabled(boolean _swipeEnabled);

   void setPageTransformer(ViewPager.PageTransformer _pageTransformer);
   
   void setAdapter(PagerAdapter adapter);
   
   boolean isSwipeEnabled();
   
   int getCurrentItem();
   
   void setCurrentItem(int _index, boolean _smoothScroll);
   
   void setOnPageChangeListener(ViewPager.OnPageChangeListener _onPageChangeListener);

   void setOffscreenPageLimit(int _offScreenPageLimit);

}
