/*
 * Carries a failed metadata request either as a plain message or as an error code, with
 * parameters, to look up in a bundle class. getMessage resolves the text through
 * getLocalizedMessage, using the stored locale, or the default locale when none was given. The
 * bundle is loaded by the class's name with that class's loader, and the parameters are filled in
 * with MessageFormat.
 */
package oracle.dss.metadataManager.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.BIBaseException;

/**
 * A metadata request that failed. The message is the text of an error code in
 * a driver's bundle class; the driver type ("PERSISTENCE", "MDM", ...) tells
 * which driver raised it.
 */
public class MetadataManagerException extends BIBaseException
{
  private Class m_bundle;
  private String m_errorCode;
  private Object[] m_params;
  private String m_driverType;
  private Locale m_locale;

  public MetadataManagerException(String message)
  {
    super(message, null);
  }

  public MetadataManagerException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public MetadataManagerException(Class bundle, String errorCode, Object[] params, String driverType)
  {
    this(bundle, errorCode, params, driverType, null);
  }

  public MetadataManagerException(Class bundle, String errorCode, Object[] params, Locale locale, String driverType)
  {
    // The locale is set after delegation because the delegated constructor takes none.
    this(bundle, errorCode, params, driverType, null);
    m_locale = locale;
  }

  public MetadataManagerException(Class bundle, String errorCode, Object[] params, Locale locale, String driverType, Throwable cause)
  {
    this(bundle, errorCode, params, driverType, cause);
    m_locale = locale;
  }

  public MetadataManagerException(Class bundle, String errorCode, Object[] params, String driverType, Throwable cause)
  {
    // The base message is the error code itself; getLocalizedMessage returns it when no bundle is
    // given.
    super(errorCode, cause);
    m_bundle = bundle;
    m_errorCode = errorCode;
    m_params = params;
    m_driverType = driverType;
  }

  public String getDriverType() { return m_driverType; }
  public String getErrorCode() { return m_errorCode; }
  public Object[] getErrorParameters() { return m_params; }

  public String getMessage()
  {
    return getLocalizedMessage(m_locale == null ? Locale.getDefault() : m_locale);
  }

  public String getLocalizedMessage(Locale locale)
  {
    if (m_bundle == null)
      return super.getMessage();
    try
    {
      String text = ResourceBundle.getBundle(m_bundle.getName(), locale, m_bundle.getClassLoader()).getString(m_errorCode);
      // Without parameters the text is returned as is, so MessageFormat quoting rules do not apply
      // to it.
      return m_params == null ? text : MessageFormat.format(text, m_params);
    }
    catch (MissingResourceException e)
    {
      // A missing bundle or key gives "BIB-" followed by the code instead of an exception.
      return "BIB-" + m_errorCode;
    }
  }
}
