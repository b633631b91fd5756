package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Spanish text for the nine wizard label keys; ResourceBundle picks it for es locales and makes it
 * the parent of WizardBundle_es_ES.
 */
public class WizardBundle_es extends ListResourceBundle {
  /**
   * All nine keys are present, so WizardBundle is only consulted if one is removed.
   */
  static final Object[][] contents = {
    {"FINISH", "&Terminar"},
    {"HELP", "Ayuda"},
    {"CANCEL", "Cancelar"},
    {"APPLY", "&Aplicar"},
    {"NEXT", "&Siguiente"},
    {"DELETE", "Suprimir"},
    {"UNTITLED", "Sin Título"},
    {"PREV", "A&trás"},
    {"ADD", "Agregar"}};

    public Object[][] getContents() {
        return contents;
    }
}
