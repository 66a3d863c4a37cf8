package fr.pcsoft.wdjava.ui.champs.pub;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the framework's ad banner: no ad service here, a plain placeholder of the banner's
 * size that shows.
 */
public abstract class WDChampPub extends WDChamp {
    /** The banner's size: its width in the upper 16 bits, its height in the lower ones. */
    public abstract int getTailleBanniere();

    protected int calculerTailleBanniere(int largeur, int hauteur) {
        return largeur << 16 | hauteur;
    }

    @Override
    protected View creerVue(Context context) {
        TextView placeholder = new TextView(context);
        placeholder.setText("Publicité");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(0xFF424242);
        placeholder.setTextColor(0xFFFFFFFF);
        return placeholder;
    }

    @Override
    public void terminerInitialisation() {
        int taille = getTailleBanniere();
        setTailleInitiale(taille >>> 16, taille & 0xFFFF);
        super.terminerInitialisation();
    }
}
