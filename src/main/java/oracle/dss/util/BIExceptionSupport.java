/*
 * Holds one previous exception for its owning exception and formats the owner together with that
 * cause.
 */
package oracle.dss.util;

/**
 * Keeps the previous exception of a BIException and prints the chain.
 */
public class BIExceptionSupport implements java.io.Serializable
{
  private Throwable m_previous;

  public BIExceptionSupport()
  {
  }

  public void setPreviousException(Throwable previous)
  {
    m_previous = previous;
  }

  public Throwable getPreviousException()
  {
    return m_previous;
  }

  /** The exception's class and message, followed by the chain of previous exceptions. */
  public String toString(Throwable ex)
  {
    StringBuffer sb = new StringBuffer(ex.getClass().getName());
    String msg = ex.getMessage();
    if (msg != null)
      sb.append(": ").append(msg);
    // Skipping a self-reference stops endless recursion, since the owner's toString comes here; a
    // DataException with message bad and cause p prints oracle.dss.util.DataException: bad, then a
    // new line with previous: and p's text.
    if (m_previous != null && m_previous != ex)
      sb.append("\n  previous: ").append(m_previous.toString());
    return sb.toString();
  }
}
