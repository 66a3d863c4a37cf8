/*
 * Layout view that hosts an internal window and feeds its size changes back to that window. On
 * each resize it stores the new width and height in the window and lets the window's layout
 * manager update, which may select a different layout. When the layout changed, or an anchored
 * dimension moved, it asks the window to apply anchoring with the size delta and then remeasures
 * the children. While measured inside one of the three container types, its measured size is
 * replaced by the window's own width and height.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.ViewParent;

import fr.pcsoft.wdjava.ui.champs.ChampLayout;
import fr.pcsoft.wdjava.ui.container.ContainerFrame;
import fr.pcsoft.wdjava.ui.container.ContainerLayout;
import fr.pcsoft.wdjava.ui.container.ContainerPanel;

class FenetreInterneLayout extends ChampLayout
  {
    final WDFenetreInterne fenetre;

    FenetreInterneLayout(WDFenetreInterne pFenetreInterne, Context context)
      {
        super(context);
        fenetre = pFenetreInterne;
      }

    @Override
    protected void onSizeChanged(int w,
                                 int h,
                                 int oldw,
                                 int oldh)
      {
        boolean widthChanged = oldw != w;
        boolean heightChanged = oldh != h;
        // Reste vrai si un changement d'agencement est déjà en cours
        boolean ancrageChanged = true;

        // Dimensions that are not anchored are recorded before the layout manager update runs;
        // anchored ones are recorded only after it.
        if (fenetre.widthAnchored == false)
          fenetre.currentWidth = w;
        if (fenetre.heightAnchored == false)
          fenetre.currentHeight = h;
        // A layout switch is detected only by comparing the manager's current index before and
        // after update(). If a switch is already under way the flag stays true. With no size
        // change, or no manager, it is false.
        if ((widthChanged || heightChanged) && fenetre.agencementManager != null)
          {
            if (!fenetre.isChangementAgencementEnCours())
              {
                int indexAgencement = fenetre.agencementManager.getCurrentIndex();
                fenetre.agencementManager.update();
                ancrageChanged = indexAgencement != fenetre.agencementManager.getCurrentIndex();
              }
          }
        else
          ancrageChanged = false;

        if (fenetre.widthAnchored == true)
          fenetre.currentWidth = w;
        if (fenetre.heightAnchored == true)
          fenetre.currentHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);

        if (ancrageChanged || (fenetre.widthAnchored && widthChanged) || (fenetre.heightAnchored && heightChanged))
          {
            int x = 0, y = 0, deltaWidth, deltaHeight;
            // With no previous size (first layout) or after a layout switch, the delta is measured
            // from the window's requested size instead: requested width 300 and new width 360 give
            // deltaWidth 60.
            if (oldw == 0 || ancrageChanged)
              oldw = fenetre.getRequestedWidth();
            if (oldh == 0 || ancrageChanged)
              oldh = fenetre.getRequestedHeight();

            deltaWidth = w - oldw;
            deltaHeight = h - oldh;

            // Unless the layout switched, a dimension that is not anchored contributes no delta.
            if (fenetre.widthAnchored == false && !ancrageChanged)
              deltaWidth = 0;
            if (fenetre.heightAnchored == false && !ancrageChanged)
              deltaHeight = 0;
            fenetre.appliquerAncrage(deltaWidth, deltaHeight, x, y, 0);

            // Children are remeasured with zero specs, which is an unspecified mode of size 0,
            // after anchoring has run.
            measureChildren(0, 0);
          }
      }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec)
      {
        // A released window is measured the standard way, without consulting its size.
        if (fenetre.isReleased())
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        else
          {
            ViewParent parent = getParent();
            // When detached, or when the parent is none of these containers, the standard
            // measurement is kept.
            if (parent == null || !(parent instanceof ContainerLayout
                || parent instanceof ContainerFrame
                || parent instanceof ContainerPanel))
              {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
              }
            else
              {
                // The standard measurement runs first, and its result is then replaced by the
                // window's width and height.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int largeur = fenetre._getLargeur();
                int hauteur = fenetre._getHauteur();
                setMeasuredDimension(largeur, hauteur);
              }
          }
      }
  }
