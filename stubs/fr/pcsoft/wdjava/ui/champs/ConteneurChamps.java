package fr.pcsoft.wdjava.ui.champs;

/** Stand-in for the framework's type of a field that holds other fields. */
public interface ConteneurChamps {
}
