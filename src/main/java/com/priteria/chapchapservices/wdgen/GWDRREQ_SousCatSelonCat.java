/*
 * Describes a stored query that lists the sub-categories of one category: it reads the
 * SousCategorie file and keeps rows whose IDCategorie equals a single parameter. The SQL text and
 * the tree from initArbre express the same query and must be kept in step. One file sits at index
 * 0, a new tree is built per call, and the resource and logical names differ only in case.
 */
package com.priteria.chapchapservices.wdgen;

import com.priteria.chapchapservices.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SousCatSelonCat extends WDDescRequeteWDR {

    public int getIdWDR() {
        return R.raw.req_souscatseloncat;
    }

    public String getCodeSQLOriginal() {
        // Two output columns are renamed with a _So suffix (IDCategorie_So, Nom_So), and the
        // placeholder ParamIDCategorie_So#0 carries the same suffix; IDSousCategorie keeps its own
        // name.
        return " SELECT  SousCategorie.IDCategorie AS IDCategorie_So,\t SousCategorie.IDSousCategorie AS IDSousCategorie,\t SousCategorie.Nom AS Nom_So  FROM  SousCategorie  WHERE   SousCategorie.IDCategorie = {ParamIDCategorie_So#0}";
    }

    public String getNomFichierWDR() {
        return "req_souscatseloncat";
    }

    public String getNomFichier(int i) {
        switch (i) {
            case 0: return "SousCategorie";
            default: return null;
        }
    }

    public String getAliasFichier(int i) {
        switch (i) {
            case 0: return "SousCategorie";
            default: return null;
        }
    }

    public Requete initArbre() throws WDInvalidSQLException {
        Requete requete = new Requete(1);
        Select _select = new Select();
        _select.setType(1);
        // Aliases set here must match the AS names in the SQL text, since the aliases are the
        // output column names.
        Rubrique rubrique = new Rubrique();
        rubrique.setNom("IDCategorie");
        rubrique.setAlias("IDCategorie_So");
        rubrique.setNomFichier("SousCategorie");
        rubrique.setAliasFichier("SousCategorie");
        _select.ajouterElement(rubrique);
        Rubrique rubrique2 = new Rubrique();
        rubrique2.setNom("IDSousCategorie");
        rubrique2.setAlias("IDSousCategorie");
        rubrique2.setNomFichier("SousCategorie");
        rubrique2.setAliasFichier("SousCategorie");
        _select.ajouterElement(rubrique2);
        Rubrique rubrique3 = new Rubrique();
        rubrique3.setNom("Nom");
        rubrique3.setAlias("Nom_So");
        rubrique3.setNomFichier("SousCategorie");
        rubrique3.setAliasFichier("SousCategorie");
        _select.ajouterElement(rubrique3);
        requete.ajouterClause(_select);
        From _from = new From();
        Fichier _fichier = new Fichier();
        _fichier.setNom("SousCategorie");
        _fichier.setAlias("SousCategorie");
        _from.ajouterElement(_fichier);
        requete.ajouterClause(_from);
        Where _where = new Where();
        // With a single equality there is no AND nesting: the leaf, holding the column first and
        // the parameter second, goes straight into the WHERE clause.
        Expression _expression = new Expression(9, "=", "SousCategorie.IDCategorie = {ParamIDCategorie_So}");
        Rubrique rubrique4 = new Rubrique();
        rubrique4.setNom("SousCategorie.IDCategorie");
        rubrique4.setAlias("IDCategorie");
        rubrique4.setNomFichier("SousCategorie");
        rubrique4.setAliasFichier("SousCategorie");
        _expression.ajouterElement(rubrique4);
        Parametre _parametre = new Parametre();
        _parametre.setNom("ParamIDCategorie_So");
        _expression.ajouterElement(_parametre);
        _where.ajouterElement(_expression);
        requete.ajouterClause(_where);
        Limit _limit = new Limit();
        _limit.setType(0);
        _limit.setNbEnregs(0);
        _limit.setOffset(0);
        requete.ajouterClause(_limit);
        return requete;
    }

    public String getNomLogique() {
        return "REQ_SousCatSelonCat";
    }
}
