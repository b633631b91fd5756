/*
 * Holds the Brazilian Portuguese texts for the schema tree: object category names such as tables,
 * indexes and packages, and the menu actions on them, keyed by VttsMsgID constants.
 * ResourceBundle.getBundle loads it for the pt_BR locale. The inherited ListResourceBundle code
 * reads the table returned by getContents once, on the first lookup, into a map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttsMsg_pt_BR extends ListResourceBundle
   implements VttsMsgID
{
  static final Object[][] contents =
  {
    { PRIVS_M3000, "Conceder Privil\u00e9gios Em..." },
    { CREATE_SYNONYM_M3001, "Criar Sin\u00f4nimo Para..." },
    { CREATE_INDEX_M3002, "Criar \u00cdndice Para..." },
    { START_QUEUE_M3003, "In\u00edcio da Fila..." },
    { STOP_QUEUE_M3004, "Fim da Fila..." },
    { CREATE_QUEUE_M3005, "Criar Fila..." },
    { ARRAY_TYPES_M3006, "Tipos de Array" },
    { CLUSTERS_M3007, "Clusters" },
    { DATABASE_LINKS_M3008, "V\u00ednculos de Banco de Dados" },
    { FUNCTIONS_M3009, "Fun\u00e7\u00f5es" },
    { INDEXES_M3010, "\u00cdndices" },
    { OBJECT_TYPES_M3011, "Tipos de Objeto" },
    { PACKAGE_BODIES_M3012, "Corpos de Pacote" },
    { PACKAGES_M3013, "Pacotes" },
    { PROCEDURES_M3014, "Procedimentos" },
    { ADMINISTRATION_BRANCH_VALUE_M3028, "Administra\u00e7\u00e3o" },
    { QUEUE_TABLES_M3015, "Tabelas de Filas" },
    { REFRESH_GROUPS_M3016, "Grupos de Renova\u00e7\u00e3o" },
    { SEQUENCES_M3017, "Seq\u00fc\u00eancias" },
    { SNAPSHOT_LOGS_M3018, "Logs de Views Materializadas (Logs de Snapshot)" },
    { SNAPSHOTS_M3019, "Views Materializadas (Snapshots)" },
    { SYNONYMS_M3020, "Sin\u00f4nimos" },
    { TABLE_TYPES_M3021, "Tipos de Tabela" },
    { TABLES_M3022, "Tabelas" },
    { TRIGGERS_M3023, "Gatilhos" },
    { VIEWS_M3024, "Views" },
    { SCHEMA_MGR_M3025, "Oracle Schema Manager" },
    { PARTITION_SPLIT_M3026, "Dividir..." },
    { PARTITION_TRUNCATE_M3027, "Truncar..." },
    { MERGE_SUBPARTITION_M3039, "Intercalar..." },
    { LOCAL_INDEX_OPERATIONS_M3030, "Opera\u00e7\u00f5es de \u00cdndice Local..." },
    { EXCHANGE_TABLE_PART_M3033, "Trocar..." },
    { MOVE_M3040, "Mover..." },
    { DATA_LOADER_M3034, "Editor de Dados de Tabela..." },
    { JAVA_SOURCE_M3035, "Origens Java" },
    { VIEW_CONTENT_VALUE_M3036, "Exibir o Conte\u00fado..." },
    { H_SCHEMA_M3037, "Esquema" },
    { SCHEMA_DIMENSIONS_VALUE_M3038, "Dimens\u00f5es" },
    { REFRESH_M3042, "Renovar..." },
    { RECOMPILE_M3043, "Compilar" },
    { SHOW_WARNINGS_M3047, "Exibir Mensagens..." },
    { AQ_ADVANCED_M3045, "Filas Avan\u00e7adas" },
    { EXPLAIN_M3044, "Explicar..." },
    { PARTITIONS_M3046, "Parti\u00e7\u00f5es" },
    { SPATIAL_INDEX_ASSISTANT_M3339, "Assistente de \u00cdndice Espacial..." },
    { SPATIAL_INDEX_ASSISTANT2_M3340, "Assistente de \u00cdndice Espacial..." },
  };
  /**
   * Returns the shared static table; the base class builds its key map from it only on the first
   * lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
