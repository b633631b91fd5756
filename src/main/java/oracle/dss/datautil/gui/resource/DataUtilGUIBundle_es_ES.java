/*
 * Spanish strings for the data utility GUI, held in a ListResourceBundle. Because the class name
 * ends in _es_ES, ResourceBundle.getBundle matches it only for language es with country ES. For
 * plain es or es_MX the candidate names are es_MX, es and the base name, so this class is never
 * chosen for those locales. Keys must match the other locale bundles, because callers fetch
 * strings by key and a missing key falls through to the parent chain.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle.
 */
public class DataUtilGUIBundle_es_ES extends ListResourceBundle
{
  /**
   * Rows are key and value pairs in which accented letters are written as Unicode escapes. Some
   * rows end with a trailing comment giving the English source text. Positional placeholders keep
   * their numbers: qdrEachMember with Producto gives "Cada Producto", and builderStepTitle with
   * Asistente, 1, 3 and Medidas gives "Asistente, Paso 1 de 3: Medidas".
   */
  static final Object[][] resources = {
    {"moreItem", "M\u00e1s..."},
    {"qualifyItem", "Cualificar..."},
    {"OK", "Aceptar"},
    {"Apply", "&Aplicar"},
    {"Cancel", "Cancelar"},
    {"Help", "A&yuda"},
    {"Close", "Cerrar"},
    {"Next", "Siguiente"},
    {"Back", "Atr\u00e1s"},
    {"Finish", "Terminar"},
    {"Rename", "Cambiar Nombre..."},
    {"Edit", "Editar..."},
    {"Move", "Mover..."},
    {"Copy", "Copiar..."},
    {"Delete", "Suprimir"},
    {"Close", "Cerrar"},
    {"Yes", "S\u00ed"},
    {"No", "No"},
    {"Sort", "&Ordenar"},
    {"Save", "&Guardar"},
    
    // buttons for sorting a list
    {"Move Up", "Desplazar Arriba"},
    {"Move Down", "Desplazar Abajo"},

    // available to selected button tooltips
    {"TooltipAdd", "Agregar elementos seleccionados"},
    {"TooltipAddAll", "Agregar todos los elementos"},
    {"TooltipRemove", "Eliminar elementos seleccionados"},
    {"TooltipRemoveAll", "Eliminar todos los elementos"},

    // additional labels
    {"Available", "&Disponibles:"},
    {"Selected", "&Seleccionados:"},

    // Aggregate Methods
    {"aggregateMethodAverage", "Media"},
    {"aggregateMethodCount", "Recuento"},
    {"aggregateMethodMaximum", "M\u00e1ximo"},
    {"aggregateMethodMinimum", "M\u00ednimo"},
    {"aggregateMethodPercentTotal", "Porcentaje del Total"},
    {"aggregateMethodSum", "Suma"},
    {"aggregateDefault", "Usar m\u00e9todo de agregaci\u00f3n por defecto para las medidas"}, // Use default aggregation method for measures
    {"aggregateMethod", "Agregar a:"}, // Aggregate to:
    {"aggregateItems", "Sumar y Restar Elementos"}, // Add and Subtract Items
    {"AggregateDialogItems", "Seleccione los elementos que desea incluir en el agregado:"}, // Select items to include in aggregate:
    {"AggregateDialogRule", "Seleccione c\u00f3mo desea agregar estos elementos:"}, // Select how you would like these items aggregated:
    {"WELCOMEDONTSHOW", "No volver a mostrar esta p\u00e1gina"},

    {"qdrDimensionColumn", "Dimensi\u00f3n"},
    {"qdrMemberColumn", "Miembro"},
    {"qdrEachMember", "Cada {0}"},

    {"builderStepTitle","{0}, Paso {1} de {2}: {3}"},
    {"builderNonStepTitle","{0}: {1}"},

    // Builder Tree
    {"selectMeasure", "Seleccionar medida"},
    {"expand", "Ampliar todos los elementos del \u00e1rbol"},
    {"collapse", "Reducir todos los elementos del \u00e1rbol"},
    {"find", "Buscar elemento en el \u00e1rbol"}
    };

  /**
   * Hands ListResourceBundle the shared static table, which it reads once when building the lookup
   * map.
   */
  public Object[][] getContents() { return resources; }
}
