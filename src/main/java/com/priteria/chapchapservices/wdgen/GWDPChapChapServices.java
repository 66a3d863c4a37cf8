package com.priteria.chapchapservices.wdgen;

import android.app.Activity;

import com.priteria.chapchapservices.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

/**
 * The project: the application that Android starts. It declares the splash screen, the first
 * window, the queries, the internal windows and the schema of the app's database.
 */
public class GWDPChapChapServices extends WDProjet {
    public GWDFFEN_Details_Abonnements mWD_FEN_Details_Abonnements = new GWDFFEN_Details_Abonnements();

    public GWDPChapChapServices() {
        ajouterRequete(new GWDRREQ_RechercheService());
        ajouterRequete(new GWDRREQ_ServiceSelonClientEtEtat());
        ajouterRequete(new GWDRREQ_ServicesSelonVille());
        ajouterRequete(new GWDRREQ_ServicesSelonVilleCommune());
        ajouterRequete(new GWDRREQ_SousCatSelonCat());
        ajouterFenetreInterne("FI_MenuCoulissant", GWDFFI_MenuCoulissant::new);
    }

    public static GWDPChapChapServices getInstance() {
        return (GWDPChapChapServices) getProjetCourant();
    }

    @Override
    public IWDSplashScreen getSplashScreen() {
        return new WDSplashScreenGen();
    }

    @Override
    public Class<? extends Activity> getClasseActivitePremiereFenetre() {
        return GWDFFEN_Details_Abonnements.WDActiviteFenetre.class;
    }

    @Override
    public int getIdAnalyse() {
        return R.raw.analyse;
    }

    /** The launcher activity that the manifest names. */
    public static class WDLanceur extends WDActiviteLanceur {
    }
}
