/*
 * Checked exception for a failed commit or rollback; it holds only a message.
 */
package oracle.sysman.vdb;

/**
 * A transaction could not be committed or rolled back.
 */
public class VdbTransactionException extends Exception
{
  public VdbTransactionException(String msg)
  {
    super(msg);
  }
}
