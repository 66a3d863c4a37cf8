/*
 * Layout parameters for a window placed in a container, adding position, column, weight and
 * gravity to the base size. The no-argument form fills the parent. The XML form reads gravity from
 * the styled attributes.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public class FenetreLayoutParams extends ViewGroup.LayoutParams
{
   int position;

   int column;

   float weight = 0;

   /**
    * Gravité de la fenêtre (Gravity.TOP par défaut).
    */
   public int gravity;

   public boolean expanded;

   boolean measured;

   public FenetreLayoutParams(Context c, AttributeSet attrs)
   {
      super(c, attrs);
      //Récupération des paramètres propres à la fenêtre
      TypedArray a = c.obtainStyledAttributes(attrs, FenetreStyleable.LAYOUT_ATTRS);
      // Gravity is the first styled attribute and falls back to Gravity.TOP when it is absent.
      gravity = a.getInteger(0, Gravity.TOP);
      a.recycle();
   }

   public FenetreLayoutParams()
   {
      // On this path gravity stays 0 rather than TOP.
      super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
   }

}
