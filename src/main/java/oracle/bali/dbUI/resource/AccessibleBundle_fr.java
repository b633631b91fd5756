/*
 * Provides French, language-only text for the shared accessibility keys. getBundle uses it for any
 * French locale that has no more specific bundle. It also serves as the parent of the fr_CA
 * bundle. For a locale of fr_CA, the search order is fr_CA, then fr, then the base bundle. Because
 * fr_CA defines every key it shares with this table, Canadian lookups stop there and never reach
 * these entries.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Must keep the base name plus the _fr suffix. getBundle links a country bundle such as fr_CA to
 * this class as its parent by dropping the country part of the name.
 */
public class AccessibleBundle_fr extends ListResourceBundle {

  /**
   * The superclass reads this once, when it builds its lookup from the returned rows, so later
   * edits to the method body only matter for newly loaded bundles. The superclass expects each row
   * to hold a String key and then a value.
   */
  public Object[][] getContents() {
    // Returns the static field itself. Any change a caller makes to the array reaches every later
    // lookup that the superclass has not already cached.
    return contents;
  }

  static final Object[][] contents = {
      {
        "REMOVE_OR",
        "Supprimer la condition OR"
      },
      {
        "TOGGLE_EXPANDED",
        "Activer/d\u00e9sactiver d\u00e9veloppement"
      },
      {
        "TABLECOMPONENT.COLUMN_NAME",
        "colonne de noms de colonnes"
      },
      {
        "TOGGLE_MINIMIZE",
        "Activer/d\u00e9sactiver la r\u00e9duction"
      },
      {
        "SCHEMA_VIEWER_NAME",
        "Explorer la base de donn\u00e9es"
      },
      {
        "TABLECOMPONENT.P_U",
        "{0} est une cl\u00e9 primaire de type {1}"
      },
      {
        "VIEWBUILDER.GREATER",
        "sup\u00e9rieur \u00e0"
      },
      {
        "TOGGLE_SELECT",
        "Activer/d\u00e9sactiver la s\u00e9lection"
      },
      {
        "REMOVE_AND",
        "Supprimer la condition AND"
      },
      {
        "CREATE_OR",
        "Cr\u00e9er une nouvelle condition OR"
      },
      {
        "TABLECOMPONENT.COLUMN_NAME_DESC",
        "appuyer sur la barre d'espacement pour trier par nom de colonne"
      },
      {
        "TABLECOMPONENT.UNIQUE_KEY",
        "colonne de cl\u00e9s uniques"
      },
      {
        "TABLECOMPONENT.ALL_COLUMNS",
        "toutes les colonnes sont s\u00e9lectionn\u00e9es"
      },
      {
        "VIEWBUILDER.LESS",
        "inf\u00e9rieur \u00e0"
      },
      {
        "TABLECOMPONENT.U",
        "{0} est une cl\u00e9 unique de type {1}"
      },
      {
        "VIEWBUILDER.NOT_EQUAL",
        "diff\u00e9rent de"
      },
      {
        "SCHEMAVIEWER.SCHEMA",
        "sch\u00e9ma"
      },
      {
        "TABLECOMPONENT.S",
        "{0} est s\u00e9lectionn\u00e9 est de type {1}"
      },
      {
        "TABLECOMPONENT.S_P_U",
        "{0} est s\u00e9lectionn\u00e9 est une cl\u00e9 primaire est une cl\u00e9 unique de type {1}"
      },
      {
        "TABLECOMPONENT.PRIMARY_KEY_DESC",
        "appuyer sur la barre d'espacement pour trier par cl\u00e9 primaire"
      },
      {
        "PERFORM_NOT",
        "Effectuer une op\u00e9ration bool\u00e9enne NOT"
      },
      {
        "TABLECOMPONENT.P",
        "{0} est une cl\u00e9 primaire de type {1}"
      },
      {
        "TABLECOMPONENT.PRIMARY_KEY",
        "colonne de cl\u00e9s primaires"
      },
      {
        "TABLECOMPONENT.ALL_COLUMNS_DESC",
        "appuyer sur la barre d'espacement pour d\u00e9s\u00e9lectionner toutes les colonnes"
      },
      {
        "CHANGE_TO_OR",
        "Changer la condition AND en condition OR"
      },
      {
        "SCHEMAVIEWER.TABLE",
        "table"
      },
      {
        "CREATE_AND",
        "Cr\u00e9er une nouvelle condition AND"
      },
      {
        "TABLECOMPONENT.NONE",
        "le type de {0} est {1}"
      },
      {
        "ROOT",
        "Composant racine"
      },
      {
        "TABLECOMPONENT.S_U",
        "{0} est s\u00e9lectionn\u00e9 est une cl\u00e9 unique de type {1}"
      },
      {
        "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC",
        "appuyer sur la barre d'espacement pour s\u00e9lectionner toutes les colonnes"
      },
      {
        "TABLECOMPONENT.S_P",
        "{0} est s\u00e9lectionn\u00e9 est une cl\u00e9 primaire de type {1}"
      },
      {
        "VIEWBUILDER.LESSEQUAL",
        "inf\u00e9rieur ou \u00e9gal \u00e0"
      },
      {
        "TABLECOMPONENT.NOT_ALL_COLUMNS",
        "certaines colonnes ne sont pas s\u00e9lectionn\u00e9es"
      },
      {
        "SCHEMAVIEWER.DATABASE",
        "base de donn\u00e9es"
      },
      {
        "CHANGE_TO_AND",
        "Changer la condition OR en condition AND"
      },
      {
        "DELETE",
        "Supprimer la condition"
      },
      {
        "VIEWBUILDER_CANVAS_NAME",
        "Canevas ViewBuilder"
      },
      {
        "CLOSE_COMPONENT",
        "Fermer le composant"
      },
      {
        "SCHEMAVIEWER.COLUMN",
        "colonne"
      },
      {
        "ADD_CONSTRAINT",
        "Ajouter une nouvelle condition"
      },
      {
        "TABLECOMPONENT.UNIQUE_KEY_DESC",
        "appuyer sur la barre d'espacement pour trier par cl\u00e9 unique"
      },
      {
        "SIMPLIFY",
        "Simplifier la mise en page de la condition"
      },
      {
        "VIEWBUILDER.GREATEREQUAL",
        "sup\u00e9rieur ou \u00e9gal \u00e0"
      },
      {
        "VIEWBUILDER.EQUAL",
        "\u00e9gal \u00e0"
      },
      {
        "REMOVE_NOT",
        "Supprimer la condition NOT"
      }
  };
}
