/*
 * Supplies Hebrew accessibility strings to Java's resource-bundle lookup. ResourceBundle finds
 * this class by its base name plus the iw locale suffix, and ListResourceBundle calls getContents
 * to load the key/value table below into its own map on first use. Each row pairs a key string
 * with its text. A key absent here is resolved through the bundle's parent chain, if one is set.
 * Several values contain {0} and {1} placeholders, so whatever formats them must supply two
 * arguments. The table is static, so every instance of this class returns the same array.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The bundle containing the Hebrew accessibility text for the
 * database UI components.
 *
 * @see ListResourceBundle
 */
public class AccessibleBundle_iw extends ListResourceBundle
{
    /**
     * Contains all of the translatable strings in the GUI.
     */
    static final Object[][] contents = {
        // KEY VALUE
        { "REMOVE_OR", "\u05d4\u05e1\u05e8 \u05d0\u05ea \u05d4\u05ea\u05e0\u05d0\u05d9 OR" },
        { "TOGGLE_EXPANDED", "\u05d4\u05d7\u05dc\u05e3 \u05dc\u05de\u05e6\u05d1 \u05de\u05d5\u05e8\u05d7\u05d1" },
        { "TABLECOMPONENT.COLUMN_NAME", "\u05e2\u05de\u05d5\u05d3\u05ea \u05e9\u05de\u05d5\u05ea \u05e2\u05de\u05d5\u05d3\u05d5\u05ea" },
        { "TOGGLE_MINIMIZE", "\u05d4\u05d7\u05dc\u05e3 \u05dc\u05de\u05e6\u05d1 \u05de\u05de\u05d5\u05d6\u05e2\u05e8" },
        { "SCHEMA_VIEWER_NAME", "\u05e1\u05d9\u05d5\u05e8 \u05d1\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd" },
        { "TABLECOMPONENT.P_U", "{0} is primary key type is {1}" },
        { "VIEWBUILDER.GREATER", "\u05d2\u05d3\u05d5\u05dc \u05de"},
        { "TOGGLE_SELECT", "\u05d4\u05d7\u05dc\u05e3 \u05dc\u05de\u05e6\u05d1 \u05d4\u05d1\u05d7\u05d9\u05e8\u05d4" },
        { "REMOVE_AND", "\u05d4\u05e1\u05e8 \u05d0\u05ea \u05d4\u05ea\u05e0\u05d0\u05d9 AND" },
        { "CREATE_OR", "\u05e6\u05d5\u05e8 \u05ea\u05e0\u05d0\u05d9 OR \u05d7\u05d3\u05e9" },
        { "TABLECOMPONENT.COLUMN_NAME_DESC", "\u05d4\u05e7\u05e9 \u05e2\u05dc \u05e8\u05d5\u05d5\u05d7 \u05db\u05d3\u05d9 \u05dc\u05de\u05d9\u05d9\u05df \u05dc\u05e4\u05d9 \u05e9\u05dd \u05e2\u05de\u05d5\u05d3\u05d4" },
        { "TABLECOMPONENT.UNIQUE_KEY", "\u05e2\u05de\u05d5\u05d3\u05ea \u05de\u05e4\u05ea\u05d7\u05d5\u05ea \u05d9\u05d9\u05d7\u05d5\u05d3\u05d9\u05d9\u05dd" },
        { "TABLECOMPONENT.ALL_COLUMNS", "\u05db\u05dc \u05d4\u05e2\u05de\u05d5\u05d3\u05d5\u05ea \u05e0\u05d1\u05d7\u05e8\u05d5" },
        { "VIEWBUILDER.LESS", "\u05e7\u05d8\u05df \u05de"},
        { "TABLECOMPONENT.U", "{0} is unique key type is {1}" },
        { "VIEWBUILDER.NOT_EQUAL", "\u05dc\u05d0 \u05e9\u05d5\u05d5\u05d4 \u05dc"},
        { "SCHEMAVIEWER.SCHEMA", "\u05e1\u05db\u05de\u05d4" },
        { "TABLECOMPONENT.S", "{0} is selected type is {1}" },
        { "TABLECOMPONENT.S_P_U", "{0} is selected is primary key is unique key type is {1}" },
        { "TABLECOMPONENT.PRIMARY_KEY_DESC", "\u05d4\u05e7\u05e9 \u05e2\u05dc \u05e8\u05d5\u05d5\u05d7 \u05db\u05d3\u05d9 \u05dc\u05de\u05d9\u05d9\u05df \u05dc\u05e4\u05d9 \u05de\u05e4\u05ea\u05d7 \u05e8\u05d0\u05e9\u05d9" },
        { "PERFORM_NOT", "\u05d1\u05d9\u05e6\u05d5\u05e2 NOT \u05d1\u05d5\u05dc\u05d9\u05d0\u05e0\u05d9" },
        { "TABLECOMPONENT.P", "{0} is primary key type is {1}" },
        { "TABLECOMPONENT.PRIMARY_KEY", "\u05e2\u05de\u05d5\u05d3\u05ea \u05de\u05e4\u05ea\u05d7\u05d5\u05ea \u05e8\u05d0\u05e9\u05d9\u05d9\u05dd" },
        { "TABLECOMPONENT.ALL_COLUMNS_DESC", "\u05d4\u05e7\u05e9 \u05e2\u05dc \u05e8\u05d5\u05d5\u05d7 \u05db\u05d3\u05d9 \u05dc\u05d1\u05d8\u05dc \u05d0\u05ea \u05d1\u05d7\u05d9\u05e8\u05ea \u05db\u05dc \u05d4\u05e2\u05de\u05d5\u05d3\u05d5\u05ea" },
        { "CHANGE_TO_OR", "\u05e9\u05e0\u05d4 \u05d0\u05ea \u05d4\u05ea\u05e0\u05d0\u05d9 AND \u05dc\u05ea\u05e0\u05d0\u05d9 OR" },
        { "SCHEMAVIEWER.TABLE", "\u05d8\u05d1\u05dc\u05d4" },
        { "CREATE_AND", "\u05e6\u05d5\u05e8 \u05ea\u05e0\u05d0\u05d9 AND \u05d7\u05d3\u05e9" },
        { "TABLECOMPONENT.NONE", "\u05e1\u05d5\u05d2 {0} \u05d4\u05d5\u05d0 {1}" },
        { "ROOT", "\u05e8\u05db\u05d9\u05d1 \u05e9\u05d5\u05e8\u05e9" },
        { "TABLECOMPONENT.S_U", "{0} is selected is unique key type is {1}" },
        { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "\u05d4\u05e7\u05e9 \u05e2\u05dc \u05e8\u05d5\u05d5\u05d7 \u05db\u05d3\u05d9 \u05dc\u05d1\u05d7\u05d5\u05e8 \u05d0\u05ea \u05db\u05dc \u05d4\u05e2\u05de\u05d5\u05d3\u05d5\u05ea" },
        { "TABLECOMPONENT.S_P", "{0} is selected is primary key type is {1}" },
        { "VIEWBUILDER.LESSEQUAL", "\u05e7\u05d8\u05df \u05de \u05d0\u05d5 \u05e9\u05d5\u05d5\u05d4 \u05dc"},
        { "TABLECOMPONENT.NOT_ALL_COLUMNS", "\u05dc\u05d0 \u05db\u05dc \u05d4\u05e2\u05de\u05d5\u05d3\u05d5\u05ea \u05e0\u05d1\u05d7\u05e8\u05d5" },
        { "SCHEMAVIEWER.DATABASE", "\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd" },
        { "CHANGE_TO_AND", "\u05e9\u05e0\u05d4 \u05d0\u05ea \u05d4\u05ea\u05e0\u05d0\u05d9 OR \u05dc\u05ea\u05e0\u05d0\u05d9 AND" },
        { "DELETE", "\u05de\u05d7\u05e7 \u05ea\u05e0\u05d0\u05d9" },
        { "VIEWBUILDER_CANVAS_NAME", "\u05d9\u05e8\u05d9\u05e2\u05ea ViewBuilder" },
        { "CLOSE_COMPONENT", "\u05e1\u05d2\u05d5\u05e8 \u05e8\u05db\u05d9\u05d1" },
        { "SCHEMAVIEWER.COLUMN", "\u05e2\u05de\u05d5\u05d3\u05d4" },
        { "ADD_CONSTRAINT", "\u05d4\u05d5\u05e1\u05e3 \u05ea\u05e0\u05d0\u05d9 \u05d7\u05d3\u05e9" },
        { "TABLECOMPONENT.UNIQUE_KEY_DESC", "\u05d4\u05e7\u05e9 \u05e2\u05dc \u05e8\u05d5\u05d5\u05d7 \u05db\u05d3\u05d9 \u05dc\u05de\u05d9\u05d9\u05df \u05dc\u05e4\u05d9 \u05de\u05e4\u05ea\u05d7 \u05d9\u05d9\u05d7\u05d5\u05d3\u05d9" },
        { "SIMPLIFY", "\u05e4\u05e9\u05d8 \u05de\u05ea\u05d5\u05d5\u05d4 \u05d4\u05ea\u05e0\u05d0\u05d9" },
        { "VIEWBUILDER.GREATEREQUAL", "\u05d2\u05d3\u05d5\u05dc \u05de \u05d0\u05d5 \u05e9\u05d5\u05d5\u05d4 \u05dc"},
        { "VIEWBUILDER.EQUAL", "\u05e9\u05d5\u05d5\u05d4 \u05dc"},
        { "REMOVE_NOT", "\u05d4\u05e1\u05e8 \u05d0\u05ea \u05d4\u05ea\u05e0\u05d0\u05d9 NOT" },
    };

    /**
     * Retrieves the contents of this object as an Object[][] of two columns.
     * The first column or [][0] of the array is the key which is an English
     * key that defines the translatable string.  The second column or [][1]
     * of the array is the value which is the translation of the English key
     * into a new language.
     *
     * @return an Object[][] containing all the externalized strings.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
        // its first key lookup, and copies each pair into a hash map, so later edits to the array
        // do not reach an already loaded bundle. That load puts rows one by one, so a duplicated
        // key would keep only its last value, and a null key or value in any row makes loading
        // throw NullPointerException. Lookups are exact and case-sensitive, so a key such as
        // SCHEMAVIEWER.TABLE must match its caller's spelling character for character.
        return contents;
    }
}
