/*
 * Registers every SQL text the translator uses under a name, in one shared instance; callers fetch
 * a text with getSQLItem(name).getStatement() and bind the ? markers in order. Texts containing %s
 * are formats into which the caller must first put a table, column or list; the others can be
 * prepared as they are.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL statements of the translator: the destination's dictionary, the plan's directives and
 * exemplars, and the generated script and impact report in the repository.
 */
public class VbztSQLList extends VdbSQLList
{
  static final long serialVersionUID = 1L;

  /** Shared instance of the SQL list. */
  public final static VbztSQLList sqlList = new VbztSQLList();

  public VbztSQLList()
  {
    // ---- destination database
    addSQLItem("CheckDBAPrivs",
               "select granted_role from sys.dba_role_privs where grantee = ? and granted_role = 'DBA'");
    // Maps constraint types to numbers: P to 1, U to 2, R to 3, C to 4 and anything else to 0.
    addSQLItem("FindConstraint",
               "select constraint_name, case constraint_type when 'P' then 1 when 'U' then 2 when 'R' then 3 "
               + "when 'C' then 4 else 0 end from sys.dba_constraints where owner = ? and table_name = ?");
    // Both %s hold a view name and a column name; only the compared value is a bind.
    addSQLItem("FindNonSchemaObject", "select count(*) from %s where %s = ?");
    addSQLItem("FindSQLObject",
               "select count(*) from sys.dba_objects where object_name = ? and owner = ? and object_type = ?");
    // Name and owner are bound twice, once for the shared-namespace types and once for snapshots,
    // so four parameters are needed.
    addSQLItem("FindSQLObjectSharedNamespace",
               "select count(*) from sys.dba_objects where (object_name = ? and owner = ? and object_type in "
               + "('TABLE', 'VIEW', 'SEQUENCE', 'SYNONYM', 'PROCEDURE', 'FUNCTION', 'PACKAGE', 'TYPE')) "
               + "or (object_name = ? and owner = ? and object_type = 'SNAPSHOT')");
    // The %s is a column count; only indexes on the table with exactly that many columns are
    // returned.
    addSQLItem("GetIndexWithNumCols",
               "select i.index_name, i.owner from sys.dba_indexes i where i.table_owner = ? and i.table_name = ? "
               + "and (select count(*) from sys.dba_ind_columns c where c.index_owner = i.owner "
               + "and c.index_name = i.index_name) = %s");
    // Columns come back as owner and then name, the reverse of GetIndexWithNumCols.
    addSQLItem("GetBitmapIndexWithNumCols",
               "select i.owner, i.index_name from sys.dba_indexes i where i.table_owner = ? and i.table_name = ? "
               + "and i.index_type = 'BITMAP' and (select count(*) from sys.dba_ind_columns c "
               + "where c.index_owner = i.owner and c.index_name = i.index_name) = %s");
    // %s is a parenthesized list of 'COLUMN-POSITION' strings, e.g. ('A-1','B-2'); the count tells
    // how many index columns match on both name and place.
    addSQLItem("GetNumIndexColsThatMatch",
               "select count(*) from sys.dba_ind_columns where index_name = ? and index_owner = ? "
               + "and column_name || '-' || column_position in %s");
    // Owner and table are bound twice, once for the constraint and once for its columns, so four
    // binds are needed.
    addSQLItem("GetUPConstraintWithNumCols",
               "select c.constraint_name from sys.dba_constraints c where c.owner = ? and c.table_name = ? "
               + "and c.constraint_type in ('P', 'U') and (select count(*) from sys.dba_cons_columns cc "
               + "where cc.owner = ? and cc.table_name = ? and cc.constraint_name = c.constraint_name) = %s");
    // Uses the same list form as GetNumIndexColsThatMatch, here against constraint columns.
    addSQLItem("GetNumConsColsThatMatch",
               "select count(*) from sys.dba_cons_columns where owner = ? and constraint_name = ? "
               + "and column_name || '-' || position in %s");
    // Returns the conditions of check constraints that involve the named column; a constraint on
    // several columns matches through any of them.
    addSQLItem("GetCheckConstCondition",
               "select c.search_condition from sys.dba_constraints c, sys.dba_cons_columns cc where c.owner = ? "
               + "and c.table_name = ? and cc.column_name = ? and c.constraint_type = 'C' and cc.owner = c.owner "
               + "and cc.constraint_name = c.constraint_name");
    // Runs the redefinition check as an anonymous block, which raises an error when the table
    // cannot be redefined online.
    addSQLItem("GetCheckRedef", "begin sys.dbms_redefinition.can_redef_table(?, ?); end;");
    addSQLItem("GetObjectIndex",
               "select owner, index_name from sys.dba_indexes where table_owner = ? and table_name = ? "
               + "and table_type = 'CLUSTER'");
    addSQLItem("GetObjectType", "select object_type from sys.dba_objects where owner = ? and object_name = ?");
    addSQLItem("GetParameterVal", "select type, value, isdefault from sys.v$parameter where name = ?");
    addSQLItem("GetGlobalDBName", "select global_name from global_name");
    addSQLItem("GetNLSCharSet",
               "select value from sys.nls_database_parameters where parameter = 'NLS_NCHAR_CHARACTERSET'");
    // Divides a byte length by the bytes per character of the national set, 2 for AL16UTF16 and 3
    // otherwise; e.g. 4000 with AL16UTF16 gives 2000.
    addSQLItem("GetNLSCharLength",
               "select cast(? as int) / case when cast(? as varchar(30)) = 'AL16UTF16' then 2 else 3 end from dual");
    // PUBLIC links sort first, so the first row's owner is PUBLIC when both a public and a private
    // link of that name exist.
    addSQLItem("GetVisibleDBLink",
               "select owner from sys.dba_db_links where (owner = ? or owner = 'PUBLIC') and db_link = ? "
               + "order by case owner when 'PUBLIC' then 0 else 1 end");
    // A matching object privilege, or any column privilege the grantee holds on the object, yields
    // a row; seven binds are needed.
    addSQLItem("IsPrivInDB",
               "select 1 from sys.dba_tab_privs where owner = ? and table_name = ? and grantee = ? and privilege = ? "
               + "union select 1 from sys.dba_col_privs where owner = ? and table_name = ? and grantee = ?");
    // Any row means a segment lives in the tablespace, so no row means it is empty.
    addSQLItem("IsTablespaceEmpty", "select 1 from sys.dba_segments where tablespace_name = ?");
    addSQLItem("getTSContentType", "select status, contents from sys.dba_tablespaces where tablespace_name = ?");
    addSQLItem("getTSMgmtType",
               "select extent_management from sys.dba_tablespaces where tablespace_name = ?");

    // ---- repository: plan, directives, exemplars
    addSQLItem("GetPlanNameAndDate",
               "select cp_name, cp_last_mod_date, cp_user_name from vbz$change_plans where cp_id = ?");
    addSQLItem("GetSYSDATE", "select to_char(sysdate, 'YYYY-MM-DD HH24:MI:SS') from dual");
    addSQLItem("GetScopeSpec", "select db_obj_scope from vbz$db_obj_names where db_obj_id = ?");
    // For each object of the plan, takes the latest directive version not above the second bind
    // and keeps the row only when that directive's flags are 0.
    addSQLItem("GetDirectiveVersions",
               "select d.db_obj_id, d.version_no, n.db_obj_name, n.db_obj_schema, n.db_obj_type "
               + "from vbz$directives d, vbz$db_obj_names n where d.cp_id = ? and n.cp_id = d.cp_id "
               + "and n.db_obj_id = d.db_obj_id and d.flags = 0 and d.version_no = (select max(version_no) "
               + "from vbz$directives where db_obj_id = d.db_obj_id and version_no <= ?) order by d.db_obj_id");
    // Uses the same latest-version choice for exemplars, returning flags instead of filtering on
    // them.
    addSQLItem("GetExemplarVersions",
               "select e.db_obj_id, e.flags, e.version_no, n.db_obj_name, n.db_obj_schema, n.db_obj_type "
               + "from vbz$exemplars e, vbz$db_obj_names n where e.cp_id = ? and n.cp_id = e.cp_id "
               + "and n.db_obj_id = e.db_obj_id and e.version_no = (select max(version_no) "
               + "from vbz$exemplars where db_obj_id = e.db_obj_id and version_no <= ?) order by e.db_obj_id");
    // Takes exemplars at exactly the bound version instead of the latest up to it.
    addSQLItem("GetExemplarVersionsBL",
               "select e.db_obj_id, e.flags, e.version_no, n.db_obj_name, n.db_obj_schema, n.db_obj_type "
               + "from vbz$exemplars e, vbz$db_obj_names n where e.cp_id = ? and n.cp_id = e.cp_id "
               + "and n.db_obj_id = e.db_obj_id and e.version_no = ? order by e.db_obj_id");

    // ---- repository: generated script and impact report
    addSQLItem("GetScriptLines",
               "select step_no, line_type, step_type, text from vbz$script_lines where script_id = ? "
               + "order by step_no, step_type, line_no");
    // Script lines are stored per script id, and GetScriptLines reads them back sorted by step,
    // step type and line.
    addSQLItem("DeleteScriptLines", "delete from vbz$script_lines where script_id = ?");
    addSQLItem("AddScriptLine",
               "insert into vbz$script_lines(script_id, line_no, step_no, line_type, step_type, text) "
               + "values (?, ?, ?, ?, ?, ?)");
    // Paired with AddImpactReportLine, so a report is deleted and rewritten whole under its
    // history id.
    addSQLItem("DeleteImpactReport", "delete from vbz$impact_report where history_id = ?");
    addSQLItem("AddImpactReportLine",
               "insert into vbz$impact_report(history_id, line_no, text) values (?, ?, ?)");
  }
}
