/*
 * Reports a missing privilege as a JNDI NamingException that also exposes the BIException error
 * data. Most getters delegate to the wrapped BIJboException when one is set, and otherwise fall
 * back to the NamingException message or to null. The BIExceptionSupport helper keeps the chained
 * previous exception and builds the string form. The String constructor leaves the wrapped
 * exception unset, so resource, code and parameter getters return null for it.
 */
package oracle.dss.persistence;

import java.util.Locale;

import javax.naming.NamingException;

import oracle.dss.appmodule.common.BIJboException;
import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

public class BIInvalidPrivilegeException extends NamingException implements BIException
{
  /**
   * Holds the message, resource and code data; when it is null, every getter below takes its
   * fallback branch.
   */
  protected BIJboException m_jboEx;
  protected BIExceptionSupport m_support = new BIExceptionSupport();

  public BIInvalidPrivilegeException(BIJboException jboEx)
  {
    m_jboEx = jboEx;
    // The wrapped exception doubles as the previous exception, so getPreviousException returns it.
    m_support.setPreviousException(jboEx);
  }

  public BIInvalidPrivilegeException(Class resourceClass, String resourceName, Object[] errorParameters)
  {
    // Builds the wrapped exception from the resource lookup data; no previous exception is
    // recorded on this path.
    m_jboEx = new BIJboException(resourceClass, resourceName, errorParameters);
  }

  public BIInvalidPrivilegeException(Class resourceClass, String resourceName, Object[] errorParameters, Throwable previousEx)
  {
    this(resourceClass, resourceName, errorParameters);
    m_support.setPreviousException(previousEx);
  }

  public BIInvalidPrivilegeException(String msg, Throwable previousEx)
  {
    // Only this path gives the NamingException a message, which is what the null-wrapper fallbacks
    // return.
    super(msg);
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
    // Formatting goes through the support object rather than NamingException's own string form.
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
    // Without a wrapped exception the locale is ignored and the unlocalized message is returned.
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
    // An exception built from a plain string reports false.
    return (m_jboEx == null) ? false : m_jboEx.isLocalizable();
  }
}
