package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Fenêtre interne : une fenêtre chargée par son nom dans un champ, affichée dans un
 * FenetreInterneLayout dont la taille courante suit celle du champ.
 */
public abstract class WDFenetreInterne extends FenetreInterneBase
{
   /**
    * Champ dans lequel la fenêtre interne est chargée.
    */
   ChampFenetreInterneBase champ;
   boolean widthAnchored = false;
   boolean heightAnchored = false;
   int currentWidth;
   int currentHeight;

   void charger(ChampFenetreInterneBase _champ)
   {
      champ = _champ;
      charger();
      currentWidth = getRequestedWidth();
      currentHeight = getRequestedHeight();
      widthAnchored = (getAncrage() & ANCRAGE_LARGEUR) != 0;
      heightAnchored = (getAncrage() & ANCRAGE_HAUTEUR) != 0;
   }

   @Override
   protected View creerVue(Context _context)
   {
      return new FenetreInterneLayout(this, _context);
   }

   /**
    * Déplace et agrandit les champs ancrés de la variation de taille de la fenêtre.
    */
   void appliquerAncrage(int _deltaWidth, int _deltaHeight, int _x, int _y, int _options)
   {
      for (WDChamp champ : getChamps())
         champ.appliquerAncrage(_deltaWidth, _deltaHeight);
   }

   /**
    * Affiche dans les champs de la fenêtre les valeurs de l'enregistrement.
    */
   public void sourceToScreen(ContentValues _buffer)
   {
      for (WDChamp champ : getChamps())
         champ.sourceVersEcran(_buffer);
   }

   /**
    * Reporte dans l'enregistrement les valeurs des champs de la fenêtre.
    */
   public void screenToSource(ContentValues _buffer)
   {
      for (WDChamp champ : getChamps())
         champ.ecranVersSource(_buffer);
   }

   /**
    * Les libellés d'une fenêtre interne chargée prennent la couleur automatique de texte de son champ.
    */
   @Override
   public int getCouleurTexteAutomatique()
   {
      return champ != null ? champ.getAutomaticTextColorWL() : super.getCouleurTexteAutomatique();
   }

   int getRequestedWidth()
   {
      return largeur;
   }

   int getRequestedHeight()
   {
      return hauteur;
   }

   int _getLargeur()
   {
      return currentWidth;
   }

   int _getHauteur()
   {
      return currentHeight;
   }
}
