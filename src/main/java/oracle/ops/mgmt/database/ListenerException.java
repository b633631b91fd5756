package oracle.ops.mgmt.database;

/**
 * Listener exception class.
 */
public class ListenerException extends ParallelServerException
{
  /**
   * Extra error text. It stays null unless the two-argument constructor is used, so
   * getErrorMessage may return null.
   */
  private String m_errorStrings = null;
    /**
     * Explicit Default Constructor
     */
  public ListenerException()
  {
  }
  public ListenerException(String msg)
  {
    super(msg);
  }
  /**
     * Construct exception with error message
     * @param msg error message
     * @param error additional error text
     */
  public ListenerException(String msg, String error)
  {
    super(msg);
	m_errorStrings = error;
  }
  public String getErrorMessage()
  {
    return m_errorStrings;
  }
}
