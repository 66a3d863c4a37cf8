package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Stand-in for the framework's action bar: Android's own, in the window's colour, with its left button. */
public class WDActionBar extends WDChamp {
    private boolean boutonGauche;
    private int couleur = -1;

    public void appliquer(Activity activite) {
        ActionBar barre = activite.getActionBar();
        if (barre == null)
            return;
        if (couleur >= 0)
            barre.setBackgroundDrawable(new ColorDrawable(couleurAndroid(couleur)));
        barre.setDisplayHomeAsUpEnabled(boutonGauche);
    }

    public void setParamBoutonGauche(boolean visible, int action, String image, String libelle) {
        boutonGauche = visible;
    }

    public void setParamBoutonDroit(boolean visible, int action, String image, String libelle) {
    }

    public void setStyleActionBar(int style, int couleur, boolean transparente) {
        this.couleur = couleur;
    }

    public void setImageFond(String image) {
    }

    public void setStyleBarreNavigation(int couleur, int couleurBoutons) {
    }
}
