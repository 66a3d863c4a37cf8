/*
 * Tests of WDChampFenetreInterneFichier, a paged field that shows one FI_Page per row of the
 * Service table. Each test inserts rows through WDBaseHF, opens a window holding the field through
 * FenetresDeTest, binds the field to Service and drains the main looper so the pages run their
 * code. The tests then page by index or by touch and read the edit field of the current page, or
 * the database. Together they cover record order, writing a page back when it is left, turning the
 * device, refreshing, the refused list operations and an empty table.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import static fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetresDeTest.attendre;
import static fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetresDeTest.ouvrir;
import static fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetresDeTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

@RunWith(RobolectricTestRunner.class)
public class FichierTest {
    private static void service(String nom) {
        // The value is bound as a parameter, not pasted into the SQL. nomService(1) in the tests
        // reads the row inserted first, so they rely on IDService numbering rows in insertion
        // order from 1.
        WDBaseHF.getBase().execSQL("INSERT INTO Service (NomService) VALUES (?)", new Object[] { nom });
    }

    private static WDChampFenetreInterneFichier services(String... noms) {
        for (String nom : noms)
            service(nom);
        // ouvrir registers FI_Page and FI_Hote and starts the activity, so the field already has a
        // window when it is bound to the table just below.
        WDChampFenetreInterneFichier champ = ouvrir(new WDChampFenetreInterneFichier());
        champ.ouvrirFichier("FI_Page", "Service", "");
        // Without draining the looper, the first page would not yet have run its code or loaded
        // its record when the caller reads it.
        attendre();
        return champ;
    }

    /**
     * The page is changed first and the looper drained, so page(champ) then returns the window of
     * the new current page, not the one just left.
     */
    private static String affiche(WDChampFenetreInterneFichier champ, int index) {
        champ.setPageCourante(index);
        attendre();
        return page(champ).saisie.getValeur();
    }

    /**
     * stringForQuery returns the first column of the first row, so this reads the name now stored
     * for that IDService.
     */
    private static String nomService(int id) {
        return DatabaseUtils.stringForQuery(WDBaseHF.getBase(), "SELECT NomService FROM Service WHERE IDService = ?",
                new String[] { String.valueOf(id) });
    }

    /**
     * Sorted by name, so SEPT[i] is what page i must show when the field browses by NomService.
     */
    private static final String[] SEPT = { "A-Architecte", "B-Boulanger", "C-Couturier", "D-Dépanneur", "E-Électricien", "F-Fleuriste", "G-Garagiste" };

    /** A window whose code pages by name through seven services, inserted in another order than their names'. */
    private static ActivityController<FenetresDeTest.Activite> parNom(WDChampFenetreInterneFichier champ) {
        // Inserted out of name order, so a page showing SEPT[i] proves the browse follows
        // NomService, not insertion order.
        for (String nom : new String[] { "D-Dépanneur", "A-Architecte", "F-Fleuriste", "C-Couturier", "G-Garagiste", "B-Boulanger", "E-Électricien" })
            service(nom);
        // The binding is made in the window's init code, with NomService as the sort column,
        // rather than by the test after opening.
        return ouvrir(new FenetresDeTest.Fenetre(champ) {
            public void init() {
                ((WDChampFenetreInterneFichier) champ).ouvrirFichier("FI_Page", "Service", "NomService");
            }
        });
    }

    /** Each page laid out in the pager shows the record at its position, found by its place beside the current page. */
    private static void verifierPages(WDChampFenetreInterneFichier champ, String... noms) {
        // Positions are measured from the current page's view, whose page number is known.
        View courante = page(champ).getVue();
        for (int i = 0; i < champ.pager.getChildCount(); i++) {
            View vue = champ.pager.getChildAt(i);
            // Each child's page is its offset from the current page in whole page widths. For
            // example, with pages 320 wide, the current page 3 at left 640 and a child at left
            // 320, that child is page 3 + (320 - 640) / 320 = 2.
            int position = champ.getPageCourante() + (vue.getLeft() - courante.getLeft()) / courante.getWidth();
            // Each pager child is a FenetreInterneLayout; its window's edit field must hold the
            // name of the record at that position.
            assertEquals(noms[position], ((FenetresDeTest.FI_Page) ((FenetreInterneLayout) vue).fenetre).saisie.getValeur());
        }
    }

    @Test
    public void everyLaidOutPageShowsTheRecordAtItsPositionAfterStepsAndJumps() {
        WDChampFenetreInterneFichier champ = new WDChampFenetreInterneFichier();
        parNom(champ);
        // The sequence mixes one-page steps with jumps (1 to 5, 6 to 5 to 0), so a neighbour page
        // reused after a jump is checked too.
        for (int page : new int[] { 1, 3, 2, 1, 5, 3, 4, 2, 3, 6, 5, 0, 1 }) {
            champ.setPageCourante(page);
            attendre();
            verifierPages(champ, SEPT);
        }
    }

    @Test
    public void aTurnKeepsThePageAndLeavesNoFirstPageBehind() {
        WDChampFenetreInterneFichier champ = new WDChampFenetreInterneFichier();
        ActivityController<FenetresDeTest.Activite> activite = parNom(champ);
        champ.setPageCourante(3);
        // The added landscape qualifier, followed by a configuration change, rebuilds the activity
        // as a device turn would.
        RuntimeEnvironment.setQualifiers("+land");
        activite.configurationChange().visible();
        attendre();
        assertEquals(3, champ.getPageCourante());
        // Exactly three views must remain. A page 0 view left over from the rebuild would make a
        // fourth.
        assertEquals(3, champ.pager.getChildCount());
        verifierPages(champ, SEPT);
        champ.setPageCourante(0);
        attendre();
        verifierPages(champ, SEPT);
    }

    @Test
    public void refreshingAwayFromTheFirstPageWritesThePageLeftAndReturnsToTheFirstRecord() {
        WDChampFenetreInterneFichier champ = new WDChampFenetreInterneFichier();
        parNom(champ);
        champ.setPageCourante(3);
        attendre();
        // The current page's value is edited before the refresh, which must write it back to the D
        // record.
        page(champ).saisie.setValeur("D-Dépanneur agréé");
        // "0-Avocat" sorts before every name in SEPT, so after the refresh every old record moves
        // up one position.
        service("0-Avocat");
        champ.rafraichirPages();
        attendre();
        String[] noms = { "0-Avocat", "A-Architecte", "B-Boulanger", "C-Couturier", "D-Dépanneur agréé", "E-Électricien", "F-Fleuriste", "G-Garagiste" };
        assertEquals(0, champ.getPageCourante());
        // At page 0 there is no previous page, so only page 0 and page 1 are laid out.
        assertEquals(2, champ.pager.getChildCount());
        verifierPages(champ, noms);
        champ.setPageCourante(4);
        attendre();
        // Once page 4 is current, it and both of its neighbours are laid out again.
        assertEquals(3, champ.pager.getChildCount());
        verifierPages(champ, noms);
    }

    /** A swipe by touch to the next page (or the previous one), its scroll ended as drawing would end it. */
    private static void balayer(WDChampFenetreInterneFichier champ, int sens) {
        // The drag moves ten times by 25 pixels against the sign of sens, 250 pixels in all, with
        // a 16 ms frame between moves. sens 1 drags leftward, toward the next page.
        champ.pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            champ.pager.fakeDragBy(-sens * 25f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        champ.pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No frame is drawn here, so computeScroll is called by hand to let the pager's scroller
        // reach its end and settle on a page.
        champ.pager.computeScroll();
        champ.pager.computeScroll();
        attendre();
    }

    @Test
    public void aSwipeMakesThePageSwipedToCurrentAndWritesThePageLeft() {
        WDChampFenetreInterneFichier champ = services("S1", "S2", "S3");
        // The edit is made on page 0 and must reach record 1 once the swipe leaves the page.
        page(champ).saisie.setValeur("Modifié");
        balayer(champ, 1);
        assertEquals(1, champ.getPageCourante());
        assertEquals("S2", page(champ).saisie.getValeur());
        assertEquals("Modifié", nomService(1));
        balayer(champ, -1);
        assertEquals(0, champ.getPageCourante());
        // Coming back shows the record as written, not the value the page had when first loaded.
        assertEquals("Modifié", page(champ).saisie.getValeur());
    }

    @Test
    public void onePagePerRecordBrowsedForwardAndBack() {
        WDChampFenetreInterneFichier champ = services("S1", "S2", "S3");
        // One page per row: three rows give three pages.
        assertEquals(3, champ.getNbPages());
        assertEquals("S1", page(champ).saisie.getValeur());
        assertEquals("S2", affiche(champ, 1));
        assertEquals("S3", affiche(champ, 2));
        assertEquals("S2", affiche(champ, 1));
        assertEquals("S1", affiche(champ, 0));
        service("S4");
        // rafraichirPages reads the table again, so the row inserted after opening adds a fourth
        // page.
        champ.rafraichirPages();
        assertEquals(4, champ.getNbPages());
    }

    @Test
    public void aValueChangedOnAPageIsWrittenToItsRecordWhenThePageIsLeft() {
        WDChampFenetreInterneFichier champ = services("S1", "S2", "S3");
        page(champ).saisie.setValeur("Modifié");
        affiche(champ, 1);
        // The write happens on leaving the page, so nomService is read after affiche has moved to
        // the next page.
        assertEquals("Modifié", nomService(1));
        page(champ).saisie.setValeur("Avant-dernier");
        affiche(champ, 2);
        assertEquals("Avant-dernier", nomService(2));
    }

    @Test
    public void goingToTheNthPageLoadsItsRecord() {
        WDChampFenetreInterneFichier champ = services("S1", "S2", "S3", "S4", "S5");
        assertEquals("S4", affiche(champ, 3));
    }

    @Test
    public void theListOperationsAreRefused() {
        WDChampFenetreInterneFichier champ = services("S1");
        // The page list follows the table, so each operation that edits the list raises a
        // WDException and the page count stays at one.
        assertThrows(WDException.class, () -> champ.ajouterPage("FI_Page"));
        assertThrows(WDException.class, () -> champ.insererPage(0, "FI_Page"));
        assertThrows(WDException.class, () -> champ.modifierPage(0, "FI_Page"));
        assertThrows(WDException.class, () -> champ.supprimerPage(0));
        assertThrows(WDException.class, () -> champ.supprimerToutesLesPages());
        assertEquals(1, champ.getNbPages());
    }

    @Test
    public void anEmptyTableGivesNoPage() {
        // With no names, the table stays empty, so no page and no pager child are made.
        WDChampFenetreInterneFichier champ = services();
        assertEquals(0, champ.getNbPages());
        assertEquals(0, champ.pager.getChildCount());
    }
}
