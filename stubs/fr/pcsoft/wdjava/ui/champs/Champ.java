package fr.pcsoft.wdjava.ui.champs;

/** Stand-in for the framework's field type. */
public interface Champ {
    /** The field's text takes the automatic text colour of its window, if that one is set. */
    void updateLabelTextColor();
}
