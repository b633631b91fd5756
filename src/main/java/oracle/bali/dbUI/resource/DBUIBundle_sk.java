/*
 * Supplies the Slovak-language text for the database UI's labels, menu items and comparison
 * operators as a ListResourceBundle. ResourceBundle.getBundle picks this class by its _sk suffix
 * when the requested locale is Slovak. It then calls getContents once to fill a lookup table keyed
 * by the first string of each pair.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * A key missing from this table is passed to the parent bundle that the ResourceBundle machinery
 * attaches, if there is one. Otherwise getString throws MissingResourceException.
 */
public class DBUIBundle_sk extends ListResourceBundle
{
  /**
   * Each row is {key, value}, and the order of rows does not matter because lookup goes through a
   * hash table. The keys must be the same strings the other locale bundles use. A value with {0},
   * such as "Filtrovať na základe {0}...", is a raw java.text.MessageFormat pattern, and the
   * caller fills in the argument.
   */
  static final Object[][] contents = {
    {"CONSTRAINTBUILDER", "Vytvoriť klauzulu &Where"},
    {"REMOVE_OR" , "Odstrániť OR"},
    {"OK" , "&OK"},
    {"TEXT_ENDS_WITH" , "končí čím"},
    {"COLUMNCOMPONENT" , "Upraviť &atribúty"},
    {"RESULTS" , "Zob&raziť výsledky"},
    {"ACTIVATE" , "Aktivovať filter"},
    {"GREATER_OR_EQUAL" , ">="},
    {"DISPLAYNAME" , "Zobrazovaný názov"},
    {"REMOVE_AND" , "Odstrániť AND"},
    {"BETWEEN" , "Medzi"},
    {"VIEWBUILDER" , "Vybrať &stĺpce"},
    {"TABLENAME" , "Názov tabuľky"},
    {"LESS" , "<"},
    {"WIDTH" , "Šírka"},
    {"EXPAND" , "Rozbaliť"},
    {"HEADER.SORT" , "Triediť"},
    {"CREATE_OR" , "Vložiť OR"},
    {"TEXT_DOES_NOT_CONTAIN" , "neobsahuje"},
    {"NAME" , "Názov"},
    {"CREATE_NOT" , "Vykonať NOT"},
    {"HEADER.MENU_STRING" , "Filtrovať na základe {0}..."},
    {"NOT_EQUAL" , "≠"},
    {"CHANGE_TO_OR" , "Zmeniť na OR"},
    {"TEXT_CONTAINS" , "obsahuje"},
    {"IS_NOT_NULL" , "Je NOT NULL"},
    {"HEADER.ASCEND" , "Vzostupne"},
    {"CANCEL" , "Zrušiť"},
    {"DATATYPE" , "Dátový typ"},
    {"EQUAL" , "="},
    {"CREATE_AND" , "Vložiť AND"},
    {"NOT_BETWEEN" , "NOT medzi"},
    {"FILTER" , "Filter:"},
    {"VIEWBUILDER.DELETE_OUTER_JOIN" , "Odstrániť vonkajšie spojenie z {0} na"},
    {"HIDE_RELATED_TABLES" , "Skryť príbuzné tabuľky"},
    {"VIEWBUILDER.CREATE_OUTER_JOIN" , "Vytvoriť vonkajšie spojenie z {0} na"},
    {"DEFAULTVALUE" , "Predvolená hodnota"},
    {"QUERYBUILDER.TABLE_ALIAS" , "{0} ako {1}"},
    {"TEXT_DOES_NOT_END_WITH" , "nekončí čím"},
    {"VISIBLE" , "je viditeľný"},
    {"SQL" , "Zobraziť S&QL"},
    {"VIEWBUILDER.LINK_TO" , "Prepojiť {0} na"},
    {"SHOW_RELATED_TABLES" , "Zobraziť príbuzné tabuľky"},
    {"NULLALLOWED" , "povoľuje nulové hodnoty"},
    {"IS_NULL" , "Je NULL"},
    {"CHANGE_TO_AND" , "Zmeniť na AND"},
    {"VIEWBUILDER.DELETE_LINK" , "Odstrániť prepojenie z {0} na"},
    {"GREATER" , ">"},
    {"DELETE" , "Odstrániť"},
    {"TEXT_DOES_NOT_START_WITH" , "nezačína čím"},
    {"COLLAPSE" , "Zbaliť"},
    {"ACTIVE" , "Filter aktívny"},
    {"LESS_OR_EQUAL" , "<="},
    {"AND" , "a"},
    {"ADD_CONSTRAINT" , "Pridať podmienku"},
    {"OPTIONS" , "V&oľby"},
    {"TEXT_STARTS_WITH" , "začína čím"},
    {"SIMPLIFY" , "Zjednodušiť"},
    {"HEADER.DESCEND" , "Zostupne"}
  };
 
  /**
   * Returns the shared static array itself. ListResourceBundle reads it while building its lookup
   * table, and a null key or value there raises NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
}
