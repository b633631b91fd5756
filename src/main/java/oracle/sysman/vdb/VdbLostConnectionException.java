package oracle.sysman.vdb;

/**
 * The session's connection to the database is gone.
 */
public class VdbLostConnectionException extends Exception
{
  public VdbLostConnectionException(String msg)
  {
    super(msg);
  }
}
