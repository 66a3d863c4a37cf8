package fr.pcsoft.wdjava.ui;

/** Stand-in for the framework's window type, as a field visitor meets it. */
public interface Fenetre {
}
