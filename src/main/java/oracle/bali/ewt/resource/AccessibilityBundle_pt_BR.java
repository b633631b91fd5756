/*
 * Supplies Brazilian Portuguese display text for the same keys. ResourceBundle.getBundle picks it
 * for the pt_BR locale ahead of its parent, AccessibilityBundle_pt. Several values differ from the
 * parent's, so removing a row here would make that key show the text from AccessibilityBundle_pt.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_pt_BR extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "Mês"},
    {"SELECT_ALL", "Selecionar Tudo"},
    {"DRILL", "Ramificar"},
    {"INCREMENT", "Incremento"},
    {"COMMIT_EDIT", "Submeter Edição"},   
    {"ACTIVATE", "Ativar"},
    {"DECREMENT", "Decremento"},
    {"YEAR", "Ano"},
    {"ZONE_OFFSET", "Fuso Horário"},
    {"DAY_OF_WEEK", "Dia da Semana"},
    {"TOGGLE_DROP_DOWN", "Alternar Drop-down"},
    {"SECOND", "Segundo"},
    {"HOUR_OF_DAY", "Hora"},
    {"MINUTE", "Minuto"},
    {"NAVIGATE_RIGHT", "Navegar à Direita"},
    {"EDIT", "Editar"},
    {"TOGGLE_EXPAND", "Alternar Expandir"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Dia"},
    {"NAVIGATE_LEFT", "Navegar à Esquerda"},
    {"COLLAPSE", "Recolher"},
    {"TOGGLE_SELECTED", "Alternar Selecionado"},
    {"CANCEL_EDIT", "Cancelar Edição"},
    {"MILLISECOND", "Milissegundo"},
  };

}
