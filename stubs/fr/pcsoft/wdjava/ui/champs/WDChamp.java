package fr.pcsoft.wdjava.ui.champs;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in for the framework's field: a view of the current activity at the field's position and
 * size in its window, with its anchoring. Settings that nothing here reads keep no value.
 */
public abstract class WDChamp implements Champ {
    /** Anchoring flags: the field stretches in width, moves right, stretches in height, moves down. */
    public static final int ANCRAGE_LARGEUR = 1, ANCRAGE_DROITE = 2, ANCRAGE_HAUTEUR = 4, ANCRAGE_BAS = 8;

    protected WDFenetre fenetre;
    protected View vue;
    private String nom;
    protected int x, y, largeur, hauteur;
    private boolean visible = true;
    private int ancrage, tauxDroite, tauxBas, tauxLargeur, tauxHauteur;

    /** An Android colour from the framework's 0x00BBGGRR one. */
    public static int couleurAndroid(int couleur) {
        return 0xFF000000 | (couleur & 0xFF) << 16 | (couleur & 0xFF00) | (couleur >> 16 & 0xFF);
    }

    public void initialiserObjet() {
        vue = creerVue(ActivityHelper.getCurrentActivity());
    }

    protected View creerVue(Context context) {
        return new View(context);
    }

    public void terminerInitialisation() {
        positionner();
        vue.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void positionner() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(largeur, hauteur);
        lp.leftMargin = x;
        lp.topMargin = y;
        vue.setLayoutParams(lp);
    }

    /** Moves and stretches the field by its share of the change of its window's size. */
    public void appliquerAncrage(int deltaLargeur, int deltaHauteur) {
        if ((ancrage & ANCRAGE_DROITE) != 0)
            x += deltaLargeur * tauxDroite / 1000;
        if ((ancrage & ANCRAGE_LARGEUR) != 0)
            largeur += deltaLargeur * tauxLargeur / 1000;
        if ((ancrage & ANCRAGE_BAS) != 0)
            y += deltaHauteur * tauxBas / 1000;
        if ((ancrage & ANCRAGE_HAUTEUR) != 0)
            hauteur += deltaHauteur * tauxHauteur / 1000;
        positionner();
    }

    @Override
    public void updateLabelTextColor() {
        int couleur = fenetre.getCouleurTexteAutomatique();
        if (couleur >= 0 && vue instanceof TextView)
            ((TextView) vue).setTextColor(couleurAndroid(couleur));
    }

    /** A field bound to a data item takes its value from the record's buffer. */
    public void sourceVersEcran(ContentValues buffer) {
    }

    /** A field bound to a data item puts its value into the record's buffer. */
    public void ecranVersSource(ContentValues buffer) {
    }

    public View getVue() {
        return vue;
    }

    public WDFenetre getFenetreMere() {
        return fenetre;
    }

    public String getNom() {
        return nom;
    }

    public int getAncrage() {
        return ancrage;
    }

    public void setFenetre(WDFenetre fenetre) {
        this.fenetre = fenetre;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setPositionInitiale(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setTailleInitiale(int largeur, int hauteur) {
        this.largeur = largeur;
        this.hauteur = hauteur;
    }

    public void setVisibleInitial(boolean visible) {
        this.visible = visible;
    }

    public void setAncrageInitial(int ancrage, int tauxDroite, int tauxBas, int tauxLargeur, int tauxHauteur, int options) {
        this.ancrage = ancrage;
        this.tauxDroite = tauxDroite;
        this.tauxBas = tauxBas;
        this.tauxLargeur = tauxLargeur;
        this.tauxHauteur = tauxHauteur;
    }

    public void setQuid(long quid) {
    }

    public void setChecksum(String checksum) {
    }

    public void setType(int type) {
    }

    public void setBulle(String bulle) {
    }

    public void setNote(String note, String noteUtilisateur) {
    }

    public void setEtatInitial(int etat) {
    }

    public void setTailleMin(int largeur, int hauteur) {
    }

    public void setTailleMax(int largeur, int hauteur) {
    }

    public void setPlan(int plan) {
    }

    public void setAltitude(int altitude) {
    }

    public void setTauxParallaxe(int tauxX, int tauxY) {
    }

    public void setCadreExterieur(Object cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas) {
    }
}
