package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.WeakHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.utils.UiThreadHelper;

/**
 * Champ fenêtre interne à pages : chaque page affiche une fenêtre interne chargée par son nom, et
 * l'on passe d'une page à l'autre par balayage ou par programmation.
 */
public class WDChampFenetreInterneExt extends ChampFenetreInterneBase implements ViewPager.OnPageChangeListener
{
   public static final int ANIMATION_AUCUNE = 0;
   public static final int ANIMATION_GLISSEMENT = 1;
   public static final int ANIMATION_FONDU = 2;
   public static final int ANIMATION_ZOOM = 3;
   public static final int ANIMATION_ROTATION = 4;

   /**
    * Nombre de pagers créés dans chaque activité : chacun y a son propre identifiant, le même à chaque
    * construction de sa fenêtre, sous lequel Android sauvegarde et restaure sa page.
    */
   private static final WeakHashMap<Context, Integer> nbPagers = new WeakHashMap<>();

   FenetreInterneViewPager pager;
   PageHistory adapter;
   /**
    * Fenêtre interne de la page affichée.
    */
   WDFenetreInterne currentFenetreInterne = null;
   private boolean balayageVertical = false;
   private int pagePrecedente = 0;

   @Override
   protected View creerVue(Context _context)
   {
      pager = new FenetreInterneViewPager(_context);
      pager.setId(nbPagers.merge(_context, 1, Integer::sum));
      adapter = creerAdapter();
      pager.setAdapter((PagerAdapter) adapter);
      pager.setOnPageChangeListener(this);
      return pager;
   }

   PageHistory creerAdapter()
   {
      return new ItemPagerAdapter(this, null);
   }

   /**
    * Choisit la transition entre les pages (ANIMATION_xxx) et le sens du balayage.
    */
   public void setAnimation(int _animation, boolean _balayageVertical)
   {
      balayageVertical = _balayageVertical;
      switch (_animation)
      {
         case ANIMATION_GLISSEMENT:
            pager.setPageTransformer(new PageSlideTransformer(this));
            break;
         case ANIMATION_FONDU:
            pager.setPageTransformer(new FadePageTransformer(null));
            break;
         case ANIMATION_ZOOM:
            pager.setPageTransformer(new ZoomPageTransformer(this));
            break;
         case ANIMATION_ROTATION:
            pager.setPageTransformer(new RotationPageTransformer(this));
            break;
         default:
            pager.setPageTransformer(null);
      }
   }

   boolean isBalayageVertical()
   {
      return balayageVertical;
   }

   public void ajouterPage(String _nomFenetre, WDObjet... _params)
   {
      adapter.addPage(new PageItem(_nomFenetre, _params));
      rafraichir();
   }

   public void insererPage(int _index, String _nomFenetre, WDObjet... _params)
   {
      adapter.insertPage(new PageItem(_nomFenetre, _params), _index);
      rafraichir();
   }

   public void modifierPage(int _index, String _nomFenetre, WDObjet... _params)
   {
      adapter.setPage(_index, new PageItem(_nomFenetre, _params));
      rafraichir();
   }

   public void supprimerPage(int _index)
   {
      adapter.removePage(_index);
      rafraichir();
   }

   public void supprimerToutesLesPages()
   {
      adapter.reset();
      rafraichir();
   }

   /**
    * Hors de l'initialisation d'une fenêtre créée, l'adapter ne prévient pas le pager : le champ le fait.
    */
   private void rafraichir()
   {
      if (isFenetreCree() && !isExecPCodeInit())
         ((PagerAdapter) adapter).notifyDataSetChanged();
   }

   public void setPageCourante(int _index)
   {
      pager.setCurrentItem(_index, false);
   }

   public int getPageCourante()
   {
      return pager.getCurrentItem();
   }

   public int getNbPages()
   {
      return adapter.getPageCount();
   }

   public void setBalayage(boolean _actif)
   {
      pager.setSwipeEnabled(_actif);
   }

   boolean isExecPCodeInit()
   {
      return fenetre.isInitEnCours();
   }

   boolean isFenetreCree()
   {
      return fenetre.getVue() != null;
   }

   /**
    * La fenêtre interne d'une page est exécutée avec ses paramètres une fois la page installée.
    */
   @Override
   WDFenetreInterne chargerFenetreInterne(String _nomFenetre, WDObjet[] _params)
   {
      WDFenetreInterne fi = super.chargerFenetreInterne(_nomFenetre, _params);
      if (fi != null)
         UiThreadHelper.post(new DelayedParamsRunnable(this, fi, _params));
      return fi;
   }

   void onPageAffichee(PageItem _page, boolean _parBalayage)
   {
      currentFenetreInterne = _page.getFenetreInterne();
   }

   /**
    * Arrivé en bout de pages, le pager ne crée pas de page voisine : l'historique avance ou recule
    * lui-même sur la page affichée.
    */
   @Override
   public void onPageSelected(int _position)
   {
      if (_position > pagePrecedente && _position == getNbPages() - 1)
         adapter.moveToNextPage();
      else if (_position < pagePrecedente && _position == 0)
         adapter.moveToPreviousPage();
      pagePrecedente = _position;
      PageItem page = adapter.getCurrentPage();
      if (page != null)
         onPageAffichee(page, true);
   }

   @Override
   public void onPageScrolled(int _position, float _offset, int _offsetPixels)
   {
   }

   @Override
   public void onPageScrollStateChanged(int _state)
   {
   }
}
