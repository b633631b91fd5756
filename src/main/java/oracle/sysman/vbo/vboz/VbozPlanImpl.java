/*
 * Loads a plan's options read-only, by the plan id that starts an object name "id.version". init
 * reads cp_options and cp_source_db once through a prepared statement. The getters test single
 * bits of the loaded int and throw until init has succeeded, with no default seeding.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * A plan as a translation reads it: the options of vbz$change_plans for the plan id that
 * starts the name "id.version".
 */
public class VbozPlanImpl extends VboDBObjectImpl
{
  /** The bits of cp_options (those of VbozPlan), and online reorganization. */
  static final int IGNORE_PHYSICAL = 1, IGNORE_TABLESPACE = 2, PRESERVE_COLUMNS = 4, PRESERVE_GRANTS = 8,
    MATCH_BY_DEF = 16, IGNORE_NAMES = 32, PRESERVE_CONSTRAINTS = 64, COPY_DATA = 128, LOGICAL_SQL_COMPARE = 256,
    ONLINE_REORG = 2048;
  /** The options of a plan that has none stored. */
  static final int DEFAULTS = MATCH_BY_DEF | IGNORE_NAMES | LOGICAL_SQL_COMPARE;

  /**
   * -1 means init has not read the options.
   */
  private int m_options = -1;
  private String m_sourceDb;

  /** The service the plan's exemplars were read from. */
  public String getSourceDb()
  {
    return m_sourceDb;
  }

  public void init(int flags) throws VboInitFailureException
  {
    String n = getName();
    // For "12.3" the id is "12"; a name without a dot is used whole as the id.
    String id = n.indexOf('.') < 0 ? n : n.substring(0, n.indexOf('.'));
    VdbStatement stmt = getSession().createStatement("select cp_options, cp_source_db from vbz$change_plans where cp_id = ?");
    try
    {
      // A non-numeric id makes parseInt throw NumberFormatException, which is not wrapped.
      stmt.bindParameter(Integer.parseInt(id.trim()));
      VdbResultSet rs = getSession().executeQuery(stmt);
      if (!rs.next())
        throw new VboInitFailureException(2, "No change plan " + id, new String[] { id });
      String o = rs.getString(1);
      // A null column gives the defaults, 304.
      m_options = o == null ? DEFAULTS : Integer.parseInt(o.trim());
      m_sourceDb = rs.getString(2);
      rs.close();
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    finally
    {
      // The statement is closed in every case; the result set is closed only on the success path.
      stmt.close();
    }
  }

  private boolean get(int bit) throws VboInsufficientInitException
  {
    if (m_options < 0)
      throw new VboInsufficientInitException(0, "plan options not read", new String[0]);
    return (m_options & bit) != 0;
  }

  public boolean getIgnorePhysical() throws VboInsufficientInitException { return get(IGNORE_PHYSICAL); }
  public boolean getIgnoreTablespace() throws VboInsufficientInitException { return get(IGNORE_TABLESPACE); }
  public boolean getPreserveColumns() throws VboInsufficientInitException { return get(PRESERVE_COLUMNS); }
  public boolean getPreserveGrants() throws VboInsufficientInitException { return get(PRESERVE_GRANTS); }
  public boolean getPreserveConstraints() throws VboInsufficientInitException { return get(PRESERVE_CONSTRAINTS); }
  public boolean getMatchConstsByDef() throws VboInsufficientInitException { return get(MATCH_BY_DEF); }
  public boolean getMatchConstsIgnoreNames() throws VboInsufficientInitException { return get(IGNORE_NAMES); }
  public boolean getCopyDataState() throws VboInsufficientInitException { return get(COPY_DATA); }
  public boolean getDoLogicalSQLCompareState() throws VboInsufficientInitException { return get(LOGICAL_SQL_COMPARE); }
  public boolean getOnlineReorgEnabled() throws VboInsufficientInitException { return get(ONLINE_REORG); }
}
