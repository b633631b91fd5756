package oracle.sysman.vdb;

/**
 * A database session of the console: statements with string binds, results as rows of
 * strings (null for SQL NULL). Built over the server's session that it hands its calls to.
 */
public class VdbIDLSession
{
  private VdbIDLSession m_session;

  protected VdbIDLSession()
  {
  }

  public VdbIDLSession(VdbIDLSession session)
  {
    m_session = session;
  }

  /** The server's session the calls go to. */
  public VdbIDLSession getCORBASession()
  {
    return m_session != null ? m_session.getCORBASession() : this;
  }

  public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbLostConnectionException, VdbSQLException
  {
    return m_session.executeQueryWithBinds(sql, binds);
  }

  public int executeDMLWithBinds(String sql, String[] binds)
    throws VdbLostConnectionException, VdbSQLException
  {
    return m_session.executeDMLWithBinds(sql, binds);
  }

  public int executeSingletonIntQuery(String sql) throws VdbLostConnectionException, VdbSQLException
  {
    return m_session.executeSingletonIntQuery(sql);
  }

  /**
   * Whether the user may read the dictionary views the database applications need: granted
   * SELECT_CATALOG_ROLE or the SELECT ANY DICTIONARY privilege.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    try
    {
      return executeQueryWithBinds("select role from session_roles where role = ?",
                                   new String[] { "SELECT_CATALOG_ROLE" }).length > 0
        || executeQueryWithBinds("select privilege from session_privs where privilege = ?",
                                 new String[] { "SELECT ANY DICTIONARY" }).length > 0;
    }
    catch (VdbSQLException e)
    {
      return false;
    }
    catch (VdbLostConnectionException e)
    {
      return false;
    }
  }

  public String getService()
  {
    return m_session.getService();
  }

  public String getConnectDescriptor()
  {
    return m_session.getConnectDescriptor();
  }

  public String getConnectString()
  {
    return m_session.getConnectString();
  }

  public String getUsername()
  {
    return m_session.getUsername();
  }

  public String getPassword()
  {
    return m_session.getPassword();
  }

  /** The role the session was opened with, or null. */
  public String getRole()
  {
    return m_session.getRole();
  }

  public void close()
  {
    m_session.close();
  }
}
