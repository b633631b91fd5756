package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese labels, looked up before WizardBundle_pt for the pt_BR locale, then
 * WizardBundle.
 */
public class WizardBundle_pt_BR extends ListResourceBundle {
  /**
   * Every value differs from WizardBundle_pt except CANCEL and APPLY, so little text is inherited
   * from it.
   */
  static final Object[][] contents = {
    {"FINISH", "&Finalizar"},
    {"HELP", "Ajuda"},
    {"CANCEL", "Cancelar"},
    {"APPLY", "&Aplicar"},
    {"NEXT", "&Próximo"},
    {"DELETE", "Deletar"},
    {"UNTITLED", "Sem Título"},
    {"PREV", "&Voltar"},
    {"ADD", "Adicionar"}};

    public Object[][] getContents() {
        return contents;
    }
}
