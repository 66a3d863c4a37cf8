package fr.pcsoft.wdjava.api;

/**
 * Stand-in for the framework's window functions. FichierVersEcran copies the current records into
 * the fields bound to them; no field of the app's windows is bound to a data file, so it has
 * nothing to copy.
 */
public final class WDAPIFenetre {
    private WDAPIFenetre() {
    }

    public static void fichierVersEcran() {
    }
}
