package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Stand-in for the framework's launcher: shows the project's splash screen, then opens its first window. */
public abstract class WDActiviteLanceur extends Activity {
    /** How long the splash screen shows, in milliseconds. */
    public static final long DUREE_SPLASH = 1500;

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDProjet projet = (WDProjet) getApplication();
        IWDSplashScreen splash = projet.getSplashScreen();
        LinearLayout ecran = new LinearLayout(this);
        ecran.setOrientation(LinearLayout.VERTICAL);
        ecran.setGravity(Gravity.CENTER);
        ecran.setBackgroundColor(WDChamp.couleurAndroid(splash.getCouleurFond()));
        ImageView logo = new ImageView(this);
        logo.setImageResource(splash.getIdLogo());
        ecran.addView(logo);
        ajouterTexte(ecran, splash.getIdNomApplication(), splash.getCouleurLibelle());
        ajouterTexte(ecran, splash.getIdInfoVersion(), splash.getCouleurLibelle());
        if (splash.isAvecAnimationChargement())
            ecran.addView(new ProgressBar(this));
        ajouterTexte(ecran, splash.getIdMessageChargement(), splash.getCouleurLibelle());
        setContentView(ecran);
        // The splash lasts the fixed DUREE_SPLASH here, however much loading remains; finish then
        // drops the launcher, so Back from the first window does not return to the splash.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isDestroyed())
                return; // turned during the splash: the launcher made anew opens the window
            startActivity(new Intent(this, projet.getClasseActivitePremiereFenetre()));
            finish();
        }, DUREE_SPLASH);
    }

    private void ajouterTexte(LinearLayout ecran, int idTexte, int couleur) {
        TextView texte = new TextView(this);
        texte.setText(idTexte);
        texte.setGravity(Gravity.CENTER);
        if (couleur >= 0)
            texte.setTextColor(WDChamp.couleurAndroid(couleur));
        ecran.addView(texte);
    }
}
