package oracle.sysman.vdb;

/**
 * The database refused a statement; the message is its error text.
 */
public class VdbSQLException extends Exception
{
  private int m_errorCode;

  public VdbSQLException(String msg)
  {
    super(msg);
  }

  public VdbSQLException(String msg, int errorCode)
  {
    super(msg);
    m_errorCode = errorCode;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }
}
