/*
 * Supplies fixed settings for the application's start-up screen: a background color value, the
 * logo, and the title, version and loading-message string resources, with the loading animation
 * switched on. The gradient getter returns null, and the background image, its display mode and
 * the label color return 0.
 */
package com.priteria.chapchapservices.wdgen;

import com.priteria.chapchapservices.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {
    public int getCouleurFond() {
        return 3592118;
    }

    public IWDDegrade getFondDegrade() {
        return null;
    }

    public int getIdImageFond() {
        return 0;
    }

    public int getModeAffichageImageFond() {
        return 0;
    }

    public int getCouleurLibelle() {
        return 0;
    }

    public int getIdLogo() {
        return R.drawable.logo_chapchap_2;
    }

    public int getIdNomApplication() {
        return R.string.splashscreen_title;
    }

    public int getIdInfoVersion() {
        return R.string.splashscreen_version;
    }

    public boolean isAvecAnimationChargement() {
        return true;
    }

    public int getIdMessageChargement() {
        return R.string.splashscreen_message;
    }
}
