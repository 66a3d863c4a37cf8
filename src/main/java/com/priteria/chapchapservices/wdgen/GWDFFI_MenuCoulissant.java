package com.priteria.chapchapservices.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The internal window that the window's sliding menu shows: a plain white panel the height of the
 * window.
 */
public class GWDFFI_MenuCoulissant extends WDFenetreInterne {
    protected void creerChamps() {
    }

    public void initialiserObjet() {
        super.setNom("FI_MenuCoulissant");
        super.setCouleurFond(16777215);
        super.setTailleInitiale(240, 495);
        super.terminerInitialisation();
    }

    public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
        return GWDPChapChapServices.getInstance();
    }
}
