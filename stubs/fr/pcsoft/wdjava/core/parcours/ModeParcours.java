package fr.pcsoft.wdjava.core.parcours;

/** Stand-in for the framework's browse modes of a data source. */
public enum ModeParcours {
    DIRECT_ACCESS
}
