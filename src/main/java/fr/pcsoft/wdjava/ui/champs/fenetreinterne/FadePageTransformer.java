/*
 * Fades ViewPager pages during a swipe: a page's alpha falls linearly with its distance from the
 * centered slot, and pages more than one slot away are left as they are.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;
import android.view.View;

class FadePageTransformer implements ViewPager.PageTransformer
  {
    private FadePageTransformer()
      {
      }

    FadePageTransformer(DelayedParamsRunnable marker)
      {
        this();
      }

    @Override
    public void transformPage(View view,
                              float position)
      {
        if (position >= -1.0f && position <= 1.0f)
          {
            // Position 0 gives full opacity, position 0.5 or -0.5 gives alpha 0.5, and position 1
            // or -1 gives 0.
            view.setAlpha(1.0f - Math.abs(position));
          }
      }
  }
