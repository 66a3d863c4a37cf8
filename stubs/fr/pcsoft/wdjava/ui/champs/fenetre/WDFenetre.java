package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.Fenetre;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.champs.ChampLayout;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;
import fr.pcsoft.wdjava.ui.champs.ConteneurChamps;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the framework's window: its fields laid out on its background colour in the view of
 * the current activity, its title and action bar, and its sliding menu over the fields. It is
 * built as creerChamps, initialiserObjet (ending in terminerInitialisation), declarerGlobale, init.
 */
public abstract class WDFenetre extends WDChamp implements Fenetre, ConteneurChamps {
    /** Layout variants of a window; the app's windows have none. */
    public interface Agencements {
        int getCurrentIndex();

        void update();
    }

    public Agencements agencementManager;
    private final ArrayList<WDChamp> champs = new ArrayList<>();
    private WDChamp slidingMenu;
    private WDActionBar actionBar;
    private String titre;
    private int couleurFond = -1;
    private int couleurTexteAutomatique = -1;
    private boolean initEnCours;

    protected abstract void creerChamps();

    public abstract WDProjet getProjet();

    /** Builds the window afresh in the activity that shows it, then runs its code. */
    public final void ouvrir(Activity activite) {
        champs.clear();
        creerChamps();
        initialiserObjet();
        activite.setContentView(vue);
        activite.setTitle(titre);
        if (actionBar != null)
            actionBar.appliquer(activite);
        executer(null);
    }

    /** Runs the window's code: its global declarations with its parameters, then its init. */
    public void executer(WDObjet[] parametres) {
        initEnCours = true;
        declarerGlobale(parametres);
        init();
        initEnCours = false;
    }

    @Override
    public void terminerInitialisation() {
        vue = creerVue(ActivityHelper.getCurrentActivity());
        if (couleurFond >= 0)
            vue.setBackgroundColor(couleurAndroid(couleurFond));
        for (WDChamp champ : champs)
            ((ViewGroup) vue).addView(champ.getVue());
    }

    @Override
    protected View creerVue(Context context) {
        return new ChampLayout(context);
    }

    public void parcourirChamps(ChampVisitor visiteur) {
        if (!visiteur.visitWindow(this))
            return;
        for (WDChamp champ : champs) {
            if (!visiteur.visitChamp(champ))
                return;
        }
    }

    /** The left button of the action bar shows or hides the sliding menu. */
    public void onBoutonGauche() {
        if (slidingMenu != null) {
            View menu = slidingMenu.getVue();
            menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public boolean isChangementAgencementEnCours() {
        return false;
    }

    public boolean isInitEnCours() {
        return initEnCours;
    }

    public ArrayList<WDChamp> getChamps() {
        return champs;
    }

    public int getCouleurTexteAutomatique() {
        return couleurTexteAutomatique;
    }

    public WDFenetre getWDFenetreThis() {
        return this;
    }

    public void declarerGlobale(WDObjet[] parametres) {
    }

    public void declarerGlobale(WDObjet[] parametres, int nbParametresMin, int nbParametresMax) {
    }

    public void init() {
    }

    public void ajouter(String nom, WDChamp champ) {
        champs.add(champ);
    }

    public void ajouterActionBar(WDActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void ajouterSlidingMenu(WDChamp menu, int cote) {
        slidingMenu = menu;
        champs.add(menu);
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setCouleurFond(int couleur) {
        couleurFond = couleur;
    }

    public void setCouleurTexteAutomatique(int couleur) {
        couleurTexteAutomatique = couleur;
    }

    public void setMenuContextuelSysteme() {
    }

    public void setCurseurSouris(int curseur) {
    }

    public void setCouleur(int couleur) {
    }

    public void setPositionFenetre(int position) {
    }

    public void setPersistant(boolean persistant) {
    }

    public void setGFI(boolean gfi) {
    }

    public void setAnimationFenetre(int animation) {
    }

    public void setImageFond(String image, int mode, int x, int y) {
    }

    public void setCouleurBarreSysteme(int couleur) {
    }
}
