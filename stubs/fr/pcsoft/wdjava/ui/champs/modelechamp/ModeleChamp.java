package fr.pcsoft.wdjava.ui.champs.modelechamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Stand-in for the framework's field template: a field whose template code has global declarations. */
public abstract class ModeleChamp extends WDChamp {
    public abstract void executerDeclarationGlobales();
}
