/*
 * Drives a FichierPagerAdapter from a database file, keeping three page slots on the adapter:
 * previous, current and next. Each slot holds a record number and the internal window loaded for
 * that record. Before the slots shift, the current page's window is written back to its record
 * with applyPage. Then the cursor is placed on a neighbour record and moved one step, forward in
 * the browse direction or backward against it, and a page is built from the record reached. Each
 * move saves the record that was current on entry and reads it again in finally, when there was
 * one. Search, filter and value lookup do nothing.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.ModeParcours;
import fr.pcsoft.wdjava.database.hf.Requete;
import fr.pcsoft.wdjava.ui.navigation.source.NavigateurSource;

public class PageNavigator extends NavigateurSource
{
  final FichierPagerAdapter adapter;

  /**
   * Jumps to the 0-based rank: saves the current page, clears all three slots, reads the first
   * record, then advances _rang records. For example, rank 3 lands on the fourth record. A rank
   * outside the record count leaves the slots as they were.
   */
  @Override
  public void allerA(int _rang)
  {
    if (!isSourceValide())
      return;
    int enrCourant = getNumEnrCourant();
    try
    {
      actualiserSource();
      if (_rang >= 0 && _rang < getNbEnr())
      {
        if (adapter.pageCurrent != null)
          applyPage(adapter.pageCurrent);
        adapter.pageNext = adapter.pagePrevious = adapter.pageCurrent = null;
        if (contexteHF.lirePremier(fichier, sensParcours, true, 16384L))
        {
          if (!contexteHF.enDehors())
          {
            if (_rang != 0)
            {
              if (!contexteHF.avancer(fichier, sensParcours, true, _rang, 0))
                return;
              if (contexteHF.enDehors())
                return;
            }
            adapter.pageCurrent = createPageItem();
          }
        }
      }
    }
    finally
    {
      // Runs on every return path, including early returns after a failed advance.
      if (enrCourant >= 0)
        contexteHF.lire(enrCourant, 0);
    }
  }

  /**
   * Returns the page after the current one, or null when there is no current page or the advance
   * leaves the file. If a next page already exists, the window shifts: current becomes previous,
   * next becomes current, and a new next is read one record past the old next.
   */
  final IndexedPageItem getNextPage()
  {
    if (!isSourceValide())
      return null;
    if (adapter.pageCurrent != null)
    {
      int enrCourant = getNumEnrCourant();
      try
      {
        if (adapter.pageNext != null)
        {
          // Saves the edits of the page that is about to become previous, before the cursor moves.
          applyPage(adapter.pageCurrent);
          if (contexteHF.lire(adapter.pageNext.getIndex(), 2))
          {
            if (contexteHF.avancer(fichier, sensParcours, true, 1, 0))
            {
              if (contexteHF.enDehors())
                return null;
              adapter.pagePrevious = adapter.pageCurrent;
              adapter.pageCurrent = adapter.pageNext;
              adapter.pageNext = createPageItem();
              return adapter.pageNext;
            }
          }
        }
        else
        {
          // With no next page yet, only the next slot is filled, one record after the current one,
          // and current does not move.
          if (contexteHF.lire(adapter.pageCurrent.getIndex(), 2))
          {
            if (contexteHF.avancer(fichier, sensParcours, true, 1, 0))
            {
              if (contexteHF.enDehors())
                return null;
              adapter.pageNext = createPageItem();
              return adapter.pageNext;
            }
          }
        }
      }
      finally
      {
        if (enrCourant >= 0)
          contexteHF.lire(enrCourant, 0);
      }
    }
    return null;
  }
  
  /**
   * Notification du changement de page de la vue sur une page item donnée par le navigator.
   * @param _page
   * La page mise en place par le navigator et mise à jour dans la vue.
   */
  public final void notifyPageChanged(IndexedPageItem _page)
  {
    // Record numbers of 0 or less are ignored.
    int _recno = _page.getIndex();
    // Seuls les enregistrements existants nous intéressent
    if(_recno>0)
    {
      adapter.pageManager.notifierPageServie(Integer.valueOf(_recno));
    }
  }
  
  @Override
  public int getRang(boolean _suivant)
  {
    // _suivant plays no part in the result.
    return getIndiceCourant();
  }

  @Override
  public int rechercher(Requete _requete, String _critere, int _index, int _sens)
  {
    return 0;
  }

  @Override
  public void filtrer(String _critere)
  {
  }

  @Override
  public void chargerPremier()
  {
    if (!isSourceValide())
      return;
    if (contexteHF.lirePremier(fichier, sensParcours, true, 16384L))
    {
      if (!contexteHF.enDehors())
        adapter.pageCurrent = createPageItem();
    }
  }

  public PageNavigator(FichierPagerAdapter _adapter)
  {
    super();
    adapter = _adapter;
  }

  @Override
  public Object getValeur(int _rang)
  {
    return null;
  }

  /**
   * Builds a page for the record under the cursor, so it must be called right after positioning.
   * The page's index is the current record number. If the window loads, the record buffer is
   * copied into its variables. A page whose window fails to load keeps no window.
   */
  private IndexedPageItem createPageItem()
  {
    if (!isSourceValide())
      return null;
    IndexedPageItem page = new IndexedPageItem(adapter.fichier.nomFenetreInterne, getNumEnrCourant());
    // Recherche d'une fenêtre associée à l'enregistrement
    WDFenetreInterne fenetreIntegree = adapter.fichier.chargerFenetreInterne(page.getName(), null);
    if (fenetreIntegree != null)
    {
      // On a charger la fenêtre avec succès, sauvegarde des valeurs du buffer
      // dans ses variables
      fenetreIntegree.sourceToScreen(getBuffer());
      // Association de la fenêtre à la page
      page.setFenetreInterne(fenetreIntegree);
    }
    return page;
  }

  /**
   * Writes a page's window back to its record: reads the record by index, copies the screen values
   * into the buffer, then rewrites the record. Pages with no window are skipped.
   */
  public final void applyPage(IndexedPageItem pageItem)
  {
    if (!isSourceValide())
      return;
    WDFenetreInterne fenetreIntegree = pageItem.getFenetreInterne();
    if (fenetreIntegree != null)
    {
      if (contexteHF.lire(pageItem.getIndex(), 2))
      {
        // Application des données de la fenêtre dans le buffer
        fenetreIntegree.screenToSource(getBuffer());
        // Ecriture physique de l'enregistrement en base
        contexteHF.modifier(0L, 0L);
      }
    }
  }

  /**
   * Mirror of getNextPage that moves against the browse direction. When a previous page exists,
   * next takes the old current, current takes the old previous, and a new previous is read one
   * record before it.
   */
  final IndexedPageItem getPreviousPage()
  {
    if (!isSourceValide())
      return null;
    if (adapter.pageCurrent != null)
    {
      int enrCourant = getNumEnrCourant();
      try
      {
        if (adapter.pagePrevious != null)
        {
          // On enregistre la page courante afin d'être certain d'avoir toutes les données à sauvegarder
          applyPage(adapter.pageCurrent);
          if (contexteHF.lire(adapter.pagePrevious.getIndex(), 2))
          {
            if (contexteHF.avancer(fichier, !sensParcours, true, 1, 0))
            {
              if (contexteHF.enDehors())
                return null;
              adapter.pageNext = adapter.pageCurrent;
              adapter.pageCurrent = adapter.pagePrevious;
              adapter.pagePrevious = createPageItem();
              return adapter.pagePrevious;
            }
          }
        }
        else
        {
          if (contexteHF.lire(adapter.pageCurrent.getIndex(), 2))
          {
            if (contexteHF.avancer(fichier, !sensParcours, true, 1, 0))
            {
              if (contexteHF.enDehors())
                return null;
              adapter.pagePrevious = createPageItem();
              return adapter.pagePrevious;
            }
          }
        }
      }
      finally
      {
        if (enrCourant >= 0)
          contexteHF.lire(enrCourant, 0);
      }
    }
    return null;
  }

  /**
   * True when record _recno can be read.
   */
  public final boolean canAccess(int _recno)
  {
    if (!isSourceValide())
      return false;
    return contexteHF.lire(_recno, 2);
  }

  @Override
  public void terminer()
  {
  }

  @Override
  public void reinitialiser() throws WDException
  {
    // Empties the three slots and clears the initial-page flag before the base reset, so paging
    // starts again from nothing.
    adapter.pagePrevious = adapter.pageNext = adapter.pageCurrent = null;
    adapter.initialPageServed = false;
    super.reinitialiser();
  }

  @Override
  public void actualiser()
  {
  }

  @Override
  public ModeParcours getMode()
  {
    return ModeParcours.DIRECT_ACCESS;
  }

  public final boolean canAccessItem(IndexedPageItem _page)
  {
    if (!isSourceValide())
      return false;
    return contexteHF.lire(_page.getIndex(), 2);
  }
}
