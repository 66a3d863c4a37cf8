package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;

class DelayedParamsRunnable implements Runnable
{
  /**
   * Référence sur le champ fenêtre interne associé.
   */
  final WDChampFenetreInterneExt champ;
  /**
   * Référence sur fenêtre interne cible.
   */
  final WDFenetreInterne fenetreInterne;
  /**
   * Paramètres passés à la fenêtre interne.
   */
  final WDObjet[] params;

  DelayedParamsRunnable(WDChampFenetreInterneExt _champ, WDFenetreInterne _fi, WDObjet[] _params)
  {
    champ = _champ;
    fenetreInterne = _fi;
    params = _params;
  }

  @Override
  public void run()
  {
    if (!fenetreInterne.isReleased())
    {
      champ.executerFenetreInterne(fenetreInterne, params);
    }
  }
}
