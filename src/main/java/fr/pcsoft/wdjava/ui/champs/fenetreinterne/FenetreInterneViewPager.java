/*
 * A ViewPager whose swiping can be switched off, which swallows some exceptions from measuring and
 * touch handling, and which saves its current page index with its view state. When swiping is off,
 * both touch entry points return false, so gestures are neither intercepted nor consumed. After
 * each layout it re-runs the page transformation for the current item. setPageTransformer always
 * forces reverse drawing order. Saved state wraps the superclass state, so restore expects the
 * PageSavedState built by onSaveInstanceState.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.AbsSavedState;
import android.view.MotionEvent;

import fr.pcsoft.wdjava.core.debug.DebugTrace;

public class FenetreInterneViewPager extends ViewPager implements PagerView
{
   private static final String TAG = decode(toCharArray(""));
   
   /**
    * Starts true; read by both touch handlers and reported through isSwipeEnabled.
    */
   private boolean swipeEnabled = true;

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
   {
      try
      {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
      catch (IllegalStateException e)
      {
         // An IllegalStateException raised while measuring is logged under TAG instead of being
         // propagated to the caller.
         DebugTrace.logException(TAG, e);
      }
   }
   
   /**
    * Les pages créées par un saut sont transformées avant d'être placées : elles le sont à nouveau
    * une fois placées.
    */
   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b)
   {
      super.onLayout(changed, l, t, r, b);
      // Zero offset and zero pixels re-apply the transformer at the current item once the children
      // have their final positions.
      onPageScrolled(getCurrentItem(), 0f, 0);
   }

   @Override
   public void setSwipeEnabled(boolean enabled)
   {
      swipeEnabled = enabled;
   }
   
   @Override
   public boolean onTouchEvent(MotionEvent event)
   {
      if (!this.swipeEnabled)
      {
         // Not consuming the event lets it go back up to the parents, so the pager never scrolls
         // by touch.
         return false;
      }
      try
      {
         return super.onTouchEvent(event);
      }
      catch (IllegalArgumentException e)
      {
         // An IllegalArgumentException from the superclass touch handling is treated as an event
         // that was not consumed.
         return false;
      }
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event)
   {
      if (!this.swipeEnabled)
      {
         // Not intercepting leaves the touch to the views inside the page.
         return false;
      }
      try
      {
         return super.onInterceptTouchEvent(event);
      }
      catch (IllegalArgumentException e)
      {
         return false;
      }
   }
   
   @Override
   public void setPageTransformer(PageTransformer transformer)
   {
      // The true flag makes the pager draw its pages in reverse order.
      setPageTransformer(true, transformer);
   }

   public FenetreInterneViewPager(Context context)
   {
      super(context);
   }
   
   /**
    * La page courante est sauvegardée avec l'état de la vue, celui du pager en état enfant.
    */
   @Override
   public Parcelable onSaveInstanceState()
   {
      // The view's own superclass state is set to EMPTY_STATE, because the pager's state travels
      // as childState instead.
      PageSavedState state = new PageSavedState(AbsSavedState.EMPTY_STATE);
      state.childState = super.onSaveInstanceState();
      state.pageIndex = getCurrentItem();
      return state;
   }

   @Override
   public void onRestoreInstanceState(Parcelable state)
   {
      PageSavedState savedState = (PageSavedState) state;
      super.onRestoreInstanceState(savedState.childState);
      // Any state that is not a PageSavedState fails the cast here. The jump to the saved index is
      // made without animation.
      setCurrentItem(savedState.pageIndex, false);
   }

   @Override
   public boolean isSwipeEnabled()
   {
      return this.swipeEnabled;
   }
   
   private static String decode(final char[] c) {
         final int length = c.length;
         for (int i = 0; length > i; ++i) {
            c[i] ^= (char) ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 98 : 62) : 127) : 103) : 17);
         }
         return new String(c).intern();
      }
   private static char[] toCharArray(final String str) {
      final char[] charArray;
      if ((charArray = str.toCharArray()).length == 1) {
         charArray[0] ^= (char) 98;
      }
      return charArray;
   }
}
