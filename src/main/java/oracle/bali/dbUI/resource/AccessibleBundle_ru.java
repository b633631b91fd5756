/*
 * Supplies Russian text for accessibility names and descriptions as a
 * java.util.ListResourceBundle, keyed by identifiers that are shared across locales.
 * ResourceBundle.getBundle loads this class for a Russian locale because it appends the _ru suffix
 * to the AccessibleBundle base name. On the first lookup the superclass calls getContents once and
 * copies the pairs into its own map. Later lookups read that map, so
 * getString("VIEWBUILDER.EQUAL") returns "равно".
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * A key missing from this table is looked up in the parent bundle chain, so each key must be
 * spelled exactly as in the other locale tables, or the lookup silently falls back to another
 * language.
 */
public class AccessibleBundle_ru extends ListResourceBundle {
    /**
     * Each row holds a key followed by its value. Both must be non-null, or the superclass throws
     * NullPointerException while building its map, and a repeated key keeps the later row's value.
     * Values containing {0} and {1} are MessageFormat-style patterns returned unformatted. For
     * example, MessageFormat with TABLECOMPONENT.NONE and the arguments ID and INT gives "ID тип -
     * INT". The trailing comma after the last row adds no element.
     */
    static final Object[][] contents = new Object[][]{
        {"REMOVE_OR", "Удалить условие OR"}, 
        {"TOGGLE_EXPANDED", "Вкл./выкл. расширенный режим"}, 
        {"TABLECOMPONENT.COLUMN_NAME", "Столбец имен столбцов"}, 
        {"TOGGLE_MINIMIZE", "Свернуть"}, 
        {"SCHEMA_VIEWER_NAME", "Просмотр базы данных"}, 
        {"TABLECOMPONENT.P_U", "{0} является типом первичного ключа - {1}"}, 
        {"VIEWBUILDER.GREATER", "больше"}, 
        {"TOGGLE_SELECT", "Переключить выбранное"}, 
        {"REMOVE_AND", "Удалить условие AND"}, 
        {"CREATE_OR", "Создать новые условия OR"}, 
        {"TABLECOMPONENT.COLUMN_NAME_DESC", "нажмите клавишу пробела для упорядочивания по именам столбцов"}, 
        {"TABLECOMPONENT.UNIQUE_KEY", "столбец уникальных ключей"}, 
        {"TABLECOMPONENT.ALL_COLUMNS", "выбраны все столбцы"}, 
        {"VIEWBUILDER.LESS", "меньше"}, 
        {"TABLECOMPONENT.U", "{0} является типом уникального ключа - {1}"}, 
        {"VIEWBUILDER.NOT_EQUAL", "не равно"}, 
        {"SCHEMAVIEWER.SCHEMA", "схема"}, 
        {"TABLECOMPONENT.S", "Выбрано {0}, является типом - {1}"}, 
        {"TABLECOMPONENT.S_P_U", "Выбрано {0}, является первичным ключом, является типом уникального ключа - {1}"}, 
        {"TABLECOMPONENT.PRIMARY_KEY_DESC", "нажмите клавишу пробела для упорядочивания по первичному ключу"}, 
        {"PERFORM_NOT", "Применить логическое НЕ"}, 
        {"TABLECOMPONENT.P", "{0} является типом первичного ключа - {1}"}, 
        {"TABLECOMPONENT.PRIMARY_KEY", "столбец первичных ключей"}, 
        {"TABLECOMPONENT.ALL_COLUMNS_DESC", "нажмите клавишу пробела для отмены выбора всех столбцов"}, 
        {"CHANGE_TO_OR", "Заменить условие AND на условие OR"}, 
        {"SCHEMAVIEWER.TABLE", "таблица"}, 
        {"CREATE_AND", "Создать новые условия AND"}, 
        {"TABLECOMPONENT.NONE", "{0} тип - {1}"}, 
        {"ROOT", "Корневой компонент"}, 
        {"TABLECOMPONENT.S_U", "Выбрано {0}, является типом уникального ключа - {1}"}, 
        {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "нажмите клавишу пробела для выбора всех столбцов"}, 
        {"TABLECOMPONENT.S_P", "Выбрано {0}, является типом первичного ключа - {1}"}, 
        {"VIEWBUILDER.LESSEQUAL", "меньше или равно"}, 
        {"TABLECOMPONENT.NOT_ALL_COLUMNS", "выбраны не все столбцы"}, 
        {"SCHEMAVIEWER.DATABASE", "база данных"}, 
        {"CHANGE_TO_AND", "Заменить условие OR на условие AND"}, 
        {"DELETE", "Удалить условие"}, 
        {"VIEWBUILDER_CANVAS_NAME", "Подложка ViewBuilder"}, 
        {"CLOSE_COMPONENT", "Закрыть компонент"}, 
        {"SCHEMAVIEWER.COLUMN", "столбец"}, 
        {"ADD_CONSTRAINT", "Добавить новое условие"}, 
        {"TABLECOMPONENT.UNIQUE_KEY_DESC", "нажмите клавишу пробела для упорядочивания по уникальному ключу"}, 
        {"SIMPLIFY", "Упростить вид условия"}, 
        {"VIEWBUILDER.GREATEREQUAL", "больше или равно"}, 
        {"VIEWBUILDER.EQUAL", "равно"}, 
        {"REMOVE_NOT", "Удалить условие NOT"},
    };

    /**
     * Returns the shared static array itself, not a copy, and the superclass reads it only when it
     * first fills its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }
}
