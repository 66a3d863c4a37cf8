/*
 * Page transition that turns each page within one slot of center about its own center by up to 30
 * degrees. The axis is Y, or X when the field swipes vertically. computeSwipeOffset passes the
 * page's (width, height) corner through the same Camera rotation to measure how far it moves along
 * the swipe axis. transformPage applies that distance as a translation, then sets the pivot and
 * the rotation. The matrix, camera and point buffer are shared across calls rather than allocated
 * each time.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.View;

public class RotationPageTransformer implements ViewPager.PageTransformer
  {
    protected final float computeSwipeOffset(float rotation,
                                             final int width,
                                             final int height)
      {
        // Camera state is saved and restored around the rotation, so each call starts from no
        // rotation.
        matrix.reset();
        camera.save();
        if (fenetreExt.isBalayageVertical())
          camera.rotateX(Math.abs(rotation));
        else
          camera.rotateY(Math.abs(rotation));
        camera.getMatrix(matrix);
        camera.restore();

        // Translating by half the size before and after makes the rotation turn about the page
        // center rather than its top-left corner.
        matrix.preTranslate(-width * 0.5f, -height * 0.5f);
        matrix.postTranslate(width * 0.5f, height * 0.5f);

        mappedPoints[0] = width;
        mappedPoints[1] = height;

        matrix.mapPoints(mappedPoints);

        // The offset is how far the corner moved along the swipe axis, signed by the direction of
        // the rotation.
        if (fenetreExt.isBalayageVertical())
          {
            return (height - mappedPoints[1]) * (rotation > 0.0f ? 1.0f : -1.0f);
          }
        else
          {
            return (width - mappedPoints[0]) * (rotation > 0.0f ? 1.0f : -1.0f);
          }
      }

    final WDChampFenetreInterneExt fenetreExt;

    private final Matrix matrix;
    private final Camera camera;
    private final float[] mappedPoints;

    public RotationPageTransformer(WDChampFenetreInterneExt fenetreInterneExt)
      {
        super();
        fenetreExt = fenetreInterneExt;
        matrix = new Matrix();
        camera = new Camera();
        mappedPoints = new float[2];
      }

    @Override
    public void transformPage(View page,
                              float position)
      {
        if (position >= -1.0f && position <= 1.0f)
          {
            // Pages before center (negative position) get a positive angle and pages after it a
            // negative one, scaled by distance: position -0.5 gives 15 degrees and position 1
            // gives -30.
            final float rotation = (position < 0.0f ? ROTATION
                : -ROTATION)
                * Math.abs(position);
            final int width = page.getWidth();
            final int height = page.getHeight();

            float offset = computeSwipeOffset(rotation, width, height);

            if (fenetreExt.isBalayageVertical())
              page.setTranslationY(offset);
            else
              page.setTranslationX(offset);

            page.setPivotX(width * 0.5f);
            page.setPivotY(height * 0.5f);
            if (fenetreExt.isBalayageVertical())
              page.setRotationX(rotation);
            else
              page.setRotationY(rotation);
          }
      }

    private static final float ROTATION = 30.0f;
  }
