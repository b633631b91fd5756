/*
 * Supplies the Finnish user-interface texts as a ListResourceBundle: the static contents table
 * pairs each String key with its display text, and getContents gives that table to the base class.
 * The base class builds its lookup map on the first request. Keys are the names shared with the
 * other locale tables in this package. A key absent here is looked up in any parent bundle the
 * ResourceBundle chain supplies.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Each row is a String key and a non-null value; a null entry makes ListResourceBundle throw
 * NullPointerException on load. Texts with slots must keep them: VIEWBUILDER.LINK_TO, "Linkitä {0}
 * kohteeseen", has a single {0} for one argument.
 */
public class DBUIBundle_fi extends ListResourceBundle
{

  // ************************** Class Members **************************

  static final Object[][] contents = 
  {

    {"CONSTRAINTBUILDER",    "Luo &Where-lause"},
    {"REMOVE_OR",            "Poista OR"},
    {"OK",                   "&OK"},
    {"TEXT_ENDS_WITH",       "päättyy"},
    {"COLUMNCOMPONENT",      "Muokkaa &määritteitä"},
    {"RESULTS",              "Näytä &tulokset"},
    {"ACTIVATE",             "Ota suodatus käyttöön"},
    {"GREATER_OR_EQUAL",     ">="},
    {"DISPLAYNAME",          "Näyttönimi"},
    {"REMOVE_AND",           "Poista AND"},
    {"BETWEEN",              "Välillä"},
    {"VIEWBUILDER",          "Valitse &sarakkeet"},
    {"TABLENAME",            "Taulun nimi"},
    {"LESS",                 "<"},
    {"WIDTH",                "Leveys"},
    {"EXPAND",               "Laajenna"},
    {"HEADER.SORT",          "Lajittele"},
    {"CREATE_OR",            "Lisää OR"},
    {"TEXT_DOES_NOT_CONTAIN","ei sisällä"},
    {"NAME",                 "Nimi"},
    {"CREATE_NOT",           "Suorita NOT"},
    {"HEADER.MENU_STRING",   "Lajitteluperuste: {0}..."},
    {"NOT_EQUAL",            "≠"},
    {"CHANGE_TO_OR",         "Vaihda OR-ehdoksi"},
    {"TEXT_CONTAINS",        "sisältää"},
    {"IS_NOT_NULL",          "On NOT NULL"},
    {"HEADER.ASCEND",        "Nouseva"},
    {"CANCEL",               "Peruuta"},
    {"DATATYPE",             "Tietotyyppi"},
    {"EQUAL",                "="},
    {"CREATE_AND",           "Lisää AND"},
    {"NOT_BETWEEN",          "NOT välillä"},
    {"FILTER",               "Suodata:"},
    {"VIEWBUILDER.DELETE_OUTER_JOIN", "Poista ulkoinen liitos taulusta {0} kohteeseen"},
    {"HIDE_RELATED_TABLES",           "Piilota yhteenkuuluvat taulut"},
    {"VIEWBUILDER.CREATE_OUTER_JOIN", "Luo ulkoinen liitos taulusta {0} kohteeseen"},
    {"DEFAULTVALUE",         "Oletusarvo"},
    {"QUERYBUILDER.TABLE_ALIAS", "{0} nimellä {1}"},
    {"TEXT_DOES_NOT_END_WITH","ei pääty"},
    {"VISIBLE",              "On näkyvissä"},
    {"SQL",                  "Näytä S&QL"},
    {"VIEWBUILDER.LINK_TO",  "Linkitä {0} kohteeseen"},
    {"SHOW_RELATED_TABLES",           "Näytä yhteenkuuluvat taulut"},
    {"NULLALLOWED",          "Tyhjä arvo on sallittu"},
    {"IS_NULL",              "On NULL"},
    {"CHANGE_TO_AND",        "Vaihda AND-ehdoksi"},
    {"VIEWBUILDER.DELETE_LINK",       "Poista linkki kohteesta {0} kohteeseen"},
    {"GREATER",              ">"},
    {"DELETE",               "Poista"},
    {"TEXT_DOES_NOT_START_WITH","ei ala"},
    {"COLLAPSE",             "Tiivistä"},
    {"ACTIVE",               "Suodatus on käytössä"},
    {"LESS_OR_EQUAL",        "<="},
    {"AND",                  "ja"},
    {"ADD_CONSTRAINT",       "Lisää ehto"},
    {"OPTIONS",              "&Valinnat"},
    {"TEXT_STARTS_WITH",     "alkaa"},
    {"SIMPLIFY",             "Yksinkertaista"},

    {"HEADER.DESCEND",           "Laskeva"},

  }; // End contents

  // ************************** Class Methods **************************
  public Object[][] getContents() 
  { 
    // Returns the same static array each time rather than a copy. The comma after the last pair is
    // legal Java and adds no empty row.
    return contents; 
    
  }
}
