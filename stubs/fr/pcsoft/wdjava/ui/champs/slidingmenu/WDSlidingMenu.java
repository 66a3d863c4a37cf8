package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.ChampFenetreInterneBase;

/**
 * Stand-in for the framework's sliding menu: an internal-window field over the window's left edge,
 * hidden until the action bar's left button shows it.
 */
public class WDSlidingMenu extends ChampFenetreInterneBase {
    public void setFenetreInterne(String nom) {
        setFenetreInterne(nom, null);
    }

    public void setParamSlidingMenu(int mode, boolean avecOmbre, int largeur) {
    }

    @Override
    protected void positionner() {
        vue.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void terminerInitialisation() {
        setVisibleInitial(false);
        super.terminerInitialisation();
    }
}
