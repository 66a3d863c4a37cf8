package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.container.ContainerFrame;

/**
 * Champ dans lequel une fenêtre interne est chargée par son nom.
 */
public abstract class ChampFenetreInterneBase extends WDChamp implements FenetreInterneChamp
{
   /**
    * Fenêtre interne chargée par setFenetreInterne.
    */
   WDFenetreInterne fenetreInterneChargee = null;

   @Override
   protected View creerVue(Context _context)
   {
      return new ContainerFrame(_context);
   }

   @Override
   public FenetreInterneBase getFenetreInterneChargee()
   {
      return fenetreInterneChargee;
   }

   @Override
   public int getAutomaticTextColorWL()
   {
      return fenetre.getCouleurTexteAutomatique();
   }

   /**
    * Charge la fenêtre interne de ce nom dans le champ et l'exécute avec ses paramètres. Si la
    * fenêtre du champ n'est pas encore chargée, le chargement attend le sien.
    */
   public void setFenetreInterne(String _nomFenetre, WDObjet[] _params)
   {
      if (fenetre instanceof FenetreInterneBase && !((FenetreInterneBase) fenetre).isChargee())
      {
         ((FenetreInterneBase) fenetre).addListener(new NomFenetreLoadListener(this, _nomFenetre));
         return;
      }
      if (fenetreInterneChargee != null)
         dechargerFenetreInterne(fenetreInterneChargee);
      fenetreInterneChargee = chargerFenetreInterne(_nomFenetre, _params);
      if (fenetreInterneChargee != null)
         executerFenetreInterne(fenetreInterneChargee, _params);
   }

   /**
    * Crée par le projet la fenêtre interne de ce nom et l'installe dans le champ ; null si le projet
    * n'en déclare aucune.
    */
   WDFenetreInterne chargerFenetreInterne(String _nomFenetre, WDObjet[] _params)
   {
      WDFenetreInterne fi = fenetre.getProjet().creerFenetreInterne(_nomFenetre);
      if (fi != null)
      {
         fi.charger(this);
         fi.parcourirChamps(new GlobalDeclarationsVisitor(this));
         fi.parcourirChamps(new TextColorVisitor(this));
         installerFenetreInterne(fi);
      }
      return fi;
   }

   void installerFenetreInterne(WDFenetreInterne _fi)
   {
      ((ViewGroup) vue).addView(_fi.getVue());
   }

   void dechargerFenetreInterne(WDFenetreInterne _fi)
   {
      ((ViewGroup) vue).removeView(_fi.getVue());
      _fi.release();
   }

   void executerFenetreInterne(WDFenetreInterne _fi, WDObjet[] _params)
   {
      _fi.executer(_params);
   }
}
