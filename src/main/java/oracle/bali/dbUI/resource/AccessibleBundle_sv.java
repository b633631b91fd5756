/*
 * Provides the Swedish strings for the shared accessibility keys by extending
 * java.util.ListResourceBundle. ResourceBundle.getBundle loads this class for a Swedish locale by
 * appending _sv to the AccessibleBundle base name. The superclass calls getContents once, on the
 * first lookup, and stores the pairs in a map that answers all later calls. For example,
 * getString("SCHEMAVIEWER.TABLE") returns "tabell".
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Lookups for keys not listed here pass to the parent bundle. Each key must therefore stay
 * identical to its spelling in the other locale classes.
 */
public class AccessibleBundle_sv extends ListResourceBundle {
    /**
     * Each row pairs a key with its value. A null in either slot makes the superclass throw
     * NullPointerException while loading, and a duplicated key ends up with the value from its
     * last row. Values with {0} and {1} are MessageFormat-style patterns that are returned
     * unformatted. With MessageFormat, TABLECOMPONENT.NONE and the arguments ID and INT become "ID
     * typ är INT". The trailing comma after the last row adds nothing.
     */
    static final Object[][] contents = new Object[][]{
        {"REMOVE_OR", "Ta bort OR-villkoret"}, 
        {"TOGGLE_EXPANDED", "Växla utökade"}, 
        {"TABLECOMPONENT.COLUMN_NAME", "kolumn för kolumnnamn"}, 
        {"TOGGLE_MINIMIZE", "Växla minimerat"}, 
        {"SCHEMA_VIEWER_NAME", "Utforska databas"}, 
        {"TABLECOMPONENT.P_U", "{0} är primärnyckeltyp är {1}"}, 
        {"VIEWBUILDER.GREATER", "större än"}, 
        {"TOGGLE_SELECT", "Växla markerat"}, 
        {"REMOVE_AND", "Ta bort AND-villkoret"}, 
        {"CREATE_OR", "Skapa ett nytt OR-villkor"}, 
        {"TABLECOMPONENT.COLUMN_NAME_DESC", "tryck på mellanslag för att sortera efter kolumnnamn"}, 
        {"TABLECOMPONENT.UNIQUE_KEY", "kolumn för unika nycklar"}, 
        {"TABLECOMPONENT.ALL_COLUMNS", "alla kolumner har markerats"}, 
        {"VIEWBUILDER.LESS", "mindre än"}, 
        {"TABLECOMPONENT.U", "{0} är unik nyckeltyp är {1}"}, 
        {"VIEWBUILDER.NOT_EQUAL", "inte lika med"}, 
        {"SCHEMAVIEWER.SCHEMA", "schema"}, 
        {"TABLECOMPONENT.S", "{0} är markerad typ är {1}"}, 
        {"TABLECOMPONENT.S_P_U", "{0} är markerat är primärnyckel är unik nyckel är {1}"}, 
        {"TABLECOMPONENT.PRIMARY_KEY_DESC", "tryck på mellanslag för att sortera efter primärnyckeln"}, 
        {"PERFORM_NOT", "Utför ett booleskt NOT"}, 
        {"TABLECOMPONENT.P", "{0} är primärnyckeltyp är {1}"}, 
        {"TABLECOMPONENT.PRIMARY_KEY", "kolumn för primärnycklar"}, 
        {"TABLECOMPONENT.ALL_COLUMNS_DESC", "tryck på mellanslag för att avmarkera alla kolumner"}, 
        {"CHANGE_TO_OR", "Ändra AND-villkoret till ett OR-villkor"}, 
        {"SCHEMAVIEWER.TABLE", "tabell"}, 
        {"CREATE_AND", "Skapa ett nytt AND-villkor"}, 
        {"TABLECOMPONENT.NONE", "{0} typ är {1}"}, 
        {"ROOT", "Rotkomponent"}, 
        {"TABLECOMPONENT.S_U", "{0} är markerad är unik nyckeltyp är {1}"}, 
        {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "tryck på mellanslag för att markera alla kolumner"}, 
        {"TABLECOMPONENT.S_P", "{0} är markerat är primärnyckeltyp är {1}"}, 
        {"VIEWBUILDER.LESSEQUAL", "mindre än eller lika med"}, 
        {"TABLECOMPONENT.NOT_ALL_COLUMNS", "alla kolumner har inte markerats"}, 
        {"SCHEMAVIEWER.DATABASE", "databas"}, 
        {"CHANGE_TO_AND", "Ändra OR-villkoret till ett AND-villkor"}, 
        {"DELETE", "Ta bort villkoret"}, 
        {"VIEWBUILDER_CANVAS_NAME", "Rityta för ViewBuilder"}, 
        {"CLOSE_COMPONENT", "Stäng komponent"}, 
        {"SCHEMAVIEWER.COLUMN", "kolumn"}, 
        {"ADD_CONSTRAINT", "Lägg till ett nytt villkor"}, 
        {"TABLECOMPONENT.UNIQUE_KEY_DESC", "tryck på mellanslag för att sortera efter den unika nyckeln"}, 
        {"SIMPLIFY", "Förenkla villkorslayout"}, 
        {"VIEWBUILDER.GREATEREQUAL", "större än eller lika med"}, 
        {"VIEWBUILDER.EQUAL", "lika med"}, 
        {"REMOVE_NOT", "Ta bort NOT-villkoret"},
    };

    /**
     * Returns the static array itself on every call. The superclass reads it only once, when it
     * first builds its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }
}
