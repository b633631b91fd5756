/*
 * Works in one of two modes. Built from a plain message, it reports that message. Built from a
 * bundle class, an error code and parameters, it looks the code up in the bundle again on every
 * getMessage call, using the stored locale. The previous exception lives in a BIExceptionSupport,
 * which also produces toString.
 */
package oracle.dss.bicontext;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

/**
 * Unchecked exception whose text is the message of an error code in a
 * resource bundle class, formatted with the error parameters. The naming
 * exceptions of this package delegate to it.
 */
public class BIRemoteException extends RuntimeException implements BIException
{
  private static final String PRODUCT_CODE = "BIB";

  protected BIExceptionSupport m_support = new BIExceptionSupport();
  private Class m_bundle;
  private String m_errorCode;
  private Object[] m_params;
  private Locale m_locale;

  public BIRemoteException(String msg, Throwable previous)
  {
    super(msg);
    m_support.setPreviousException(previous);
  }

  public BIRemoteException(Class errorBundle, String errorCode, Object[] errorParams, Throwable previous)
  {
    // Stores a null locale; getLocalizedMessage replaces it with the JVM default locale at each
    // call, not once.
    this(errorBundle, errorCode, errorParams, null, previous);
  }

  public BIRemoteException(Class errorBundle, String errorCode, Object[] errorParams, Locale locale, Throwable previous)
  {
    // The superclass message is the bare error code; it is returned only when the bundle or the
    // code is null.
    super(errorCode);
    m_bundle = errorBundle;
    m_errorCode = errorCode;
    m_params = errorParams;
    m_locale = locale;
    m_support.setPreviousException(previous);
  }

  public Throwable getPreviousException()
  {
    return m_support.getPreviousException();
  }

  public Throwable getCause()
  {
    return m_support.getPreviousException();
  }

  public String getMessage()
  {
    return getLocalizedMessage(m_locale);
  }

  public String getLocalizedMessage()
  {
    return getLocalizedMessage(m_locale);
  }

  /** The bundle text of the error code in the given locale, with the parameters filled in. */
  public String getLocalizedMessage(Locale locale)
  {
    // A plain-message exception has no bundle, so the text given to the constructor is returned
    // unchanged.
    if (m_bundle == null || m_errorCode == null)
      return super.getMessage();
    String text;
    try
    {
      ResourceBundle rb = ResourceBundle.getBundle(m_bundle.getName(), locale == null ? Locale.getDefault() : locale,
                                                   m_bundle.getClassLoader());
      text = rb.getString(m_errorCode);
    }
    catch (MissingResourceException e)
    {
      // A missing bundle or key does not fail the call: error code "X" yields "BIB-X".
      return PRODUCT_CODE + "-" + m_errorCode;
    }
    // Without parameters the text is returned raw, so quotes and braces in it are not processed by
    // MessageFormat.
    if (m_params == null || m_params.length == 0)
      return text;
    return MessageFormat.format(text, m_params);
  }

  public Object[] getErrorParameters()
  {
    return m_params;
  }

  public String getErrorCode()
  {
    return m_errorCode;
  }

  public String getProductCode()
  {
    return PRODUCT_CODE;
  }

  public Class getResourceClass()
  {
    return m_bundle;
  }

  public boolean isLocalizable()
  {
    return m_bundle != null;
  }

  public String toString()
  {
    return m_support.toString(this);
  }
}
