/*
 * Drives the app from its launcher activity under Robolectric and checks each screen. First it
 * checks the splash screen's background and five children. Then it checks the first window's
 * title, up button, background and banner, and the sliding menu that the home item shows and
 * hides. demarrer and verifierFenetre hold the shared steps. The tests add a rotation during the
 * splash screen, which must still start the window once, and a reopening and recreation of the
 * window, which must show the same screen.
 */
package com.priteria.chapchapservices.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import com.priteria.chapchapservices.StartApp;

import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Resolves the manifest's launch intent, checks the splash screen, lets its delay run out and
     * starts whatever activity the launcher asked for.
     */
    private Activity demarrer() throws Exception {
        Activity lanceur = StartApp.lancer(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(lanceur instanceof GWDPChapChapServices.WDLanceur);
        // The splash layout is the content view's first child, and its children are checked by
        // position: image, name, version, progress bar, loading text.
        LinearLayout splash = (LinearLayout) ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFFB6CF36, ((ColorDrawable) splash.getBackground()).getColor());
        assertTrue(((ImageView) splash.getChildAt(0)).getDrawable() != null);
        assertEquals("ChapChap Services", ((TextView) splash.getChildAt(1)).getText().toString());
        assertEquals("Version 1.0", ((TextView) splash.getChildAt(2)).getText().toString());
        assertTrue(splash.getChildAt(3) instanceof ProgressBar);
        assertEquals("Chargement…", ((TextView) splash.getChildAt(4)).getText().toString());
        // Advances the main looper by the splash duration so the launcher's delayed start runs;
        // the launcher must then be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WDActiviteLanceur.DUREE_SPLASH));
        assertTrue(lanceur.isFinishing());
        return StartApp.lancer(shadowOf(lanceur).getNextStartedActivity());
    }

    /** The first window as it shows, with the sliding menu that its action bar's left button shows and hides. */
    private static void verifierFenetre(Activity activite) {
        assertTrue(activite instanceof GWDFFEN_Details_Abonnements.WDActiviteFenetre);
        assertEquals("Détails Abonnement", activite.getTitle().toString());
        assertTrue((activite.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The window object is read from the project instance, which creates it as a field.
        GWDFFEN_Details_Abonnements fenetre = GWDPChapChapServices.getInstance().mWD_FEN_Details_Abonnements;
        assertEquals(0xFF99FF99, ((ColorDrawable) fenetre.getVue().getBackground()).getColor());
        View banniere = fenetre.mWD_PUB_SansNom1.getVue();
        assertEquals(0, banniere.getLeft());
        // The banner spans the full 320 width and ends at 437 + 50 = 487.
        assertEquals(437, banniere.getTop());
        assertEquals(320, banniere.getWidth());
        assertEquals(50, banniere.getHeight());
        View menu = fenetre.mWD_FEN_Details_Abonnements_LeftSliding.getVue();
        assertEquals(View.GONE, menu.getVisibility());
        // The home item toggles the menu, and idling runs whatever the click posted before the
        // checks.
        shadowOf(activite).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(fenetre.mWD_FEN_Details_Abonnements_LeftSliding.getFenetreInterneChargee() instanceof GWDFFI_MenuCoulissant);
        View fi = ((ViewGroup) menu).getChildAt(0);
        // Width and background come from GWDFFI_MenuCoulissant.initialiserObjet: it is 240 wide,
        // and 16777215 is 0xFFFFFF, shown opaque.
        assertEquals(240, fi.getWidth());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) fi.getBackground()).getColor());
        // Hiding needs no idle: the menu is gone as soon as the click returns.
        shadowOf(activite).clickMenuItem(android.R.id.home);
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void theLauncherShowsTheSplashScreenThenTheFirstWindow() throws Exception {
        verifierFenetre(demarrer());
    }

    @Test
    public void turningTheDeviceDuringTheSplashScreenOpensTheFirstWindowOnce() {
        // The launcher is built directly and then rotated mid-splash, which recreates it.
        ActivityController<GWDPChapChapServices.WDLanceur> lanceur = Robolectric.buildActivity(GWDPChapChapServices.WDLanceur.class).setup();
        RuntimeEnvironment.setQualifiers("+land");
        lanceur.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WDActiviteLanceur.DUREE_SPLASH));
        // The application's queue gathers starts from every launcher instance, so a second start
        // by the discarded one would show up here instead of null.
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(GWDFFEN_Details_Abonnements.WDActiviteFenetre.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
        assertNull(application.getNextStartedActivity());
    }

    @Test
    public void theWindowShowsTheSameScreenWhenOpenedAgainAndWhenItsActivityIsRecreated() throws Exception {
        demarrer().finish();
        ActivityController<GWDFFEN_Details_Abonnements.WDActiviteFenetre> seconde =
                Robolectric.buildActivity(GWDFFEN_Details_Abonnements.WDActiviteFenetre.class).setup();
        verifierFenetre(seconde.get());
        // recreate is followed by visible so the rebuilt activity is shown and laid out before
        // positions are checked again.
        seconde.recreate().visible();
        verifierFenetre(seconde.get());
    }
}
