package oracle.sysman.vdb;

/**
 * A database session of the console: statements with string binds, results as rows of
 * strings (null for SQL NULL).
 */
public interface VdbIDLSession
{
  public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbLostConnectionException, VdbSQLException;

  public int executeDMLWithBinds(String sql, String[] binds)
    throws VdbLostConnectionException, VdbSQLException;

  public int executeSingletonIntQuery(String sql) throws VdbLostConnectionException, VdbSQLException;

  public String getService();

  public String getConnectDescriptor();

  public String getConnectString();

  public String getUsername();

  public String getPassword();

  /** The role the session was opened with, or null. */
  public String getRole();

  public void close();
}
