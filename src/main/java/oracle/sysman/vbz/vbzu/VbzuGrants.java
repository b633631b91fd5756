/*
 * Checks, before an object is propagated, whether its source grants name grantees outside the
 * plan. danglingGrants lists the source grantees and asks the repository about each through
 * inPlan, stopping at the first one missing.
 */
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * Grants of the objects a plan propagates.
 */
public class VbzuGrants
{
  /**
   * Whether the object has grants in the source database to a user or role that the plan does not
   * carry: propagated alone they would name a grantee missing at the destination.
   */
  public static boolean danglingGrants(VdbAutoCommitSession repos, VdbAutoCommitSession source,
                                       VbzuDBObjectId obj, int planId, Integer exemplarId)
    throws VdbSQLException, VdbLostConnectionException
  {
    // An object without a schema has no owner to query, so it is reported as having no such
    // grants.
    if (obj.getSchema() == null)
      return false;
    VdbStatement g = source.createStatement(
      "select distinct grantee from sys.dba_tab_privs where owner = ? and table_name = ?");
    g.bindParameter(obj.getSchema());
    g.bindParameter(obj.getName());
    try
    {
      VdbResultSet rs = source.executeQuery(g);
      // Returns true at the first grantee that inPlan rejects; the finally block still closes the
      // statement.
      while (rs.next())
        if (!inPlan(repos, planId, rs.getString(1)))
          return true;
      return false;
    }
    finally
    {
      g.close();
    }
  }

  /** PUBLIC, or a user or role the plan has an exemplar of. */
  private static boolean inPlan(VdbAutoCommitSession repos, int planId, String grantee)
    throws VdbSQLException, VdbLostConnectionException
  {
    // PUBLIC is always accepted, without a repository query.
    if ("PUBLIC".equals(grantee))
      return true;
    VdbStatement s = repos.createStatement("select count(*) from vbz$db_obj_names where cp_id = ? "
                                           + "and db_obj_type in (9, 16) and db_obj_name = ?");
    s.bindParameter(planId);
    s.bindParameter(grantee);
    try
    {
      VdbResultSet rs = repos.executeQuery(s);
      // No row or a zero count both mean the grantee is not in the plan.
      return rs.next() && rs.getInt(1) > 0;
    }
    finally
    {
      s.close();
    }
  }
}
