/*
 * Supplies the Hungarian texts for the dbUI bundle family, using the same 59 keys as the other
 * locale tables. ResourceBundle.getBundle selects the class for a Hungarian locale.
 * ListResourceBundle builds its lookup map from getContents on first use, and any key not found
 * here is resolved through the parent bundle.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor, because ResourceBundle.getBundle instantiates
 * it by reflection from the base name plus _hu.
 */
public class DBUIBundle_hu extends ListResourceBundle
{
    static final Object[][] contents =
    {
        {"CONSTRAINTBUILDER" , "&Where utas\u00edt\u00e1sr\u00e9sz l\u00e9trehoz\u00e1sa"},
        {"REMOVE_OR" , "OR elt\u00e1vol\u00edt\u00e1sa"},
        {"OK" , "OK"},
        {"TEXT_ENDS_WITH" , "a k\u00f6vetkez\u0151vel v\u00e9gz\u0151dik"},
        {"COLUMNCOMPONENT" , "&Attrib\u00fatumok szerkeszt\u00e9se"},
        {"RESULTS" , "&Eredm\u00e9nyek megtekint\u00e9se"},
        {"ACTIVATE" , "Sz\u0171r\u0151 aktiv\u00e1l\u00e1sa"},
        {"GREATER_OR_EQUAL" , ">="},
        {"DISPLAYNAME" , "Megjelen\u00edtend\u0151 n\u00e9v"},
        {"REMOVE_AND" , "AND elt\u00e1vol\u00edt\u00e1sa"},
        {"BETWEEN" , "K\u00f6z\u00f6tt"},
        {"VIEWBUILDER" , "&Olszopok kijel\u00f6l\u00e9se"},
        {"TABLENAME" , "T\u00e1blan\u00e9v"},
        {"LESS" , "<"},
        {"WIDTH" , "Sz\u00e9less\u00e9g"},
        {"EXPAND" , "Kinyit\u00e1s"},
        {"HEADER.SORT" , "Rendez\u00e9s"},
        {"CREATE_OR" , "OR besz\u00far\u00e1sa"},
        {"TEXT_DOES_NOT_CONTAIN" , "nem tartalmazza a k\u00f6vetkez\u0151t:"},
        {"NAME" , "N\u00e9v"},
        {"CREATE_NOT" , "NOT v\u00e9grehajt\u00e1sa"},
        {"HEADER.MENU_STRING" , "A k\u00f6vetkez\u0151re alapozott sz\u0171r\u0151: {0}..."},
        {"NOT_EQUAL" , "\u2260"},
        {"CHANGE_TO_OR" , "M\u00f3dos\u00edt\u00e1s OR-ra"},
        {"TEXT_CONTAINS" , "tartalmazza"},
        {"IS_NOT_NULL" , "NEM NULL \u00e9rt\u00e9k\u0171"},
        {"HEADER.ASCEND" , "N\u00f6vekv\u0151"},
        {"CANCEL" , "M\u00e9gse"},
        {"DATATYPE" , "Adatt\u00edpus"},
        {"EQUAL" , "="},
        {"CREATE_AND" , "AND besz\u00far\u00e1sa"},
        {"NOT_BETWEEN" , "NINCS k\u00f6z\u00f6tt\u00fck"},
        {"FILTER" , "Sz\u0171r\u0151:"},
        {"VIEWBUILDER.DELETE_OUTER_JOIN" , "Laza csatol\u00e1s t\u00f6rl\u00e9se, forr\u00e1s: {0}, c\u00e9l:"},
        {"HIDE_RELATED_TABLES" , "Kapcsol\u00f3d\u00f3 t\u00e1bl\u00e1k elrejt\u00e9se"},
        {"VIEWBUILDER.CREATE_OUTER_JOIN" , "Laza csatol\u00e1s l\u00e9trehoz\u00e1sa, forr\u00e1s: {0}, c\u00e9l:"},
        {"DEFAULTVALUE" , "Alap\u00e9rtelmezett \u00e9rt\u00e9k"},
        {"QUERYBUILDER.TABLE_ALIAS" , "{0} - {1}"},
        {"TEXT_DOES_NOT_END_WITH" , "nem a k\u00f6vetkez\u0151vel v\u00e9gz\u0151dik:"},
        {"VISIBLE" , "L\u00e1that\u00f3"},
        {"SQL" , "S&QL megjelen\u00edt\u00e9se"},
        {"VIEWBUILDER.LINK_TO" , "{0} csatol\u00e1sa a k\u00f6vetkez\u0151h\u00f6z:"},
        {"SHOW_RELATED_TABLES" , "Kapcsol\u00f3d\u00f3 t\u00e1bl\u00e1k megjelen\u00edt\u00e9se"},
        {"NULLALLOWED" , "Null enged\u00e9lyez\u00e9se"},
        {"IS_NULL" , "NULL \u00e9rt\u00e9k\u0171"},
        {"CHANGE_TO_AND" , "M\u00f3dos\u00edt\u00e1s AND-re"},
        {"VIEWBUILDER.DELETE_LINK" , "Hivatkoz\u00e1s t\u00f6rl\u00e9se, forr\u00e1s: {0}, c\u00e9l:"},
        {"GREATER" , ">"},
        {"DELETE" , "T\u00f6rl\u00e9s"},
        {"TEXT_DOES_NOT_START_WITH" , "nem a k\u00f6vetkez\u0151vel kezd\u0151dik:"},
        {"COLLAPSE" , "\u00d6sszecsuk\u00e1s"},
        {"ACTIVE" , "Sz\u0171r\u0151 akt\u00edv"},
        {"LESS_OR_EQUAL" , "<="},
        {"AND" , "\u00e9s"},
        {"ADD_CONSTRAINT" , "Felt\u00e9tel hozz\u00e1ad\u00e1sa"},
        {"OPTIONS" , "&Be\u00e1ll\u00edt\u00e1sok"},
        {"TEXT_STARTS_WITH" , "a k\u00f6vetkez\u0151vel kezd\u0151dik:"},
        {"SIMPLIFY" , "Egyszer\u0171s\u00edt\u00e9s"},
        {"HEADER.DESCEND" , "Cs\u00f6kken\u0151"},
    };
    /**
     * Returns the shared static array itself, and ListResourceBundle reads it once when building
     * its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
