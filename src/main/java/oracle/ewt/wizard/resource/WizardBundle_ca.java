package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Catalan text for the nine wizard label keys; ResourceBundle picks it for the ca locale and falls
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_ca extends ListResourceBundle {
  /**
   * A null key or value here makes ListResourceBundle throw NullPointerException on first lookup.
   */
  static final Object[][] contents = {
    {"FINISH", "Aca&bar"},
    {"HELP", "Ajuda"},
    {"CANCEL", "Cancel·lar"},
    {"APPLY", "&Aplicar"},
    {"NEXT", "&Següent"},
    {"DELETE", "Eliminar"},
    {"UNTITLED",  "Sense títol"},
    {"PREV", "A&nterior"},
    {"ADD", "Afegir"}};

    public Object[][] getContents() {
        return contents;
    }
}
