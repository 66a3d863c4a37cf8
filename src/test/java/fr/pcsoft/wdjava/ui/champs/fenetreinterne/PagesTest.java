/*
 * Tests of WDChampFenetreInterneExt, a paged field whose pages are internal windows loaded by name
 * and run with parameters. The windows come from FenetresDeTest. troisPages opens a field with
 * three FI_Page run with 0, 1 and 2, and parametre reads the first parameter the current page's
 * window received. The tests cover adding, inserting, replacing and removing pages, out-of-range
 * indexes, the page transitions, keeping each field's page across a device turn and a restore from
 * a parcel, and a window name that is not registered.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import static fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetresDeTest.attendre;
import static fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetresDeTest.ouvrir;
import static fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetresDeTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.core.WDObjet;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private static WDChampFenetreInterneExt troisPages() {
        WDChampFenetreInterneExt champ = ouvrir(new WDChampFenetreInterneExt());
        for (int i = 0; i < 3; i++)
            champ.ajouterPage("FI_Page", new WDObjet(i));
        attendre();
        return champ;
    }

    private static Object parametre(WDChampFenetreInterneExt champ) {
        // FI_Page keeps the array handed to declarerGlobale, so this is the first parameter that
        // the current page was run with.
        return page(champ).parametres[0].getValeur();
    }

    @Test
    public void pagesLoadTheirWindowByNameRunItWithItsParametersAndBecomeCurrent() {
        WDChampFenetreInterneExt champ = troisPages();
        assertEquals(3, champ.getNbPages());
        assertEquals(0, parametre(champ));
        // The first page is current, and its view is the pager's first child.
        assertSame(page(champ).getVue(), champ.pager.getChildAt(0));
        champ.setPageCourante(2);
        attendre();
        assertEquals(2, champ.getPageCourante());
        assertEquals(2, parametre(champ));
        // Inserting at 1 shifts the old pages 1 and 2 to 2 and 3. Then page 0 is replaced by a new
        // window, leaving four pages.
        champ.insererPage(1, "FI_Page", new WDObjet("inserée"));
        champ.modifierPage(0, "FI_Page", new WDObjet("remplacée"));
        champ.setPageCourante(0);
        attendre();
        assertEquals("remplacée", parametre(champ));
        champ.setPageCourante(1);
        attendre();
        assertEquals("inserée", parametre(champ));
        assertEquals(4, champ.getNbPages());
        champ.setBalayage(false);
        // With swiping turned off, the pager refuses even a touch down, so onTouchEvent returns
        // false.
        assertFalse(champ.pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void anInsertOrReplaceOutOfRangeChangesNothing() {
        WDChampFenetreInterneExt champ = troisPages();
        FenetresDeTest.FI_Page premiere = page(champ);
        // With three pages, inserting is valid at 0 to 3 and replacing at 0 to 2. So 4, 3 and -1
        // must each be ignored, and the first window must stay current.
        champ.insererPage(4, "FI_Page");
        champ.modifierPage(3, "FI_Page");
        champ.modifierPage(-1, "FI_Page");
        attendre();
        assertEquals(3, champ.getNbPages());
        assertSame(premiere, page(champ));
    }

    @Test
    public void removingTheCurrentPageUnloadsItAndTheNextOneBecomesCurrent() {
        WDChampFenetreInterneExt champ = troisPages();
        champ.setPageCourante(1);
        attendre();
        FenetresDeTest.FI_Page supprimee = page(champ);
        // Removing page 1 releases its window. The page run with 2 moves into index 1 and becomes
        // current.
        champ.supprimerPage(1);
        attendre();
        assertTrue(supprimee.isReleased());
        assertEquals(2, champ.getNbPages());
        assertEquals(2, parametre(champ));
    }

    @Test
    public void aPageBuiltAfterARemovalMovesOnWithALaterInsert() {
        WDChampFenetreInterneExt champ = troisPages();
        // After the removal, the pages are those run with 0 and 2. The insert must push the page
        // run with 2 on to index 2.
        champ.supprimerPage(1);
        champ.insererPage(1, "FI_Page", new WDObjet("inserée"));
        champ.setPageCourante(1);
        attendre();
        assertEquals("inserée", parametre(champ));
        champ.setPageCourante(2);
        attendre();
        assertEquals(2, parametre(champ));
    }

    @Test
    public void clearingRemovesEveryPageAndItsWindow() {
        WDChampFenetreInterneExt champ = troisPages();
        FenetresDeTest.FI_Page premiere = page(champ);
        champ.supprimerToutesLesPages();
        attendre();
        assertEquals(0, champ.getNbPages());
        assertEquals(0, champ.pager.getChildCount());
        assertTrue(premiere.isReleased());
    }

    @Test
    public void eachTransitionMovesTheNeighbourPageAlongItsSweep() {
        WDChampFenetreInterneExt champ = troisPages();
        View precedente = champ.pager.getChildAt(0);
        // No looper drain follows each change of page, so the transition is checked right away:
        // the page left at position -1 has faded to alpha 0.
        champ.setAnimation(WDChampFenetreInterneExt.ANIMATION_FONDU, false);
        champ.setPageCourante(1);
        assertEquals(0f, precedente.getAlpha(), 0.001f);
        champ.setAnimation(WDChampFenetreInterneExt.ANIMATION_ZOOM, false);
        // Moving away from page 1 and back reapplies the transition, now with the zoom, to the
        // page at position -1.
        champ.setPageCourante(0);
        champ.setPageCourante(1);
        assertEquals(0.25f, precedente.getScaleX(), 0.001f);
        // The expected translation is 120 - 37.5 = 82.5 pixels.
        assertEquals(120f - 75f / 2, precedente.getTranslationX(), 0.001f);
        View loin = new View(precedente.getContext());
        // A fresh view at position 2, beyond a neighbour, must keep its normal scale.
        new ZoomPageTransformer(champ).transformPage(loin, 2f);
        assertEquals(1f, loin.getScaleX(), 0.001f);
        champ.setAnimation(WDChampFenetreInterneExt.ANIMATION_ROTATION, true);
        champ.setPageCourante(0);
        champ.setPageCourante(1);
        assertEquals(30f, precedente.getRotationX(), 0.001f);
        champ.setAnimation(WDChampFenetreInterneExt.ANIMATION_GLISSEMENT, true);
        champ.setPageCourante(0);
        View suivante = champ.pager.getChildAt(1);
        // With the vertical flag, the slide moves the next page by its height: the field is 200
        // high, so -200.
        assertEquals(-200f, suivante.getTranslationY(), 0.001f);
        champ.setAnimation(WDChampFenetreInterneExt.ANIMATION_FONDU, false);
        champ.ajouterPage("FI_Page", new WDObjet(3));
        champ.setPageCourante(3);
        champ.setPageCourante(1);
        attendre();
        // After a jump and a drain of the looper, the current page's view is fully opaque again.
        assertEquals(1f, page(champ).getVue().getAlpha(), 0.001f);
    }

    /** A window of two paged fields, one under the other, whose code gives each three pages run with their numbers. */
    static class DeuxChamps extends FenetresDeTest.Fenetre {
        final WDChampFenetreInterneExt autre = new WDChampFenetreInterneExt();

        DeuxChamps() {
            super(new WDChampFenetreInterneExt());
        }

        public void initialiserObjet() {
            // The second field sits under the first, at y 200 with the same size. It is posed
            // before super.initialiserObjet, which poses the first field.
            FenetresDeTest.poser(this, autre, 0, 200, 320, 200);
            super.initialiserObjet();
        }

        public void init() {
            for (int i = 0; i < 3; i++) {
                ((WDChampFenetreInterneExt) champ).ajouterPage("FI_Page", new WDObjet(i));
                autre.ajouterPage("FI_Page", new WDObjet(i));
            }
        }
    }

    @Test
    public void eachFieldKeepsItsOwnPageWhenTheDeviceTurnsAndWhenRestoredFromAParcel() {
        DeuxChamps fenetre = new DeuxChamps();
        ActivityController<FenetresDeTest.Activite> activite = ouvrir(fenetre);
        WDChampFenetreInterneExt champ = (WDChampFenetreInterneExt) fenetre.champ;
        champ.setPageCourante(2);
        fenetre.autre.setPageCourante(1);
        // Each field is left on a different page before the turn, so a state shared by the fields
        // or swapped between them would fail.
        RuntimeEnvironment.setQualifiers("+land");
        activite.configurationChange().visible();
        attendre();
        assertEquals(2, champ.getPageCourante());
        assertEquals(2, parametre(champ));
        assertEquals(1, fenetre.autre.getPageCourante());
        assertEquals(1, parametre(fenetre.autre));
        Bundle etat = new Bundle();
        activite.saveInstanceState(etat);
        Parcel parcel = Parcel.obtain();
        // The saved state goes through a Parcel and back, so anything in it that cannot be written
        // to a parcel fails here.
        etat.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The new activity gets the same DeuxChamps through the static Activite.fenetre, so champ
        // and autre are the fields checked again afterwards.
        Robolectric.buildActivity(FenetresDeTest.Activite.class).setup(Bundle.CREATOR.createFromParcel(parcel));
        attendre();
        assertEquals(2, parametre(champ));
        assertEquals(1, parametre(fenetre.autre));
    }

    @Test
    public void anUnknownWindowGivesAnEmptyPage() {
        WDChampFenetreInterneExt champ = ouvrir(new WDChampFenetreInterneExt());
        champ.ajouterPage("FI_Inconnue");
        attendre();
        assertEquals(1, champ.pager.getChildCount());
        // FI_Inconnue is not registered, so the project creates no window for it. The page still
        // gets a view, but no window becomes current.
        assertNull(champ.currentFenetreInterne);
    }
}
