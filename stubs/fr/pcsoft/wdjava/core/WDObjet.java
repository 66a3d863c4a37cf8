package fr.pcsoft.wdjava.core;

/** Stand-in for the framework's value object: a parameter handed to a window's code. */
public class WDObjet {
    private final Object valeur;

    public WDObjet(Object valeur) {
        this.valeur = valeur;
    }

    public Object getValeur() {
        return valeur;
    }
}
