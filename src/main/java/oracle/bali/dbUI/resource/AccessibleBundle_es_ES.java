/*
 * Supplies Spanish text for the Spain variant, naming and describing user interface items for
 * accessibility tools under fixed string keys that the other locale tables share.
 * ResourceBundle.getBundle picks this class for a locale of es_ES. A key missing here is then
 * sought in the es bundle and then the base bundle; only when none has it does getString throw
 * MissingResourceException. The only state is one static table, which getContents hands to the
 * ListResourceBundle superclass.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The name must stay the base name plus _es_ES, because getBundle builds that class name from the
 * locale. A renamed class is never found, and lookups fall back to a parent bundle, or fail if
 * none exists.
 */
public class AccessibleBundle_es_ES extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to build its key lookup, so every row must be a String key
   * followed by its value. The superclass declares the method protected; widening it to public is
   * legal but lets any caller reach the table.
   */
  public Object[][] getContents() {
    // Hands back the static array itself rather than a copy, so a caller that writes into it
    // changes the text for every user of this bundle.
    return contents;
  }

  static final Object[][] contents = {
      {
        "REMOVE_OR",
        "Eliminar la condici\u00f3n OR"
      },
      {
        "TOGGLE_EXPANDED",
        "Conmutar Ampliaci\u00f3n"
      },
      {
        "TABLECOMPONENT.COLUMN_NAME",
        "columna de nombres de columna"
      },
      {
        "TOGGLE_MINIMIZE",
        "Conmutar Minimizaci\u00f3n"
      },
      {
        "SCHEMA_VIEWER_NAME",
        "Explorar base de datos"
      },
      {
        "TABLECOMPONENT.P_U",
        "{0} es clave primaria el tipo es {1}"
      },
      {
        "VIEWBUILDER.GREATER",
        "mayor que"
      },
      {
        "TOGGLE_SELECT",
        "Conmutar Selecci\u00f3n"
      },
      {
        "REMOVE_AND",
        "Eliminar la condici\u00f3n AND"
      },
      {
        "CREATE_OR",
        "Crear una nueva condici\u00f3n OR"
      },
      {
        "TABLECOMPONENT.COLUMN_NAME_DESC",
        "pulse la barra espaciadora para ordenar por nombre de columna"
      },
      {
        "TABLECOMPONENT.UNIQUE_KEY",
        "columna de claves \u00fanicas"
      },
      {
        "TABLECOMPONENT.ALL_COLUMNS",
        "est\u00e1n seleccionadas todas las columnas"
      },
      {
        "VIEWBUILDER.LESS",
        "menor que"
      },
      {
        "TABLECOMPONENT.U",
        "{0} es clave \u00fanica el tipo es {1}"
      },
      {
        "VIEWBUILDER.NOT_EQUAL",
        "distinto de"
      },
      {
        "SCHEMAVIEWER.SCHEMA",
        "esquema"
      },
      {
        "TABLECOMPONENT.S",
        "{0} est\u00e1 seleccionado el tipo es {1}"
      },
      {
        "TABLECOMPONENT.S_P_U",
        "{0} est\u00e1 seleccionado es clave primaria es clave \u00fanica el tipo es {1}"
      },
      {
        "TABLECOMPONENT.PRIMARY_KEY_DESC",
        "pulse la barra espaciadora para ordenar por clave primaria"
      },
      {
        "PERFORM_NOT",
        "Realizar NOT booleano"
      },
      {
        "TABLECOMPONENT.P",
        "{0} es clave primaria el tipo es {1}"
      },
      {
        "TABLECOMPONENT.PRIMARY_KEY",
        "columna de claves primarias"
      },
      {
        "TABLECOMPONENT.ALL_COLUMNS_DESC",
        "pulse la barra espaciadora para anular la selecci\u00f3n de todas las columnas"
      },
      {
        "CHANGE_TO_OR",
        "Cambiar la condici\u00f3n AND por una condici\u00f3n OR"
      },
      {
        "SCHEMAVIEWER.TABLE",
        "tabla"
      },
      {
        "CREATE_AND",
        "Crear una nueva condici\u00f3n AND"
      },
      {
        "TABLECOMPONENT.NONE",
        "{0} el tipo es {1}"
      },
      {
        "ROOT",
        "Componente ra\u00edz"
      },
      {
        "TABLECOMPONENT.S_U",
        "{0} est\u00e1 seleccionado es clave \u00fanica el tipo es {1}"
      },
      {
        "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC",
        "pulse la barra espaciadora para seleccionar todas las columnas"
      },
      {
        "TABLECOMPONENT.S_P",
        "{0} est\u00e1 seleccionado es clave primaria el tipo es {1}"
      },
      {
        "VIEWBUILDER.LESSEQUAL",
        "menor o igual que"
      },
      {
        "TABLECOMPONENT.NOT_ALL_COLUMNS",
        "no est\u00e1n seleccionadas todas las columnas"
      },
      {
        "SCHEMAVIEWER.DATABASE",
        "base de datos"
      },
      {
        "CHANGE_TO_AND",
        "Cambiar la condici\u00f3n OR por una condici\u00f3n AND"
      },
      {
        "DELETE",
        "Suprimir condici\u00f3n"
      },
      {
        "VIEWBUILDER_CANVAS_NAME",
        "Lienzo de ViewBuilder"
      },
      {
        "CLOSE_COMPONENT",
        "Cerrar componente"
      },
      {
        "SCHEMAVIEWER.COLUMN",
        "columna"
      },
      {
        "ADD_CONSTRAINT",
        "Agregar nueva condici\u00f3n"
      },
      {
        "TABLECOMPONENT.UNIQUE_KEY_DESC",
        "pulse la barra espaciadora para ordenar por clave \u00fanica"
      },
      {
        "SIMPLIFY",
        "Simplificar dise\u00f1o de condici\u00f3n"
      },
      {
        "VIEWBUILDER.GREATEREQUAL",
        "mayor o igual que"
      },
      {
        "VIEWBUILDER.EQUAL",
        "igual que"
      },
      {
        "REMOVE_NOT",
        "Eliminar la condici\u00f3n NOT"
      }
  };
}
