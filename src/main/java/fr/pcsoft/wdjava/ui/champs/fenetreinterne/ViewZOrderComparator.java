/*
 * Orders views by their FenetreLayoutParams: a view with expanded set comes after one without, and
 * within the same expanded state the lower column comes first. Both views must carry
 * FenetreLayoutParams.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;

import java.util.Comparator;

class ViewZOrderComparator implements Comparator<View>
  {
    @Override
    public int compare(View a,
                       View b)
      {
        FenetreLayoutParams lp = (FenetreLayoutParams) a.getLayoutParams();

        FenetreLayoutParams lpb = (FenetreLayoutParams) b
            .getLayoutParams();

        int result;
        if (lp.expanded != lpb.expanded)
          {
            result = lp.expanded ? 1 : -1;
          }
        else
          {
            result = lp.column - lpb.column;
          }

        return result;
      }
  }
