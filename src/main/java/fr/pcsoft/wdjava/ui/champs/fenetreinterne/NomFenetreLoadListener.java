package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

class NomFenetreLoadListener implements FenetreInterneListener
{
  /**
   * Référence sur le champ fenêtre interne associé.
   */
  final ChampFenetreInterneBase champ;
  /**
   * Référence sur le nom de la fenêtre à charger.
   */
  final String nomFenetre;

  @Override
  public void onFinInit(FenetreInterneBase _fenetre)
  {
  }

  @Override
  public void onLoad(FenetreInterneBase _fenetre)
  {
    _fenetre.removeListener(this);
    if (champ.fenetreInterneChargee == null)
    {
      champ.setFenetreInterne(nomFenetre, null);
    }
  }

  @Override
  public void onRelease(FenetreInterneBase _fenetre)
  {
  }

  NomFenetreLoadListener(ChampFenetreInterneBase _champ, String _nomFenetre)
  {
    champ = _champ;
    nomFenetre = _nomFenetre;
  }
}
