package fr.pcsoft.wdjava.core.erreur;

/** Stand-in for the framework's error manager: a reported error raises a WDException. */
public final class WDErreurManager {
    private WDErreurManager() {
    }

    public static void reportError(String message) {
        throw new WDException(message);
    }
}
