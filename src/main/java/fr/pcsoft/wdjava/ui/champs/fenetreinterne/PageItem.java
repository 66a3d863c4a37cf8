package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Classe pour représenter une page de la fenêtre interne
 * 
 */
public class PageItem
  {
    private String name;
    private WDObjet[] parameters;
    private WDFenetreInterne fenetreInterne = null;
    private int position = -1;

    PageItem(String pName,
             WDObjet[] pParameters)
      {
        name = pName;
        parameters = pParameters;
      }

    /**
     * Clone le tableau de paramètre
     * <p>
     * @return WDObjet[] Tableau de paramètre de la page
     */
    public final WDObjet[] getParameters()
      {
        WDObjet[] parametres = null;

        if (parameters != null)
          {
            int nbParam = parameters.length;
            parametres = new WDObjet[nbParam];
            System.arraycopy(parameters, 0, parametres, 0, nbParam);
          }

        return parametres;
      }

    /**
     * Permet de libérer un objet PageItem
     */
    public void release()
      {
        name = null;
        parameters = null;
        fenetreInterne = null;
      }

    public final void setFenetreInterne(WDFenetreInterne fi)
      {
        fenetreInterne = fi;
      }

    final void setPosition(int pPosition)
      {
        position = pPosition;
      }

    public final String getName()
      {
        return name;
      }

    public final WDFenetreInterne getFenetreInterne()
      {
        return fenetreInterne;
      }

    public final int getPosition()
      {
        return position;
      }
  }
