/*
 * Supplies the texts for the iw locale of the dbUI bundle family as a fixed table of the same 59
 * keys used by the other locale tables. ResourceBundle.getBundle picks this class when the
 * requested locale's language resolves to iw. ListResourceBundle builds its lookup map from
 * getContents on the first key lookup. Keys absent from this table would be resolved through the
 * parent bundle.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Public, with the implicit no-argument constructor, because ResourceBundle.getBundle creates it
 * by reflection from the base name plus _iw.
 */
public class DBUIBundle_iw extends ListResourceBundle
{
    static final Object[][] contents =
    {
        {"CONSTRAINTBUILDER" , "\u05e6\u05d5\u05e8 \u05e4\u05e1\u05d5\u05e7 &Where"},
        {"REMOVE_OR" , "\u05d4\u05e1\u05e8 OR"},
        {"OK" , "\u05d0\u05d9\u05e9\u05d5\u05e8"},
        {"TEXT_ENDS_WITH" , "\u05de\u05e1\u05ea\u05d9\u05d9\u05dd \u05d1"},
        {"COLUMNCOMPONENT" , "\u05e2\u05e8\u05d9\u05db\u05ea &\u05ea\u05db\u05d5\u05e0\u05d5\u05ea"},
        {"RESULTS" , "\u05d4\u05e6\u05d2 &\u05ea\u05d5\u05e6\u05d0\u05d5\u05ea"},
        {"ACTIVATE" , "\u05d4\u05e4\u05e2\u05dc \u05e1\u05d9\u05e0\u05d5\u05df"},
        {"GREATER_OR_EQUAL" , ">="},
        {"DISPLAYNAME" , "\u05e9\u05dd \u05dc\u05ea\u05e6\u05d5\u05d2\u05d4"},
        {"REMOVE_AND" , "\u05d4\u05e1\u05e8 AND"},
        {"BETWEEN" , "\u05d1\u05d9\u05df"},
        {"VIEWBUILDER" , "\u05d1\u05d7\u05e8 &\u05e2\u05de\u05d5\u05d3\u05d5\u05ea"},
        {"TABLENAME" , "\u05e9\u05dd \u05d8\u05d1\u05dc\u05d4"},
        {"LESS" , "<"},
        {"WIDTH" , "\u05e8\u05d5\u05d7\u05d1"},
        {"EXPAND" , "\u05d4\u05e8\u05d7\u05d1"},
        {"HEADER.SORT" , "\u05de\u05d9\u05d5\u05df"},
        {"CREATE_OR" , "\u05d4\u05db\u05e0\u05e1 OR"},
        {"TEXT_DOES_NOT_CONTAIN" , "\u05d0\u05d9\u05e0\u05d5 \u05de\u05db\u05d9\u05dc"},
        {"NAME" , "\u05e9\u05dd"},
        {"CREATE_NOT" , "\u05d1\u05e6\u05e2 NOT"},
        {"HEADER.MENU_STRING" , "\u05d4\u05e1\u05d9\u05e0\u05d5\u05df \u05de\u05d1\u05d5\u05e1\u05e1 \u05e2\u05dc {0}..."},
        {"NOT_EQUAL" , "\u2260"},
        {"CHANGE_TO_OR" , "\u05e9\u05e0\u05d4 \u05dc-OR"},
        {"TEXT_CONTAINS" , "\u05de\u05db\u05d9\u05dc"},
        {"IS_NOT_NULL" , "\u05d4\u05d5\u05d0 NOT NULL"},
        {"HEADER.ASCEND" , "\u05e2\u05d5\u05dc\u05d4"},
        {"CANCEL" , "\u05d1\u05d9\u05d8\u05d5\u05dc"},
        {"DATATYPE" , "\u05e1\u05d5\u05d2 \u05e0\u05ea\u05d5\u05df"},
        {"EQUAL" , "="},
        {"CREATE_AND" , "\u05d4\u05db\u05e0\u05e1 AND"},
        {"NOT_BETWEEN" , "\u05dc\u05d0 \u05d1\u05d9\u05df"},
        {"FILTER" , "\u05e1\u05d9\u05e0\u05d5\u05df:"},
        {"VIEWBUILDER.DELETE_OUTER_JOIN" , "\u05d4\u05e1\u05e8 outer join \u05de-{0} \u05dc"},
        {"HIDE_RELATED_TABLES" , "\u05d4\u05e1\u05ea\u05e8 \u05d8\u05d1\u05dc\u05d0\u05d5\u05ea \u05e7\u05e9\u05d5\u05e8\u05d5\u05ea"},
        {"VIEWBUILDER.CREATE_OUTER_JOIN" , "\u05e6\u05d5\u05e8 outer join \u05de-{0} \u05dc"},
        {"DEFAULTVALUE" , "\u05e2\u05e8\u05da \u05d1\u05e8\u05d9\u05e8\u05ea \u05de\u05d7\u05d3\u05dc"},
        {"QUERYBUILDER.TABLE_ALIAS" , "{0} \u05db-{1}"},
        {"TEXT_DOES_NOT_END_WITH" , "\u05d0\u05d9\u05e0\u05d5 \u05de\u05e1\u05ea\u05d9\u05d9\u05dd \u05d1"},
        {"VISIBLE" , "\u05d2\u05dc\u05d5\u05d9"},
        {"SQL" , "\u05d4\u05e6\u05d2 S&QL"},
        {"VIEWBUILDER.LINK_TO" , "\u05e7\u05e9\u05e8 {0} \u05dc"},
        {"SHOW_RELATED_TABLES" , "\u05d4\u05e6\u05d2 \u05d8\u05d1\u05dc\u05d0\u05d5\u05ea \u05e7\u05e9\u05d5\u05e8\u05d5\u05ea"},
        {"NULLALLOWED" , "Null \u05d0\u05e4\u05e9\u05e8\u05d9"},
        {"IS_NULL" , "\u05d4\u05d5\u05d0 NULL"},
        {"CHANGE_TO_AND" , "\u05e9\u05e0\u05d4 \u05dc-AND"},
        {"VIEWBUILDER.DELETE_LINK" , "\u05de\u05d7\u05e7 \u05e7\u05d9\u05e9\u05d5\u05e8 \u05de-{0} \u05dc-"},
        {"GREATER" , ">"},
        {"DELETE" , "\u05de\u05d7\u05e7"},
        {"TEXT_DOES_NOT_START_WITH" , "\u05d0\u05d9\u05e0\u05d5 \u05de\u05ea\u05d7\u05d9\u05dc \u05d1"},
        {"COLLAPSE" , "\u05db\u05d5\u05d5\u05e5"},
        {"ACTIVE" , "\u05d4\u05e1\u05d9\u05e0\u05d5\u05df \u05e4\u05e2\u05d9\u05dc"},
        {"LESS_OR_EQUAL" , "<="},
        {"AND" , "\u05d5"},
        {"ADD_CONSTRAINT" , "\u05d4\u05d5\u05e1\u05e3 \u05ea\u05e0\u05d0\u05d9"},
        {"OPTIONS" , "&\u05d0\u05e4\u05e9\u05e8\u05d5\u05d9\u05d5\u05ea"},
        {"TEXT_STARTS_WITH" , "\u05de\u05ea\u05d7\u05d9\u05dc \u05d1"},
        {"SIMPLIFY" , "\u05e4\u05e9\u05d8"},
        {"HEADER.DESCEND" , "\u05d9\u05d5\u05e8\u05d3"},
    };
    /**
     * Returns the shared static array itself, which ListResourceBundle reads once when it first
     * builds its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
