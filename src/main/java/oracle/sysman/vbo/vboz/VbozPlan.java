/*
 * Keeps a change plan row of vbz$change_plans in memory, reading it by id through init and writing
 * it back with store. Options live as bits of one int, m_options, and -1 means they are not known
 * yet. The get and set helpers seed the defaults only while the object is being created. store
 * checks that the name is set and not taken by the same owner, then inserts a new plan under the
 * next id or updates the existing one.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A change plan of the repository (vbz$change_plans): its name, owner and the options that steer
 * how its exemplars are propagated, kept as bits of cp_options. The object's name is the plan id.
 */
public class VbozPlan extends VboDBObjectImpl
{
  /**
   * Each option is one bit of cp_options; the values must stay distinct powers of two, since they
   * are combined with | and tested with &.
   */
  static final int IGNORE_PHYSICAL = 1, IGNORE_TABLESPACE = 2, PRESERVE_COLUMNS = 4, PRESERVE_GRANTS = 8,
    MATCH_BY_DEF = 16, IGNORE_NAMES = 32, PRESERVE_CONSTRAINTS = 64, COPY_DATA = 128,
    LOGICAL_SQL_COMPARE = 256, PRESERVE_COL_PRECISION = 512, UPD_SNAP_REF_DATES = 1024;
  /** The options of a new plan: match by definition ignoring names, compare logically. */
  static final int DEFAULTS = MATCH_BY_DEF | IGNORE_NAMES | LOGICAL_SQL_COMPARE;

  private VdbIDLSession m_repos;
  private int           m_planId = -1;
  private String        m_planName;
  private String        m_owner;
  private String        m_sourceDb;
  /**
   * -1 means not yet read or seeded; get and store rely on that marker.
   */
  private int           m_options = -1;
  /**
   * When true, store refuses an empty or blank plan name.
   */
  private boolean       m_manualCreating;

  public void setSession(VboDBServer server, VdbIDLSession session) throws VdbSQLException
  {
    super.setSession(server, session);
    m_repos = session;
  }

  /** Reads the plan named by its id. */
  public void init(int flags) throws VboInitFailureException
  {
    if (m_repos == null || getName() == null)
      return;
    try
    {
      String[][] r = m_repos.executeQueryWithBinds(
        "select cp_id, cp_name, cp_user_name, cp_options, cp_source_db from vbz$change_plans where cp_id = ?",
        new String[] { getName() });
      if (r.length == 0)
        throw new VboInitFailureException(2, "No change plan " + getName(), new String[] { getName() });
      m_planId = Integer.parseInt(r[0][0].trim());
      m_planName = r[0][1];
      m_owner = r[0][2];
      // A null cp_options is read as the defaults, 304.
      m_options = r[0][3] == null ? DEFAULTS : Integer.parseInt(r[0][3].trim());
      m_sourceDb = r[0][4];
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  /**
   * Throws until init has read the plan or store has given it an id.
   */
  public int getPlanId() throws VboInsufficientInitException
  {
    if (m_planId < 0)
      throw new VboInsufficientInitException(0, "plan not stored", new String[0]);
    return m_planId;
  }

  public String getPlanName()
  {
    return m_planName;
  }

  /**
   * Sets the plan's own name (m_planName); the object's name keeps the plan id.
   */
  public void setObjectName(String name)
  {
    m_planName = name;
  }

  /** The service the plan's exemplars are read from. */
  public void setSourceDb(String service)
  {
    m_sourceDb = service;
  }

  public String getSourceDb()
  {
    return m_sourceDb;
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  /** Set while the user's work is being saved as a plan under a typed name. */
  public void setManuelCreating(boolean manual)
  {
    m_manualCreating = manual;
  }

  public boolean isManuelCreating()
  {
    return m_manualCreating;
  }

  /**
   * Unread options are seeded with DEFAULTS only for a plan still being created; for an existing
   * plan that was never read, this throws instead of guessing.
   */
  private boolean get(int bit) throws VboInsufficientInitException
  {
    if (m_options < 0)
    {
      if (!isCreating())
        throw new VboInsufficientInitException(0, "plan options not read", new String[0]);
      m_options = DEFAULTS;
    }
    return (m_options & bit) != 0;
  }

  private void set(int bit, boolean on) throws VboInsufficientInitException
  {
    get(bit);
    m_options = on ? (m_options | bit) : (m_options & ~bit);
  }

  public boolean getIgnorePhysical() throws VboInsufficientInitException { return get(IGNORE_PHYSICAL); }
  public void setIgnorePhysical(boolean b) throws VboInsufficientInitException { set(IGNORE_PHYSICAL, b); }
  public boolean getIgnoreTablespace() throws VboInsufficientInitException { return get(IGNORE_TABLESPACE); }
  public void setIgnoreTablespace(boolean b) throws VboInsufficientInitException { set(IGNORE_TABLESPACE, b); }
  public boolean getPreserveColumns() throws VboInsufficientInitException { return get(PRESERVE_COLUMNS); }
  public void setPreserveColumns(boolean b) throws VboInsufficientInitException { set(PRESERVE_COLUMNS, b); }
  public boolean getPreserveGrants() throws VboInsufficientInitException { return get(PRESERVE_GRANTS); }
  public void setPreserveGrants(boolean b) throws VboInsufficientInitException { set(PRESERVE_GRANTS, b); }
  public boolean getPreserveConstraints() throws VboInsufficientInitException { return get(PRESERVE_CONSTRAINTS); }
  public void setPreserveConstraints(boolean b) throws VboInsufficientInitException { set(PRESERVE_CONSTRAINTS, b); }
  public boolean getMatchConstsByDef() throws VboInsufficientInitException { return get(MATCH_BY_DEF); }
  public boolean getMatchConstsIgnoreNames() throws VboInsufficientInitException { return get(IGNORE_NAMES); }
  public boolean getCopyDataState() throws VboInsufficientInitException { return get(COPY_DATA); }
  public void setCopyDataState(boolean b) throws VboInsufficientInitException { set(COPY_DATA, b); }
  public boolean getDoLogicalSQLCompareState() throws VboInsufficientInitException { return get(LOGICAL_SQL_COMPARE); }
  public void setDoLogicalSQLCompareState(boolean b) throws VboInsufficientInitException { set(LOGICAL_SQL_COMPARE, b); }
  public void setPreserveColPrecision(boolean b) throws VboInsufficientInitException { set(PRESERVE_COL_PRECISION, b); }
  public void setUpdSnapRefDates(boolean b) throws VboInsufficientInitException { set(UPD_SNAP_REF_DATES, b); }

  /** Ignoring names applies only when matching by definition. */
  public void setMatchConstsByDef(boolean byDef, boolean ignoreNames) throws VboInsufficientInitException
  {
    set(MATCH_BY_DEF, byDef);
    set(IGNORE_NAMES, byDef && ignoreNames);
  }

  /**
   * Returns -1 while the options are neither read nor seeded.
   */
  public int getOptions()
  {
    return m_options;
  }

  /**
   * Stores the plan: a new one gets the next id (a plan being saved needs a name, unused by its
   * owner), an existing one its name and options.
   */
  public void store() throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // Nothing can be stored without the repository session that setSession sets.
    if (m_repos == null)
      throw new VboInsufficientInitException(0, "no repository session", new String[0]);
    if (m_manualCreating && (m_planName == null || m_planName.trim().length() == 0))
      throw new VboValidateException(1, "A plan name is required", new String[0]);
    get(MATCH_BY_DEF);
    try
    {
      // Another plan with the same name and owner blocks the store; a new plan has id -1, so any
      // match blocks it.
      String[][] same = m_repos.executeQueryWithBinds(
        "select cp_id from vbz$change_plans where cp_name = ? and cp_user_name = ?",
        new String[] { m_planName, m_owner });
      if (same.length > 0 && Integer.parseInt(same[0][0].trim()) != m_planId)
        throw new VboValidateException(2, "A plan named " + m_planName + " exists", new String[] { m_planName });
      if (m_planId < 0)
      {
        // The new id is one above the highest cp_id, or 1 when no plan exists; the row starts with
        // type 0 and version 1.
        String[][] r = m_repos.executeQueryWithBinds("select max(cp_id) from vbz$change_plans", null);
        m_planId = r[0][0] == null ? 1 : Integer.parseInt(r[0][0].trim()) + 1;
        m_repos.executeDMLWithBinds("insert into vbz$change_plans(cp_id, cp_name, cp_user_name, cp_type, "
          + "cp_latest_version_no, cp_options, cp_source_db) values (?, ?, ?, 0, 1, ?, ?)",
          new String[] { String.valueOf(m_planId), m_planName, m_owner, String.valueOf(m_options), m_sourceDb });
        // After this, the object's name holds the new id, so a later init finds the stored row.
        setName(String.valueOf(m_planId));
      }
      else
        m_repos.executeDMLWithBinds("update vbz$change_plans set cp_name = ?, cp_options = ?, cp_source_db = ? where cp_id = ?",
          new String[] { m_planName, String.valueOf(m_options), m_sourceDb, String.valueOf(m_planId) });
      // Clears the creating state, so later option reads no longer seed defaults.
      setCreating(false);
    }
    catch (VdbSQLException e)
    {
      // Both database failures are reported as data source update errors.
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
  }
}
