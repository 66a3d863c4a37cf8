package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Classe de gestion des transitions entre deux pages d'une fenêtre interne. 
 *
 */
class PageSlideTransformer implements ViewPager.PageTransformer
{
   /**
    * Référence sur le champ fenêtre interne associé
    */
   final WDChampFenetreInterneExt champ;
   
   PageSlideTransformer(WDChampFenetreInterneExt _champ)
   {
      champ = _champ;
   }

   @Override
   public void transformPage(View view, float position)
   {
      if(position >= -1 && position <= 1)
      {
         if(champ.isBalayageVertical())
         {
            view.setTranslationY(position < 0 ? 0f : -view.getHeight()*position);
         }
         else
         {
            view.setTranslationX(position < 0 ? 0f : -view.getWidth()*position);
         }
      }
   }
}
