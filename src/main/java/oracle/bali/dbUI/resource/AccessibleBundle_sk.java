/*
 * Holds the Slovak strings for the same accessibility keys as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale is Slovak, by adding the _sk
 * suffix to the AccessibleBundle base name. The superclass turns the pair table from getContents
 * into a map on first use and serves every later getString or getObject call from that map. For
 * example, getString("VIEWBUILDER.GREATEREQUAL") yields "väčšie alebo rovné".
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The parent chain answers any key absent here, so keys must match the other locale tables
 * character for character, while the values differ freely.
 */
public class AccessibleBundle_sk extends ListResourceBundle {
    /**
     * Rows are key and value pairs, and neither may be null, since the superclass throws
     * NullPointerException when it loads them. If a key appears twice, the later row wins. Values
     * with {0} and {1} are MessageFormat-style patterns that the bundle hands back unfilled.
     * Formatting TABLECOMPONENT.S with the arguments ID and INT gives "ID je vybraný, typ je INT".
     * The comma after the final row is legal and creates no extra entry.
     */
    static final Object[][] contents = new Object[][]{
        {"REMOVE_OR", "Odstrániť podmienku OR"}, 
        {"TOGGLE_EXPANDED", "Prepnúť rozbalenie/zbalenie"}, 
        {"TABLECOMPONENT.COLUMN_NAME", "stĺpec názvov stĺpcov"}, 
        {"TOGGLE_MINIMIZE", "Prepnúť na minimalizované"}, 
        {"SCHEMA_VIEWER_NAME", "Skúmať databázu"}, 
        {"TABLECOMPONENT.P_U", "{0} je primárnym kľúčom, typ je {1}"}, 
        {"VIEWBUILDER.GREATER", "väčšie ako"}, 
        {"TOGGLE_SELECT", "Výber/zrušiť výber"}, 
        {"REMOVE_AND", "Odstrániť podmienku AND"}, 
        {"CREATE_OR", "Vytvoriť novú podmienku OR"}, 
        {"TABLECOMPONENT.COLUMN_NAME_DESC", "stlačte medzerník, ak chcete triediť podľa názvov stĺpcov"}, 
        {"TABLECOMPONENT.UNIQUE_KEY", "stĺpec jednoznačných kľúčov"}, 
        {"TABLECOMPONENT.ALL_COLUMNS", "sú vybrané všetky stĺpce"}, 
        {"VIEWBUILDER.LESS", "menšie ako"}, 
        {"TABLECOMPONENT.U", "{0} je jednoznačným kľúčom, typ je {1}"}, 
        {"VIEWBUILDER.NOT_EQUAL", "nerovná sa"}, 
        {"SCHEMAVIEWER.SCHEMA", "schéma"}, 
        {"TABLECOMPONENT.S", "{0} je vybraný, typ je {1}"}, 
        {"TABLECOMPONENT.S_P_U", "{0} je vybraný, je primárnym kľúčom, je jednoznačným kľúčom, typ je {1}"}, 
        {"TABLECOMPONENT.PRIMARY_KEY_DESC", "stlačte medzerník, ak chcete triediť podľa primárneho kľúča"}, 
        {"PERFORM_NOT", "Vykonať boolovské NOT"}, 
        {"TABLECOMPONENT.P", "{0} je primárnym kľúčom, typ je {1}"}, 
        {"TABLECOMPONENT.PRIMARY_KEY", "stĺpec primárnych kľúčov"}, 
        {"TABLECOMPONENT.ALL_COLUMNS_DESC", "stlačte medzerník, ak chcete zrušiť výber všetkých stĺpcov"}, 
        {"CHANGE_TO_OR", "Zmeniť podmienku AND na podmienku OR"}, 
        {"SCHEMAVIEWER.TABLE", "tabuľka"}, 
        {"CREATE_AND", "Vytvoriť novú podmienku AND"}, 
        {"TABLECOMPONENT.NONE", "{0} typ je {1}"}, 
        {"ROOT", "Hlavný komponent"}, 
        {"TABLECOMPONENT.S_U", "{0} je vybraný, je jednoznačným kľúčom, typ je {1}"}, 
        {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "stlačte medzerník, ak chcete vybrať všetky stĺpce"}, 
        {"TABLECOMPONENT.S_P", "{0} je vybraný, je primárnym kľúčom, typ je {1}"}, 
        {"VIEWBUILDER.LESSEQUAL", "menšie alebo rovné"}, 
        {"TABLECOMPONENT.NOT_ALL_COLUMNS", "nie všetky stĺpce sú vybrané"}, 
        {"SCHEMAVIEWER.DATABASE", "databáza"}, 
        {"CHANGE_TO_AND", "Zmeniť podmienku OR na podmienku AND"}, 
        {"DELETE", "Odstrániť podmienku"}, 
        {"VIEWBUILDER_CANVAS_NAME", "Kanvas nástroja ViewBuilder"}, 
        {"CLOSE_COMPONENT", "Zavrieť komponent"}, 
        {"SCHEMAVIEWER.COLUMN", "stĺpec"}, 
        {"ADD_CONSTRAINT", "Pridať novú podmienku"}, 
        {"TABLECOMPONENT.UNIQUE_KEY_DESC", "stlačte medzerník, ak chcete triediť podľa jednoznačného kľúča"}, 
        {"SIMPLIFY", "Zjednodušiť rozloženie podmienky"}, 
        {"VIEWBUILDER.GREATEREQUAL", "väčšie alebo rovné"}, 
        {"VIEWBUILDER.EQUAL", "rovná sa"}, 
        {"REMOVE_NOT", "Odstrániť podmienku NOT"},
    };

    /**
     * Hands back the same static array on each call, without copying it. The superclass consults
     * it once, to fill its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }
}
