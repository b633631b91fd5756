package oracle.sysman.vbo;

import java.util.Locale;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * An object of a database, read from its dictionary through a session.
 */
public class VboDBObjectImpl extends VboObjectImpl
{
  private VdbAutoCommitSession m_session;

  public VdbAutoCommitSession getSession()
  {
    return m_session;
  }

  /** A new object, not yet in the database (or one filled from stored attributes). */
  public void initCreating(Locale locale, VdbAutoCommitSession session)
  {
    if (locale != null)
      setLocale(locale);
    m_session = session;
    setCreating(true);
  }

  /** Reads an existing object; the original attributes are those read, as with initExisting. */
  public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession session, String name, int flags)
    throws VboInitFailureException
  {
    initExisting(locale, session, name, flags);
  }

  /** Reads an existing object of the session's database. */
  public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int flags)
    throws VboInitFailureException
  {
    if (locale != null)
      setLocale(locale);
    m_session = session;
    setCreating(false);
    setName(name);
    init(flags);
  }

  /**
   * Runs a dictionary query with string binds and loads the columns of its single row as the
   * named attributes; fails with error 2 when there is no row.
   */
  protected void loadRow(String sql, String[] binds, String[] attrs) throws VboInitFailureException
  {
    VdbStatement stmt = m_session.createStatement(sql);
    for (int i = 0; i < binds.length; i++)
      stmt.bindParameter(binds[i]);
    try
    {
      VdbResultSet rs = m_session.executeQuery(stmt);
      if (!rs.next())
        throw new VboInitFailureException(2, "Object not found in the source database", new String[] { getName() });
      for (int i = 0; i < attrs.length; i++)
        loadAttribute(attrs[i], rs.getString(i + 1));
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
      stmt.close();
    }
  }

  /** Loads each row of a query as an attribute: the first column names it, the second is its value. */
  protected void loadPairs(String sql, String[] binds) throws VboInitFailureException
  {
    VdbStatement stmt = m_session.createStatement(sql);
    for (int i = 0; i < binds.length; i++)
      stmt.bindParameter(binds[i]);
    try
    {
      VdbResultSet rs = m_session.executeQuery(stmt);
      int n = 0;
      for (; rs.next(); n++)
        loadAttribute(rs.getString(1), rs.getString(2));
      rs.close();
      if (n == 0)
        throw new VboInitFailureException(2, "Object not found in the source database", new String[] { getName() });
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
      stmt.close();
    }
  }
}
