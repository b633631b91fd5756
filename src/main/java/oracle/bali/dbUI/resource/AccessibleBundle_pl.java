/*
 * Supplies the Polish texts of the AccessibleBundle resource family as a fixed key/text table,
 * which ResourceBundle.getBundle picks for the pl locale and ListResourceBundle turns into a
 * lookup map on first use; any key missing here falls back to the parent bundle of the family.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The class name must stay the family base name plus the _pl suffix, because ResourceBundle finds
 * locale variants only by that naming rule and creates them by reflection through the implicit
 * public no-argument constructor.
 */
public class AccessibleBundle_pl extends ListResourceBundle {

/**
 * Each row is one pair, a String key at index 0 and its text at index 1; a null key or value makes
 * the first lookup throw NullPointerException, and a repeated key keeps only the later row. Row
 * order has no effect on lookups. Non-ASCII letters are written as Unicode escapes, which the Java
 * compiler converts before parsing, so the source file stays plain ASCII. Texts holding {0} and
 * {1} are MessageFormat patterns that callers fill with two arguments.
 */
static final Object[][] contents = {
    {"REMOVE_OR","Usuni\u0119cie warunku OR"},
    {"TOGGLE_EXPANDED","Rozwini\u0119cie prze\u0142\u0105cznika"},
    {"TABLECOMPONENT.COLUMN_NAME","kolumna nazw kolumn"},
    {"TOGGLE_MINIMIZE","Minimalizacja - prze\u0142\u0105cznik"},
    {"SCHEMA_VIEWER_NAME","Eksploracja bazy danych"},
    {"TABLECOMPONENT.P_U","{0} jest kluczem g\u0142\u00F3wnym jest typu {1}"},
    {"VIEWBUILDER.GREATER","wi\u0119ksze ni\u017c"},
    {"TOGGLE_SELECT","Wybrane - prze\u0142\u0105cznik"},
    {"REMOVE_AND","Usuni\u0119cie warunku AND"},
    {"CREATE_OR","Utworzenie nowego warunku OR"},
    {"TABLECOMPONENT.COLUMN_NAME_DESC","aby posortowa\u0107 wg nazwy kolumny, prosz\u0119 nacisn\u0105\u0107 klawisz spacji"},
    {"TABLECOMPONENT.UNIQUE_KEY","kolumna kluczy unikatowych"},
    {"TABLECOMPONENT.ALL_COLUMNS","wszystkie kolumny s\u0105 wybrane"},
    {"VIEWBUILDER.LESS","mniejsze ni\u017c"},
    {"TABLECOMPONENT.U","{0} jest kluczem unikatowym  jest typu {1}"},
    {"VIEWBUILDER.NOT_EQUAL","nie r\u00F3wna si\u0119"},
    {"SCHEMAVIEWER.SCHEMA","schemat"},
    {"TABLECOMPONENT.S","{0} jest wybrana jest typu {1}"},
    {"TABLECOMPONENT.S_P_U","{0} jest wybrana jest kluczem g\u0142\u00F3wnym jest kluczem unikatowym jest typu {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY_DESC","aby posortowa\u0107 wg klucza g\u0142\u00F3wnego, prosz\u0119 nacisn\u0105\u0107 klawisz spacji"},
    {"PERFORM_NOT","Wykonanie logicznego NOT"},
    {"TABLECOMPONENT.P","{0} jest kluczem g\u0142\u00F3wnym jest typu {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY","kolumna kluczy g\u0142\u00F3wnych"},
    {"TABLECOMPONENT.ALL_COLUMNS_DESC","aby usun\u0105\u0107 zaznaczenie wszystkich kolumn, prosz\u0119 nacisn\u0105\u0107 klawisz spacji"},
    {"CHANGE_TO_OR","Zmiana warunku AND na warunek OR"},
    {"SCHEMAVIEWER.TABLE","tabela"},
    {"CREATE_AND","Utworzenie nowego warunku AND"},
    {"TABLECOMPONENT.NONE","{0} jest typu {1}"},
    {"ROOT","Sk\u0142adnik g\u0142\u00F3wnego poziomu"},
    {"TABLECOMPONENT.S_U","{0} jest wybrana jest kluczem unikatowym jest typu {1}"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC","aby wybra\u0107 wszystkie kolumny, prosz\u0119 nacisn\u0105\u0107 klawisz spacji"},
    {"TABLECOMPONENT.S_P","{0} jest wybrana jest kluczem g\u0142\u00F3wnym jest typu {1}"},
    {"VIEWBUILDER.LESSEQUAL","mniejsze ni\u017c lub r\u00F3wne"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS","nie wszystkie kolumny s\u0105 wybrane"},
    {"SCHEMAVIEWER.DATABASE","baza danych"},
    {"CHANGE_TO_AND","Zmiana warunku OR na warunek AND"},
    {"DELETE","Usuni\u0119cie warunku"},
    {"VIEWBUILDER_CANVAS_NAME","Kanwy ViewBuilder"},
    {"CLOSE_COMPONENT","Zamknij sk\u0142adnik"},
    {"SCHEMAVIEWER.COLUMN","kolumna"},
    {"ADD_CONSTRAINT","Dodanie nowego warunku"},
    {"TABLECOMPONENT.UNIQUE_KEY_DESC","aby posortowa\u0107 wg klucza unikatowego, prosz\u0119 nacisn\u0105\u0107 klawisz spacji"},
    {"SIMPLIFY","Uproszczenie uk\u0142adu warunku"},
    {"VIEWBUILDER.GREATEREQUAL","wi\u0119ksze ni\u017c lub r\u00F3wne"},
    {"VIEWBUILDER.EQUAL","r\u00F3wna si\u0119"},
    {"REMOVE_NOT","Usuni\u0119cie warunku NOT"},
  };

  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it once when it
   * first builds its lookup map, so changes to the array after that point do not change what
   * getString returns.
   */
  public Object[][] getContents() { return contents; }
}
