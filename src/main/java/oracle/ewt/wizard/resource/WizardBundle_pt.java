package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Portuguese text for the nine wizard label keys; ResourceBundle picks it for pt locales and makes
 * it the parent of WizardBundle_pt_BR.
 */
public class WizardBundle_pt extends ListResourceBundle {
  /**
   * All nine keys are present, so WizardBundle is consulted only if one is removed.
   */
  static final Object[][] contents = {
    {"FINISH", "&Terminar"},
    {"HELP", "Auxílio"},
    {"CANCEL", "Cancelar"},
    {"APPLY", "&Aplicar"},
    {"NEXT", "&Seguinte"},
    {"DELETE", "Apagar"},
    {"UNTITLED", "Sem Nome"},
    {"PREV", "A&nterior"},
    {"ADD", "Acrescentar"}};

    public Object[][] getContents() {
        return contents;
    }
}
