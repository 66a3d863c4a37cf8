/*
 * Runs each named query of the project on a small table of services and sub-categories, and checks
 * which rows come back and under which column aliases. The setup inserts the rows with raw SQL
 * before each test, and colonne runs a query by name and keeps one column. The tests also check
 * that empty, null and quote-laden values match nothing, and that an unknown query name throws.
 */
package com.priteria.chapchapservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

@RunWith(RobolectricTestRunner.class)
public class QueriesTest {
    /**
     * JUnit runs this before each test, so every test sees the same six services and two
     * sub-categories.
     */
    @Before
    public void lignes() {
        // Each row differs from the first in one condition.
        service("S1", "Abidjan", "Cocody", "Plomberie", "Actif", "C1");
        service("S2", "Bouaké", "Cocody", "Plomberie", "Actif", "C1");
        service("S3", "Abidjan", "Yopougon", "Plomberie", "Actif", "C1");
        service("S4", "Abidjan", "Cocody", "Coiffure", "Actif", "C1");
        service("S5", "Abidjan", "Cocody", "Plomberie", "En attente de paiement", "C1");
        service("S6", "Abidjan", "Cocody", "Plomberie", "En attente de paiement", "C2");
        SQLiteDatabase base = WDBaseHF.getBase();
        base.execSQL("INSERT INTO SousCategorie (IDCategorie, Nom) VALUES (?, ?)", new Object[] { 1, "Plomberie" });
        base.execSQL("INSERT INTO SousCategorie (IDCategorie, Nom) VALUES (?, ?)", new Object[] { 2, "Coiffure" });
    }

    private static void service(String nom, String ville, String commune, String sousCategorie, String etat, String client) {
        WDBaseHF.getBase().execSQL("INSERT INTO Service (NomService, Ville, Commune, SousCategorie, Etat, CodeClient)"
                + " VALUES (?, ?, ?, ?, ?, ?)", new Object[] { nom, ville, commune, sousCategorie, etat, client });
    }

    /**
     * ContentValues.getAsString gives null for a missing key, so a wrong alias yields a list of
     * nulls and the comparison fails.
     */
    private static List<String> colonne(String alias, String requete, Object... valeurs) {
        return WDBaseHF.executerRequete(requete, valeurs).stream().map(ligne -> ligne.getAsString(alias))
                .collect(Collectors.toList());
    }

    @Test
    public void eachQueryReturnsExactlyTheMatchingRowsUnderItsAliases() {
        // Lists compare in order, so the rows must come back in insertion order. S5 and S6 match
        // despite their state and client, so this query filters on city, commune and sub-category
        // only.
        assertEquals(List.of("S1", "S5", "S6"), colonne("Nom", "REQ_RechercheService", "Abidjan", "Cocody", "Plomberie"));
        // Of the five C1 rows only S5 comes back, and there is a single parameter, so the state is
        // fixed inside the query.
        assertEquals(List.of("S5"), colonne("NomService", "REQ_ServiceSelonClientEtEtat", "C1"));
        assertEquals(List.of("S1", "S3"), colonne("NomService", "REQ_ServicesSelonVille", "Abidjan", "Plomberie", "Actif"));
        assertEquals(List.of("S1"),
                colonne("NomService", "REQ_ServicesSelonVilleCommune", "Abidjan", "Cocody", "Plomberie", "Actif"));
        assertEquals(List.of("Coiffure"), colonne("Nom_So", "REQ_SousCatSelonCat", 2));
        ContentValues ligne = WDBaseHF.executerRequete("REQ_SousCatSelonCat", 1).get(0);
        assertEquals("1", ligne.getAsString("IDCategorie_So"));
    }

    @Test
    public void anEmptyOrMissingValueMatchesNothingAndIsNeverPastedIntoTheText() {
        assertEquals(List.of(), colonne("NomService", "REQ_ServiceSelonClientEtEtat", ""));
        // The cast passes a one-element array holding null rather than a null array.
        assertEquals(List.of(), colonne("NomService", "REQ_ServiceSelonClientEtEtat", (Object) null));
        assertEquals(List.of(), colonne("NomService", "REQ_ServiceSelonClientEtEtat", "C1' OR '1'='1"));
    }

    @Test
    public void anUnknownQueryIsRefused() {
        assertThrows(WDException.class, () -> WDBaseHF.executerRequete("REQ_Inconnue"));
    }
}
