/*
 * Supplies Greek user-interface strings as a ListResourceBundle: a static initializer fills one
 * shared key/value table once when the class loads, and getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it on first use. The color-palette tooltip
 * is assembled from fragments so its three numbered placeholders stay in red, green, blue order.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class JEWTBundle_el extends ListResourceBundle
{
  /**
   * Static and final, so every instance shares one table; the static block below assigns it during
   * class initialization, before any constructor or getContents call can run.
   */
  static final Object[][] contents;

  public JEWTBundle_el()
  {
    super();
  }

  /**
   * Returns the shared array itself, not a copy, so writing into it would change the strings every
   * instance reports. ListResourceBundle reads it to build its lookup, and a null key or value
   * there raises NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static
  {
    // The green and blue fragments are joined into the tooltip below; given arguments 255, 128, 0
    // a MessageFormat yields Κόκκινο: 255, Πράσινο: 128, Μπλε: 0, so the indices 0 to 2 must
    // follow that argument order.
    String greenPart = "Πράσινο: {1,number,integer}";
    String bluePart = "Μπλε: {2,number,integer}";

    // Each row is a key followed by its text, and the same keys appear in the Spanish and Finnish
    // bundles. Ampersands are stored as part of the text, and JUSTIFY_CENTER and JUSTIFY_MIDDLE
    // both map to Κέντρο here.
    contents = new Object[][]
    {
      { "OK", "ΟΚ" },
      { "FONTPANE.JUSTIFY_RIGHT", "Δεξιά" },
      { "FONTPANE.JUSTIFY_CENTER", "Κέντρο" },
      { "COLORPALETTE.TOOLTIP", "Κόκκινο: {0,number,integer}, "+greenPart+", "+bluePart },
      { "FONTPANE.ITALIC", "Πλάγια" },
      { "FONTPANE.FONT", "&Γραμματοσειρά:" },
      { "FONTPANE.EXAMPLE_TEXT", "Ααα Βββ Γγγ" },
      { "FONTPANE.TEXT_COLOR", "&Κείμενο:" },
      { "FONTPANE.STRIKETHRU", "Σήμανση διαγραφής" },
      { "SHUTTLE.COPY_ALL", "Αντιγραφή όλων" },
      { "FONTPANE.ALIGNMENT", "Στοίχιση" },
      { "FONTPANE.SUBSCRIPT", "Δείκτης" },
      { "FONTPANE.SIZE", "&Μέγεθος:" },
      { "FONTPANE.JUSTIFY_TOP", "Επάνω" },
      { "FONTPANE.UNDERLINE", "Υπογράμμιση" },
      { "SHUTTLE.REMOVE", "Διαγραφή" },
      { "HELP", "&Βοήθεια" },
      { "FONTPANE.BACKGROUND_COLOR", "&Φόντο:" },
      { "SHUTTLE.MOVE_ALL", "Μετακίνηση όλων" },
      { "SHUTTLE.REORDER_UP", "Μετακίνηση επιλογής προς τα επάνω" },
      { "FONTPANE.SHOW_ACTUAL", "&Πραγματικό μέγεθος γραμματοσειράς" },
      { "WIZARD.APPLY", "Ε&φαρμογή" },
      { "SHUTTLE.REMOVE_ALL", "Διαγραφή όλων" },
      { "FONTPANE.SUPERSCRIPT", "Εκθέτης" },
      { "FONTPANE.JUSTIFY_END", "Τέλος" },
      { "FONTPANE.JUSTIFY_MIDDLE", "Κέντρο" },
      { "FONTPANE.SEMI_EXPANDED", "Μερικώς εκτεταμένη" },
      { "CANCEL", "Άκυρο" },
      { "FONTPANE.JUSTIFY_FULL", "Στοίχιση" },
      { "WIZARD.NEXT", "&Επόμενο" },
      { "FONTPANE.JUSTIFY_BOTTOM", "Κάτω" },
      { "SHUTTLE.MOVE", "Μετακίνηση" },
      {
        "PAGEITEM.SELECT_LABEL",
        "Επιλέξτε μια &τιμή για {0}:"
      },
      {
        "PAGEITEM.SELECT_DIALOG_TITLE",
        "Επιλογή τιμής"
      },
      { "FONTPANE.SEMI_CONDENSED", "Μερικώς συμπυκνωμένη" },
      { "FONTDIALOG.TITLE", "Επιλογή γραμματοσειράς" },
      { "FONTPANE.WIDTH", "&Απόσταση" },
      { "FONTPANE.COLOR", "Χρώμα" },
      { "WIZARD.FINISH", "&Τέλος" },
      { "WIZARD.PREV", "&Προηγούμενο" },
      { "FONTPANE.BOLD", "Έντονα" },
      { "FONTPANE.EXAMPLE", "Παράδειγμα:" },
      { "FONTPANE.JUSTIFY_LEFT", "Αριστερά" },
      { "FONTPANE.JUSTIFY_START", "Αρχή" },
      { "FONTPANE.BORDER_COLOR", "&Περίγραμμα:" },
      { "FONTPANE.NORMAL", "Κανονική" },
      { "FONTPANE.CONDENSED", "Συμπυκνωμένη" },
      { "SHUTTLE.COPY", "Αντιγραφή" },
      { "FONTPANE.STYLE", "Στυλ:" },
      { "SHUTTLE.REORDER_DOWN", "Μετακίνηση επιλογής προς τα κάτω" },
      { "WIZARD.HELP", "Βοήθεια" },
      { "FONTPANE.EXPANDED", "Εκτεταμένη" },
      { "WIZARD.CANCEL", "Άκυρο" }
    };
  }
}
