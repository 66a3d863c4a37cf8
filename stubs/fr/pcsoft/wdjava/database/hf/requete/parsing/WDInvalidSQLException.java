package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Stand-in for the framework's error on a query that cannot be parsed. */
public class WDInvalidSQLException extends Exception {
}
