package oracle.sysman.vdb;

/**
 * The database refused a statement; the message is its error text.
 */
public class VdbSQLException extends Exception
{
  private int m_errorCode;
  /** The error text, and the database's error number. */
  public String reason;
  public int oracleError;

  public VdbSQLException(String msg)
  {
    super(msg);
    reason = msg;
  }

  public VdbSQLException(String msg, int errorCode)
  {
    super(msg);
    m_errorCode = errorCode;
    reason = msg;
    oracleError = errorCode;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }
}
