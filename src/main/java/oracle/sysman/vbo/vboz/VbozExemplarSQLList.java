/*
 * Registers named SQL texts once, in the private constructor of the single shared instance, for
 * versioned rows in vbz$exemplars and vbz$ex_updates and for three grant tables keyed by change
 * plan. Most reads pick a version either as the plan's cp_latest_version_no or as the greatest
 * version_no not above a requested one. A delete is recorded as a row with flags = 1, while the
 * Remove statements physically delete rows.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

/**
 *  SQL statements for exemplars, exemplar updates and grants.
 */
public class VbozExemplarSQLList extends VdbSQLList
{
   static final long    serialVersionUID = 4269719364802469952L;
   /**
    * Shared instance of the SQL list.
    */
   public final static VbozExemplarSQLList sqlList = new VbozExemplarSQLList();

   private VbozExemplarSQLList()
   {
      // flags is fixed at 0 for a live row; the six ? markers bind cp_id, db_obj_id, version_no,
      // options, def_length and definition in that order.
      addSQLItem( "AddExemplar",
                  "insert into vbz$exemplars( cp_id, db_obj_id, version_no, options, flags, def_length, " +
                  "definition ) "
                      + " values (?,?,?,?,0,?,?) " );

      // Inserts a deletion row with flags 1, length 0 and a null definition, versioned by the
      // plan's cp_latest_version_no, so no row is inserted when no change plan matches the cp_id
      // filter.
      addSQLItem( "AddDeletedExemplar",
                  "insert into vbz$exemplars( cp_id, db_obj_id, version_no, options, flags, def_length, " +
                  "definition ) "
                      + " select ?, ?, cp_latest_version_no, 0, 1, 0, NULL from vbz$change_plans where cp_id = :1 " );
      // Marks rather than removes: the row at the plan's latest version gets flags = 1 and keeps
      // its definition, unlike DeleteExUpdate, which also overwrites the definition.
      addSQLItem( "DeleteExemplar",
                  "update vbz$exemplars set flags = 1 " +
                  "where db_obj_id = ? and version_no = " +
                  "(select cp_latest_version_no from vbz$change_plans where cp_id = ?) " );
      // Removes every version of the object; the id comes through a %s marker, not a ? bind.
      addSQLItem( "RemoveExemplar", "delete from vbz$exemplars where db_obj_id = %s" );
      addSQLItem( "RemoveExemplarVersion", "delete from vbz$exemplars where db_obj_id = ? and version_no = ?" );
      // The grant's version_no is taken from the plan's current cp_latest_version_no, not supplied
      // by the caller.
      addSQLItem( "AddSystemGrant", "INSERT INTO vbz$sys_priv_grants(cp_id,privilege,"
        + " grantee_obj_id,with_admin_opt, version_no) "
        + " select ?,?,?, ?, cp_latest_version_no from vbz$change_plans cp where cp.cp_id = :1" );
      addSQLItem( "AddRoleGrant", "INSERT INTO vbz$role_grants(cp_id,role_obj_id, grantee_obj_id,"
        + "with_admin_opt,default_flag, version_no)  "
        + " select ?,?,?,?,?, cp_latest_version_no from vbz$change_plans cp where cp.cp_id = :1" );
      addSQLItem( "AddObjectGrant", "INSERT INTO vbz$object_grants(cp_id,privilege, grantee_obj_id,"
        + "with_grant_opt, "
        + "                                  target_obj_id, subobject_name, grantor_obj_id, version_no)  "
        + " select ?,?,?,?,?,?,?, cp_latest_version_no from vbz$change_plans cp where cp.cp_id = :1" );
      // Without a version_no condition this matches the grant at every version.
      addSQLItem( "RemoveSystemGrant", "DELETE FROM vbz$sys_priv_grants WHERE cp_id=%s AND privilege='%s'"
        + " AND grantee_obj_id" + "=%s ");
      addSQLItem( "RemoveRoleGrant", "DELETE FROM vbz$role_grants WHERE cp_id=%s AND role_obj_id="
        + "%s AND grantee_obj_id=%s ");
      // nvl maps a null subobject_name and a null argument both to '!', so a whole-object grant
      // still matches, because null = null is not true in SQL.
      addSQLItem( "RemoveObjectGrant", "DELETE FROM vbz$object_grants WHERE cp_id=%s AND privilege="
        + "'%s' AND grantee_obj_id=%s AND "
        + "      target_obj_id=%s AND nvl(subobject_name,'!')=nvl('%s','!') AND grantor_obj_id="
        + "%s ");
      // This name is registered again here with a version_no condition added, restricting the
      // delete to one version.
      addSQLItem( "RemoveSystemGrant", "DELETE FROM vbz$sys_priv_grants WHERE cp_id=%s AND privilege="
        + "'%s' AND grantee_obj_id" + "=%s AND version_no = %s");
      addSQLItem( "RemoveRoleGrant", "DELETE FROM vbz$role_grants WHERE cp_id=%s AND role_obj_id=%"
        + "s AND grantee_obj_id=%s AND version_no = %s");
      addSQLItem( "RemoveObjectGrant", "DELETE FROM vbz$object_grants WHERE cp_id=%s AND privilege="
        + "'%s' AND grantee_obj_id=%s AND "
        + "      target_obj_id=%s AND nvl(subobject_name,'!')=nvl('%s','!') AND grantor_obj_id="
        + "%s "
        + "      AND version_no = %s ");
      // Deletes a plan's system grants whose grantee no longer has any exemplar row in that same
      // plan.
      addSQLItem( "GCSystemGrants",
                  "DELETE FROM vbz$sys_priv_grants g WHERE cp_id=%s AND grantee_obj_id NOT IN" +
                  " (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id) " );
      // A role grant is deleted only when neither the role nor the grantee has an exemplar in the
      // plan; if either is still present, the grant stays.
      addSQLItem( "GCRoleGrants",
                  "DELETE FROM vbz$role_grants g WHERE cp_id=%s AND grantee_obj_id NOT IN " +
                  "(SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id) " +
                  "AND role_obj_id" +
                  "    not in (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id)" );
      // An object grant is deleted only when grantee, grantor and target all lack exemplars in the
      // plan.
      addSQLItem( "GCObjectGrants",
                  "DELETE FROM vbz$object_grants g WHERE cp_id=%s AND grantee_obj_id NOT IN " +
                  "(SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id) " +
                  "AND grantor_obj_id " +
                  "NOT IN (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id) AND target_obj_id " +
                  " NOT IN (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id)" );

      // Reads the newest version of the object across all plans; the same db_obj_id must be bound
      // to both markers.
      addSQLItem( "GetExemplarDefinition",
                  "select definition from vbz$exemplars where db_obj_id = ? " +
                  "and version_no = (select max(version_no) from vbz$exemplars where db_obj_id = ? )" );
      // Reads the newest version at or below the requested one: with versions 1, 3 and 5 and a
      // request for 4, the subquery yields 3.
      addSQLItem( "GetExemplarVersionDefinition",
                  "select definition from vbz$exemplars where db_obj_id = ? and version_no = " +
                  "(select max(version_no) from vbz$exemplars where db_obj_id = ? "
                      + "and version_no <= ? )" );
      addSQLItem( "GetPlanType", "select cp_type from vbz$change_plans where cp_id = ?" );
      // Finds the object by name, schema and type through vbz$db_obj_names in a plan with cp_type
      // 1, owned by the given user; nvl lets a null schema match a null argument.
      addSQLItem( "GetExemplarDefinitionFromBaseline",
                  "select cp.cp_id, e.db_obj_id, definition from vbz$exemplars e,vbz$change_plans cp, " +
                  "vbz$db_obj_names n "
                      + "where cp_name=? and cp_user_name=? and cp_type=1 and "
                      + "  n.db_obj_id=e.db_obj_id and n.cp_id=cp.cp_id and e.cp_id=cp.cp_id and "
                      + "  n.db_obj_name=? and nvl(n.db_obj_schema,'!')=nvl(?,'!') and n.db_obj_type=? "
                      + "and version_no = (select max(version_no) from vbz$exemplars where db_obj_id = e.db_obj_id )" );
      addSQLItem( "GetExemplarVersionDefinitionFromBaseline",
                  "select cp.cp_id, e.db_obj_id, definition from vbz$exemplars e,vbz$change_plans cp, " +
                  "vbz$db_obj_names n "
                      + "where cp_name=? and cp_user_name=? and cp_type=1 and "
                      + "  n.db_obj_id=e.db_obj_id and n.cp_id=cp.cp_id and "
                      + "  n.db_obj_name=? and nvl(n.db_obj_schema,'!')=nvl(?,'!') and n.db_obj_type=? "
                      + "and version_no = (select max(version_no) from vbz$exemplars where db_obj_id = e.db_obj_id "
                      + "and version_no <= ? )" );
      // The %s sits inside the WHERE clause, after the type condition, so callers splice extra
      // conditions there; the schema, name and type columns are returned so each row can be
      // identified.
      addSQLItem( "ScopedGetExemplarVersionDefinitionFromBaseline",
                  "select cp.cp_id, e.db_obj_id, "
                      + "n.db_obj_schema, n.db_obj_name, n.db_obj_type, definition from vbz$exemplars e,vbz$change_plans cp, " +
                      "vbz$db_obj_names n "
                      + "where cp_name=? and cp_user_name=? and cp_type=1 and "
                      + "  n.db_obj_id=e.db_obj_id and n.cp_id=cp.cp_id and "
                      + "  n.db_obj_type = ? %s and version_no = (select max(version_no) from vbz$exemplars where db_obj_id = e.db_obj_id "
                      + "and version_no <= ? )" );
      addSQLItem( "GetExemplarInfo", "select options, def_length from vbz$exemplars where "
        + "db_obj_id = ? and version_no = (select max(version_no) from vbz$exemplars where "
        + "db_obj_id = ? )" );
      addSQLItem( "GetExemplarVersionInfo", "select options, def_length from vbz$exemplars where " +
        "db_obj_id = ? and version_no = (select max(version_no) from vbz$exemplars where db_obj_id = ? "
            + " and version_no <= ? )" );      
      // Sets options on the row whose version is the greatest one at or below the bound limit; the
      // subquery correlates on d.db_obj_id, so the limit applies per object.
      addSQLItem( "UpdateExemplarInfo",
        "UPDATE vbz$exemplars d SET options = ? WHERE "
        + "cp_id = ? and db_obj_id = ? and " + " version_no = (select max(version_no) from vbz$exemplars"
        + " where db_obj_id = d.db_obj_id and version_no <= ? ) ");
      // Counts the plan's objects whose row is their newest one at or below the given version, so
      // an object last changed at version 2 is still counted for a request of 4.
      addSQLItem( "GetExemplarVersionCount",
        "select count(*) from vbz$exemplars e where e.cp_id = ? and " +
        " version_no = (select max(version_no) from vbz$exemplars where " +
        " e.db_obj_id = db_obj_id and version_no <= ?) ");
      // Counts only rows stored at exactly the given version, with no fallback to earlier
      // versions.
      addSQLItem( "GetExemplarVersionCountBL",
        "select count(*) from vbz$exemplars e where e.cp_id = ? and " +
        " version_no = ? ");
      // The correlation d.cp_id = c.cp_id ties each row to its own plan's latest version, so only
      // the current version's update is overwritten.
      addSQLItem( "UpdateExemplarUpdate",
                  "update vbz$ex_updates d set def_length = ?, definition = ? " +
                  "where db_obj_id = ? and " +
                  " version_no = (select cp_latest_version_no from vbz$change_plans c where d.cp_id = c.cp_id) " );
      addSQLItem( "AddExemplarUpdate",
                  "insert into vbz$ex_updates( cp_id, db_obj_id, version_no, flags, def_length, definition ) "
                      + " values( ?,?,?, 0,?,? )" );
      // Clearing flags to 0 turns a deletion row back into a live one at the explicitly bound
      // version.
      addSQLItem( "AddBackDeletedExUpdate",
                  "update vbz$ex_updates d set def_length = ?, definition = ?, " +
                  "flags = 0 where db_obj_id = ? and "
                      + " version_no = ? " );
      // The first ? and the :1 both stand for the object id.
      addSQLItem( "GetExUpdateDiffs",
                  "select definition from vbz$ex_updates where db_obj_id = ? " +
                  "and version_no = (select max(version_no) from vbz$ex_updates where db_obj_id = :1 )" );
      addSQLItem( "GetExUpdateVersionDiffs",
                  "select definition from vbz$ex_updates where db_obj_id = ? and version_no = " +
                  "(select max(version_no) from vbz$ex_updates where version_no <= ? and "
                      + " db_obj_id = :1 )" );
      addSQLItem( "GetExUpdateLength",
                  "select def_length from vbz$ex_updates where db_obj_id = ? and version_no = " +
                  "(select max(version_no) from vbz$ex_updates where db_obj_id = :1 )" );
      addSQLItem( "GetExUpdateVersionLength",
                  "select def_length from vbz$ex_updates where db_obj_id = ? and version_no = " +
                  "(select max(version_no) from vbz$ex_updates where version_no <= ? "
                      + " and db_obj_id = :1)" );
      // Mirrors AddDeletedExemplar for updates: flags 1, zero length and a null definition at the
      // plan's latest version.
      addSQLItem( "AddDeletedExUpdate",
                  "insert into vbz$ex_updates( cp_id, db_obj_id, version_no, flags, def_length, definition ) "
                      + " select ?, ?, cp_latest_version_no, 1, 0, NULL from vbz$change_plans where cp_id = :1 " );
      // Unlike DeleteExemplar, this also replaces the definition with a bound value while setting
      // flags = 1.
      addSQLItem( "DeleteExUpdate",
                  "update vbz$ex_updates set flags = 1, definition = ? " +
                  "where db_obj_id = ? and version_no = " +
                  "(select cp_latest_version_no from vbz$change_plans where cp_id = ?) " );

      // Removes every update row of the object across all versions and plans.
      addSQLItem( "RemoveExUpdate", "delete from vbz$ex_updates where db_obj_id = %s" );

   }
}
