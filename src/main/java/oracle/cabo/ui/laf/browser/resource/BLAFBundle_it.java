/*
 * Provides the Italian strings for the browser look-and-feel interface as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle chooses it for Italian locales by the _it
 * suffix. It then fills its lookup from getContents and answers key requests. Keys absent from
 * this table resolve through the parent bundle.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Instantiated reflectively by the bundle loader, so the class name and its public access are part
 * of how it is found.
 */
public class BLAFBundle_it extends ListResourceBundle
{
  /**
   * Returns the same static array on every call. Each row in it must have a non-null key and
   * value, or building the lookup fails with NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a constant key with its Italian text, and their order is irrelevant to lookup.
   * Values with numbered slots take arguments by index; with MessageFormat, NAVBAR_MULTI_NEXT_TEXT
   * and 10 gives "Successivi 10". The %value% and %label% tokens are plain characters here and
   * pass through unchanged for later substitution. NAVBAR_OF_TEXT keeps its spaces on both sides
   * because it is returned verbatim.
   */
  static final Object[][] contents =
  {
    {"NONEMPTY_VALIDATION_FORMAT", "Č necessario immettere un valore per \"%label%\"."},
    {"TABLE_ADD_ROW_MULTI_TEXT", "Aggiungi {0} righe"},
    {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Sposta gli elementi selezionati alla fine della lista"},
    {"NAVBAR_MULTI_NEXT_TEXT", "Successivi {0}"},
    {"CONFIRMATION_MESSAGE_TEXT", "Conferma"},
    {"TABLE_SELECT_COLUMN", "Seleziona"},
    {"NAVBAR_SINGLE_NEXT_TEXT", "Avanti"},
    {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
    {"REQUIRED_ICON_TEXT", "Richiesto"},
    {"SHUTTLE_REORDER_DOWN_ALT", "Sposta gli elementi selezionati in basso di un posto nella lista"},
    {"INFORMATION_MESSAGE_TEXT", "Informazioni"},
    {"TIME_VALIDATION_FORMAT", "Il valore \"%value%\" in \"%label%\" non č un'ora."},
    {"SHUTTLE_REMOVE_TXT", "Rimuovi"},
    {"CALENDAR_DIALOG_TITLE", "Scegliere una data"},
    {"SHUTTLE_REMOVE_ALL_TXT", "Rimuovi tutto"},
    {"SHUTTLE_REMOVE_ALT", "Rimuove gli elementi selezionati dalla lista"},
    {"DATE_BUTTON_TIP", "Selezionare per accedere alla scelta della data"},
    {"ERROR_ICON_TEXT", "Errore"},
    {"SHUTTLE_MOVE_TXT", "Sposta"},
    {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
    {"TABLE_TOTAL_ROW_TEXT", "Totale"},             
    {"CALENDAR_NEXT_MONTH_TIP", "Mese successivo"},
    {"ERROR_MESSAGE_TEXT", "Errore"},
    {"NAVBAR_NEXT_TEXT", "Successivo"},
    {"SHUTTLE_REMOVE_ALL_ALT", "Rimuove tutti gli elementi dalla lista"},
    {"TABLE_ADD_ROW_SINGLE_TEXT", "Aggiungi una riga"},
    {"SHUTTLE_MOVE_ALT", "Sposta gli elementi selezionati nell'altra lista"},
    {"WARNING_MESSAGE_TEXT", "Avvertenza"},
    {"DECIMAL_VALIDATION_FORMAT", "Il valore \"%value%\" in \"%label%\" non č un numero."},
    {"QUICK_LINKS_RETURN_TOP_TXT", "Torna all'inizio"},
    {"CANCEL_BUTTON_LABEL", "Annulla"},
    {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
    {"QUICK_LINKS_ALT_FORMAT", "Selezionare per spostarsi su \"{0}\" all'interno della pagina"},
    {"NAVBAR_STEP_TEXT", "Passo "},
    {"INFO_ICON_TEXT", "Informazioni"},
    {"QUICK_LINKS_RETURN_TOP_ALT", "Selezionare per spostarsi all'inizio della pagina"},
    {"SHUTTLE_REORDER_UP_ALT", "Sposta gli elementi selezionati in alto di un posto nella lista"},
    {"TIP_LABEL", "TIP"},
    {"NAVBAR_OF_TEXT", " di "},
    {"WARNING_ICON_TEXT", "Avvertenza"},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Aggiorna"},
    {"SHUTTLE_REORDER_UP_ALL_ALT", "Sposta gli elementi selezionati all'inizio della lista"},
    {"DEFAULT_VALIDATION_FORMAT", "Valore non valido: \"%value%\"\" in \"%label%\"."},
    {"DATE_TIME_VALIDATION_FORMAT", "Il valore \"%value%\" in \"%label%\" non č una data/ora."},
    {"CALENDAR_PREVIOUS_MONTH_TIP", "Mese precedente"},
    {"SHUTTLE_MOVE_ALL_TXT", "Sposta tutto"},
    {"FORM_SUBMIT_ERRORS", "Errori di convalida della maschera:"},
    {"NAVBAR_PREVIOUS_TEXT", "Precedente"},
    {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
    {"SHUTTLE_MOVE_ALL_ALT", "Sposta tutti gli elementi nell'altra lista"},
    {"DATE_VALIDATION_FORMAT", "Il valore \"%value%\" in \"%label%\" non č una data."},
    {"NAVBAR_MULTI_BACK_TEXT", "Precedenti {0}"},
    {"NAVBAR_SINGLE_BACK_TEXT", "Indietro"},
  };
}
