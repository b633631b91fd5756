/*
 * Supplies Spanish text for a fixed set of string keys: names for condition edits such as
 * creating, removing or switching AND and OR, relational operator words, column-sorting hints and
 * labels for database, schema, table and column. getBundle chooses this class through its "_es"
 * suffix for a Spanish locale. ListResourceBundle answers each lookup from the pairs getContents
 * returns.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Keys missing here resolve through the parent bundle chained in by getBundle.
 */
public class AccessibleBundle_es extends ListResourceBundle 
{

  /**
   * Rows are key and text pairs read into a hash table, so their order does not matter, and each
   * key should appear once because a repeat leaves only its later value. Strings holding {0} and
   * {1}, for example "{0} es clave única el tipo es {1}", keep two positional slots that a caller
   * fills. A null key or value fails with NullPointerException when the table is built.
   */
  static final Object[][] contents = 
  { 
    { "REMOVE_OR", "Eliminar la condición OR" }, 
    { "TOGGLE_EXPANDED", "Conmutar Ampliación" }, 
    { "TABLECOMPONENT.COLUMN_NAME", "columna de nombres de columna" }, 
    { "TOGGLE_MINIMIZE", "Conmutar Minimización" }, 
    { "SCHEMA_VIEWER_NAME", "Explorar base de datos" }, 
    { "TABLECOMPONENT.P_U", "{0} es clave primaria el tipo es {1}" }, 
    { "VIEWBUILDER.GREATER", "mayor que" }, 
    { "TOGGLE_SELECT", "Conmutar Selección" }, 
    { "REMOVE_AND", "Eliminar la condición AND" }, 
    { "CREATE_OR", "Crear una nueva condición OR" }, 
    { "TABLECOMPONENT.COLUMN_NAME_DESC", 
      "pulse la barra espaciadora para ordenar por nombre de columna" }, 
    { "TABLECOMPONENT.UNIQUE_KEY", "columna de claves únicas" }, 
    { "TABLECOMPONENT.ALL_COLUMNS", "están seleccionadas todas las columnas" }, 
    { "VIEWBUILDER.LESS", "menor que" }, 
    { "TABLECOMPONENT.U", "{0} es clave única el tipo es {1}" }, 
    { "VIEWBUILDER.NOT_EQUAL", "distinto de" }, 
    { "SCHEMAVIEWER.SCHEMA", "esquema" }, 
    { "TABLECOMPONENT.S", "{0} está seleccionado el tipo es {1}" }, 
    { "TABLECOMPONENT.S_P_U", 
      "{0} está seleccionado es clave primaria es clave única el tipo es {1}" }, 
    { "TABLECOMPONENT.PRIMARY_KEY_DESC", 
      "pulse la barra espaciadora para ordenar por clave primaria" }, 
    { "PERFORM_NOT", "Realizar NOT booleano" }, 
    { "TABLECOMPONENT.P", "{0} es clave primaria el tipo es {1}" }, 
    { "TABLECOMPONENT.PRIMARY_KEY", "columna de claves primarias" }, 
    { "TABLECOMPONENT.ALL_COLUMNS_DESC", 
      "pulse la barra espaciadora para anular la selección de todas las columnas" }, 
    { "CHANGE_TO_OR", "Cambiar la condición AND por una condición OR" }, 
    { "SCHEMAVIEWER.TABLE", "tabla" }, 
    { "CREATE_AND", "Crear una nueva condición AND" }, 
    { "TABLECOMPONENT.NONE", "{0} el tipo es {1}" }, 
    { "ROOT", "Componente raíz" }, 
    { "TABLECOMPONENT.S_U", "{0} está seleccionado es clave única el tipo es {1}" }, 
    { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", 
      "pulse la barra espaciadora para seleccionar todas las columnas" }, 
    { "TABLECOMPONENT.S_P", "{0} está seleccionado es clave primaria el tipo es {1}" }, 
    { "VIEWBUILDER.LESSEQUAL", "menor o igual que" }, 
    { "TABLECOMPONENT.NOT_ALL_COLUMNS", "no están seleccionadas todas las columnas" }, 
    { "SCHEMAVIEWER.DATABASE", "base de datos" }, 
    { "CHANGE_TO_AND", "Cambiar la condición OR por una condición AND" }, 
    { "DELETE", "Suprimir condición" }, 
    { "VIEWBUILDER_CANVAS_NAME", "Lienzo de ViewBuilder" }, 
    { "CLOSE_COMPONENT", "Cerrar componente" }, 
    { "SCHEMAVIEWER.COLUMN", "columna" }, 
    { "ADD_CONSTRAINT", "Agregar nueva condición" }, 
    { "TABLECOMPONENT.UNIQUE_KEY_DESC", 
      "pulse la barra espaciadora para ordenar por clave única" }, 
    { "SIMPLIFY", "Simplificar diseño de condición" }, 
    { "VIEWBUILDER.GREATEREQUAL", "mayor o igual que" }, 
    { "VIEWBUILDER.EQUAL", "igual que" }, 
    { "REMOVE_NOT", "Eliminar la condición NOT" }
  }; 

  /**
   * Called by ListResourceBundle on the first lookup; the result is cached rather than read again.
   */
  public Object[][] getContents() 
  {
    return contents; 
  }
}
