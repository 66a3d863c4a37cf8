/*
 * Describes one stored query over the single file Service. It returns 19 columns, keeping only
 * rows whose Ville, SousCategorie and Etat equal three named parameters. The getters report the
 * file name and alias, the raw resource id and name, the logical name and the SQL text. initArbre
 * rebuilds the same query as a tree: a Select of columns, a From with the one file, a Where of
 * nested AND and equality nodes, and a Limit. The SQL string and the tree must stay in step, so a
 * column or condition changed in one must also be changed in the other.
 */
package com.priteria.chapchapservices.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ServicesSelonVille extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier( int indice )
	{
		// Only index 0 is mapped, because the query reads exactly one file; any other index falls
		// out of the switch and gets null.
		switch(indice)
		{
			case 0: return "Service"; 
		}
		return null;
	}
	@Override
	public String getNomFichier( int indice )
	{
		// The file name and its alias are both "Service", so this switch mirrors getAliasFichier
		// case for case.
		switch(indice)
		{
			case 0: return "Service"; 
		}
		return null;
	}
	@Override
	public int getIdWDR()
	{
		// Points at the Android raw resource generated for this query, whose name getNomFichierWDR
		// returns as a plain string; renaming that resource means changing both methods.
		return com.priteria.chapchapservices.R.raw.req_servicesselonville;
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_servicesselonville";
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_ServicesSelonVille";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The placeholders carry a numeric suffix (#0, #1, #2) giving each parameter's position in
		// the order it appears; the tree built in initArbre names the same parameters without that
		// suffix.
		return " SELECT  Service.IDService AS IDService,\t Service.CodeService AS CodeService,\t Service.Profil AS Profil,\t Service.NomEntreprise AS NomEntreprise,\t Service.NomService AS NomService,\t Service.Categorie AS Categorie,\t Service.SousCategorie AS SousCategorie,\t Service.Ville AS Ville,\t Service.Commune AS Commune,\t Service.Quartier AS Quartier,\t Service.Repere AS Repere,\t Service.Telephone AS Telephone,\t Service.Email AS Email,\t Service.SiteWeb AS SiteWeb,\t Service.GpsLongitude AS GpsLongitude,\t Service.GpsLatitude AS GpsLatitude,\t Service.CodeClient AS CodeClient,\t Service.Photo AS Photo,\t Service.Etat AS Etat  FROM  Service  WHERE   Service.Ville = {ParamVille#0} AND\tService.SousCategorie = {ParamSousCategorie#1} AND\tService.Etat = {ParamEtat#2}";
	}

	/**
	 * Builds a new tree on every call from local variables only, so the class keeps no state
	 * between calls.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {

		// These locals are reused as scratch slots: each node is attached to its parent before its
		// variable is reassigned, and reordering those steps would attach the wrong node.
		Requete requete = null;
		Select select = null;
		From from = null;
		Where where = null;
		Limit limit = null;
		Rubrique rubrique = null;
		Fichier fichier = null;
		Expression expression = null;
		Expression exp1 = null;
		Expression exp2 = null;
		Parametre parametre = null;

		// SELECT
		select = new Select();
		select.setType(1);

		// Each Rubrique carries the column name, its alias and the owning file's name and alias.
		// The 19 columns are added in the same order as the SELECT list in getCodeSQLOriginal.
		rubrique = new Rubrique();
		rubrique.setNom("IDService");
		rubrique.setAlias("IDService");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("CodeService");
		rubrique.setAlias("CodeService");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Profil");
		rubrique.setAlias("Profil");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("NomEntreprise");
		rubrique.setAlias("NomEntreprise");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("NomService");
		rubrique.setAlias("NomService");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Categorie");
		rubrique.setAlias("Categorie");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("SousCategorie");
		rubrique.setAlias("SousCategorie");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Ville");
		rubrique.setAlias("Ville");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Commune");
		rubrique.setAlias("Commune");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Quartier");
		rubrique.setAlias("Quartier");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Repere");
		rubrique.setAlias("Repere");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Telephone");
		rubrique.setAlias("Telephone");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Email");
		rubrique.setAlias("Email");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("SiteWeb");
		rubrique.setAlias("SiteWeb");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("GpsLongitude");
		rubrique.setAlias("GpsLongitude");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("GpsLatitude");
		rubrique.setAlias("GpsLatitude");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("CodeClient");
		rubrique.setAlias("CodeClient");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Photo");
		rubrique.setAlias("Photo");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Etat");
		rubrique.setAlias("Etat");
		rubrique.setNomFichier("Service");
		rubrique.setAliasFichier("Service");
		select.ajouterElement(rubrique);


		// FROM
		from = new From();

		// The one FROM entry uses the same name and alias that getNomFichier and getAliasFichier
		// return for index 0.
		fichier = new Fichier();
		fichier.setNom("Service");
		fichier.setAlias("Service");
		from.ajouterElement(fichier);


		// Clauses are appended in the order select, from, where, limit, which is also the order of
		// the SQL text.
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		// WHERE
		expression = new Expression(24, "AND", "Service.Ville = {ParamVille}\r\n\tAND\tService.SousCategorie = {ParamSousCategorie}\r\n\tAND\tService.Etat = {ParamEtat}");

			// The three ANDed conditions are grouped to the left. Tracing the text "A AND B AND
			// C", the outer node holds (A AND B) as its first child and C as its second, and exp1
			// is the (A AND B) node.
			exp1 = new Expression(24, "AND", "Service.Ville = {ParamVille}\r\n\tAND\tService.SousCategorie = {ParamSousCategorie}");

				// Each equality node receives the column first and then the parameter. The column
				// name here is qualified as "Service.Ville", while its alias stays unqualified.
				exp2 = new Expression(9, "=", "Service.Ville = {ParamVille}");

					rubrique = new Rubrique();
					rubrique.setNom("Service.Ville");
					rubrique.setAlias("Ville");
					rubrique.setNomFichier("Service");
					rubrique.setAliasFichier("Service");
					exp2.ajouterElement(rubrique);

					parametre = new Parametre();
					parametre.setNom("ParamVille");
					exp2.ajouterElement(parametre);

				// The Ville comparison is attached before exp2 is reused for the SousCategorie
				// comparison.
				exp1.ajouterElement(exp2);

				exp2 = new Expression(9, "=", "Service.SousCategorie = {ParamSousCategorie}");

					rubrique = new Rubrique();
					rubrique.setNom("Service.SousCategorie");
					rubrique.setAlias("SousCategorie");
					rubrique.setNomFichier("Service");
					rubrique.setAliasFichier("Service");
					exp2.ajouterElement(rubrique);

					parametre = new Parametre();
					parametre.setNom("ParamSousCategorie");
					exp2.ajouterElement(parametre);

				exp1.ajouterElement(exp2);

			// The inner AND becomes the outer node's first child before exp1 is reassigned to the
			// Etat comparison below.
			expression.ajouterElement(exp1);

			// This comparison is added straight to the outer node as its second child, completing
			// (Ville AND SousCategorie) AND Etat.
			exp1 = new Expression(9, "=", "Service.Etat = {ParamEtat}");

				rubrique = new Rubrique();
				rubrique.setNom("Service.Etat");
				rubrique.setAlias("Etat");
				rubrique.setNomFichier("Service");
				rubrique.setAliasFichier("Service");
				exp1.ajouterElement(rubrique);

				parametre = new Parametre();
				parametre.setNom("ParamEtat");
				exp1.ajouterElement(parametre);

			// Attaching the full condition tree to a Where clause only after both children exist
			// keeps that clause complete when it is added.
			expression.ajouterElement(exp1);

		where = new Where();
		where.ajouterElement(expression);

		requete.ajouterClause(where);

		// LIMIT
		limit = new Limit();
		// The count, offset and type are all zero; the SQL text from getCodeSQLOriginal carries no
		// LIMIT part.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);

		// The caller receives the fully assembled tree, with its four clauses already attached.
		return requete;
	}
}
