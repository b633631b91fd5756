/*
 * Supplies the Brazilian Portuguese text for the browser look-and-feel as one static table of
 * key/value pairs. getContents hands the table to java.util.ListResourceBundle, which builds its
 * lookup map from it on first use. ResourceBundle.getBundle picks this class for the pt_BR locale
 * by its name suffix, and a key missing here is looked up in the parent bundles of the same base
 * name.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: every instance serves the same static table, so the inherited
 * constructor is enough.
 */
public class BLAFBundle_pt_BR extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it loads its lookup table; callers read entries through
   * getString or getObject with one of the keys below.
   */
  public Object[][] getContents()
  {
    // Returns the shared array itself, not a copy, so a change to any element would be seen by
    // every user of the table.
    return contents;
  }

  /**
   * Each row is a pair with the key first. A null in either slot makes ListResourceBundle throw
   * NullPointerException while loading, and a repeated key lets the later row win. The keys match
   * those of the Korean and Chinese tables, so a renamed key must change in each. Slots such as
   * {0} and the %label% and %value% tokens are left for the caller to fill and must survive
   * translation. Spaces at the ends count: "Etapa " and " de " carry their own spacing, because
   * NAVBAR_SINGLE_FORMAT puts its four arguments side by side with nothing between them.
   */
  static final Object[][] contents = { { "TIP_LABEL", "DICA" }, { "INFORMATION_MESSAGE_TEXT", "Informa\u00e7\u0151es" }, { "ERROR_MESSAGE_TEXT", "Erro" }, { "WARNING_MESSAGE_TEXT", "Advert\u0119ncia" }, { "CONFIRMATION_MESSAGE_TEXT", "Confirma\u00e7\u0103o" }, { "INFO_ICON_TEXT", "Informa\u00e7\u0151es" }, { "ERROR_ICON_TEXT", "Erro" }, { "WARNING_ICON_TEXT", "Advert\u0119ncia" }, { "REQUIRED_ICON_TEXT", "Obrigat\u00f3rio" }, { "CANCEL_BUTTON_LABEL", "Cancelar" }, { "MESSAGE_BOX_LIST_FORMAT", " : {0}" }, { "NAVBAR_NEXT_TEXT", "Pr\u00f3ximo" }, { "NAVBAR_PREVIOUS_TEXT", "Anterior" }, { "NAVBAR_SINGLE_NEXT_TEXT", "Pr\u00f3ximo" }, { "NAVBAR_MULTI_NEXT_TEXT", "Pr\u00f3ximo {0}" }, { "NAVBAR_SINGLE_BACK_TEXT", "Voltar" }, { "NAVBAR_MULTI_BACK_TEXT", "Anterior {0}" }, { "NAVBAR_STEP_TEXT", "Etapa " }, { "NAVBAR_OF_TEXT", " de " }, { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" }, { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" }, { "SHUTTLE_MOVE_TXT", "Mover" }, { "SHUTTLE_MOVE_ALL_TXT", "Mover Tudo" }, { "SHUTTLE_REMOVE_TXT", "Remover" }, { "SHUTTLE_REMOVE_ALL_TXT", "Remover Tudo" }, { "SHUTTLE_REMOVE_ALT", "Remover itens selecionados da lista" }, { "SHUTTLE_REMOVE_ALL_ALT", "Remover todos os itens da lista" }, { "SHUTTLE_MOVE_ALT", "Mover itens selecionados para outra lista" }, { "SHUTTLE_MOVE_ALL_ALT", "Mover todos os itens para outra lista" }, { "SHUTTLE_REORDER_UP_ALT", "Mover itens selecionados uma posi\u00e7\u0103o para cima na lista" }, { "SHUTTLE_REORDER_DOWN_ALT", "Mover itens selecionados uma posi\u00e7\u0103o para baixo na lista" }, { "SHUTTLE_REORDER_UP_ALL_ALT", "Mover itens selecionados para o in\u00edcio da lista" }, { "SHUTTLE_REORDER_DOWN_ALL_ALT", "Mover itens selecionados para o final da lista" }, { "TABLE_SELECT_COLUMN", "Selecionar" }, { "DEFAULT_VALIDATION_FORMAT", "Valor inv\u00e1lido:\"%value%\" em \"%label%\"." }, { "NONEMPTY_VALIDATION_FORMAT", "Um valor deve ser inserido para \"%label%\"." }, { "DECIMAL_VALIDATION_FORMAT", "Valor \"%value%\" em \"%label%\" n\u0103o \u00e9 um n\u00famero." }, { "DATE_VALIDATION_FORMAT", "Valor \"%value%\" em \"%label%\" n\u0103o \u00e9 uma data." }, { "TIME_VALIDATION_FORMAT", "Valor \"%value%\" em \"%label%\" n\u0103o \u00e9 uma hora." }, { "DATE_TIME_VALIDATION_FORMAT", "Valor \"%value%\" em \"%label%\" n\u0103o \u00e9 uma data e hora." }, { "QUICK_LINKS_ALT_FORMAT", "Selecione para passar para \"{0}\" dentro da p\u00e1gina" }, { "QUICK_LINKS_RETURN_TOP_TXT", "Voltar ao In\u00edcio" }, { "QUICK_LINKS_RETURN_TOP_ALT", "Selecione para passar ao in\u00edcio da p\u00e1gina" }, { "DATE_BUTTON_TIP", "Selecione para acessar o selecionador de data" }, { "CALENDAR_NEXT_MONTH_TIP", "Pr\u00f3ximo m\u0119s" }, { "CALENDAR_PREVIOUS_MONTH_TIP", "M\u0119s anterior" }, { "CALENDAR_TITLE_FORMAT", "{0} {1}" }, { "CALENDAR_DIALOG_TITLE", "Escolha uma Data" }, { "FORM_SUBMIT_ERRORS", "Falhas de valida\u00e7\u0103o de form:" }, { "TABLE_ADD_ROW_SINGLE_TEXT", "Adicionar Outra Linha" }, { "TABLE_ADD_ROW_MULTI_TEXT", "Adicionar {0} Linhas " }, { "TABLE_TOTAL_ROW_TEXT", "Total" }, { "TABLE_TOTAL_ROW_BUTTON_TEXT", "Atualizar" } };

}
