package com.priteria.chapchapservices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

/**
 * Starts the app under Robolectric, as Android would: the launcher activity that the manifest names
 * shows its splash screen, then opens the first window; each screen is printed view by view, then
 * the window again once its action bar's left button is pressed. A start, not a test: it asserts
 * nothing. Run it with: mvn -q test-compile exec:exec (a screen tall enough for the window and
 * its action bar).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h640dp")
public class StartApp {
    public static void main(String[] args) {
        Result resultat = new JUnitCore().run(Request.method(StartApp.class, "demarrer"));
        resultat.getFailures().forEach(echec -> System.err.println(echec.getTrace()));
        System.exit(resultat.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void demarrer() throws Exception {
        Activity lanceur = lancer(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        imprimer("Splash screen", lanceur);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WDActiviteLanceur.DUREE_SPLASH));
        Activity fenetre = lancer(shadowOf(lanceur).getNextStartedActivity());
        imprimer("First window", fenetre);
        shadowOf(fenetre).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        imprimer("First window, after its action bar's left button", fenetre);
    }

    public static Activity lancer(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(classe, intent).setup().get();
    }

    static void imprimer(String ecran, Activity activite) {
        System.out.println("== " + ecran + ": " + activite.getClass().getName() + ", title \"" + activite.getTitle() + "\"");
        imprimer(activite.getWindow().getDecorView(), "");
    }

    static void imprimer(View vue, String marge) {
        int[] position = new int[2];
        vue.getLocationInWindow(position);
        String nom = vue.getClass().getName();
        StringBuilder ligne = new StringBuilder(marge + nom.substring(nom.lastIndexOf('.') + 1) + " at (" + position[0]
                + ", " + position[1] + ") " + vue.getWidth() + "x" + vue.getHeight());
        if (vue.getVisibility() != View.VISIBLE)
            ligne.append(vue.getVisibility() == View.GONE ? " gone" : " invisible");
        Integer fond = couleur(vue);
        if (fond != null)
            ligne.append(String.format(" background #%08X", fond));
        if (vue instanceof TextView texte)
            ligne.append(String.format(" text \"%s\" colour #%08X", texte.getText(), texte.getCurrentTextColor()));
        if (vue instanceof ImageView image && image.getDrawable() != null)
            ligne.append(" image " + image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight());
        System.out.println(ligne);
        if (vue instanceof ViewGroup groupe)
            for (int i = 0; i < groupe.getChildCount(); i++)
                imprimer(groupe.getChildAt(i), marge + "  ");
    }

    /** The view's background colour; an action bar draws its own, kept in mBackground. */
    static Integer couleur(View vue) {
        Drawable fond = vue.getBackground();
        try {
            Field champ = vue.getClass().getDeclaredField("mBackground");
            champ.setAccessible(true);
            fond = (Drawable) champ.get(vue);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not an action bar
        }
        return fond instanceof ColorDrawable couleur ? couleur.getColor() : null;
    }
}
