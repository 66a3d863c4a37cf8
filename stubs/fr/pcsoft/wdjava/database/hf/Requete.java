package fr.pcsoft.wdjava.database.hf;

/** Stand-in for the framework's query object, named by a data source's search signature. */
public class Requete {
}
