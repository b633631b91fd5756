package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The bundle containing the Hungarian accessibility text for the
 * database UI components.
 *
 * @see ListResourceBundle
 */
public class AccessibleBundle_hu extends ListResourceBundle
{
    /**
     * Contains all of the translatable strings in the GUI.
     */
    static final Object[][] contents = {
        // KEY VALUE
        { "REMOVE_OR", "OR feltétel eltávolítása" },
        { "TOGGLE_EXPANDED", "Kibővített" },
        { "TABLECOMPONENT.COLUMN_NAME", "oszlopnevek-oszlop" },
        { "TOGGLE_MINIMIZE", "Minimalizálás" },
        { "SCHEMA_VIEWER_NAME", "Adatbázis bejárása" },
        { "TABLECOMPONENT.P_U", "{0} egy elsődleges kulcs, típusa {1}." },
        { "VIEWBUILDER.GREATER", "nagyobb mint" },
        { "TOGGLE_SELECT", "Kijelölt ki-/bekapcsolása" },
        { "REMOVE_AND", "AND feltétel eltávolítása" },
        { "CREATE_OR", "Új OR feltétel létrehozása" },
        { "TABLECOMPONENT.COLUMN_NAME_DESC", "nyomja le a szóköz billentyűt az oszlopnév szerinti rendezéshez" },
        { "TABLECOMPONENT.UNIQUE_KEY", "egyedikulcs-oszlop" },
        { "TABLECOMPONENT.ALL_COLUMNS", "minden oszlop ki van jelölve" },
        { "VIEWBUILDER.LESS", "kisebb mint" },
        { "TABLECOMPONENT.U", "A(z) {0} egyedi kulcs típusa {1}" },
        { "VIEWBUILDER.NOT_EQUAL", "nem egyenlő a következővel" },
        { "SCHEMAVIEWER.SCHEMA", "séma" },
        { "TABLECOMPONENT.S", "A kijelölt {0} típusa: {1}." },
        { "TABLECOMPONENT.S_P_U", "A kijelölt {0} egy elsődleges kulcs, egyedi kulcs, típusa {1}." },
        { "TABLECOMPONENT.PRIMARY_KEY_DESC", "nyomja le a szóköz billentyűt az elsődleges kulcs szerinti rendezéshez" },
        { "PERFORM_NOT", "Logikai NOT művelet végrehajtása" },
        { "TABLECOMPONENT.P", "{0} egy elsődleges kulcs, típusa {1}." },
        { "TABLECOMPONENT.PRIMARY_KEY", "elsődlegeskulcs-oszlop" },
        { "TABLECOMPONENT.ALL_COLUMNS_DESC", "nyomja le a szóköz billentyűt az oszlopkijelölések törléséhez" },
        { "CHANGE_TO_OR", "AND feltétel módosítása OR feltétellé" },
        { "SCHEMAVIEWER.TABLE", "tábla" },
        { "CREATE_AND", "Új AND feltétel létrehozása" },
        { "TABLECOMPONENT.NONE", "A(z) {0} típus {1}" },
        { "ROOT", "Gyökér-összetevő" },
        { "TABLECOMPONENT.S_U", "A kijelölt {0} egy egyedi kulcs, típusa {1}." },
        { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "nyomja le a szóköz billentyűt az összes oszlop kijelöléséhez" },
        { "TABLECOMPONENT.S_P", "A kijelölt {0} egy elsődleges kulcs, típusa {1}." },
        { "VIEWBUILDER.LESSEQUAL", "kisebb vagy egyenlő a következővel" },
        { "TABLECOMPONENT.NOT_ALL_COLUMNS", "nincs kijelölve minden oszlop" },
        { "SCHEMAVIEWER.DATABASE", "adatbázis" },
        { "CHANGE_TO_AND", "OR feltétel módosítása AND feltétellé" },
        { "DELETE", "Feltétel törlése" },
        { "VIEWBUILDER_CANVAS_NAME", "ViewBuilder keret" },
        { "CLOSE_COMPONENT", "Összetevő bezárása" },
        { "SCHEMAVIEWER.COLUMN", "oszlop" },
        { "ADD_CONSTRAINT", "Új feltétel hozzáadása" },
        { "TABLECOMPONENT.UNIQUE_KEY_DESC", "nyomja le a szóköz billentyűt az egyedi kulcs szerinti rendezéshez" },
        { "SIMPLIFY", "Feltételszerkezet egyszerűsítése" },
        { "VIEWBUILDER.GREATEREQUAL", "nagyobb vagy egyenlő a következővel" },
        { "VIEWBUILDER.EQUAL", "egyenlő a következővel" },
        { "REMOVE_NOT", "NOT feltétel eltávolítása" },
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
        // This returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the strings every instance of this bundle reports. ListResourceBundle reads
        // these pairs once, on the first lookup, into a key map. Entry order has no effect there,
        // a repeated key keeps its last value, and a null key or value throws NullPointerException
        // during that load. Keys must match the sibling bundles character for character. A key
        // absent here is searched for in the parent bundles, and getString throws
        // MissingResourceException if none holds it. Values that contain {0} and {1} must keep
        // both placeholders when retranslated. The accented letters are written literally, so this
        // file must be compiled with the encoding it is saved in.
        return contents;
    }
}
