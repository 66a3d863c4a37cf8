/*
 * Describes a query over the Service file as an object tree. The query returns nineteen columns of
 * the rows whose CodeClient equals a value the caller supplies and whose Etat equals the fixed
 * text 'En attente de paiement'. initArbre builds the tree and returns it. The other methods give
 * the same query as SQL text, the name and alias of its single file at index 0, the raw resource
 * id and name tied to it, and its logical name. Each initArbre call builds a new tree, and calls
 * share no state.
 */
package com.priteria.chapchapservices.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ServiceSelonClientEtEtat extends WDDescRequeteWDR {
	/**
	 * Builds the tree top down in the order Select, From, Where, Limit, adding each node to its
	 * parent only once its own children are in place.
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
		Rubrique c12;
	
		Rubrique c13;
		Rubrique c14;
		Rubrique c15;
		Rubrique c16;
		Rubrique c17;
		From c18;
		Fichier c18_0;
		Where c20;
		Expression c20_0;
		Expression c20_0_0;
		Rubrique c20_0_0_0;
		Parametre c20_0_0_1;
		Expression c20_0_1;
		Rubrique c20_0_1_0;
		Literal c20_0_1_1;
		Limit c21;

		o_CSelect = new Requete(1);

		c0 = new Select();
		c0.setType(1);
		// Every selected column has the same name and alias and belongs to the file Service; the
		// order here is the order of the columns in getCodeSQLOriginal.
		c0_0 = new Rubrique();
		c0_0.setNom("IDService");
		c0_0.setAlias("IDService");
		c0_0.setNomFichier("Service");
		c0_0.setAliasFichier("Service");
		c0.ajouterElement(c0_0);
		c1 = new Rubrique();
		c1.setNom("CodeService");
		c1.setAlias("CodeService");
		c1.setNomFichier("Service");
		c1.setAliasFichier("Service");
		c0.ajouterElement(c1);
		c2 = new Rubrique();
		c2.setNom("Profil");
		c2.setAlias("Profil");
		c2.setNomFichier("Service");
		c2.setAliasFichier("Service");
		c0.ajouterElement(c2);
		c3 = new Rubrique();
		c3.setNom("NomEntreprise");
		c3.setAlias("NomEntreprise");
		c3.setNomFichier("Service");
		c3.setAliasFichier("Service");
		c0.ajouterElement(c3);
		c4 = new Rubrique();
		c4.setNom("NomService");
		c4.setAlias("NomService");
		c4.setNomFichier("Service");
		c4.setAliasFichier("Service");
		c0.ajouterElement(c4);
		c5 = new Rubrique();
		c5.setNom("Categorie");
		c5.setAlias("Categorie");
		c5.setNomFichier("Service");
		c5.setAliasFichier("Service");
		c0.ajouterElement(c5);
		c6 = new Rubrique();
		c6.setNom("SousCategorie");
		c6.setAlias("SousCategorie");
		c6.setNomFichier("Service");
		c6.setAliasFichier("Service");
		c0.ajouterElement(c6);
		c7 = new Rubrique();
		c7.setNom("Ville");
		c7.setAlias("Ville");
		c7.setNomFichier("Service");
		c7.setAliasFichier("Service");
		c0.ajouterElement(c7);
		c8 = new Rubrique();
		c8.setNom("Commune");
		c8.setAlias("Commune");
		c8.setNomFichier("Service");
		c8.setAliasFichier("Service");
		c0.ajouterElement(c8);
		c9 = new Rubrique();
		c9.setNom("Quartier");
		c9.setAlias("Quartier");
		c9.setNomFichier("Service");
		c9.setAliasFichier("Service");
		c0.ajouterElement(c9);
		c10 = new Rubrique();
		c10.setNom("Repere");
		c10.setAlias("Repere");
		c10.setNomFichier("Service");
		c10.setAliasFichier("Service");
		c0.ajouterElement(c10);
		c11 = new Rubrique();
		c11.setNom("Telephone");
		c11.setAlias("Telephone");
		c11.setNomFichier("Service");
		c11.setAliasFichier("Service");
		c0.ajouterElement(c11);
		c12 = new Rubrique();
		c12.setNom("Email");
		c12.setAlias("Email");
		c12.setNomFichier("Service");
		c12.setAliasFichier("Service");
		c0.ajouterElement(c12);
		c13 = new Rubrique();
		c13.setNom("SiteWeb");
		c13.setAlias("SiteWeb");
		c13.setNomFichier("Service");
		c13.setAliasFichier("Service");
		c0.ajouterElement(c13);
		c14 = new Rubrique();
		c14.setNom("GpsLongitude");
		c14.setAlias("GpsLongitude");
		c14.setNomFichier("Service");
		c14.setAliasFichier("Service");
		c0.ajouterElement(c14);
		c15 = new Rubrique();
		c15.setNom("GpsLatitude");
		c15.setAlias("GpsLatitude");
		c15.setNomFichier("Service");
		c15.setAliasFichier("Service");
		c0.ajouterElement(c15);
		c16 = new Rubrique();
		c16.setNom("CodeClient");
		c16.setAlias("CodeClient");
		c16.setNomFichier("Service");
		c16.setAliasFichier("Service");
		c0.ajouterElement(c16);
		c17 = new Rubrique();
		c17.setNom("Photo");
		c17.setAlias("Photo");
		c17.setNomFichier("Service");
		c17.setAliasFichier("Service");
		c0.ajouterElement(c17);
		// Etat is declared here rather than with the other locals. It is added last, after Photo,
		// which makes nineteen columns and matches the end of the SQL column list.
		Rubrique c17_1 = new Rubrique();
		c17_1.setNom("Etat");
		c17_1.setAlias("Etat");
		c17_1.setNomFichier("Service");
		c17_1.setAliasFichier("Service");
		c0.ajouterElement(c17_1);
		o_CSelect.ajouterClause(c0);
		c18 = new From();
		c18_0 = new Fichier();
		c18_0.setNom("Service");
		c18_0.setAlias("Service");
		c18.ajouterElement(c18_0);
		o_CSelect.ajouterClause(c18);
		c20 = new Where();
		// Only CodeClient comes from the caller; the Etat test compares against a constant, so the
		// query takes a single parameter. The same Etat string appears in this node text, the
		// inner expression text, the Literal value and the SQL text, and all four must change
		// together.
		c20_0 = new Expression(24, "AND",
    "Service.CodeClient = {ParamCodeClient}\r\n\tAND\tService.Etat = 'En attente de paiement'");
		c20_0_0 = new Expression(9, "=",
    "Service.CodeClient = {ParamCodeClient}");
		// In the Where clause the column uses its qualified name, with the short name as alias.
		c20_0_0_0 = new Rubrique();
		c20_0_0_0.setNom("Service.CodeClient");
		c20_0_0_0.setAlias("CodeClient");
		c20_0_0_0.setNomFichier("Service");
		c20_0_0_0.setAliasFichier("Service");
		c20_0_0.ajouterElement(c20_0_0_0);
		// The parameter is named without the #0 suffix that the SQL text adds.
		c20_0_0_1 = new Parametre();
		c20_0_0_1.setNom("ParamCodeClient");
		c20_0_0.ajouterElement(c20_0_0_1);
		c20_0.ajouterElement(c20_0_0);
		c20_0_1 = new Expression(9, "=",
    "Service.Etat = 'En attente de paiement'");
		c20_0_1_0 = new Rubrique();
		c20_0_1_0.setNom("Service.Etat");
		c20_0_1_0.setAlias("Etat");
		c20_0_1_0.setNomFichier("Service");
		c20_0_1_0.setAliasFichier("Service");
		c20_0_1.ajouterElement(c20_0_1_0);
		// The right side of the Etat test is a Literal, not a Parametre, and holds the text
		// without quotes; the quotes appear only in the expression text and the SQL text.
		c20_0_1_1 = new Literal();
		c20_0_1_1.setValeur("En attente de paiement");
		c20_0_1_1.setTypeWL(19);
		c20_0_1.ajouterElement(c20_0_1_1);
		c20_0.ajouterElement(c20_0_1);
		c20.ajouterElement(c20_0);
		o_CSelect.ajouterClause(c20);
		// The Limit clause is added with type, count and offset all 0, as in the search query of
		// this package.
		c21 = new Limit();
		c21.setType(0);
		c21.setNbEnregs(0);
		c21.setOffset(0);
		o_CSelect.ajouterClause(c21);

		return o_CSelect;
	}

	/**
	 * Index 0 is the only file; any other index yields null, here and in getNomFichier.
	 */
	public String getAliasFichier(int i_Indice) {
		switch (i_Indice) {
			case 0 :
				return "Service";
		}
		return null;
	}

	/**
	 * Gives the text form of the tree built by initArbre, with ParamCodeClient numbered #0 and the
	 * Etat value written inline.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  Service.IDService AS IDService,\t Service.CodeService AS CodeService,\t Service.Profil AS Profil,\t Service.NomEntreprise AS NomEntreprise,\t Service.NomService AS NomService,\t Service.Categorie AS Categorie,\t Service.SousCategorie AS SousCategorie,\t Service.Ville AS Ville,\t Service.Commune AS Commune,\t Service.Quartier AS Quartier,\t Service.Repere AS Repere,\t Service.Telephone AS Telephone,\t Service.Email AS Email,\t Service.SiteWeb AS SiteWeb,\t Service.GpsLongitude AS GpsLongitude,\t Service.GpsLatitude AS GpsLatitude,\t Service.CodeClient AS CodeClient,\t Service.Photo AS Photo,\t Service.Etat AS Etat  FROM  Service  WHERE   Service.CodeClient = {ParamCodeClient#0} AND\tService.Etat = 'En attente de paiement'";
	}

	/**
	 * Returns the id of the raw resource req_serviceselonclientetetat, the same name that
	 * getNomFichierWDR returns.
	 */
	@Override
	public int getIdWDR() {
		return com.priteria.chapchapservices.R.raw.req_serviceselonclientetetat;
	}

	public String getNomFichier(int i_Indice) {
		switch (i_Indice) {
			case 0 :
				return "Service";
		}
		return null;
	}

	public String getNomFichierWDR() {
		return "req_serviceselonclientetetat";
	}

	public String getNomLogique() {
		return "REQ_ServiceSelonClientEtEtat";
	}

}
