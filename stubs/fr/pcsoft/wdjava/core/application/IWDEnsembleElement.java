package fr.pcsoft.wdjava.core.application;

/** Stand-in for the framework's set of elements (a window belongs to its project). */
public interface IWDEnsembleElement {
}
