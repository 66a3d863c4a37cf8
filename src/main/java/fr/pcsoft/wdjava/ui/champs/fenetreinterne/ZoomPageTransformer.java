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
            float nbScale = Math.max(MIN_SCALE, 1.0f - Math.abs(position));
            final float heightPos = view.getHeight();
            final float widthPos = view.getWidth();
            view.setPivotX(widthPos * 0.5f);
            view.setPivotY(heightPos * 0.5f);

            final float xMoveX = widthPos * (1.0f - nbScale) / 2.0f;
            final float xMoveY = heightPos * (1.0f - nbScale) / 2.0f;

            if (fenetreExt.isBalayageVertical())
              {
                if (position < 0.0f)
                  view.setTranslationY(xMoveY - (xMoveX / 2.0f));
                else
                  view.setTranslationY(-xMoveY + (xMoveX / 2.0f));
              }
            else
              {
                if (position < 0.0f)
                  view.setTranslationX(xMoveX - (xMoveY / 2.0f));
                else
                  view.setTranslationX(-xMoveX + (xMoveY / 2.0f));
              }
            view.setScaleX(nbScale);
            view.setScaleY(nbScale);
          }
      }

    private static final float MIN_SCALE = 0.25f;
  }
