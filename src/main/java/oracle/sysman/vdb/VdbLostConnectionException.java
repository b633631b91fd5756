package oracle.sysman.vdb;

/**
 * The session's connection to the database is gone.
 */
public class VdbLostConnectionException extends Exception
{
  /** The error text, and the database's error number. */
  public String reason;
  public int oracleError;

  public VdbLostConnectionException(String msg)
  {
    super(msg);
    reason = msg;
  }
}
