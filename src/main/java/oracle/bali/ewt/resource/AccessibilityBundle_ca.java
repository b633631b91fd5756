/*
 * Holds Catalan (ca) text for the accessibility action names. ResourceBundle picks this class for
 * Catalan locales and falls back to the base AccessibilityBundle for any key it lacks.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle_ca extends ListResourceBundle{
  /**
   * Returns the shared table without copying it. ListResourceBundle loads it when it is first
   * needed.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The keys repeat those of the base bundle exactly. A misspelled key would quietly fall back to
   * the English text.
   */
  static final Object[][] contents = {
    {"MONTH", "Mes"},
    {"SELECT_ALL", "Seleccionar tot"},
    {"DRILL", "Canviar Nivell"},
    {"INCREMENT", "Augmentar"},
    {"COMMIT_EDIT", "Confirmar Edició"},
    {"ACTIVATE", "Activar"},
    {"DECREMENT", "Disminuir"},
    {"YEAR", "Any"},
    {"ZONE_OFFSET", "Zona Horària"},
    {"DAY_OF_WEEK", "Dia de la Setmana"},
    {"TOGGLE_DROP_DOWN", "Commutar Llista Desplegable"},
    {"SECOND", "Segon"},
    {"HOUR_OF_DAY", "Hora"},
    {"MINUTE", "Minut"},
    {"NAVIGATE_RIGHT", "Navegar cap a la Dreta"},
    {"EDIT", "Editar"},
    {"TOGGLE_EXPAND", "Commutar Ampliació"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Dia"},
    {"NAVIGATE_LEFT", "Navegar cap a l'Esquerra"},
    {"COLLAPSE", "Reduir"},
    {"TOGGLE_SELECTED", "Commutar Selecció"},
    {"CANCEL_EDIT", "Cancel.lar Edició"},
    {"MILLISECOND", "Mil.lisegon"}
  };
}
