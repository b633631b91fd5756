package oracle.sysman.vdb;

import java.sql.Connection;

/**
 * Queries that see one consistent state of the database until commit or rollback.
 */
public class VdbReadOnlyTransaction
{
  private VdbSession m_session;

  VdbReadOnlyTransaction(VdbSession session) throws VdbTransactionException
  {
    m_session = session;
    try
    {
      Connection c = session.getConnection();
      c.setAutoCommit(false);
      c.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);
    }
    catch (Exception e)
    {
      throw new VdbTransactionException(e.getMessage());
    }
  }

  public VdbResultSet executeQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeQuery(stmt);
  }

  private void end(boolean commit) throws VdbTransactionException
  {
    try
    {
      Connection c = m_session.getConnection();
      if (commit)
        c.commit();
      else
        c.rollback();
      c.setAutoCommit(true);
    }
    catch (Exception e)
    {
      throw new VdbTransactionException(e.getMessage());
    }
  }

  public void executeCommit() throws VdbTransactionException
  {
    end(true);
  }

  public void executeRollback() throws VdbTransactionException
  {
    end(false);
  }
}
