package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetreInterneBase;

/** Stand-in for the framework's provider of an internal window. */
public abstract class FenetreProvider {
    public abstract FenetreInterneBase getFenetreInterne();
}
