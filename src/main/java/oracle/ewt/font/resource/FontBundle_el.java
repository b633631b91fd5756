/*
 * Supplies Greek strings for the font chooser's labels, buttons, dialog title and color tooltip as
 * a list resource bundle. ResourceBundle.getBundle selects it by the _el suffix for Greek locales,
 * and any key it lacks falls back to the parent bundle.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_el extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its lookup map on first use, so the static table below
   * is the only source of values for this locale.
   */
  public Object[][] getContents()
    {
      return contents;
    };

  /**
   * Rows are key/value pairs; a null in either slot makes the load throw NullPointerException, and
   * a repeated key keeps the later row. The tooltip value is a MessageFormat pattern whose three
   * integer arguments fill the red, green and blue slots in that order.
   */
  static final Object[][] contents =
    {
      {"OK", "OK"},
      {"FONTPANE.JUSTIFY_RIGHT", "Δεξιά"},
      {"FONTPANE.JUSTIFY_CENTER", "Κέντρο"},
      {"COLORPALETTE.TOOLTIP", "Κόκκινο: {0,number,integer}, Πράσινο: {1,number,integer}, Μπλε: {2,number,integer}"},
      {"FACE", "Γραμματοσειρά:"},
      {"FONTPANE.ITALIC", "Πλάγια"},
      {"FONTPANE.FONT", "&Γραμματοσειρά:"},
      {"FONTPANE.EXAMPLE_TEXT", "Ααα Βββ Γγγ"},
      {"FONTPANE.TEXT_COLOR", "&Κείμενο:"},
      {"FONTPANE.STRIKETHRU", "Σήμανση διαγραφής"},
      {"FONTPANE.ALIGNMENT", "Στοίχιση"},
      {"FONTPANE.SUBSCRIPT", "Δείκτης"},
      {"FONTPANE.SIZE", "&Μέγεθος:"},
      {"FONTPANE.JUSTIFY_TOP", "Επάνω"},
      {"FONTPANE.UNDERLINE", "Υπογράμμιση"},
      {"HELP", "&Βοήθεια"},
      {"FONTPANE.BACKGROUND_COLOR", "&Φόντο:"},
      {"FONTPANE.SHOW_ACTUAL", "&Πραγματικό μέγεθος γραμματοσειράς"},
      {"FONTPANE.SUPERSCRIPT", "Εκθέτης"},
      {"FONTPANE.JUSTIFY_END", "Τέλος"},
      {"FONTPANE.JUSTIFY_MIDDLE", "Κέντρο"},
      {"SIZE", "Μέγεθος:"},
      {"FONTPANE.SEMI_EXPANDED", "Μερικώς εκτεταμένη"},
      {"CANCEL", "Άκυρο"},
      {"FONTPANE.JUSTIFY_FULL", "Στοίχιση"},
      {"FONTPANE.JUSTIFY_BOTTOM", "Κάτω"},
      {"FONTPANE.SEMI_CONDENSED", "Μερικώς συμπυκνωμένη"},
      {"FONTDIALOG.TITLE", "Επιλογή γραμματοσειράς"},
      {"FONTPANE.WIDTH", "&Απόσταση"},
      {"FONTPANE.COLOR", "Χρώμα"},
      {"FONTPANE.BOLD", "Έντονα"},
      {"FONTPANE.EXAMPLE", "Παράδειγμα:"},
      {"FONTPANE.JUSTIFY_LEFT", "Αριστερά"},
      {"FONTPANE.JUSTIFY_START", "Αρχή"},
      {"FONTPANE.BORDER_COLOR", "&Περίγραμμα:"},
      {"FONTPANE.NORMAL", "Κανονική"},
      {"FONTPANE.CONDENSED", "Συμπυκνωμένη"},
      {"TITLE", "Γραμματοσειρά"},
      {"FONTPANE.STYLE", "Στυλ:"},
      {"SAMPLE", "Δείγμα:"},
      {"TEXT", "ΑαΒβΧχΨψ"},
      {"FONTPANE.EXPANDED", "Εκτεταμένη"},
    };
}
