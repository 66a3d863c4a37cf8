package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Champ fenêtre interne sur fichier : une page par enregistrement d'une table, affichée dans la
 * fenêtre interne nomFenetreInterne ; quitter une page écrit ses valeurs dans son enregistrement.
 */
public class WDChampFenetreInterneFichier extends WDChampFenetreInterneExt
{
   /**
    * Nom de la fenêtre interne qui affiche chaque enregistrement.
    */
   String nomFenetreInterne;

   @Override
   PageHistory creerAdapter()
   {
      return new FichierPagerAdapter(this, null);
   }

   /**
    * Ouvre les pages sur les enregistrements du fichier, parcourus selon la rubrique (selon leur
    * numéro si elle est vide), chacun affiché dans la fenêtre interne donnée.
    */
   public void ouvrirFichier(String _nomFenetre, String _fichier, String _rubrique)
   {
      nomFenetreInterne = _nomFenetre;
      ((FichierPagerAdapter) adapter).openFile(_fichier, _rubrique, true);
      ((FichierPagerAdapter) adapter).notifyDataSetChanged();
   }

   /**
    * Relit le fichier après sa modification et revient au premier enregistrement : le pager apprend
    * le nouveau nombre de pages, revient à la première en écrivant la page quittée, puis l'adapter
    * recharge ses pages depuis le premier enregistrement.
    */
   public void rafraichirPages()
   {
      ((FichierPagerAdapter) adapter).getPageNavigator().actualiserSource();
      ((FichierPagerAdapter) adapter).notifyDataSetChanged();
      super.setPageCourante(0);
      ((FichierPagerAdapter) adapter).refreshPages();
   }

   /**
    * Après un saut, l'adapter ne tient que la page atteinte et ses voisines refaites : le pager
    * abandonne les voisines qu'il avait déjà et les redemande.
    */
   @Override
   public void setPageCourante(int _index)
   {
      super.setPageCourante(_index);
      ((FichierPagerAdapter) adapter).notifyDataSetChanged();
   }

   /**
    * La page quittée sans que le pager en crée une voisine est écrite ici dans son enregistrement.
    */
   @Override
   public void onPageSelected(int _position)
   {
      IndexedPageItem quittee = (IndexedPageItem) adapter.getCurrentPage();
      super.onPageSelected(_position);
      if (quittee != null && adapter.getCurrentPage() != quittee)
         ((FichierPagerAdapter) adapter).getPageNavigator().applyPage(quittee);
   }
}
