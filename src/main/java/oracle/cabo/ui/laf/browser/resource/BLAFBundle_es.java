/*
 * Supplies Spanish text for browser look-and-feel interface strings through the standard
 * java.util.ListResourceBundle mechanism. ResourceBundle.getBundle picks this class by its _es
 * suffix when a Spanish locale is asked for. It builds a key lookup from getContents on first use
 * and then answers getString calls from it. Keys not found here fall back to the parent bundles in
 * the usual locale chain. The class holds only data and has no logic of its own.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates the bundle by reflection from its class name.
 */
public class BLAFBundle_es extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once to
   * fill its lookup, and a null key or value in any row makes that step throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and row order does not affect lookup. A repeated key would
   * leave only one of its values reachable. If a {0} value is formatted with
   * java.text.MessageFormat, TABLE_ADD_ROW_MULTI_TEXT with 5 gives "Agregar 5 Filas ", keeping the
   * trailing space. Values containing %value% and %label% keep those tokens as literal text for
   * the caller to replace.
   */
  static final Object[][] contents =
  {
    {"NONEMPTY_VALIDATION_FORMAT", "Se debe introducir un valor para \"%label%\"."},
    {"TABLE_ADD_ROW_MULTI_TEXT", "Agregar {0} Filas "},
    {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Mover los elementos seleccionados al final de la lista"},
    {"NAVBAR_MULTI_NEXT_TEXT", "Siguientes {0}"},
    {"CONFIRMATION_MESSAGE_TEXT", "Confirmación"},
    {"TABLE_SELECT_COLUMN", "Seleccionar"},
    {"NAVBAR_SINGLE_NEXT_TEXT", "Siguiente"},
    {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
    {"REQUIRED_ICON_TEXT", "Necesario"},
    {"SHUTTLE_REORDER_DOWN_ALT", "Mover los elementos seleccionados un nivel abajo en la lista"},
    {"INFORMATION_MESSAGE_TEXT", "Información"},
    {"TIME_VALIDATION_FORMAT", "El valor \"%value%\" de \"%label%\" no es una hora."},
    {"SHUTTLE_REMOVE_TXT", "Eliminar"},
    {"CALENDAR_DIALOG_TITLE", "Seleccionar Fecha"},
    {"SHUTTLE_REMOVE_ALL_TXT", "Eliminar Todo"},
    {"SHUTTLE_REMOVE_ALT", "Eliminar los elementos seleccionados de la lista"},
    {"DATE_BUTTON_TIP", "Seleccionar para acceder al selector de fecha"},
    {"ERROR_ICON_TEXT", "Error"},
    {"SHUTTLE_MOVE_TXT", "Mover"},
    {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
    {"TABLE_TOTAL_ROW_TEXT", "Total"},             



    {"CALENDAR_NEXT_MONTH_TIP", "Mes Siguiente"},
    {"ERROR_MESSAGE_TEXT", "Error"},
    {"NAVBAR_NEXT_TEXT", "Siguiente "},
    {"SHUTTLE_REMOVE_ALL_ALT", "Eliminar todos los elementos de la lista"},
    {"TABLE_ADD_ROW_SINGLE_TEXT", "Agregar Otra Fila"},
    {"SHUTTLE_MOVE_ALT", "Mover los elementos seleccionados a otra lista"},
    {"WARNING_MESSAGE_TEXT", "Advertencia"},
    {"DECIMAL_VALIDATION_FORMAT", "El valor \"%value%\" de \"%label%\" no es un número."},
    {"QUICK_LINKS_RETURN_TOP_TXT", "Volver al Principio"},
    {"CANCEL_BUTTON_LABEL", "Cancelar"},
    {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
    {"QUICK_LINKS_ALT_FORMAT", "Seleccionar para saltar a \"{0}\" en la página"},
    {"NAVBAR_STEP_TEXT", "Paso "},
    {"INFO_ICON_TEXT", "Información"},
    {"QUICK_LINKS_RETURN_TOP_ALT", "Seleccionar para saltar al principio de la página"},
    {"SHUTTLE_REORDER_UP_ALT", "Mover los elementos seleccionados un nivel arriba en la lista"},
    {"TIP_LABEL", "CONSEJO"},
    {"NAVBAR_OF_TEXT", " de "},
    {"WARNING_ICON_TEXT", "Advertencia"},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Actualizar"},
    {"SHUTTLE_REORDER_UP_ALL_ALT", "Mover los elementos seleccionados al principio de la lista"},
    {"DEFAULT_VALIDATION_FORMAT", "Valor no válido:\"%value%\" en \"%label%\"."},
    {"DATE_TIME_VALIDATION_FORMAT", "El valor \"%value%\" de \"%label%\" no es una fecha y hora."},
    {"CALENDAR_PREVIOUS_MONTH_TIP", "Mes Anterior"},
    {"SHUTTLE_MOVE_ALL_TXT", "Mover Todo"},
    {"FORM_SUBMIT_ERRORS", "Fallo de validación de pantalla:"},
    {"NAVBAR_PREVIOUS_TEXT", "Anterior"},
    {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
    {"SHUTTLE_MOVE_ALL_ALT", "Mover todos los elementos a otra lista"},
    {"DATE_VALIDATION_FORMAT", "El valor \"%value%\" de \"%label%\" no es una fecha."},
    {"NAVBAR_MULTI_BACK_TEXT", "Anteriores {0}"},    
    {"NAVBAR_SINGLE_BACK_TEXT", "Atrás"},
  };
}
