/*
 * Contract of a session: it starts read-only transactions, which can fail with transaction or
 * lost-connection errors, and it can be closed.
 */
package oracle.sysman.vdb;

/**
 * A session whose statements run in transactions the caller ends.
 */
public interface VdbTransactionSession
{
  public VdbReadOnlyTransaction startReadOnlyTransaction() throws VdbTransactionException, VdbLostConnectionException;

  public void close();
}
