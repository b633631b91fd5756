/*
 * Supplies Portuguese display text for keys that name user actions and date and time fields.
 * ResourceBundle.getBundle uses it for Portuguese locales and, as the parent of
 * AccessibilityBundle_pt_BR, for any key that bundle lacks. That bundle defines the same 24 keys,
 * so none of these rows shows through for pt_BR.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_pt extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the table itself, unchanged, so each call yields the same array.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "Mês"},
    {"SELECT_ALL", "Seleccionar Todos"},
    {"DRILL", "Definir Nível de Detalhe"},
    {"INCREMENT", "Incrementar"},
    {"COMMIT_EDIT", "Confirmar Edição"},
    {"ACTIVATE", "Activar"},
    {"DECREMENT", "Diminuir"},
    {"YEAR", "Ano"},
    {"ZONE_OFFSET", "Fuso Horário"},
    {"DAY_OF_WEEK", "Dia da Semana"},
    {"TOGGLE_DROP_DOWN", "Alternar Pendentes"},
    {"SECOND", "Segundo"},
    {"HOUR_OF_DAY", "Hora"},
    {"MINUTE", "Minuto"},
    {"NAVIGATE_RIGHT", "Navegar para a Direita"},
    {"EDIT", "Editar"},
    {"TOGGLE_EXPAND", "Alternar Expandidos"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Dia"},
    {"NAVIGATE_LEFT", "Navegar para a Esquerda"},
    {"COLLAPSE", "Contrair"},
    {"TOGGLE_SELECTED", "Alternar Seleccionados"},
    {"CANCEL_EDIT", "Cancelar Edição"},
    {"MILLISECOND", "Milésimo de Segundo"},
  };

}
