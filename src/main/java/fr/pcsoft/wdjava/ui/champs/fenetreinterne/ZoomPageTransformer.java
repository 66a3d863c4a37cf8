/*
 * Page transition that shrinks each page within one slot of center about its center as it moves
 * away, down to a quarter of its size. Each page is also slid toward the center along the swipe
 * axis, which is vertical when the field reports vertical swiping.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer
  {
    final WDChampFenetreInterneExt fenetreExt;

    public ZoomPageTransformer(WDChampFenetreInterneExt fenetreInterneExt)
      {
        super();
        fenetreExt = fenetreInterneExt;
      }

    @Override
    public void transformPage(View view,
                              float position)
      {
        if (position >= -1.0f && position <= 1.0f)
          {
            // Scale falls linearly with distance but never below MIN_SCALE: position 0.5 gives
            // 0.5, and position 0.9 gives 0.25 rather than 0.1.
            float scale = Math.max(MIN_SCALE, 1.0f - Math.abs(position));
            final float height = view.getHeight();
            final float width = view.getWidth();
            view.setPivotX(width * 0.5f);
            view.setPivotY(height * 0.5f);

            // moveX and moveY are half the width and height lost to scaling; width 400 at scale
            // 0.5 gives moveX 100. The translation is the swipe axis's move minus half of the
            // other axis's move.
            final float moveX = width * (1.0f - scale) / 2.0f;
            final float moveY = height * (1.0f - scale) / 2.0f;

            if (fenetreExt.isBalayageVertical())
              {
                if (position < 0.0f)
                  view.setTranslationY(moveY - (moveX / 2.0f));
                else
                  view.setTranslationY(-moveY + (moveX / 2.0f));
              }
            else
              {
                if (position < 0.0f)
                  view.setTranslationX(moveX - (moveY / 2.0f));
                else
                  view.setTranslationX(-moveX + (moveY / 2.0f));
              }
            view.setScaleX(scale);
            view.setScaleY(scale);
          }
      }

    private static final float MIN_SCALE = 0.25f;
  }
