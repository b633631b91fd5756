/*
 * Brazilian Portuguese labels for the replication tree, covering multimaster groups, materialized
 * view sites and logs, templates and refresh groups. They are keyed by VttlMsgID constants and
 * served through the ListResourceBundle lookup for the pt_BR locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_pt_BR extends ListResourceBundle
   implements VttlMsgID
{
  /**
   * Rows are {key, text}. M3012 and M3013 sit between lower numbers, and that order has no effect
   * because the base class looks keys up in a map.
   */
  static final Object[][] contents =
  {
    { MM_CATEGORY_TITLE_M3000, "Replica\u00e7\u00e3o Multimestre" },
    { MV_CATEGORY_TITLE_M3001, "Replica\u00e7\u00e3o de View Materializada" },
    { MASTER_GROUPS_M3002, "Grupos-Mestre" },
    { MTR_SITES_M3003, "Site-Mestre" },
    { SNAP_SITES_M3004, "Site de View Materializada" },
    { SNAP_LOGS_M3005, "Logs de Views Materializadas" },
    { ADV_REPL_TEMPLATES_M3006, "Gabaritos" },
    { IAS_TEMPLATES_M3012, "Gabaritos iAS" },
    { REPL_OBJECT_GROUPS_M3007, "Grupos de Views Materializadas" },
    { REPL_OBJECTS_M3008, "Views Materializadas" },
    { REFRESH_GROUPS_M3009, "Grupos de Renova\u00e7\u00e3o" },
    { IAS_INSTANTIATIONS_M3013, "Gabaritos iAS Instanciados" },
    { PROP_REPL_BRANCH_NODE_M3010, "Replica\u00e7\u00e3o" },
    { ADMINISTRATION_BRANCH_NODE_M3011, "Administra\u00e7\u00e3o" },
  };
  public Object[][] getContents()
  {
    return contents;
  }
}
