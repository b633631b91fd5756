/*
 * Supplies the German text for accessibility names and descriptions under the same keys as the
 * Danish bundle, so a locale change alters the wording but not the lookups the interface makes.
 * ResourceBundle.getBundle selects this class for a German locale. Lookups go through the table
 * that getContents returns, and a key missing here falls back to the parent bundle chain.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * View Builder accessible strings for German locale
 * 
 */
public class AccessibleBundle_de extends ListResourceBundle 
{

    /**
     * ListResourceBundle calls this to build its key-to-text map, so the rows must stay non-null
     * {String, Object} pairs. The same static array is handed out each time, without copying.
     */
    public Object[][] getContents()
    {
        // No per-call work is done here; the table is fixed when the class is initialised.
        return contents;
    }

    static final Object[][] contents = {

        { "REMOVE_OR", "OR-Bedingung entfernen" },


        { "TOGGLE_EXPANDED", "Einblenden ein-/ausschalten" },


        { "TABLECOMPONENT.COLUMN_NAME", "Spalte f\u00fcr die Spaltennamen" },


        { "TOGGLE_MINIMIZE", "Minimiert ein-/ausschalten" },


        { "SCHEMA_VIEWER_NAME", "Datenbank \u00fcberpr\u00fcfen" },


        { "TABLECOMPONENT.P_U", "{0} ist Prim\u00e4rschl\u00fcssel vom Typ {1}" },


        { "VIEWBUILDER.GREATER", "gr\u00f6\u00dfer als" },


        { "TOGGLE_SELECT", "Ausgew\u00e4hlte ein-/ausschalten" },


        { "REMOVE_AND", "AND-Bedingung entfernen" },


        { "CREATE_OR", "Neue OR-Bedingung erstellen" },


        { "TABLECOMPONENT.COLUMN_NAME_DESC", "Dr\u00fccken Sie die LEERTASTE, um nach Spaltenname zu sortieren" },


        { "TABLECOMPONENT.UNIQUE_KEY", "Spalte der eindeutigen Schl\u00fcssel" },


        { "TABLECOMPONENT.ALL_COLUMNS", "Alle Spalten sind ausgew\u00e4hlt" },


        { "VIEWBUILDER.LESS", "kleiner als" },


        { "TABLECOMPONENT.U", "{0} ist eindeutiger Schl\u00fcssel vom Typ {1}" },


        { "VIEWBUILDER.NOT_EQUAL", "ungleich" },


        { "SCHEMAVIEWER.SCHEMA", "Schema" },


        { "TABLECOMPONENT.S", "{0} ausgew\u00e4hlt ist vom Typ {1}" },


        { "TABLECOMPONENT.S_P_U", "{0} ausgew\u00e4hlt ist Prim\u00e4rschl\u00fcssel ist eindeutiger Schl\u00fcssel vom Typ {1}" },


        { "TABLECOMPONENT.PRIMARY_KEY_DESC", "Dr\u00fccken Sie die LEERTASTE, um nach Prim\u00e4rschl\u00fcssel zu sortieren" },


        { "PERFORM_NOT", "Boolesche NOT-Bedingung ausf\u00fchren" },


        { "TABLECOMPONENT.P", "{0} ist Prim\u00e4rschl\u00fcssel vom Typ {1}" },


        { "TABLECOMPONENT.PRIMARY_KEY", "Spalte der Prim\u00e4rschl\u00fcssel" },


        { "TABLECOMPONENT.ALL_COLUMNS_DESC", "Dr\u00fccken Sie die LEERTASTE, um die Auswahl aller Spalten aufzuheben" },


        { "CHANGE_TO_OR", "AND-Bedingung in OR-Bedingung umwandeln" },


        { "SCHEMAVIEWER.TABLE", "Tabelle" },


        { "CREATE_AND", "Neue AND-Bedingung erstellen" },


        { "TABLECOMPONENT.NONE", "{0} vom Typ {1}" },


        { "ROOT", "Stammkomponente" },


        { "TABLECOMPONENT.S_U", "{0} ausgew\u00e4hlt ist eindeutiger Schl\u00fcssel vom Typ {1}" },


        { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "Dr\u00fccken Sie die LEERTASTE, um alle Spalten auszuw\u00e4hlen" },


        { "TABLECOMPONENT.S_P", "{0} ausgew\u00e4hlt ist Prim\u00e4rschl\u00fcssel vom Typ {1}" },


        { "VIEWBUILDER.LESSEQUAL", "kleiner oder gleich" },


        { "TABLECOMPONENT.NOT_ALL_COLUMNS", "Es sind nicht alle Spalten ausgew\u00e4hlt" },


        { "SCHEMAVIEWER.DATABASE", "Datenbank" },


        { "CHANGE_TO_AND", "OR-Bedingung in AND-Bedingung umwandeln" },


        { "DELETE", "Bedingung l\u00f6schen" },


        { "VIEWBUILDER_CANVAS_NAME", "ViewBuilder-Leinwand" },


        { "CLOSE_COMPONENT", "Komponente schlie\u00dfen" },


        { "SCHEMAVIEWER.COLUMN", "Spalte" },


        { "ADD_CONSTRAINT", "Neue Bedingung hinzuf\u00fcgen" },


        { "TABLECOMPONENT.UNIQUE_KEY_DESC", "Dr\u00fccken Sie die LEERTASTE, um nach dem eindeutigen Schl\u00fcssel zu sortieren" },


        { "SIMPLIFY", "Bedingungslayout vereinfachen" },


        { "VIEWBUILDER.GREATEREQUAL", "gr\u00f6\u00dfer oder gleich" },


        { "VIEWBUILDER.EQUAL", "gleich" },


        { "REMOVE_NOT", "NOT-Bedingung entfernen" },

    };

}
