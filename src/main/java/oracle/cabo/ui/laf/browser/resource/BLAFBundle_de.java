/*
 * Supplies German texts for the browser look and feel, which ResourceBundle chooses for German
 * locales ahead of the base BLAFBundle. It holds the same keys in the same order as the base
 * bundle, so no key falls back to the English text. The key lists must stay aligned: a key added
 * only to BLAFBundle would appear in English for German locales.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * German ResourceBundle for the Browser LAF.
 */
public class BLAFBundle_de extends ListResourceBundle
{
  /**
   * Non-ASCII letters are written as Unicode escapes, which the compiler turns into the actual
   * characters, so the source stays plain ASCII. Long texts are split with +, and because every
   * part is a literal they join into one constant string at compile time. Placeholders such as
   * %label%, %value% and {0} must match the base bundle exactly. Pure format entries like
   * NAVBAR_SINGLE_FORMAT and CALENDAR_TITLE_FORMAT are copied unchanged because they hold no
   * words. Spaces inside values count: " von " keeps its surrounding spaces just as " of " does.
   */
  static final Object[][] contents =
  {
    { "DATE_BUTTON_TIP",               "Ausw\u00e4hlen, um auf Datumsauswahl zuzugreifen" },
    { "NONEMPTY_VALIDATION_FORMAT",    "F\u00fcr \"%label%\" muss ein Wert eingegeben " +
                                       "werden." },
    { "DEFAULT_VALIDATION_FORMAT",     "Ung\u00fcltiger Wert:\"%value%\" in " +
                                       "\"%label%\"." },
    { "DECIMAL_VALIDATION_FORMAT",     "Wert \"%value%\" in \"%label%\" ist keine Zahl." },
    { "DATE_TIME_VALIDATION_FORMAT",   "Wert \"%value%\" in \"%label%\" ist kein Datum und keine " +
                                       "Zeitangabe." },
    { "DATE_VALIDATION_FORMAT",        "Wert \"%value%\" in \"%label%\" ist kein Datum." },
    { "TIME_VALIDATION_FORMAT",        "Wert \"%value%\" in \"%label%\" ist keine Zeitangabe." },
    { "FORM_SUBMIT_ERRORS",            "Fehler bei Formularvalidierung:" },
    { "CANCEL_BUTTON_LABEL",           "Abbrechen" },
    { "ERROR_ICON_TEXT",               "Fehler" },
    { "ERROR_MESSAGE_TEXT",            "Fehler" },
    { "CONFIRMATION_MESSAGE_TEXT",     "Best\u00e4tigung" },
    { "INFORMATION_MESSAGE_TEXT",      "Informationen" },
    { "WARNING_MESSAGE_TEXT",          "Warnung" },
    { "MESSAGE_BOX_LIST_FORMAT",       " : {0}" }, // "{0}" == detail text
    { "REQUIRED_ICON_TEXT",            "Obligatorisch" },
    { "INFO_ICON_TEXT",                "Info" },
    { "TIP_LABEL",                     "TIPP" },
    { "WARNING_ICON_TEXT",             "Warnung" },
    { "QUICK_LINKS_RETURN_TOP_ALT",    "Ausw\u00e4hlen, um an den Anfang der Seite zu springen" },
    { "QUICK_LINKS_RETURN_TOP_TXT",    "Zur\u00fcck an den Anfang" },
    { "QUICK_LINKS_ALT_FORMAT",        "Ausw\u00e4hlen, um nach \"{0}\" innerhalb der Seite zu " +
                                       "springen" }, // "{0}" is the destination within the page
    { "NAVBAR_OF_TEXT",                " von " },
    { "NAVBAR_SINGLE_FORMAT",          "{0}{1}{2}{3}" },
    { "NAVBAR_MULTI_FORMAT",           "{0}-{1}{2}{3}" },
    { "NAVBAR_SINGLE_NEXT_TEXT",       "Weiter" },
    { "NAVBAR_MULTI_NEXT_TEXT",        "Weiter {0}" },
    { "NAVBAR_NEXT_TEXT",              "Weiter" },
    { "NAVBAR_SINGLE_BACK_TEXT",       "Zur\u00fcck" },
    { "NAVBAR_MULTI_BACK_TEXT",        "Vorherige(s) {0}" },
    { "NAVBAR_PREVIOUS_TEXT",          "Vorherige(s)" },
    { "NAVBAR_STEP_TEXT",              "Schritt " },
    { "CALENDAR_TITLE_FORMAT",         "{0} {1}" },
    { "CALENDAR_DIALOG_TITLE",         "Datum ausw\u00e4hlen" },
    { "CALENDAR_PREVIOUS_MONTH_TIP",   "Vorhergehender Monat" },
    { "CALENDAR_NEXT_MONTH_TIP",       "N\u00e4chster Monat" },
    { "TABLE_ADD_ROW_SINGLE_TEXT",     "Weitere Zeile hinzuf\u00fcgen" },
    { "TABLE_ADD_ROW_MULTI_TEXT",      "{0} Zeilen hinzuf\u00fcgen " }, // "{0}" is the number of rows to add
    { "TABLE_TOTAL_ROW_TEXT",          "Gesamt" },
    { "TABLE_TOTAL_ROW_BUTTON_TEXT",   "Aktualisieren" },
    { "TABLE_SELECT_COLUMN",           "Ausw\u00e4hlen" },
    { "SHUTTLE_MOVE_ALT",              "Ausgew\u00e4hlte Objekte in andere Liste " +
                                       "verschieben" },
    { "SHUTTLE_MOVE_ALL_ALT",          "Alle Objekte in andere Liste verschieben" },
    { "SHUTTLE_REORDER_UP_ALT",        "Ausgew\u00e4hlte Objekte um einen Eintrag in der Liste nach " +
                                       "oben verschieben" },
    { "SHUTTLE_REORDER_DOWN_ALT",      "Ausgew\u00e4hlte Objekte um einen Eintrag in der Liste nach " +
                                       "unten verschieben" },
    { "SHUTTLE_REORDER_UP_ALL_ALT",    "Ausgew\u00e4hlte Objekte an den Anfang der Liste " +
                                       "verschieben" },
    { "SHUTTLE_REORDER_DOWN_ALL_ALT",  "Ausgew\u00e4hlte Objekte ans Ende der Liste verschieben" },
    { "SHUTTLE_REMOVE_ALT",            "Ausgew\u00e4hlte Objekte von der Liste entfernen" },
    { "SHUTTLE_REMOVE_ALL_ALT",        "Alle Objekte von der Liste entfernen" },
    { "SHUTTLE_MOVE_TXT",              "Verschieben" },
    { "SHUTTLE_MOVE_ALL_TXT",          "Alle verschieben" },
    { "SHUTTLE_REMOVE_TXT",            "Entfernen" },
    { "SHUTTLE_REMOVE_ALL_TXT",        "Alle entfernen" },
  };

  /**
   * Returns the shared static array, not a copy; ListResourceBundle reads the pairs from it when
   * it builds its lookup table.
   */
  public Object[][] getContents()
  {
    return(contents);
  }

}
