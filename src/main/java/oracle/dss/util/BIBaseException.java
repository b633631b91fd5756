/*
 * Stores the cause in a BIExceptionSupport rather than in Throwable, and exposes it through both
 * getPreviousException and getCause; toString delegates to the support so the cause chain is
 * printed.
 */
package oracle.dss.util;

import java.util.Locale;

/**
 * Base class of the checked exceptions; subclasses build their message text.
 */
public class BIBaseException extends Exception implements BIException
{
  protected BIExceptionSupport m_support = new BIExceptionSupport();

  public BIBaseException(String msg, Throwable previous)
  {
    super(msg);
    // m_support's initializer has run by now, because field initializers execute right after
    // super(msg) returns.
    m_support.setPreviousException(previous);
  }

  public BIBaseException(String msg)
  {
    this(msg, null);
  }

  public Throwable getPreviousException()
  {
    return m_support.getPreviousException();
  }

  public Throwable getCause()
  {
    return m_support.getPreviousException();
  }

  public String getLocalizedMessage(Locale locale)
  {
    // The locale is ignored; the default localized message is returned for every locale.
    return getLocalizedMessage();
  }

  public String getErrorCode()
  {
    return null;
  }

  public Object[] getErrorParameters()
  {
    return null;
  }

  public String getProductCode()
  {
    return "BIB";
  }

  public boolean isLocalizable()
  {
    return false;
  }

  public String toString()
  {
    return m_support.toString(this);
  }
}
