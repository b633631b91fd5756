package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The bundle containing the Italian accessibility text for the
 * database UI components.
 *
 * @see ListResourceBundle
 */
public class AccessibleBundle_it extends ListResourceBundle
{
    /**
     * Contains all of the translatable strings in the GUI.
     */
    static final Object[][] contents = {
        // KEY VALUE
        { "REMOVE_OR", "Rimuovi la condizione OR" },
        { "TOGGLE_EXPANDED", "Attiva/disattiva espansione" },
        { "TABLECOMPONENT.COLUMN_NAME", "colonna nomi colonne" },
        { "TOGGLE_MINIMIZE", "Attiva/disattiva finestra ridotta a icona" },
        { "SCHEMA_VIEWER_NAME", "Esplora database" },
        { "TABLECOMPONENT.P_U", "{0} è chiave primaria tipo è {1}" },
        { "VIEWBUILDER.GREATER", "maggiore di" },
        { "TOGGLE_SELECT", "Attiva/disattiva selezione" },
        { "REMOVE_AND", "Rimuovi la condizione AND" },
        { "CREATE_OR", "Crea una nuova condizione OR" },
        { "TABLECOMPONENT.COLUMN_NAME_DESC", "premere la barra spaziatrice per ordinare in base al nome di colonna" },
        { "TABLECOMPONENT.UNIQUE_KEY", "colonna chiavi univoche" },
        { "TABLECOMPONENT.ALL_COLUMNS", "tutte le colonne sono selezionate" },
        { "VIEWBUILDER.LESS", "minore di" },
        { "TABLECOMPONENT.U", "{0} è chiave univoca tipo è {1}" },
        { "VIEWBUILDER.NOT_EQUAL", "diverso da" },
        { "SCHEMAVIEWER.SCHEMA", "schema" },
        { "TABLECOMPONENT.S", "{0} è selezionata tipo è {1}" },
        { "TABLECOMPONENT.S_P_U", "{0} è selezionata è chiave primaria è chiave univoca tipo è {1}" },
        { "TABLECOMPONENT.PRIMARY_KEY_DESC", "premere la barra spaziatrice per ordinare in base alla chiave primaria" },
        { "PERFORM_NOT", "Esegui condizione NOT booleana" },
        { "TABLECOMPONENT.P", "{0} è chiave primaria tipo è {1}" },
        { "TABLECOMPONENT.PRIMARY_KEY", "colonna chiavi primarie" },
        { "TABLECOMPONENT.ALL_COLUMNS_DESC", "premere la barra spaziatrice per deselezionare tutte le colonne" },
        { "CHANGE_TO_OR", "Modifica la condizione AND in una condizione OR" },
        { "SCHEMAVIEWER.TABLE", "tabella" },
        { "CREATE_AND", "Crea una nuova condizione AND" },
        { "TABLECOMPONENT.NONE", "{0} tipo è {1}" },
        { "ROOT", "Componente principale" },
        { "TABLECOMPONENT.S_U", "{0} è selezionata è chiave univoca tipo è {1}" },
        { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "premere la barra spaziatrice per selezionare tutte le colonne" },
        { "TABLECOMPONENT.S_P", "{0} è selezionata è chiave primaria tipo è {1}" },
        { "VIEWBUILDER.LESSEQUAL", "minore o uguale a" },
        { "TABLECOMPONENT.NOT_ALL_COLUMNS", "non tutte le colonne sono selezionate" },
        { "SCHEMAVIEWER.DATABASE", "database" },
        { "CHANGE_TO_AND", "Modifica la condizione OR in una condizione AND" },
        { "DELETE", "Elimina condizione" },
        { "VIEWBUILDER_CANVAS_NAME", "Sfondo ViewBuilder" },
        { "CLOSE_COMPONENT", "Chiudi componente" },
        { "SCHEMAVIEWER.COLUMN", "colonna" },
        { "ADD_CONSTRAINT", "Aggiungi nuova condizione" },
        { "TABLECOMPONENT.UNIQUE_KEY_DESC", "premere la barra spaziatrice per ordinare in base alla chiave univoca" },
        { "SIMPLIFY", "Semplifica layout condizione" },
        { "VIEWBUILDER.GREATEREQUAL", "maggiore o uguale a" },
        { "VIEWBUILDER.EQUAL", "uguale a" },
        { "REMOVE_NOT", "Rimuovi la condizione NOT" },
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
        // This returns the static array itself rather than a copy, so writing into the returned
        // rows alters the text for every user of this bundle. ListResourceBundle calls this once,
        // on the first lookup, and builds its key map from the pairs. Row order does not matter, a
        // duplicated key keeps the later value, and a null in either column fails that load with
        // NullPointerException. Keys must match the other locale bundles exactly. A key left out
        // here is looked up in the parent bundles, and getString throws MissingResourceException
        // if none has it. Every value with {0} and {1} must keep both placeholders. Letters such
        // as è appear literally, so the compiler must read this file in the encoding it was saved
        // in.
        return contents;
    }
}
