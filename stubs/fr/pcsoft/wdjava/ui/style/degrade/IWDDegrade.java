package fr.pcsoft.wdjava.ui.style.degrade;

/** Stand-in for the framework's gradient background, which nothing here draws. */
public interface IWDDegrade {
}
