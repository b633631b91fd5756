package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Spain-specific Spanish labels, looked up before WizardBundle_es for the es_ES locale, then
 * WizardBundle.
 */
public class WizardBundle_es_ES extends ListResourceBundle {
  /**
   * Differs from WizardBundle_es only in DELETE, PREV and ADD; dropping a key would inherit the es
   * value.
   */
  static final Object[][] contents = {
    {"FINISH", "&Terminar"},
    {"HELP", "Ayuda"},
    {"CANCEL", "Cancelar"},
    {"APPLY", "&Aplicar"},
    {"NEXT", "&Siguiente"},
    {"DELETE", "Borrar"},
    {"UNTITLED", "Sin Título"},
    {"PREV",  "A&nterior"}, 
    {"ADD", "Añadir"}};

    public Object[][] getContents() {
        return contents;
    }
}
