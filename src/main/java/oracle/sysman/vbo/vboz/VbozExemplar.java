/*
 * Loads an exemplar by db_obj_id through the repository session: its plan, schema, name, type and
 * options, together with its plan's type. Getters guard on m_type, which stays -1 until init finds
 * a row. Definitions and pending updates are read lazily from the latest version row of
 * vbz$exemplars and vbz$ex_updates, and the built object is cached. Static add and remove create
 * and delete the rows of one exemplar, with no instance involved.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * An exemplar of a change plan: the stored definition of one database object (vbz$db_obj_names,
 * latest version of vbz$exemplars) and its pending updates (vbz$ex_updates). The object's name
 * is the db_obj_id. Bit 1 of the exemplar's options asks for the table's data to be copied.
 */
public class VbozExemplar extends VboDBObjectImpl
{
  /**
   * Bit of m_options that asks for the table's rows to be copied as well.
   */
  static final int CLONE_DATA = 1;

  /**
   * Repository session kept from setSession; init and the plan-level copy query run through it.
   */
  private VdbIDLSession   m_repos;
  private int             m_planId = -1;
  private String          m_schema;
  private String          m_objName;
  /**
   * Object type id, and also the marker that init succeeded: -1 means not read.
   */
  private int             m_type = -1;
  private int             m_options;
  private int             m_planType;
  /**
   * Object built from the definition on first request and returned on later calls.
   */
  private VboDBObjectImpl m_vbo;

  public void setSession(VboDBServer server, VdbIDLSession session) throws VdbSQLException
  {
    // The base class gets the session first, so getSession works for the statement-based reads in
    // latest.
    super.setSession(server, session);
    m_repos = session;
  }

  /**
   * Without a session or a name, init returns quietly and leaves m_type at -1, so later getters
   * throw VboInsufficientInitException instead.
   */
  public void init(int flags) throws VboInitFailureException
  {
    if (m_repos == null || getName() == null)
      return;
    try
    {
      // Joins names, exemplars and plans and keeps only the exemplar's highest version_no; for
      // versions 1, 2 and 4 it reads row 4.
      String[][] r = m_repos.executeQueryWithBinds(
        "select don.cp_id, don.db_obj_schema, don.db_obj_name, don.db_obj_type, ex.options, cp.cp_type "
        + "from vbz$db_obj_names don, vbz$exemplars ex, vbz$change_plans cp where don.db_obj_id = ? "
        + "and ex.db_obj_id = don.db_obj_id and cp.cp_id = don.cp_id and ex.version_no = "
        + "(select max(version_no) from vbz$exemplars where db_obj_id = don.db_obj_id)",
        new String[] { getName() });
      if (r.length == 0)
        throw new VboInitFailureException(2, "No exemplar " + getName(), new String[] { getName() });
      m_planId = Integer.parseInt(r[0][0].trim());
      m_schema = r[0][1];
      m_objName = r[0][2];
      m_type = Integer.parseInt(r[0][3].trim());
      // A null options or plan type counts as 0: no data cloning, and not a baseline.
      m_options = r[0][4] == null ? 0 : Integer.parseInt(r[0][4].trim());
      m_planType = r[0][5] == null ? 0 : Integer.parseInt(r[0][5].trim());
    }
    catch (VdbSQLException e)
    {
      // Both database failures are rethrown as init failures carrying the Oracle error and reason.
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  /**
   * Guard used by every getter that depends on the row read in init.
   */
  private void check() throws VboInsufficientInitException
  {
    if (m_type < 0)
      throw new VboInsufficientInitException(0, "exemplar not read", new String[0]);
  }

  public int getPlanId() throws VboInsufficientInitException
  {
    check();
    return m_planId;
  }

  public String getDbObjSchema() throws VboInsufficientInitException
  {
    check();
    return m_schema;
  }

  public String getDbObjName() throws VboInsufficientInitException
  {
    check();
    return m_objName;
  }

  public int getDbObjTypeId() throws VboInsufficientInitException
  {
    check();
    return m_type;
  }

  /** Exemplars of baselines (plan type 1) are captured definitions, not changes. */
  public boolean isInBaseline() throws VboInsufficientInitException
  {
    check();
    return m_planType == 1;
  }

  public boolean getCloneData() throws VboInsufficientInitException
  {
    check();
    return (m_options & CLONE_DATA) != 0;
  }

  /**
   * Changes only the in-memory bit, without a check and without storing it; a later init
   * overwrites it with the stored options.
   */
  public void setCloneData(boolean clone)
  {
    m_options = clone ? (m_options | CLONE_DATA) : (m_options & ~CLONE_DATA);
  }

  /** Whether the whole plan copies data (then the exemplar's own choice does not count). */
  public boolean getPlanLevelCopyDataState()
    throws VdbSQLException, VboInsufficientInitException, VdbLostConnectionException
  {
    // Reads cp_options fresh on each call; a missing plan row or null options gives false.
    check();
    String[][] r = m_repos.executeQueryWithBinds("select cp_options from vbz$change_plans where cp_id = ?",
                                                 new String[] { String.valueOf(m_planId) });
    return r.length > 0 && r[0][0] != null && (Integer.parseInt(r[0][0].trim()) & VbozPlan.COPY_DATA) != 0;
  }

  /** The stored definition as an object of its type. */
  public VboObject getVboObject() throws VdbSQLException, VboInsufficientInitException
  {
    return getVboDBObject();
  }

  public VboDBObjectImpl getVboDBObject() throws VdbSQLException, VboInsufficientInitException
  {
    // A cached object is returned before any read, so changes to the stored definition after the
    // first call are not seen through this instance.
    check();
    if (m_vbo != null)
      return m_vbo;
    // With no definition row, an object of the right type is still built and cached, left
    // uninitialised.
    byte[] def = latest("vbz$exemplars");
    VboDBObjectImpl vbo = VboAttributesStream.getVboFromType(m_type);
    try
    {
      if (def != null)
        vbo.initFromByteArray(def);
    }
    catch (Exception e)
    {
      // Any failure to decode the bytes is reported as a VdbSQLException naming the exemplar.
      throw new VdbSQLException("exemplar " + getName() + " unreadable: " + e);
    }
    m_vbo = vbo;
    return vbo;
  }

  /** The pending updates of the exemplar, stored as a difference collection. */
  public byte[] getDiffCollection() throws VdbSQLException, VboInsufficientInitException
  {
    check();
    byte[] diffs = latest("vbz$ex_updates");
    try
    {
      // With no stored updates, an empty difference collection is serialised, so callers always
      // get a decodable byte array.
      return diffs != null ? diffs : new VbzuDiffCollection().toByteArray();
    }
    catch (java.io.IOException e)
    {
      throw new VdbSQLException(e.toString());
    }
  }

  /** The definition of the exemplar's latest version in the table (null when none). */
  private byte[] latest(String table) throws VdbSQLException
  {
    // Only the table name varies, so one helper serves both vbz$exemplars and vbz$ex_updates.
    VdbStatement stmt = getSession().createStatement("select definition from " + table
      + " where db_obj_id = ? and version_no = (select max(version_no) from " + table + " where db_obj_id = ?)");
    // The name is bound twice because the outer query and the max(version_no) subquery each filter
    // on db_obj_id.
    stmt.bindParameter(getName());
    stmt.bindParameter(getName());
    try
    {
      VdbResultSet rs = getSession().executeQuery(stmt);
      return rs.next() ? rs.getBytes(1) : null;
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdbSQLException(e.reason, e.oracleError);
    }
    finally
    {
      // The statement is closed in every case, including when the query fails.
      stmt.close();
    }
  }

  /**
   * Adds the object's current definition to the plan as an exemplar; returns its db_obj_id.
   */
  public static int add(VdbIDLSession repos, int planId, int type, String schema, String name,
                        VboDBObjectImpl definition) throws VdbSQLException, VdbLostConnectionException
  {
    // The new id is one above the highest existing db_obj_id, or 1 when the table is empty; for a
    // maximum of 41 the exemplar gets 42.
    String[][] r = repos.executeQueryWithBinds("select max(db_obj_id) from vbz$db_obj_names", null);
    int id = r[0][0] == null ? 1 : Integer.parseInt(r[0][0].trim()) + 1;
    String[][] v = repos.executeQueryWithBinds("select cp_latest_version_no from vbz$change_plans where cp_id = ?",
                                               new String[] { String.valueOf(planId) });
    // The exemplar is stored under the plan's latest version number, or "1" when the plan row or
    // its version is missing.
    String version = v.length > 0 && v[0][0] != null ? v[0][0].trim() : "1";
    byte[] def;
    try
    {
      def = definition.toByteArray();
    }
    catch (java.io.IOException e)
    {
      throw new VdbSQLException(e.toString());
    }
    // The names row is written through the repository session, and the binary definition through a
    // second session afterwards.
    repos.executeDMLWithBinds("insert into vbz$db_obj_names(cp_id, db_obj_id, db_obj_type, db_obj_schema, db_obj_name)"
      + " values (?, ?, ?, ?, ?)", new String[] { String.valueOf(planId), String.valueOf(id), String.valueOf(type),
                                                  schema, name });
    // the definition is binary: stored through a session that binds bytes
    VdbSession bin = new VdbSession(new VxxTargetCredentials(repos.getUsername(), repos.getPassword(),
                                                             repos.getService(), repos.getRole(), null));
    VdbStatement stmt = bin.createStatement(VbozExemplarSQLList.sqlList.getSQLItem("AddExemplar").getStatement());
    // These binds are positional and must follow the placeholder order of the AddExemplar SQL
    // item.
    stmt.bindParameter(planId);
    stmt.bindParameter(id);
    stmt.bindParameter(Integer.parseInt(version));
    stmt.bindParameter(0);
    stmt.bindParameter(def.length);
    stmt.bindParameter(def);
    try
    {
      bin.executeDML(stmt);
    }
    finally
    {
      // Both the statement and the extra session are closed even when the insert fails.
      stmt.close();
      bin.close();
    }
    return id;
  }

  /** Removes an exemplar and its names from the plan. */
  public static void remove(VdbIDLSession repos, int dbObjId) throws VdbSQLException, VdbLostConnectionException
  {
    // Deletes the updates and definitions first and the names row last, so the id stays listed
    // until everything under it is gone.
    String[] id = { String.valueOf(dbObjId) };
    repos.executeDMLWithBinds("delete from vbz$ex_updates where db_obj_id = ?", id);
    repos.executeDMLWithBinds("delete from vbz$exemplars where db_obj_id = ?", id);
    repos.executeDMLWithBinds("delete from vbz$db_obj_names where db_obj_id = ?", id);
  }
}
