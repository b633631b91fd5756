/*
 * Signals that a user could not be found, as a NamingException that also carries BIException error
 * details. Getters forward to the wrapped BIJboException when present; otherwise message getters
 * return the NamingException message, the other getters return null, and isLocalizable returns
 * false. A BIExceptionSupport instance stores the chained previous exception and produces
 * toString. The String constructor is the only one that never sets the wrapped exception.
 */
package oracle.dss.persistence;

import java.util.Locale;

import javax.naming.NamingException;

import oracle.dss.appmodule.common.BIJboException;
import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

public class BIUserNotFoundException extends NamingException implements BIException
{
  /**
   * When this is null, for example after the String constructor, all getters take their fallback
   * branch.
   */
  protected BIJboException m_jboEx;
  protected BIExceptionSupport m_support = new BIExceptionSupport();

  public BIUserNotFoundException(BIJboException jboEx)
  {
    m_jboEx = jboEx;
    // Recording the wrapped exception as previous makes getPreviousException return it.
    m_support.setPreviousException(jboEx);
  }

  public BIUserNotFoundException(Class resourceClass, String resourceName, Object[] errorParameters)
  {
    // The resource class, name and parameters become a new wrapped exception; this constructor
    // chains nothing.
    m_jboEx = new BIJboException(resourceClass, resourceName, errorParameters);
  }

  public BIUserNotFoundException(Class resourceClass, String resourceName, Object[] errorParameters, Throwable previousEx)
  {
    this(resourceClass, resourceName, errorParameters);
    // Runs after the three-argument constructor, so the wrapped exception already exists when the
    // cause is attached.
    m_support.setPreviousException(previousEx);
  }

  public BIUserNotFoundException(String msg, Throwable previousEx)
  {
    super(msg);
    // The message passed here is the fallback text returned by the message getters.
    m_support.setPreviousException(previousEx);
  }

  /**
   * Returns the enclosed exception
   * @return <code>Throwable</code> the throwable that was passed to the constructor
   * or <code>null</code> if no previous exception was passed to the constructor.
   */
  public Throwable getPreviousException()
  {
    return m_support.getPreviousException();
  }

  public String toString()
  {
    // Delegates to the support object, which formats this exception.
    return m_support.toString(this);
  }

  public String getMessage()
  {
    if (m_jboEx == null)
      return super.getMessage();
    else
      return m_jboEx.getMessage();
  }

  public String getLocalizedMessage(Locale loc)
  {
    // The locale is used only when a wrapped exception exists.
    return (m_jboEx == null) ? super.getMessage() : m_jboEx.getLocalizedMessage(loc);
  }

  public String getBaseMessage()
  {
    return (m_jboEx == null) ? super.getMessage() : m_jboEx.getBaseMessage();
  }

  public Class getResourceClass()
  {
    return (m_jboEx == null) ? null : m_jboEx.getResourceClass();
  }

  public String getLocalizedBaseMessage(Locale loc)
  {
    return (m_jboEx == null) ? super.getMessage() : m_jboEx.getLocalizedBaseMessage(loc);
  }

  public String getResourceName()
  {
    return (m_jboEx == null) ? null : m_jboEx.getResourceName();
  }

  public Object[] getErrorParameters()
  {
    return (m_jboEx == null) ? null : m_jboEx.getErrorParameters();
  }

  public String getErrorCode()
  {
    return (m_jboEx == null) ? null : m_jboEx.getErrorCode();
  }

  public String getProductCode()
  {
    return (m_jboEx == null) ? null : m_jboEx.getProductCode();
  }

  public String getDetailMessage()
  {
    return (m_jboEx == null) ? null : m_jboEx.getDetailMessage();
  }

  public boolean isLocalizable()
  {
    return (m_jboEx == null) ? false : m_jboEx.isLocalizable();
  }
}
