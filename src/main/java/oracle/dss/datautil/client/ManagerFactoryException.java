package oracle.dss.datautil.client;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.util.BIBaseException;

public class ManagerFactoryException extends BIBaseException
{
  private String m_errorCode;
  private Object[] m_params;
  private ResourceBundle m_bundle;

  public ManagerFactoryException(String errorCode, Object[] params, Locale locale, Exception cause)
  {
    super("" , cause);
    m_errorCode = errorCode;
    // params may be null when the message pattern takes no arguments.
    m_params = params;

    // Bundle holding the translated messages for the error codes, in the given locale.
    m_bundle = ResourceBundle.getBundle("oracle.dss.datautil.client.resource.DataUtilClientBundle",locale);
  }

  /**
   * Delegates so that both methods build the text from the bundle chosen at construction; the
   * empty string passed to super is never shown.
   */
  public String getMessage()
  {
    return getLocalizedMessage();
  }

  public String getLocalizedMessage()
  {
    String msgFormat = getErrorMsgFormat();
    // A code missing from the bundle throws MissingResourceException here.
    String args0 = MessageFormat.format(m_bundle.getString(m_errorCode), m_params);
    // For code "18003", the result is "BIB-18003 " followed by the formatted bundle text.
    return MessageFormat.format(msgFormat,"BIB",m_errorCode,args0);
  }

  /**
  * Returns the error message format based on whether embeded error code
  * is present.
  */
 private String getErrorMsgFormat()
 {
    String msgFormat = null;
    if(m_errorCode.length()==0)
       msgFormat = "{2}";
    else
       msgFormat = "{0}-{1} {2}";

    return msgFormat;
 }

}
