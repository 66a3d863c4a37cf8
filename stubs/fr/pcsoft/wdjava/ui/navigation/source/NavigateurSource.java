package fr.pcsoft.wdjava.ui.navigation.source;

import android.content.ContentValues;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.ModeParcours;
import fr.pcsoft.wdjava.database.hf.Requete;
import fr.pcsoft.wdjava.database.hf.WDContexteHF;

/**
 * Stand-in for the framework's navigator on a data source: the records of one table of the app's
 * database, browsed through a database context.
 */
public abstract class NavigateurSource {
    protected WDContexteHF contexteHF;
    protected String fichier;
    protected boolean sensParcours = true;

    /** Opens the navigator on a table, browsed on its first item (record number order if empty). */
    public void open(String nomFichier, String[] rubriques, String filtre, boolean sens) {
        fichier = nomFichier;
        sensParcours = sens;
        contexteHF = new WDContexteHF(nomFichier, rubriques[0]);
        chargerPremier();
    }

    public void refresh() {
        reinitialiser();
    }

    public void reinitialiser() throws WDException {
        chargerPremier();
    }

    public void release() {
        contexteHF = null;
    }

    public boolean isSourceValide() {
        return contexteHF != null;
    }

    public boolean isReady() {
        return isSourceValide();
    }

    public void actualiserSource() {
        contexteHF.relire();
    }

    public int getNbEnr() {
        return contexteHF.getNbEnr();
    }

    public int getPageCount() {
        return getNbEnr();
    }

    public int getNumEnrCourant() {
        return contexteHF.getNumEnr();
    }

    public int getIndiceCourant() {
        return contexteHF.getRang();
    }

    public ContentValues getBuffer() {
        return contexteHF.getBuffer();
    }

    /** A page is done with its record; this stand-in holds no lock on records to release. */
    public void notifierPageServie(Integer numEnr) {
    }

    public abstract void allerA(int rang);

    public abstract int getRang(boolean suivant);

    public abstract int rechercher(Requete requete, String critere, int index, int sens);

    public abstract void filtrer(String critere);

    public abstract void chargerPremier();

    public abstract Object getValeur(int rang);

    public abstract void terminer();

    public abstract void actualiser();

    public abstract ModeParcours getMode();
}
