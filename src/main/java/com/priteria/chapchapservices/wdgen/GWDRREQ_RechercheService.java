/*
 * Describes a query over the Service file as an object tree. The query returns twelve columns of
 * the rows whose Ville, Commune and SousCategorie each equal a value the caller supplies.
 * initArbre builds that tree clause by clause and returns it. The other methods give the same
 * query as SQL text, the name and alias of its single file at index 0, the raw resource id and
 * name tied to it, and its logical name. No fields are kept, so each initArbre call builds a new
 * tree.
 */
package com.priteria.chapchapservices.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_RechercheService extends WDDescRequeteWDR {
	/**
	 * Builds the tree top down. Each node is filled before it is added to its parent, and each
	 * clause joins the root only after its children, in the order Select, From, Where, Limit.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Requete o_CSelect;
		Select c0;
		Rubrique c0_0;
		Rubrique c1;
		Rubrique c2;
	
		Rubrique c3;
		Rubrique c4;
		Rubrique c5;
		Rubrique c6;
		Rubrique c7;
		Rubrique c8;
		Rubrique c9;
		Rubrique c10;
		Rubrique c11;
		From c13;
		Fichier c13_0;
		Where c15;
		Expression c15_0;
		Expression c15_0_0;
		Expression c15_0_0_0;
		Rubrique c15_0_0_0_0;
		Parametre c15_0_0_0_1;
		Expression c15_0_0_1;
		Rubrique c15_0_0_1_0;
		Parametre c15_0_0_1_1;
		Expression c15_0_1;
		Rubrique c15_0_1_0;
		Parametre c15_0_1_1;
		Limit c17;

		o_CSelect = new Requete(1);

		c0 = new Select();
		c0.setType(1);
		// Each selected column is a Rubrique holding its bare column name, its result alias, and
		// Service as both file name and file alias; they are added in the same order as in
		// getCodeSQLOriginal.
		c0_0 = new Rubrique();
		c0_0.setNom("IDService");
		c0_0.setAlias("IDService");
		c0_0.setNomFichier("Service");
		c0_0.setAliasFichier("Service");
		c0.ajouterElement(c0_0);
		c1 = new Rubrique();
		c1.setNom("NomService");
		// This is the only column whose alias differs from its name, so results expose NomService
		// under Nom.
		c1.setAlias("Nom");
		c1.setNomFichier("Service");
		c1.setAliasFichier("Service");
		c0.ajouterElement(c1);
		c2 = new Rubrique();
		c2.setNom("Categorie");
		c2.setAlias("Categorie");
		c2.setNomFichier("Service");
		c2.setAliasFichier("Service");
		c0.ajouterElement(c2);
		c3 = new Rubrique();
		c3.setNom("SousCategorie");
		c3.setAlias("SousCategorie");
		c3.setNomFichier("Service");
		c3.setAliasFichier("Service");
		c0.ajouterElement(c3);
		c4 = new Rubrique();
		c4.setNom("Ville");
		c4.setAlias("Ville");
		c4.setNomFichier("Service");
		c4.setAliasFichier("Service");
		c0.ajouterElement(c4);
		c5 = new Rubrique();
		c5.setNom("Commune");
		c5.setAlias("Commune");
		c5.setNomFichier("Service");
		c5.setAliasFichier("Service");
		c0.ajouterElement(c5);
		c6 = new Rubrique();
		c6.setNom("Quartier");
		c6.setAlias("Quartier");
		c6.setNomFichier("Service");
		c6.setAliasFichier("Service");
		c0.ajouterElement(c6);
		c7 = new Rubrique();
		c7.setNom("Repere");
		c7.setAlias("Repere");
		c7.setNomFichier("Service");
		c7.setAliasFichier("Service");
		c0.ajouterElement(c7);
		c8 = new Rubrique();
		c8.setNom("Telephone");
		c8.setAlias("Telephone");
		c8.setNomFichier("Service");
		c8.setAliasFichier("Service");
		c0.ajouterElement(c8);
		c9 = new Rubrique();
		c9.setNom("GpsLongitude");
		c9.setAlias("GpsLongitude");
		c9.setNomFichier("Service");
		c9.setAliasFichier("Service");
		c0.ajouterElement(c9);
		c10 = new Rubrique();
		c10.setNom("GpsLatitude");
		c10.setAlias("GpsLatitude");
		c10.setNomFichier("Service");
		c10.setAliasFichier("Service");
		c0.ajouterElement(c10);
		c11 = new Rubrique();
		c11.setNom("CodeClient");
		c11.setAlias("CodeClient");
		c11.setNomFichier("Service");
		c11.setAliasFichier("Service");
		c0.ajouterElement(c11);
		o_CSelect.ajouterClause(c0);
		// The query reads a single file, Service, aliased as itself; getNomFichier and
		// getAliasFichier report it at index 0.
		c13 = new From();
		c13_0 = new Fichier();
		c13_0.setNom("Service");
		c13_0.setAlias("Service");
		c13.ajouterElement(c13_0);
		o_CSelect.ajouterClause(c13);
		c15 = new Where();
		// The condition nests to the left: the outer AND joins the inner AND of the Ville and
		// Commune tests with the SousCategorie test, so a row matches only when all three
		// equalities hold. Each node also keeps its source text, which has to stay in step with
		// its children.
		c15_0 = new Expression(24, "AND",
    "Service.Ville = {ParamVille}\r\n\tAND\tService.Commune = {ParamCommune}\r\n\tAND\tService.SousCategorie = {ParamSousCategorie}");
		c15_0_0 = new Expression(24, "AND",
    "Service.Ville = {ParamVille}\r\n\tAND\tService.Commune = {ParamCommune}");
		c15_0_0_0 = new Expression(9, "=",
    "Service.Ville = {ParamVille}");
		// Columns in the Where clause use the qualified name Service.Ville, unlike the bare names
		// in the Select list, and keep the short name as alias.
		c15_0_0_0_0 = new Rubrique();
		c15_0_0_0_0.setNom("Service.Ville");
		c15_0_0_0_0.setAlias("Ville");
		c15_0_0_0_0.setNomFichier("Service");
		c15_0_0_0_0.setAliasFichier("Service");
		c15_0_0_0.ajouterElement(c15_0_0_0_0);
		// Each comparison takes its column first, then its value; the parameter is named without
		// the #0, #1, #2 position suffix used in the SQL text.
		c15_0_0_0_1 = new Parametre();
		c15_0_0_0_1.setNom("ParamVille");
		c15_0_0_0.ajouterElement(c15_0_0_0_1);
		c15_0_0.ajouterElement(c15_0_0_0);
		c15_0_0_1 = new Expression(9, "=",
    "Service.Commune = {ParamCommune}");
		c15_0_0_1_0 = new Rubrique();
		c15_0_0_1_0.setNom("Service.Commune");
		c15_0_0_1_0.setAlias("Commune");
		c15_0_0_1_0.setNomFichier("Service");
		c15_0_0_1_0.setAliasFichier("Service");
		c15_0_0_1.ajouterElement(c15_0_0_1_0);
		c15_0_0_1_1 = new Parametre();
		c15_0_0_1_1.setNom("ParamCommune");
		c15_0_0_1.ajouterElement(c15_0_0_1_1);
		c15_0_0.ajouterElement(c15_0_0_1);
		c15_0.ajouterElement(c15_0_0);
		c15_0_1 = new Expression(9, "=",
    "Service.SousCategorie = {ParamSousCategorie}");
		c15_0_1_0 = new Rubrique();
		c15_0_1_0.setNom("Service.SousCategorie");
		c15_0_1_0.setAlias("SousCategorie");
		c15_0_1_0.setNomFichier("Service");
		c15_0_1_0.setAliasFichier("Service");
		c15_0_1.ajouterElement(c15_0_1_0);
		c15_0_1_1 = new Parametre();
		c15_0_1_1.setNom("ParamSousCategorie");
		c15_0_1.ajouterElement(c15_0_1_1);
		c15_0.ajouterElement(c15_0_1);
		c15.ajouterElement(c15_0);
		o_CSelect.ajouterClause(c15);
		// The Limit clause is always attached, with type, count and offset all set to 0.
		c17 = new Limit();
		c17.setType(0);
		c17.setNbEnregs(0);
		c17.setOffset(0);
		o_CSelect.ajouterClause(c17);

		return o_CSelect;
	}

	/**
	 * Only index 0 is known; any other index falls through the switch and yields null, as in
	 * getNomFichier.
	 */
	public String getAliasFichier(int i_Indice) {
		switch (i_Indice) {
			case 0 :
				return "Service";
		}
		return null;
	}

	/**
	 * Gives the same query as text; its columns, aliases and conditions must match the tree from
	 * initArbre, with parameters numbered in the order they occur.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  Service.IDService AS IDService,\t Service.NomService AS Nom,\t Service.Categorie AS Categorie,\t Service.SousCategorie AS SousCategorie,\t Service.Ville AS Ville,\t Service.Commune AS Commune,\t Service.Quartier AS Quartier,\t Service.Repere AS Repere,\t Service.Telephone AS Telephone,\t Service.GpsLongitude AS GpsLongitude,\t Service.GpsLatitude AS GpsLatitude,\t Service.CodeClient AS CodeClient  FROM  Service  WHERE   Service.Ville = {ParamVille#0} AND\tService.Commune = {ParamCommune#1} AND\tService.SousCategorie = {ParamSousCategorie#2}";
	}

	@Override
	public int getIdWDR() {
		return com.priteria.chapchapservices.R.raw.req_rechercheservice;
	}

	public String getNomFichier(int i_Indice) {
		switch (i_Indice) {
			case 0 :
				return "Service";
		}
		return null;
	}

	public String getNomFichierWDR() {
		return "req_rechercheservice";
	}

	public String getNomLogique() {
		return "REQ_RechercheService";
	}

}
