/*
 * Brazilian Portuguese labels for script generation and the plan, baseline, comparison and
 * parameter nodes, keyed by VttzMsgID constants. They are served through the ListResourceBundle
 * lookup for the pt_BR locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_pt_BR extends ListResourceBundle
   implements VttzMsgID
{
  /**
   * Rows are {key, text}. The map the base class builds from them makes row order irrelevant.
   */
  static final Object[][] contents =
  {
    { ABORT_GENERATION_M1012, "Interromper Gera\u00e7\u00e3o" },
    { GENERATE_SCRIPT_M1013, "Gerar Script" },
    { DATABASE_OBJECTS_M1014, "Objetos de Bancos de Dados" },
    { GENERATED_SQL_M1015, "SQL Gerado" },
    { PLANS_M1016, "Planos" },
    { BASELINES_M1017, "Linhas de Base" },
    { COMPARISONS_M1018, "Compara\u00e7\u00f5es" },
    { DATABASES_M1019, "Usu\u00e1rios do Change Manager" },
    { INIT_PARAMETERS_M1020, "Par\u00e2metros de Inicializa\u00e7\u00e3o" },
  };
  public Object[][] getContents()
  {
    return contents;
  }
}
