package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Greek text for the nine wizard label keys; ResourceBundle picks it for the el locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_el extends ListResourceBundle {
  static final Object[][] contents = {
        {"FINISH", "&Τέλος"},
        {"HELP", "Βοήθεια"},
        {"CANCEL", "Άκυρο"},
        {"APPLY", "Ε&φαρμογή"},
        {"NEXT", "&Επόμενο"},
        {"DELETE", "Διαγραφή"},
        {"UNTITLED",  "Ανώνυμο"},
        {"PREV", "&Προηγούμενο"},
        {"ADD", "Προσθήκη"}};

  /**
   * Returns the shared static table, which ListResourceBundle reads once into its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }
}
