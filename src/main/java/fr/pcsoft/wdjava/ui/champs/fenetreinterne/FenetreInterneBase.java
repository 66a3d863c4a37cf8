package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre pouvant être chargée dans un champ : ses écouteurs sont prévenus de son chargement, de la
 * fin de son initialisation et de sa libération.
 */
public abstract class FenetreInterneBase extends WDFenetre
{
   private final ArrayList<FenetreInterneListener> listeners = new ArrayList<>();
   private boolean chargee = false;
   private boolean released = false;

   public void addListener(FenetreInterneListener _listener)
   {
      listeners.add(_listener);
   }

   public void removeListener(FenetreInterneListener _listener)
   {
      listeners.remove(_listener);
   }

   final boolean isChargee()
   {
      return chargee;
   }

   public final boolean isReleased()
   {
      return released;
   }

   /**
    * Crée les champs de la fenêtre, puis prévient qu'elle est chargée.
    */
   void charger()
   {
      creerChamps();
      initialiserObjet();
      chargee = true;
      for (FenetreInterneListener listener : new ArrayList<>(listeners))
         listener.onLoad(this);
   }

   @Override
   public void executer(WDObjet[] _params)
   {
      super.executer(_params);
      for (FenetreInterneListener listener : new ArrayList<>(listeners))
         listener.onFinInit(this);
   }

   void release()
   {
      released = true;
      for (FenetreInterneListener listener : new ArrayList<>(listeners))
         listener.onRelease(this);
   }
}
