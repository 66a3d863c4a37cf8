package fr.pcsoft.wdjava.core.application;

/** Stand-in for the framework's splash screen description: what the launcher shows. */
public interface IWDSplashScreen {
    int getCouleurFond();

    int getCouleurLibelle();

    int getIdLogo();

    int getIdNomApplication();

    int getIdInfoVersion();

    boolean isAvecAnimationChargement();

    int getIdMessageChargement();
}
