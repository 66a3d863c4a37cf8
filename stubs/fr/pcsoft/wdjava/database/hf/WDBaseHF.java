/*
 * Runs the app's SQLite database file through SQLiteOpenHelper, creating its tables from the
 * project's schema resource on first open. It also runs declared queries, turning each {Nom#n} in
 * their SQL into a bound parameter.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Stand-in for the framework's database engine, handing on to Android's SQLite: the app's own
 * database file, whose tables are made from the project's schema when it is first opened.
 */
public final class WDBaseHF {
    private static final Pattern PARAMETRE = Pattern.compile("\\{[^{}#]*#(\\d+)\\}");
    private static SQLiteOpenHelper base;
    private static WDProjet projetBase;

    private WDBaseHF() {
    }

    public static synchronized SQLiteDatabase getBase() {
        final WDProjet projet = WDProjet.getProjetCourant();
        if (base == null || projetBase != projet) {
            base = new SQLiteOpenHelper(projet, "hf.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    InputStream schema = projet.getResources().openRawResource(projet.getIdAnalyse());
                    for (String ordre : new Scanner(schema, "UTF-8").useDelimiter(";").tokens().toList()) {
                        if (!ordre.isBlank())
                            db.execSQL(ordre);
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int ancienne, int nouvelle) {
                }
            };
            projetBase = projet;
        }
        return base.getWritableDatabase();
    }

    /**
     * Runs the query that the project declared under this logical name. Each {Nom#n} of its SQL
     * text is bound to valeurs[n]; the rows come back under the query's aliases.
     */
    public static List<ContentValues> executerRequete(String nomLogique, Object... valeurs) {
        WDDescRequeteWDR requete = WDProjet.getProjetCourant().getRequete(nomLogique);
        if (requete == null)
            WDErreurManager.reportError("Requête inconnue : " + nomLogique);
        List<Object> parametres = new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        Matcher m = PARAMETRE.matcher(requete.getCodeSQLOriginal());
        while (m.find()) {
            parametres.add(valeurs[Integer.parseInt(m.group(1))]);
            m.appendReplacement(sql, "?");
        }
        m.appendTail(sql);
        List<ContentValues> lignes = new ArrayList<>();
        try (Cursor c = getBase().rawQueryWithFactory((db, pilote, table, q) -> {
            for (int i = 0; i < parametres.size(); i++)
                DatabaseUtils.bindObjectToProgram(q, i + 1, parametres.get(i));
            return new SQLiteCursor(pilote, table, q);
        }, sql.toString(), null, null)) {
            while (c.moveToNext()) {
                ContentValues ligne = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(c, ligne);
                lignes.add(ligne);
            }
        }
        return lignes;
    }
}
