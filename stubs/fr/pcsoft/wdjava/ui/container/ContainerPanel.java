package fr.pcsoft.wdjava.ui.container;

/** Stand-in for the framework's container view type; an internal window inside one keeps its own size. */
public interface ContainerPanel {
}
