package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Norwegian text for the nine wizard label keys; ResourceBundle picks it for the no locale,
 * falling back to WizardBundle for missing keys.
 */
public class WizardBundle_no extends ListResourceBundle {
  /**
   * A null key or value here makes ListResourceBundle throw NullPointerException when the table
   * loads.
   */
  static final Object[][] contents = {
    {"FINISH", "&Fullfør"},
    {"HELP", "Hjelp"},
    {"CANCEL", "Avbryt"},
    {"APPLY", "&Bruk"},
    {"NEXT", "&Neste"},
    {"DELETE", "Slett"},
    {"UNTITLED",  "Uten tittel"},
    {"PREV", "&Tilbake"},
    {"ADD", "Legg til"}};

    public Object[][] getContents() {
        return contents;
    }
}
