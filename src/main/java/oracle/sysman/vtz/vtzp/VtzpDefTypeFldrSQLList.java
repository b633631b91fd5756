/*
 * Builds the fixed set of SQL text templates that the definition folder payloads look up by key.
 * The constructor registers each template once; VtzpDefTypeFldrPayload keeps a single instance in
 * a static field, created lazily in getSQLList, so the message lookups below run only when that
 * first instance is built. Templates with %s markers are filled in order by doSubs or execute from
 * a VdbParamList, and those with ? markers take bind values in order of appearance. Every query
 * joins vbz$db_obj_names to vbz$exemplars or vbz$directives, and rows from the two tables are told
 * apart by the literal codes 151 and 152.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

public class
  VtzpDefTypeFldrSQLList
      extends VdbSQLList
{
  /**
   * Captured once, when the class is initialized, so VtzpDbComponent.m_msgBundle must already be
   * set by then; if it is still null, the first getMessage call in the constructor throws
   * NullPointerException, and later changes to that field never reach this copy.
   */
  private static MessageBundle msgs = VtzpDbComponent.m_msgBundle;

  /**
   * Constructor
   */
  public VtzpDefTypeFldrSQLList()
  {
    super();

    // Three UNION ALL branches, each with %s markers in the order type, filter, plan, so
    // getChildren supplies nine items. The filter is either empty or a ready-made clause, for
    // example type 13, schema APP and plan 7 give "don.db_obj_type = 13 and don.db_obj_schema =
    // 'APP' ... don.cp_id = 7". Columns are name, id (field 1), code 151 or 152 (field 2, read by
    // getChildType) and a scope marker. The inner unqualified db_obj_id refers to the subquery's
    // own row, so each object contributes only its highest version. Directives are split by
    // whether db_obj_scope is null.
    addSQLItem("GetDefinitionInstances",
        "select db_obj_name, don.db_obj_id, " +
	"151" +
	", 'NOT_SCOPED' from vbz$db_obj_names don, " +
	"vbz$exemplars ex where don.db_obj_type = %s %s and " +
	"don.db_obj_id = ex.db_obj_id and don.cp_id = %s  and " +
	"ex.flags = 0  and ex.version_no = " +
	" (select max( version_no ) from vbz$exemplars " +
	"where ex.db_obj_id = db_obj_id)  UNION ALL " +
	"select db_obj_name, " +
	"don.db_obj_id, " +
	"152" +
	", 'NOT_SCOPED' from vbz$db_obj_names don, vbz$directives di " +
	"where don.db_obj_type = %s %s and don.db_obj_id = di.db_obj_id and " +
	"don.cp_id = %s and don.db_obj_scope is null  and di.flags = 0  and " +
	"di.version_no = " +
	" (select max( version_no ) from vbz$directives " +
	"where di.db_obj_id = db_obj_id)  UNION ALL " +
	"select db_obj_name, " +
	"don.db_obj_id, " +
	"152" + ", 'SCOPED' from vbz$db_obj_names don," +
	" vbz$directives di where don.db_obj_type = %s %s and " +
	"don.db_obj_id = di.db_obj_id and don.cp_id = %s and " +
	"don.db_obj_scope is not null  and di.flags = 0  and " +
	"di.version_no = " +
	" (select max( version_no ) from vbz$directives " +
	"where di.db_obj_id = db_obj_id) " +
	"ORDER BY db_obj_name");

    // Used by getGridDataSourceAction when the type is not a schema type, with %s markers in the
    // order type, plan, type, plan. The first column is a constant label, message 8500 for
    // exemplar rows and 8501 for directive rows. DECODE turns the type code into a display word,
    // and any code not listed falls through to 'Unknown Type'. The message texts are inserted
    // inside quotes unescaped, so they must not contain that quote character. Unlike
    // GetDefinitionInstances, the directive branch has no scope condition, so scoped and unscoped
    // directives both appear.
    addSQLItem("GetNonSchemaDefInstsByType_MCW",

		// Select the exemplars constant text.
		"select " + "'" + msgs.getMessage( "8500", false) + "'" +
		" \"" + msgs.getMessage( "8502", false) +
		"\"" +
		// Map object type codes to display names
		", DECODE ( db_obj_type, " +
		    "0, 'Cluster', " +
		    "1, 'Database Link', " +
		    "2, 'Datafile', " +
		    "3, 'Function'," +
		    "4, 'Index', " +
		    "5, 'Package', " +
		    "6, 'Package Body', " +
		    "7, 'Procedure', " +
		    "8, 'Profile', " +
		    "9, 'Role', " +
		    "10, 'Rollback Segment', " +
		    "11, 'Sequence', " +
		    "12, 'Synonym', " +
		    "13, 'Table', " +
		    "14, 'Tablespace', " +
		    "15, 'Trigger', " +
		    "16, 'User', " +
		    "17, 'View', " +
		    "18, 'Partition', " +
		    "19, 'Schema', " +
		    "25, 'Instance', " +
		    "28, 'Array Type', " +
		    "29, 'Table Type', " +
		    "30, 'Object Type', " +
		    "31, 'Refresh Group', " +
		    "32, 'Snapshot', " +
		    "33, 'Snapshot Log', " +
		    "110, 'Master Group', " +
		    "111, 'Template', " +
		    "112, 'Snapshot Group', " +
		    "'Unknown Type' ) " +
		"\"" + msgs.getMessage( "8503", false) + "\", " +
		"db_obj_name \"" + msgs.getMessage( "8505", false) + "\" " +
		"from vbz$db_obj_names don, vbz$exemplars ex " +
		"where " +
		" " + 
		"don.db_obj_type = %s " +
		"and don.db_obj_id = ex.db_obj_id " +
		"and don.cp_id = %s " +
		"and ex.flags = 0 " +
		"and ex.version_no = " +
		"(select max(version_no) from vbz$exemplars ex2 where " +
			"ex.db_obj_id = ex2.db_obj_id ) " +
		"UNION ALL " +
		"select " +
		"'" + msgs.getMessage( "8501", false) + "'" +
		" \"" + msgs.getMessage( "8502", false) +
		"\"" +
		", DECODE ( db_obj_type, " +
		    "0, 'Cluster', " +
		    "1, 'Database Link', " +
		    "2, 'Datafile', " +
		    "3, 'Function'," +
		    "4, 'Index', " +
		    "5, 'Package', " +
		    "6, 'Package Body', " +
		    "7, 'Procedure', " +
		    "8, 'Profile', " +
		    "9, 'Role', " +
		    "10, 'Rollback Segment', " +
		    "11, 'Sequence', " +
		    "12, 'Synonym', " +
		    "13, 'Table', " +
		    "14, 'Tablespace', " +
		    "15, 'Trigger', " +
		    "16, 'User', " +
		    "17, 'View', " +
		    "18, 'Partition', " +
		    "19, 'Schema', " +
		    "25, 'Instance', " +
		    "28, 'Array Type', " +
		    "29, 'Table Type', " +
		    "30, 'Object Type', " +
		    "31, 'Refresh Group', " +
		    "32, 'Snapshot', " +
		    "33, 'Snapshot Log', " +
		    "110, 'Master Group', " +
		    "111, 'Template', " +
		    "112, 'Snapshot Group', " +
		    "'Unknown Type' ) " +
		"\"" + msgs.getMessage( "8503", false) + "\", " +
		"db_obj_name \"" + msgs.getMessage( "8505", false) + "\" " +
		"from vbz$db_obj_names don, vbz$directives di " +
		"where " +
		"don.db_obj_type = %s " +
		"and don.db_obj_id = di.db_obj_id " +
		"and don.cp_id = %s " +
		"and di.flags = 0 " +
		"and di.version_no = " +
		"(select max(version_no) from vbz$directives di2 where " +
			"di.db_obj_id = di2.db_obj_id )"
    );

    // Used by getGridDataSourceAction for schema types, with six %s markers in the order type,
    // schema, plan, repeated for each branch. The template itself wraps the schema marker in
    // single quotes, so the value passed is the bare name. It adds a db_obj_schema column, aliased
    // by message 8504, before the name column.
    addSQLItem("GetSchemaDefInstsByTypeAndSchema_MCW",
			"select " +
			"'" + msgs.getMessage( "8500", false) + "'" +
			" \"" + msgs.getMessage( "8502", false) +
			"\"" +
			", DECODE ( db_obj_type, " +
			    "0, 'Cluster', " +
			    "1, 'Database Link', " +
			    "2, 'Datafile', " +
			    "3, 'Function'," +
			    "4, 'Index', " +
			    "5, 'Package', " +
			    "6, 'Package Body', " +
			    "7, 'Procedure', " +
			    "8, 'Profile', " +
			    "9, 'Role', " +
			    "10, 'Rollback Segment', " +
			    "11, 'Sequence', " +
			    "12, 'Synonym', " +
			    "13, 'Table', " +
			    "14, 'Tablespace', " +
			    "15, 'Trigger', " +
			    "16, 'User', " +
			    "17, 'View', " +
			    "18, 'Partition', " +
			    "19, 'Schema', " +
			    "25, 'Instance', " +
			    "28, 'Array Type', " +
			    "29, 'Table Type', " +
			    "30, 'Object Type', " +
			    "31, 'Refresh Group', " +
			    "32, 'Snapshot', " +
			    "33, 'Snapshot Log', " +
			    "110, 'Master Group', " +
			    "111, 'Template', " +
			    "112, 'Snapshot Group', " +
			    "'Unknown Type' ) " +
			"\"" + msgs.getMessage( "8503", false) + "\"" +
			", db_obj_schema " +
			"\"" + msgs.getMessage( "8504", false) + "\"" +
			", db_obj_name \"" + msgs.getMessage( "8505", false) + "\" " +
			"from vbz$db_obj_names don, vbz$exemplars ex " +
			"where " +
			"don.db_obj_type = %s and don.db_obj_schema = '%s' " +
			"and don.db_obj_id = ex.db_obj_id " +
			"and don.cp_id = %s " +
			"and ex.flags = 0 " +
			"and ex.version_no = " +
				"(select max(version_no) from vbz$exemplars ex2 where " +
				"ex.db_obj_id = ex2.db_obj_id ) " +
			"UNION ALL " +
			"select " +
			"'" + msgs.getMessage( "8501", false) + "'" +
			" \"" + msgs.getMessage( "8502", false) +
			"\"" +
			", DECODE ( db_obj_type, " +
			    "0, 'Cluster', " +
			    "1, 'Database Link', " +
			    "2, 'Datafile', " +
			    "3, 'Function'," +
			    "4, 'Index', " +
			    "5, 'Package', " +
			    "6, 'Package Body', " +
			    "7, 'Procedure', " +
			    "8, 'Profile', " +
			    "9, 'Role', " +
			    "10, 'Rollback Segment', " +
			    "11, 'Sequence', " +
			    "12, 'Synonym', " +
			    "13, 'Table', " +
			    "14, 'Tablespace', " +
			    "15, 'Trigger', " +
			    "16, 'User', " +
			    "17, 'View', " +
			    "18, 'Partition', " +
			    "19, 'Schema', " +
			    "25, 'Instance', " +
			    "28, 'Array Type', " +
			    "29, 'Table Type', " +
			    "30, 'Object Type', " +
			    "31, 'Refresh Group', " +
			    "32, 'Snapshot', " +
			    "33, 'Snapshot Log', " +
			    "110, 'Master Group', " +
			    "111, 'Template', " +
			    "112, 'Snapshot Group', " +
			    "'Unknown Type' ) " +
			"\"" + msgs.getMessage( "8503", false) + "\"" +
			", db_obj_schema " +
			"\"" + msgs.getMessage( "8504", false) + "\"" +
			", db_obj_name \"" + msgs.getMessage( "8505", false) + "\" " +
			"from vbz$db_obj_names don, vbz$directives di " +
			"where " +
			"don.db_obj_type = %s and don.db_obj_schema = '%s' " +
			"and don.db_obj_id = di.db_obj_id " +
			"and don.cp_id = %s " +
			"and di.flags = 0 " +
			"and di.version_no = " +
				"(select max(version_no) from vbz$directives di2 where " +
				"di.db_obj_id = di2.db_obj_id )"
    );

    // Same three branches as GetDefinitionInstances, but with a schema condition that is always
    // present and with bind markers instead of %s. The version cap in each subquery picks the
    // newest version at or below the bound value rather than the newest overall. Each branch binds
    // type, plan, schema, version, so twelve values are needed.
    addSQLItem("GetDefinitionInstances1",
        "select db_obj_name, don.db_obj_id, " +
	"151" + 
	", 'NOT_SCOPED' from vbz$db_obj_names don, " +
	"vbz$exemplars ex where don.db_obj_type = ? and " +
	"don.db_obj_id = ex.db_obj_id and don.cp_id = ? and " +
	"don.db_obj_schema = ?  and ex.flags = 0  and ex.version_no =  " +
	" (select max( version_no ) from vbz$exemplars " +
	"where ex.db_obj_id = db_obj_id  and version_no <= ?) " +
	"UNION ALL " +
	"select db_obj_name, don.db_obj_id, " +
	"152" +
	", 'NOT_SCOPED' from vbz$db_obj_names don, vbz$directives di " +
	"where don.db_obj_type = ? and don.db_obj_id = di.db_obj_id and " +
	"don.cp_id = ? and don.db_obj_schema = ? and " +
	"don.db_obj_scope is null  and di.flags = 0  and " +
	"di.version_no =  " +
	"(select max( version_no ) from vbz$directives " +
	"where di.db_obj_id = db_obj_id and version_no <= ?) " +
	"UNION ALL " +
	"select db_obj_name, don.db_obj_id, " +
	"152" + ", 'SCOPED' from vbz$db_obj_names don, " +
	"vbz$directives di where don.db_obj_type = ? and " +
	"don.db_obj_id = di.db_obj_id and don.cp_id = ? and " +
	"don.db_obj_schema = ? and don.db_obj_scope is not null  and " +
	"di.flags = 0  and di.version_no =  "+
	" (select max( version_no ) from vbz$directives " +
	"where di.db_obj_id = db_obj_id and version_no <= ?)" +
	"ORDER BY db_obj_name");

    // Exemplars only, matched on an exact version number and without the flags = 0 condition, so
    // the rows shown are those of that one version. Binds type, plan, schema, version.
    addSQLItem("GetBaselineDefinitionInstances1",
        "select db_obj_name, don.db_obj_id, " +
	"151" + 
	", 'NOT_SCOPED' from vbz$db_obj_names don, " +
	"vbz$exemplars ex where don.db_obj_type = ? and " +
	"don.db_obj_id = ex.db_obj_id and don.cp_id = ? and " +
	"don.db_obj_schema = ?  and ex.version_no = ? " +
	"ORDER BY db_obj_name");

    // Like GetDefinitionInstances1 without the schema condition: each branch binds type, plan,
    // version, nine values in all.
    addSQLItem("GetDefinitionInstances2",
        "select db_obj_name, don.db_obj_id, " +
	"151" +
	", 'NOT_SCOPED' from vbz$db_obj_names don, " +
	"vbz$exemplars ex where don.db_obj_type = ? and " +
	"don.db_obj_id = ex.db_obj_id and don.cp_id = ?  " +
	"and ex.flags = 0  and ex.version_no =   " +
	"(select max( version_no ) from vbz$exemplars " +
	"where ex.db_obj_id = db_obj_id and version_no <= ?) " +
	"UNION ALL " +
	"select db_obj_name, don.db_obj_id, " +
	"152" +
	", 'NOT_SCOPED' from vbz$db_obj_names don, " +
	"vbz$directives di where don.db_obj_type = ? " +
	"and don.db_obj_id = di.db_obj_id and don.cp_id = ? "+ 
	"and don.db_obj_scope is null  and di.flags = 0  " +
	"and di.version_no =   " +
	"(select max( version_no ) from vbz$directives " +
	"where di.db_obj_id = db_obj_id and version_no <= ? )" +
	"UNION ALL " +
	"select db_obj_name, don.db_obj_id, " +
	"152" +
	", 'SCOPED' from vbz$db_obj_names don, " +
	"vbz$directives di where don.db_obj_type = ? " +
	"and don.db_obj_id = di.db_obj_id and don.cp_id = ? "+
	"and don.db_obj_scope is not null  and di.flags = 0  "+
	"and di.version_no =   " +
	"(select max( version_no ) from vbz$directives " +
	"where di.db_obj_id = db_obj_id and version_no <= ?) " +
	"ORDER BY db_obj_name");

    // Schema-free form of GetBaselineDefinitionInstances1, binding type, plan and exact version.
    addSQLItem("GetBaselineDefinitionInstances2",
        "select db_obj_name, don.db_obj_id, " +
	"151" + 
	", 'NOT_SCOPED' from vbz$db_obj_names don, " +
	"vbz$exemplars ex where don.db_obj_type = ? " +
	"and don.db_obj_id = ex.db_obj_id and don.cp_id = ?  " +
	"and ex.version_no = ? ORDER BY db_obj_name");

    // Lists the schemas that hold an exemplar or directive of the type at or below the version
    // cap. UNION rather than UNION ALL removes a schema found in both tables, and with no ORDER BY
    // the row order is not fixed. Binds type, plan, version twice.
    addSQLItem("GetObjectSchemaNames", 
	"select distinct db_obj_schema from " +
	"vbz$db_obj_names don, vbz$exemplars ex where don.db_obj_type = ? " +
	"and don.db_obj_id = ex.db_obj_id and don.cp_id = ?  " +
	"and ex.flags = 0  and ex.version_no =  " +
	"(select max( version_no ) from vbz$exemplars " +
	"where ex.db_obj_id = db_obj_id  and version_no <= ?) " +
	"UNION " +
	"select distinct db_obj_schema from " +
	"vbz$db_obj_names don, vbz$directives di " +
	"where don.db_obj_type = ? " +
	"and don.db_obj_id = di.db_obj_id and don.cp_id = ?  " +
	"and di.flags = 0  " +
	"and di.version_no =   " +
	"(select max( version_no ) from vbz$directives " +
	"where di.db_obj_id = db_obj_id and version_no <= ?) ");

    // Exemplar-only, exact-version form of GetObjectSchemaNames, binding type, plan and version
    // once.
    addSQLItem("GetBaselineObjectSchemaNames",
        "select distinct db_obj_schema from vbz$db_obj_names don, " +
	"vbz$exemplars ex where don.db_obj_type = ? " +
	"and don.db_obj_id = ex.db_obj_id and don.cp_id = ?  " +
	"and ex.version_no = ? ");

    // One bind marker, the plan id, and no type filter, so every object type is returned together.
    // It keeps only the newest exemplar with flags = 0 per object. Rows are sorted by schema and
    // then by type code; within one type the name order is not fixed.
    addSQLItem("GetONamesFromRepos",
		"select db_obj_schema,db_obj_type,db_obj_name from "+
		"vbz$db_obj_names n, vbz$exemplars e "+
		"where n.cp_id = ? and n.db_obj_id=e.db_obj_id "+
		" and e.flags = 0 "+
		" and e.version_no = "+
		" (select max( version_no ) from vbz$exemplars where e.db_obj_id = db_obj_id) "+
		" order by db_obj_schema,db_obj_type");

  }
}
