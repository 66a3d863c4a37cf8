package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.priteria.chapchapservices.wdgen.GWDPChapChapServices;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.modelechamp.ModeleChamp;
import fr.pcsoft.wdjava.ui.champs.saisie.WDSaisie;

/** The windows that the tests open, declared as a program using the field would. */
class FenetresDeTest {
    /** A window of 320 x 200 holding one field of the same size; its automatic text colour is red. */
    static class Fenetre extends WDFenetre {
        final WDChamp champ;

        Fenetre(WDChamp champ) {
            this.champ = champ;
        }

        protected void creerChamps() {
        }

        public void initialiserObjet() {
            setTailleInitiale(320, 200);
            setCouleurTexteAutomatique(255);
            poser(this, champ, 0, 0, 320, 200);
            terminerInitialisation();
        }

        public WDProjet getProjet() {
            return GWDPChapChapServices.getInstance();
        }
    }

    public static class Activite extends WDActivite {
        static Fenetre fenetre;

        protected WDFenetre getFenetre() {
            return fenetre;
        }
    }

    /**
     * FI_Page, 200 x 100, stretching with its field: an edit field bound to NomService, anchored to
     * stretch in width and move down, and a field template. It keeps the parameters it runs with.
     */
    static class FI_Page extends WDFenetreInterne {
        final WDSaisie saisie = new WDSaisie();
        final Modele modele = new Modele();
        WDObjet[] parametres;

        protected void creerChamps() {
        }

        public void initialiserObjet() {
            setTailleInitiale(200, 100);
            setAncrageInitial(ANCRAGE_LARGEUR | ANCRAGE_HAUTEUR, 0, 0, 1000, 1000, 0);
            poser(this, saisie, 10, 60, 100, 30);
            saisie.setAncrageInitial(ANCRAGE_LARGEUR | ANCRAGE_BAS, 0, 1000, 1000, 0, 0);
            saisie.setLiaisonFichier("NomService");
            poser(this, modele, 0, 0, 10, 10);
            terminerInitialisation();
        }

        public void declarerGlobale(WDObjet[] parametres) {
            this.parametres = parametres;
        }

        public WDProjet getProjet() {
            return GWDPChapChapServices.getInstance();
        }
    }

    static class Modele extends ModeleChamp {
        int declarations;

        public void executerDeclarationGlobales() {
            declarations++;
        }
    }

    /** FI_Hote: an internal window whose own field asks for FI_Page while FI_Hote is still loading. */
    static class FI_Hote extends WDFenetreInterne {
        final ChampFenetreInterneBase interne = new ChampFenetreInterneBase() {
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(FI_Hote.this);
                setFenetreInterne("FI_Page", null);
            }
        };

        protected void creerChamps() {
        }

        public void initialiserObjet() {
            setTailleInitiale(200, 100);
            interne.initialiserObjet();
            interne.setTailleInitiale(200, 100);
            interne.terminerInitialisation();
            ajouter("CFI_Interne", interne);
            terminerInitialisation();
        }

        public WDProjet getProjet() {
            return GWDPChapChapServices.getInstance();
        }
    }

    static void poser(WDFenetre fenetre, WDChamp champ, int x, int y, int largeur, int hauteur) {
        champ.initialiserObjet();
        champ.setFenetre(fenetre);
        champ.setPositionInitiale(x, y);
        champ.setTailleInitiale(largeur, hauteur);
        champ.terminerInitialisation();
        fenetre.ajouter(champ.getNom(), champ);
    }

    /** Opens this window in its activity, and lets the pages run their code. */
    static ActivityController<Activite> ouvrir(Fenetre fenetre) {
        GWDPChapChapServices.getInstance().ajouterFenetreInterne("FI_Page", FI_Page::new);
        GWDPChapChapServices.getInstance().ajouterFenetreInterne("FI_Hote", FI_Hote::new);
        Activite.fenetre = fenetre;
        ActivityController<Activite> activite = Robolectric.buildActivity(Activite.class).setup();
        attendre();
        return activite;
    }

    /** Opens a window holding this field in its activity, and lets the pages run their code. */
    static <T extends WDChamp> T ouvrir(T champ) {
        ouvrir(new Fenetre(champ));
        return champ;
    }

    static void attendre() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static FI_Page page(WDChampFenetreInterneExt champ) {
        return (FI_Page) champ.currentFenetreInterne;
    }
}
