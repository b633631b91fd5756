/*
 * Registers two named queries that merge the exemplars and directives of one plan and object type.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Named SQL of the schema folders of a plan's definitions: the schemas holding definitions of a
 * type, and the grid of those definitions.
 */
public class VtzpDefSchemaFldrSQLList extends VdbSQLList
{
  public VtzpDefSchemaFldrSQLList()
  {
    // Placeholders take plan id, type, plan id, type. UNION drops repeated schemas, and order by 1
    // sorts by schema.
    addSQLItem("GetDefinitionSchemas",
      "select distinct db_obj_schema from vbz$db_obj_names don, vbz$exemplars ex where don.cp_id = %s "
      + "and don.db_obj_type = %s and ex.db_obj_id = don.db_obj_id and ex.flags = 0 UNION "
      + "select distinct db_obj_schema from vbz$db_obj_names don, vbz$directives di where don.cp_id = %s "
      + "and don.db_obj_type = %s and di.db_obj_id = don.db_obj_id and di.flags = 0 order by 1");
    // Here the order is type, plan id, type, plan id. UNION ALL keeps duplicate rows, and both
    // halves take only rows with flags 0.
    addSQLItem("GetSchemaDefInstsByType_MCW",
      "select db_obj_schema \"Schema\", db_obj_name \"Name\" from vbz$db_obj_names don, vbz$exemplars ex "
      + "where don.db_obj_type = %s and don.cp_id = %s and ex.db_obj_id = don.db_obj_id and ex.flags = 0 UNION ALL "
      + "select db_obj_schema, db_obj_name from vbz$db_obj_names don, vbz$directives di "
      + "where don.db_obj_type = %s and don.cp_id = %s and di.db_obj_id = don.db_obj_id and di.flags = 0");
  }
}
