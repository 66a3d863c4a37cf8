package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the framework's database context on one data file: browses the records of a table
 * of the app's database in the order of one of its columns (or in record number order), holds the
 * current record's buffer and writes it back.
 */
public class WDContexteHF {
    private final String fichier;
    private final String rubrique;
    private final List<Long> enregistrements = new ArrayList<>();
    private final ContentValues buffer = new ContentValues();
    private int rang = -1;

    public WDContexteHF(String fichier, String rubrique) {
        this.fichier = fichier;
        this.rubrique = rubrique;
    }

    /** Reads the table's record numbers again, in browse order, staying on the current record. */
    public void relire() {
        long courant = getNumEnr();
        enregistrements.clear();
        String ordre = rubrique == null || rubrique.isEmpty() ? "rowid" : rubrique + ", rowid";
        try (Cursor c = WDBaseHF.getBase().rawQuery("SELECT rowid FROM " + fichier + " ORDER BY " + ordre, null)) {
            while (c.moveToNext())
                enregistrements.add(c.getLong(0));
        }
        rang = enregistrements.indexOf(courant);
    }

    public boolean lirePremier(String fichier, boolean sens, boolean verrou, long options) {
        relire();
        return positionner(sens ? 0 : enregistrements.size() - 1);
    }

    public boolean avancer(String fichier, boolean sens, boolean verrou, int nombre, int options) {
        return rang >= 0 && positionner(sens ? rang + nombre : rang - nombre);
    }

    public boolean enDehors() {
        return rang < 0;
    }

    public boolean lire(int numEnr, int mode) {
        int r = enregistrements.indexOf((long) numEnr);
        return r >= 0 && positionner(r);
    }

    public void modifier(long options, long reserve) {
        WDBaseHF.getBase().update(fichier, buffer, "rowid = ?", new String[] { String.valueOf(getNumEnr()) });
    }

    private boolean positionner(int r) {
        buffer.clear();
        rang = r >= 0 && r < enregistrements.size() ? r : -1;
        if (rang >= 0) {
            try (Cursor c = WDBaseHF.getBase().rawQuery("SELECT * FROM " + fichier + " WHERE rowid = ?",
                    new String[] { String.valueOf(getNumEnr()) })) {
                if (c.moveToFirst())
                    DatabaseUtils.cursorRowToContentValues(c, buffer);
            }
        }
        return true;
    }

    public ContentValues getBuffer() {
        return buffer;
    }

    public int getNumEnr() {
        return rang < 0 ? -1 : enregistrements.get(rang).intValue();
    }

    public int getRang() {
        return rang;
    }

    public int getNbEnr() {
        return enregistrements.size();
    }
}
