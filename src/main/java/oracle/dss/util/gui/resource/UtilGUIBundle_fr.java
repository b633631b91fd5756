/*
 * French labels for the layout UI, which ResourceBundle picks for French locales through the _fr
 * suffix; keys not listed fall back to the default bundle.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its French resources.
 */
public class UtilGUIBundle_fr extends ListResourceBundle
{

  /**
   * The pairs are read once by ListResourceBundle into its lookup map, not on every getString
   * call.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Keys stay in English to match the lookups in code such as TableLayout; an ampersand before a
   * letter makes it the mnemonic, and "{0}" keeps its slot.
   */
  final static  Object[][] resources = {

    {"Insert", "&Insérer"},
    {"Insert-S","In&sérer"},
    {"Insert-R","Insé&rer"},
    {"ellipses", "{0}..."},
    {"Orientation","Orientation"},
    {"Automatic","Automatique"},
    {"Show Page Items","Afficher le&s éléments de page"},
    {"Page items:", "Eléments de &page :"},
    {"Move to","Déplacer vers {0}"},
    {"Move in","Copier dans {0}"},
    {"Swap with","Permuter avec"},
    {"Hide","Masquer"},
    {"Page","&Page"},
    {"Before", "Avant {0}"},
    {"Last", "Dernier"},
    {"crosstabLayoutDesc", "Pour modifier la mise en page de la feuille de calcul, cliquez sur chaque élément à déplacer et faites-le glisser vers l'emplacement choisi."},
    {"Row", "Ligne"},
    {"Column", "Colonne"},
    {"Measures", "Indicateurs"},
    {"Hide Duplicate Rows", "Masquer les lignes en &double"},
  };
}
