/*
 * Holds Spanish text for the Spain locale (es_ES). Because ResourceBundle prefers the most
 * specific match, es_ES lookups reach this class before AccessibilityBundle_es, which it matches
 * entry for entry.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle_es_ES extends ListResourceBundle{
  /**
   * Hands ListResourceBundle the static table directly, without copying it.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * This table is identical to the one in AccessibilityBundle_es, so a change made to one must
   * also be made to the other, or es and es_ES users will see different text.
   */
  static final Object[][] contents = {
    {"MONTH", "Mes"},
    {"SELECT_ALL", "Seleccionar Todo"},
    {"DRILL", "Cambiar Nivel"},
    {"INCREMENT", "Aumentar"},
    {"COMMIT_EDIT", "Validar Edición"},
    {"ACTIVATE", "Activar"},
    {"DECREMENT", "Disminuir"},
    {"YEAR", "Año"},
    {"ZONE_OFFSET", "Zona Horaria"},
    {"DAY_OF_WEEK", "Día de la Semana"},
    {"TOGGLE_DROP_DOWN", "Conmutar Desplegable"},
    {"SECOND", "Segundo"},
    {"HOUR_OF_DAY", "Hora"},
    {"MINUTE", "Minuto"},
    {"NAVIGATE_RIGHT", "Navegar a la Derecha"},
    {"EDIT", "Editar"},
    {"TOGGLE_EXPAND", "Conmutar Ampliar"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Día"},
    {"NAVIGATE_LEFT", "Navegar a la Izquierda"},
    {"COLLAPSE", "Reducir"},
    {"TOGGLE_SELECTED", "Conmutar Selección"},
    {"CANCEL_EDIT", "Cancelar Edición"},
    {"MILLISECOND", "Milisegundo"}
  };
}
