package fr.pcsoft.wdjava.core.erreur;

/** Stand-in for the framework's error: what an error reported by the framework raises. */
public class WDException extends RuntimeException {
    public WDException(String message) {
        super(message);
    }
}
