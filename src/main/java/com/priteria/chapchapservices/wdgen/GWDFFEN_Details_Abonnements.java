/*
 * Describes one app window and its three child objects: a WDChampPub banner, an action bar and a
 * left sliding menu. Each child is a non-static inner class tied to this window through
 * getWDFenetreThis. creerChamps builds the three children. initialiserObjet then sets the window's
 * own properties, initializes each child and registers it with the matching base-class method. The
 * child fields are assigned only in creerChamps, so that method must run before initialiserObjet,
 * or the calls on those fields throw NullPointerException.
 */
package com.priteria.chapchapservices.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

public class GWDFFEN_Details_Abonnements extends WDFenetre {

    /*Liste des champs*/
    class GWDPUB_SansNom1 extends WDChampPub {
        public void initialiserObjet() {
            super.initialiserObjet();
            // Links the banner to the enclosing window instance before any other property is set.
            super.setFenetre(GWDFFEN_Details_Abonnements.this.getWDFenetreThis());
            super.setQuid(2386484207140684694l);
            super.setChecksum("634546172");
            super.setNom("PUB_SansNom1");
            super.setType(93);
            super.setBulle("");
            super.setNote("", "");
            super.setEtatInitial(0);
            // Placed at y 437 with height 50, the banner ends at 487, inside the window's initial
            // height of 495.
            super.setPositionInitiale(0, 437);
            super.setTailleInitiale(320, 50);
            super.setTailleMin(0, 0);
            // Integer.MAX_VALUE on both axes leaves no upper bound on the banner's size.
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setPlan(0);
            super.setAltitude(1);
            super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
            super.setTauxParallaxe(0, 0);
            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);

            activerEcoute();

            super.terminerInitialisation();
        }

        /**
         * Empty, so no listeners are attached to the banner.
         */
        public void activerEcoute() {
        }

        //Processus de l'élément
        @Override
        public int getTailleBanniere() {
            // Uses the same 320 by 50 as setTailleInitiale, so changing one without the other
            // would make the banner and its control sizes disagree.
            return calculerTailleBanniere(320, 50);
        }
    }

    class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar {
        public void initialiserObjet() {
            super.initialiserObjet();
            // Like the banner, binds the action bar to this window; only the left button is
            // enabled.
            super.setFenetre(GWDFFEN_Details_Abonnements.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("", "");
            super.setParamBoutonGauche(true, 3, "", "");
            super.setParamBoutonDroit(false, 0, "", "");
            super.setStyleActionBar(0, 3592118, false);
            super.setImageFond("");
            super.setStyleBarreNavigation(-16777215, 8421504);
            super.terminerInitialisation();
        }
    }

    class GWDFEN_Details_Abonnements_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Details_Abonnements.this.getWDFenetreThis());
            super.setFenetreInterne("FI_MenuCoulissant");
            super.setParamSlidingMenu(0, true, 0);

            super.terminerInitialisation();
        }
    }

    /*WLangage*/
    public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param_wdgen_cstes) {
        // Forwards the constant array to the base with both extra arguments set to 0.
        super.declarerGlobale(param_wdgen_cstes, 0, 0);
        if (param_wdgen_cstes != null) {
            final int nb = param_wdgen_cstes.length;
        }
    }

    public void init() {
        super.init();

        // Runs only after the base initialization has completed.
        fr.pcsoft.wdjava.api.WDAPIFenetre.fichierVersEcran();
    }

    protected void creerChamps() {
        // Each new inner instance captures this window as its outer instance, which the setFenetre
        // calls in the children rely on.
        mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
        mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
        mWD_FEN_Details_Abonnements_LeftSliding = new GWDFEN_Details_Abonnements_LeftSliding();
    }

    public void initialiserObjet() {
        // Window properties are set first, then each child is initialized and added, and
        // terminerInitialisation comes only after every child is registered.
        super.setQuid(2386479654452729465l);
        super.setChecksum("617151244");
        super.setNom("FEN_Details_Abonnements");
        super.setType(1);

        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(10092441);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 495);
        super.setTitre("Détails Abonnement");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(1);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);

        activerEcoute();

        // Each child is fully initialized before it is handed to the window; the sliding menu is
        // added with a second argument of 0.
        mWD_PUB_SansNom1.initialiserObjet();
        super.ajouter("PUB_SansNom1", mWD_PUB_SansNom1);

        mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(mWD_ACTB_ActionBar);

        mWD_FEN_Details_Abonnements_LeftSliding.initialiserObjet();
        super.ajouterSlidingMenu(mWD_FEN_Details_Abonnements_LeftSliding, 0);

        super.terminerInitialisation();
    }

    /**
     * Retourne le projet associé à la fenêtre courante.
     */
    public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
        // getProjet and getEnsemble return the same singleton, so the window's project and element
        // set are one object.
        return GWDPChapChapServices.getInstance();
    }

    public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
        return GWDPChapChapServices.getInstance();
    }

    public void activerEcoute() {
    }

    /**
     * These overrides and the flags below return constants, so no instance can vary them at run
     * time.
     */
    public int getModeActionBar() {
        return 1;
    }

    public int getModeBarreSysteme() {
        return 1;
    }

    public int getModeContexteHF() {
        return 1;
    }

    public String getNomGabarit() {
        return "180 BANQOO#WM";
    }

    public boolean isAvecAscenseurAuto() {
        return true;
    }

    public boolean isAvecBarreDeTitre() {
        return true;
    }

    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    public boolean isMaximisee() {
        return true;
    }

    public boolean isThemeDark() {
        return false;
    }

    public boolean isUniteAffichageLogique() {
        return false;
    }


    /**
     * Static nested class that holds no window reference; getFenetre instead reads the window
     * field kept by the project singleton.
     */
    public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
        protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
            return GWDPChapChapServices.getInstance().mWD_FEN_Details_Abonnements;
        }
    }

    /**
     * These public fields are assigned only in creerChamps and stay null before it runs.
     */
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    /*Déclaration des champs*/
    public GWDFEN_Details_Abonnements_LeftSliding mWD_FEN_Details_Abonnements_LeftSliding;
    public GWDPUB_SansNom1 mWD_PUB_SansNom1;
}
