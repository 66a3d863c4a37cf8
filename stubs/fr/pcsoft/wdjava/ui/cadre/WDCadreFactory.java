package fr.pcsoft.wdjava.ui.cadre;

/** Stand-in for the framework's field borders, which this stand-in does not draw. */
public final class WDCadreFactory {
    private WDCadreFactory() {
    }

    public static Object creerCadre_GEN(int type, int couleur, int couleurFond, int couleurOmbre, double epaisseur,
            double arrondi, int style, int options) {
        return null;
    }
}
