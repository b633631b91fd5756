/*
 * Maps the database UI's resource keys to Turkish text through a ListResourceBundle, covering
 * constraint operators, view and query builder actions, and column attribute names.
 * ResourceBundle.getBundle chooses it for the _tr locale suffix. It then looks keys up in the
 * table that getContents returns.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Keys absent here are searched for in the parent bundle that ResourceBundle sets. Turkish text is
 * only returned for keys present in this table.
 */
public class DBUIBundle_tr extends ListResourceBundle
{
  /**
   * Each two-element row is {key, value}, and the key must match the other locales' keys character
   * for character. Values with {0} or {1}, such as "{0} olarak {1}", are MessageFormat patterns,
   * and the caller decides the argument order. Trailing spaces and colons inside values are part
   * of the returned text.
   */
  static final Object[][] contents = {
    {"CONSTRAINTBUILDER", "&Where Yan Tümcesi Yarat"},
    {"REMOVE_OR" , "OR koşulunu kaldır" },
    {"OK" , "Tamam" },
    {"TEXT_ENDS_WITH" , "bununla biter:" },
    {"COLUMNCOMPONENT" , "Ö&zellikleri düzenle" },
    {"RESULTS" , "Sonuçları &Görüntüle" },
    {"ACTIVATE" , "Filtreyi Etkinleştir" },
    {"GREATER_OR_EQUAL" , ">=" },
    {"DISPLAYNAME" , "Görüntü Adı " },
    {"REMOVE_AND" , "AND koşulunu kaldır" },
    {"BETWEEN" , "Arasında" },
    {"VIEWBUILDER" , "&Sütunları Seç" },
    {"TABLENAME" , "Tablo Adı" },
    {"LESS" , "<" },
    {"WIDTH" , "Genişlik" },
    {"EXPAND" , "Genişlet" },
    {"HEADER.SORT" , "Sırala" },
    {"CREATE_OR" , "OR koşulu ekle" },
    {"TEXT_DOES_NOT_CONTAIN" , "içermez" },
    {"NAME" , "Ad" },
    {"CREATE_NOT" , "NOT koşulunu gerçekleştir" },
    {"HEADER.MENU_STRING" , "{0} değerine bağlı filtre..." },
    {"NOT_EQUAL" , "≠" },
    {"CHANGE_TO_OR" , "OR olarak değiştir" },
    {"TEXT_CONTAINS" , "içerir" },
    {"IS_NOT_NULL" , ":NOT NULL" },
    {"HEADER.ASCEND" , "Artan" },
    {"CANCEL" , "Cancel" },
    {"DATATYPE" , "Veri Türü" },
    {"EQUAL" , "=" },
    {"CREATE_AND" , "AND koşulu ekle" },
    {"NOT_BETWEEN" , "NOT Arasında " },
    {"FILTER" , "Filtre:" },
    {"VIEWBUILDER.DELETE_OUTER_JOIN" , "{0} değerinden dış birleştirmeyi kaldır:" },
    {"HIDE_RELATED_TABLES" , "İlgili Tabloları Gizle" },
    {"VIEWBUILDER.CREATE_OUTER_JOIN" , "{0} değerinden dış birleştirme yarat:" },
    {"DEFAULTVALUE" , "Öndeğer" },
    {"QUERYBUILDER.TABLE_ALIAS" , "{0} olarak {1}" },
    {"TEXT_DOES_NOT_END_WITH" , "bununla bitmez:" },
    {"VISIBLE" , "Görünür" },
    {"SQL" , "S&QL'i Göster" },
    {"VIEWBUILDER.LINK_TO" , "{0} değerini bağla:" },
    {"SHOW_RELATED_TABLES" , "İlgili Tabloları Göster" },
    {"NULLALLOWED" , "Boş Değere İzin Verir" },
    {"IS_NULL" , ":NULL" },
    {"CHANGE_TO_AND" , "AND olarak değiştir" },
    {"VIEWBUILDER.DELETE_LINK" , "Bağlantıyı {0} değerinden sil:" },
    {"GREATER" , ">" },
    {"DELETE" , "Sil" },
    {"TEXT_DOES_NOT_START_WITH" , "bununla başlamaz:" },
    {"COLLAPSE" , "Daralt" },
    {"ACTIVE" , "Filtre Etkin" },
    {"LESS_OR_EQUAL" , "<=" },
    {"AND" , "ve" },
    {"ADD_CONSTRAINT" , "Koşul ekle" },
    {"OPTIONS" , "&Seçenekler" },
    {"TEXT_STARTS_WITH" , "bununla başlar:" },
    {"SIMPLIFY" , "Basitleştir" },
    {"HEADER.DESCEND" , "Azalan" }
  };

  /**
   * Hands the static array to ListResourceBundle, which builds its lookup map on first use. A null
   * key or value in the array causes NullPointerException at that point.
   */
  public Object[][] getContents() {
    return contents;
  }
}
