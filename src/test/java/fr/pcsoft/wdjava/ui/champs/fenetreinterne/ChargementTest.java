/*
 * Checks how ChampFenetreInterneBase loads internal windows by name. It covers the parameters and
 * text colour a loaded window receives, and the release of the previous window when a new name is
 * asked for. It also covers a load requested while the field's own window is still loading, and
 * the anchoring applied when the loaded window is resized.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import static fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetresDeTest.ouvrir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;

@RunWith(RobolectricTestRunner.class)
public class ChargementTest {
    /**
     * An empty anonymous subclass is enough to instantiate the abstract field.
     */
    private static ChampFenetreInterneBase champ() {
        return ouvrir(new ChampFenetreInterneBase() {
        });
    }

    @Test
    public void aWindowLoadedByNameRunsItsTemplatesAndTakesTheFieldsTextColour() {
        ChampFenetreInterneBase champ = champ();
        champ.setFenetreInterne("FI_Page", new WDObjet[] { new WDObjet("p") });
        FenetresDeTest.FI_Page fi = (FenetresDeTest.FI_Page) champ.getFenetreInterneChargee();
        assertEquals("p", fi.parametres[0].getValeur());
        // chargerFenetreInterne walks the fields with two visitors in turn, yet the template's
        // declarations must have run just once.
        assertEquals(1, fi.modele.declarations);
        // Red reaches the field through getAutomaticTextColorWL, which asks the field's own window
        // for its automatic text colour.
        assertEquals(0xFFFF0000, ((android.widget.TextView) fi.saisie.getVue()).getCurrentTextColor());
        // An unknown name still unloads and releases the current window first; the project then
        // creates nothing, so the field is left empty.
        champ.setFenetreInterne("FI_Inconnue", null);
        assertTrue(fi.isReleased());
        assertNull(champ.getFenetreInterneChargee());
    }

    @Test
    public void aLoadAskedBeforeTheFieldsWindowHasLoadedWaitsForIt() {
        ChampFenetreInterneBase champ = champ();
        // FI_Hote's own field asks for FI_Page while FI_Hote is not yet loaded. The request waits
        // on a load listener and completes once charger has finished.
        champ.setFenetreInterne("FI_Hote", null);
        FenetresDeTest.FI_Hote hote = (FenetresDeTest.FI_Hote) champ.getFenetreInterneChargee();
        assertTrue(hote.interne.getFenetreInterneChargee() instanceof FenetresDeTest.FI_Page);
    }

    @Test
    public void resizingTheWindowMovesAndStretchesItsAnchoredFields() {
        ChampFenetreInterneBase champ = champ();
        champ.setFenetreInterne("FI_Page", null);
        WDFenetreInterne fi = (WDFenetreInterne) champ.getFenetreInterneChargee();
        View saisie = ((FenetresDeTest.FI_Page) fi).saisie.getVue();
        fi.getVue().layout(0, 0, 300, 150);
        assertEquals(300, fi._getLargeur());
        assertEquals(150, fi._getHauteur());
        assertEquals(200, saisie.getLayoutParams().width);
        assertEquals(110, ((android.widget.FrameLayout.LayoutParams) saisie.getLayoutParams()).topMargin);
        assertEquals(30, saisie.getLayoutParams().height);
        // With width anchoring off, the window's current width still follows the layout, but its
        // fields keep their width.
        fi.widthAnchored = false;
        fi.getVue().layout(0, 0, 250, 150);
        assertEquals(250, fi._getLargeur());
        assertEquals(200, saisie.getLayoutParams().width);
    }
}
