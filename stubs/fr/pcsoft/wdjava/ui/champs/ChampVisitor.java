package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.Fenetre;

/** Stand-in for the framework's visitor of a window and its fields; false stops the visit. */
public interface ChampVisitor {
    boolean visitWindow(Fenetre fenetre);

    boolean visitChamp(Champ champ);
}
