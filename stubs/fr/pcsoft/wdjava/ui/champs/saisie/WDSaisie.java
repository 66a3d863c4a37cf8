package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Stand-in for the framework's edit field, which may be bound to an item of a data file. */
public class WDSaisie extends WDChamp {
    private String liaison;

    @Override
    protected View creerVue(Context context) {
        return new EditText(context);
    }

    public void setLiaisonFichier(String rubrique) {
        liaison = rubrique;
    }

    public String getValeur() {
        return ((EditText) vue).getText().toString();
    }

    public void setValeur(String valeur) {
        ((EditText) vue).setText(valeur);
    }

    @Override
    public void sourceVersEcran(ContentValues buffer) {
        // An item missing from the buffer gives null, which the EditText shows as empty text.
        if (liaison != null)
            setValeur(buffer.getAsString(liaison));
    }

    @Override
    public void ecranVersSource(ContentValues buffer) {
        if (liaison != null)
            buffer.put(liaison, getValeur());
    }
}
