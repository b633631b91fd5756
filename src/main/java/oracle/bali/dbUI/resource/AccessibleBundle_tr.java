/*
 * Supplies the Turkish-locale text for the accessibility names and descriptions of the database UI
 * elements as a fixed table of key/value string pairs. When a bundle for a Turkish locale is
 * requested, java.util.ResourceBundle calls getContents once and caches the result in a map. Keys
 * missing here are resolved through the parent bundle chain, so this table can stay a subset of
 * the base bundle. Nothing in this code alters the table after class initialization, so lookups
 * may happen in any order.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
    <TT>AccessibleBundle_tr </TT>
 * TR version
 */

public class AccessibleBundle_tr extends ListResourceBundle
{
    /**
     * Every row is a {key, value} pair. The key must match exactly the string passed to getString
     * or getObject, and a lookup of a key absent from every bundle in the chain throws
     * MissingResourceException. A null key or value makes ListResourceBundle throw
     * NullPointerException while it loads the table. For a repeated key, the last row wins.
     * Entries with the placeholders {0} and {1} expect two positional arguments from whatever
     * formats them, so both must be supplied. The order of rows does not matter.
     */
    static final Object[][] contents = {

        { "REMOVE_OR"                ,"OR koşulunu kaldır"},
        { "TOGGLE_EXPANDED"                ,"Genişletilen arasında geçiş yap"},
        { "TABLECOMPONENT.COLUMN_NAME"                ,"sütun adları sütunu"},
        { "TOGGLE_MINIMIZE"                ,"Küçültüleni Açma/Kapama"},
        { "SCHEMA_VIEWER_NAME"                ,"Veritabanını araştır"},
        { "TABLECOMPONENT.P_U"                ,"{0} birincil anahtar türü {1}"},
        { "VIEWBUILDER.GREATER"                ,"büyüktür"},
        { "TOGGLE_SELECT"                ,"Seçililer Arasında Değiştir"},
        { "REMOVE_AND"                ,"AND koşulunu kaldır"},
        { "CREATE_OR"                ,"Yeni bir OR koşulu yarat"},
        { "TABLECOMPONENT.COLUMN_NAME_DESC"                ,"sütun adına göre sıralamak için boş karaktere basın"},
        { "TABLECOMPONENT.UNIQUE_KEY"                ,"benzersiz anahtarlar sütunu"},
        { "TABLECOMPONENT.ALL_COLUMNS"                ,"tüm sütunlar seçili"},
        { "VIEWBUILDER.LESS"                ,"küçüktür"},
        { "TABLECOMPONENT.U"                ,"{0} benzersiz anahtar türü {1}"},
        { "VIEWBUILDER.NOT_EQUAL"                ,"eşit değildir"},
        { "SCHEMAVIEWER.SCHEMA"                ,"şema"},
        { "TABLECOMPONENT.S"                ,"{0} seçili tür {1}"},
        { "TABLECOMPONENT.S_P_U"                ,"{0} seçili, birincil anahtar, benzersiz anahtar türü {1}"},
        { "TABLECOMPONENT.PRIMARY_KEY_DESC"                ,"birincil anahtara göre sıralamak için boş karaktere basın"},
        { "PERFORM_NOT"                ,"Mantıksal değeri gerçekleştir NOT "},
        { "TABLECOMPONENT.P"                ,"{0} is primary key type is {1}"},
        { "TABLECOMPONENT.PRIMARY_KEY"                ,"birincil anahtarlar sütunu"},
        { "TABLECOMPONENT.ALL_COLUMNS_DESC"                ,"tüm sütunların seçimini kaldırmak için boş karaktere basın"},
        { "CHANGE_TO_OR"                ,"AND koşulunu, OR koşuluna değiştir"},
        { "SCHEMAVIEWER.TABLE"                ,"tablo"},
        { "CREATE_AND"                ,"Yeni bir AND koşulu yarat"},
        { "TABLECOMPONENT.NONE"                ,"{0} türü {1}"},
        { "ROOT"                ,"Kök bileşen"},
        { "TABLECOMPONENT.S_U"                ,"{0} seçili benzersiz anahtar türü {1}"},
        { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC"                ,"tüm sütunları seçmek için boş karaktere basın"},
        { "TABLECOMPONENT.S_P"                ,"{0} seçili birincil anahtar türü {1}"},
        { "VIEWBUILDER.LESSEQUAL"                ,"küçüktür veya eşit"},
        { "TABLECOMPONENT.NOT_ALL_COLUMNS"                ,"tüm sütunlar seçili değil"},
        { "SCHEMAVIEWER.DATABASE"                ,"veritabanı"},
        { "CHANGE_TO_AND"                ,"OR koşulunu, AND koşuluna değiştir"},
        { "DELETE"                ,"Koşul sil"},
        { "VIEWBUILDER_CANVAS_NAME"                ,"ViewBuilder Fon"},
        { "CLOSE_COMPONENT"                ,"Kapalı bileşen"},
        { "SCHEMAVIEWER.COLUMN"                ,"sütun"},
        { "ADD_CONSTRAINT"                ,"Yeni koşul ekle"},
        { "TABLECOMPONENT.UNIQUE_KEY_DESC"                ,"benzersiz anahtara göre sıralamak için boş karaktere basın"},
        { "SIMPLIFY"                ,"Koşul düzenini basitleştir"},
        { "VIEWBUILDER.GREATEREQUAL"                ,"büyüktür veya eşit"},
        { "VIEWBUILDER.EQUAL"                ,"eşittir"},
        { "REMOVE_NOT"                ,"NOT koşulunu kaldır"},
        // END OF MATERIAL TO LOCALIZE

    };

    /**
     * Called by ListResourceBundle the first time this bundle is queried; the returned pairs are
     * copied into an internal map that serves all later lookups.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call instead of building a new one.
        return contents;
    }
}

// END OF FILE
