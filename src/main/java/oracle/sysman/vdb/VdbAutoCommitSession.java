package oracle.sysman.vdb;

/**
 * A session whose statements commit as they run.
 */
public interface VdbAutoCommitSession
{
  public VdbStatement createStatement(String sql);

  public VdbCallableStatement createCallableStatement(String sql);

  public VdbResultSet executeQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException;

  public int executeDML(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException;

  public void close() throws VdbSQLException, VdbLostConnectionException;
}
