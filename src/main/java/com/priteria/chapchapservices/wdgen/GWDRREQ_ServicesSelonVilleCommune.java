/*
 * Describes a stored query that reads the Service file and keeps only rows whose Ville, Commune,
 * SousCategorie and Etat each equal a supplied parameter, returning nineteen columns. The query
 * appears twice: as SQL text in getCodeSQLOriginal and as a clause tree built by initArbre, so a
 * change to one must be mirrored in the other or the two will disagree. getIdWDR and
 * getNomFichierWDR tie the description to the raw resource req_servicesselonvillecommune, and
 * getNomFichier and getAliasFichier expose its single file by index. No method keeps state, so
 * they may be called in any order and any number of times.
 */
package com.priteria.chapchapservices.wdgen;

import com.priteria.chapchapservices.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ServicesSelonVilleCommune extends WDDescRequeteWDR {

    public int getIdWDR() {
        // Identifier of the raw resource for this query; its resource name is the same string that
        // getNomFichierWDR returns.
        return R.raw.req_servicesselonvillecommune;
    }

    public String getCodeSQLOriginal() {
        // Each placeholder carries a #n suffix giving its position in the WHERE clause:
        // ParamVille#0, ParamCommune#1, ParamSousCategorie#2, ParamEtat#3. The tree in initArbre
        // uses the same names without the suffix. Every selected column keeps its own name as
        // alias, so renaming a column here means changing its alias in initArbre too.
        return " SELECT  Service.IDService AS IDService,\t Service.CodeService AS CodeService,\t Service.Profil AS Profil,\t Service.NomEntreprise AS NomEntreprise,\t Service.NomService AS NomService,\t Service.Categorie AS Categorie,\t Service.SousCategorie AS SousCategorie,\t Service.Ville AS Ville,\t Service.Commune AS Commune,\t Service.Quartier AS Quartier,\t Service.Repere AS Repere,\t Service.Telephone AS Telephone,\t Service.Email AS Email,\t Service.SiteWeb AS SiteWeb,\t Service.GpsLongitude AS GpsLongitude,\t Service.GpsLatitude AS GpsLatitude,\t Service.CodeClient AS CodeClient,\t Service.Photo AS Photo,\t Service.Etat AS Etat  FROM  Service  WHERE   Service.Ville = {ParamVille#0} AND\tService.Commune = {ParamCommune#1} AND\tService.SousCategorie = {ParamSousCategorie#2} AND\tService.Etat = {ParamEtat#3}";
    }

    public String getNomFichierWDR() {
        return "req_servicesselonvillecommune";
    }

    /**
     * Only index 0 is defined because the query reads one file; any other index, including a
     * negative one, yields null.
     */
    public String getNomFichier(int i) {
        switch (i) {
            case 0: return "Service";
            default: return null;
        }
    }

    /**
     * The alias equals the file name because the FROM clause gives no separate alias; out-of-range
     * indexes return null, as in getNomFichier.
     */
    public String getAliasFichier(int i) {
        switch (i) {
            case 0: return "Service";
            default: return null;
        }
    }

    /**
     * Builds a new tree on every call, adding SELECT, FROM, WHERE and LIMIT clauses to the Requete
     * in that order, which matches the order of the SQL text.
     */
    public Requete initArbre() throws WDInvalidSQLException {
        Requete requete = new Requete(1);
        Select _select = new Select();
        _select.setType(1);
        // Each selected column is a Rubrique naming the column, its output alias and the file it
        // comes from; the nineteen entries are added in the same order as the SQL SELECT list, so
        // output column positions follow that order.
        Rubrique rubrique = new Rubrique();
        rubrique.setNom("IDService");
        rubrique.setAlias("IDService");
        rubrique.setNomFichier("Service");
        rubrique.setAliasFichier("Service");
        _select.ajouterElement(rubrique);
        Rubrique rubrique2 = new Rubrique();
        rubrique2.setNom("CodeService");
        rubrique2.setAlias("CodeService");
        rubrique2.setNomFichier("Service");
        rubrique2.setAliasFichier("Service");
        _select.ajouterElement(rubrique2);
        Rubrique rubrique3 = new Rubrique();
        rubrique3.setNom("Profil");
        rubrique3.setAlias("Profil");
        rubrique3.setNomFichier("Service");
        rubrique3.setAliasFichier("Service");
        _select.ajouterElement(rubrique3);
        Rubrique rubrique4 = new Rubrique();
        rubrique4.setNom("NomEntreprise");
        rubrique4.setAlias("NomEntreprise");
        rubrique4.setNomFichier("Service");
        rubrique4.setAliasFichier("Service");
        _select.ajouterElement(rubrique4);
        Rubrique rubrique5 = new Rubrique();
        rubrique5.setNom("NomService");
        rubrique5.setAlias("NomService");
        rubrique5.setNomFichier("Service");
        rubrique5.setAliasFichier("Service");
        _select.ajouterElement(rubrique5);
        Rubrique rubrique6 = new Rubrique();
        rubrique6.setNom("Categorie");
        rubrique6.setAlias("Categorie");
        rubrique6.setNomFichier("Service");
        rubrique6.setAliasFichier("Service");
        _select.ajouterElement(rubrique6);
        Rubrique rubrique7 = new Rubrique();
        rubrique7.setNom("SousCategorie");
        rubrique7.setAlias("SousCategorie");
        rubrique7.setNomFichier("Service");
        rubrique7.setAliasFichier("Service");
        _select.ajouterElement(rubrique7);
        Rubrique rubrique8 = new Rubrique();
        rubrique8.setNom("Ville");
        rubrique8.setAlias("Ville");
        rubrique8.setNomFichier("Service");
        rubrique8.setAliasFichier("Service");
        _select.ajouterElement(rubrique8);
        Rubrique rubrique9 = new Rubrique();
        rubrique9.setNom("Commune");
        rubrique9.setAlias("Commune");
        rubrique9.setNomFichier("Service");
        rubrique9.setAliasFichier("Service");
        _select.ajouterElement(rubrique9);
        Rubrique rubrique10 = new Rubrique();
        rubrique10.setNom("Quartier");
        rubrique10.setAlias("Quartier");
        rubrique10.setNomFichier("Service");
        rubrique10.setAliasFichier("Service");
        _select.ajouterElement(rubrique10);
        Rubrique rubrique11 = new Rubrique();
        rubrique11.setNom("Repere");
        rubrique11.setAlias("Repere");
        rubrique11.setNomFichier("Service");
        rubrique11.setAliasFichier("Service");
        _select.ajouterElement(rubrique11);
        Rubrique rubrique12 = new Rubrique();
        rubrique12.setNom("Telephone");
        rubrique12.setAlias("Telephone");
        rubrique12.setNomFichier("Service");
        rubrique12.setAliasFichier("Service");
        _select.ajouterElement(rubrique12);
        Rubrique rubrique13 = new Rubrique();
        rubrique13.setNom("Email");
        rubrique13.setAlias("Email");
        rubrique13.setNomFichier("Service");
        rubrique13.setAliasFichier("Service");
        _select.ajouterElement(rubrique13);
        Rubrique rubrique14 = new Rubrique();
        rubrique14.setNom("SiteWeb");
        rubrique14.setAlias("SiteWeb");
        rubrique14.setNomFichier("Service");
        rubrique14.setAliasFichier("Service");
        _select.ajouterElement(rubrique14);
        Rubrique rubrique15 = new Rubrique();
        rubrique15.setNom("GpsLongitude");
        rubrique15.setAlias("GpsLongitude");
        rubrique15.setNomFichier("Service");
        rubrique15.setAliasFichier("Service");
        _select.ajouterElement(rubrique15);
        Rubrique rubrique16 = new Rubrique();
        rubrique16.setNom("GpsLatitude");
        rubrique16.setAlias("GpsLatitude");
        rubrique16.setNomFichier("Service");
        rubrique16.setAliasFichier("Service");
        _select.ajouterElement(rubrique16);
        Rubrique rubrique17 = new Rubrique();
        rubrique17.setNom("CodeClient");
        rubrique17.setAlias("CodeClient");
        rubrique17.setNomFichier("Service");
        rubrique17.setAliasFichier("Service");
        _select.ajouterElement(rubrique17);
        Rubrique rubrique18 = new Rubrique();
        rubrique18.setNom("Photo");
        rubrique18.setAlias("Photo");
        rubrique18.setNomFichier("Service");
        rubrique18.setAliasFichier("Service");
        _select.ajouterElement(rubrique18);
        Rubrique rubrique19 = new Rubrique();
        rubrique19.setNom("Etat");
        rubrique19.setAlias("Etat");
        rubrique19.setNomFichier("Service");
        rubrique19.setAliasFichier("Service");
        _select.ajouterElement(rubrique19);
        requete.ajouterClause(_select);
        // FROM holds the single Service file with alias Service, the same values that
        // getNomFichier(0) and getAliasFichier(0) return.
        From _from = new From();
        Fichier _fichier = new Fichier();
        _fichier.setNom("Service");
        _fichier.setAlias("Service");
        _from.ajouterElement(_fichier);
        requete.ajouterClause(_from);
        // The condition is a left-nested chain of AND nodes: the outer node holds (Ville AND
        // Commune AND SousCategorie) plus the Etat test, the middle one holds (Ville AND Commune)
        // plus the SousCategorie test, and the innermost holds the Ville and Commune tests. Each
        // node's text is exactly the span of the condition it covers.
        Where _where = new Where();
        Expression _expression = new Expression(24, "AND", "Service.Ville = {ParamVille}\r\n\tAND\tService.Commune = {ParamCommune}\r\n\tAND\tService.SousCategorie = {ParamSousCategorie}\r\n\tAND\tService.Etat = {ParamEtat}");
        Expression _expression2 = new Expression(24, "AND", "Service.Ville = {ParamVille}\r\n\tAND\tService.Commune = {ParamCommune}\r\n\tAND\tService.SousCategorie = {ParamSousCategorie}");
        Expression _expression3 = new Expression(24, "AND", "Service.Ville = {ParamVille}\r\n\tAND\tService.Commune = {ParamCommune}");
        // Each equality leaf takes the column first and the parameter second; here the column name
        // is qualified (Service.Ville) while the alias is bare, unlike the SELECT entries, where
        // both are bare.
        Expression _expression4 = new Expression(9, "=", "Service.Ville = {ParamVille}");
        Rubrique rubrique20 = new Rubrique();
        rubrique20.setNom("Service.Ville");
        rubrique20.setAlias("Ville");
        rubrique20.setNomFichier("Service");
        rubrique20.setAliasFichier("Service");
        _expression4.ajouterElement(rubrique20);
        Parametre _parametre = new Parametre();
        _parametre.setNom("ParamVille");
        _expression4.ajouterElement(_parametre);
        // Children are attached bottom-up: both the Ville and Commune leaves go into the innermost
        // AND before that node is itself added to the middle one, so each parent is complete
        // before it is attached.
        _expression3.ajouterElement(_expression4);
        Expression _expression5 = new Expression(9, "=", "Service.Commune = {ParamCommune}");
        Rubrique rubrique21 = new Rubrique();
        rubrique21.setNom("Service.Commune");
        rubrique21.setAlias("Commune");
        rubrique21.setNomFichier("Service");
        rubrique21.setAliasFichier("Service");
        _expression5.ajouterElement(rubrique21);
        Parametre _parametre2 = new Parametre();
        _parametre2.setNom("ParamCommune");
        _expression5.ajouterElement(_parametre2);
        _expression3.ajouterElement(_expression5);
        _expression2.ajouterElement(_expression3);
        Expression _expression6 = new Expression(9, "=", "Service.SousCategorie = {ParamSousCategorie}");
        Rubrique rubrique22 = new Rubrique();
        rubrique22.setNom("Service.SousCategorie");
        rubrique22.setAlias("SousCategorie");
        rubrique22.setNomFichier("Service");
        rubrique22.setAliasFichier("Service");
        _expression6.ajouterElement(rubrique22);
        Parametre _parametre3 = new Parametre();
        _parametre3.setNom("ParamSousCategorie");
        _expression6.ajouterElement(_parametre3);
        _expression2.ajouterElement(_expression6);
        // The outer AND gets its left operand here and its right operand, the Etat test, below,
        // keeping operand order the same as in the SQL text.
        _expression.ajouterElement(_expression2);
        Expression _expression7 = new Expression(9, "=", "Service.Etat = {ParamEtat}");
        Rubrique rubrique23 = new Rubrique();
        rubrique23.setNom("Service.Etat");
        rubrique23.setAlias("Etat");
        rubrique23.setNomFichier("Service");
        rubrique23.setAliasFichier("Service");
        _expression7.ajouterElement(rubrique23);
        Parametre _parametre4 = new Parametre();
        _parametre4.setNom("ParamEtat");
        _expression7.ajouterElement(_parametre4);
        _expression.ajouterElement(_expression7);
        // Only the root AND is added to the WHERE clause; the nested nodes are reached through it.
        _where.ajouterElement(_expression);
        requete.ajouterClause(_where);
        // The LIMIT clause is built with type, record count and offset all set to 0, while the SQL
        // text has no LIMIT.
        Limit _limit = new Limit();
        _limit.setType(0);
        _limit.setNbEnregs(0);
        _limit.setOffset(0);
        requete.ajouterClause(_limit);
        return requete;
    }

    /**
     * The logical name differs from the resource name in getNomFichierWDR only by letter case.
     */
    public String getNomLogique() {
        return "REQ_ServicesSelonVilleCommune";
    }
}
