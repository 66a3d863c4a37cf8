package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.function.Supplier;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Stand-in for the framework's project: the application itself, which declares the splash screen,
 * the first window, the queries, the internal windows and the schema of the app's database.
 */
public abstract class WDProjet extends Application implements IWDEnsembleElement {
    private static WDProjet projet;
    private final HashMap<String, WDDescRequeteWDR> requetes = new HashMap<>();
    private final HashMap<String, Supplier<? extends WDFenetreInterne>> fenetresInternes = new HashMap<>();

    protected WDProjet() {
        projet = this;
    }

    public static WDProjet getProjetCourant() {
        return projet;
    }

    public abstract IWDSplashScreen getSplashScreen();

    public abstract Class<? extends Activity> getClasseActivitePremiereFenetre();

    /** Raw resource holding the schema of the app's database (one SQL statement per ';'). */
    public abstract int getIdAnalyse();

    public final void ajouterRequete(WDDescRequeteWDR requete) {
        requetes.put(requete.getNomLogique(), requete);
    }

    public final WDDescRequeteWDR getRequete(String nomLogique) {
        return requetes.get(nomLogique);
    }

    public final void ajouterFenetreInterne(String nom, Supplier<? extends WDFenetreInterne> creation) {
        fenetresInternes.put(nom, creation);
    }

    /** A new instance of the internal window declared under this name, or null if none is. */
    public final WDFenetreInterne creerFenetreInterne(String nom) {
        Supplier<? extends WDFenetreInterne> creation = fenetresInternes.get(nom);
        return creation == null ? null : creation.get();
    }
}
