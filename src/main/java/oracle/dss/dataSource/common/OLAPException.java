package oracle.dss.dataSource.common;

/**
 * Carries one of the error type constants below, alongside the usual message and cause.
 */
public class OLAPException extends QueryException {
  /**
   * Occurs during execution of CreateCursor.
   */
  static public final int CREATE_CURSOR             = 0;
  /**
   * Occurs during execution of an SPL.
   */
  static public final int SPL_FAILURE               = 1;
  /**
   * Occurs during execution of a transaction.
   */
  static public final int TRANSACTION_ERROR         = 2;
  /**
   * Occurs during an attempt to connect.
   */
  static public final int COULD_NOT_CONNECT         = 3;

  /**
   * Stays -1 until set. The constructor stores whatever value it is given, without checking it.
   */
  protected int m_errType = -1;
  protected String m_description;

  /**
   * Constructor
   * @param name the message text
   * @param errType the specific type of exception
   * @param t Root cause throwable
   */
  public OLAPException(String name, int errType, Throwable t) {
    // The message is the given text, a line separator and the cause's toString, so t must be
    // non-null.
    super(name + System.getProperty("line.separator") + t.toString(), t);
    m_errType = errType;
  }
  /**
   * Retrieves the specific type of exception that was thrown.
   * @return int
   */
  public int getErrorType() {
    return m_errType;
  }
}
