package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Stand-in for the framework's description of a query of the project. The query runs from its SQL
 * text (WDBaseHF.executerRequete); the parsed tree that initArbre builds is read by nothing here,
 * so its nodes keep none of their values.
 */
public abstract class WDDescRequeteWDR {
    public abstract String getNomLogique();

    public abstract String getCodeSQLOriginal();

    public abstract int getIdWDR();

    public abstract String getNomFichierWDR();

    public abstract String getNomFichier(int indice);

    public abstract String getAliasFichier(int indice);

    public abstract Requete initArbre() throws WDInvalidSQLException;

    public static class Noeud {
        public void setNom(String nom) {
        }

        public void setAlias(String alias) {
        }

        public void setNomFichier(String nomFichier) {
        }

        public void setAliasFichier(String aliasFichier) {
        }

        public void setType(int type) {
        }

        public void ajouterElement(Noeud element) {
        }
    }

    public static class Requete extends Noeud {
        public Requete(int type) {
        }

        public void ajouterClause(Noeud clause) {
        }
    }

    public static class Select extends Noeud {
    }

    public static class From extends Noeud {
    }

    public static class Where extends Noeud {
    }

    public static class Rubrique extends Noeud {
    }

    public static class Fichier extends Noeud {
    }

    public static class Parametre extends Noeud {
    }

    public static class Expression extends Noeud {
        public Expression(int operateur, String symbole, String texte) {
        }
    }

    public static class Literal extends Noeud {
        public void setValeur(String valeur) {
        }

        public void setTypeWL(int typeWL) {
        }
    }

    public static class Limit extends Noeud {
        public void setNbEnregs(int nbEnregs) {
        }

        public void setOffset(int offset) {
        }
    }
}
