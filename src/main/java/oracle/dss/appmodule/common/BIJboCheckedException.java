package oracle.dss.appmodule.common;

import java.util.Locale;

import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

/**
  * This class is a wrapper class of <code>BIJboException</code>. It utilizes its functionality but provide BI specific features.<br>
  */
public class BIJboCheckedException extends Exception implements BIException
{
  /**
   * Holds the previous exception and produces toString output for this exception.
   */
  protected BIExceptionSupport m_support = new BIExceptionSupport();
  /**
   * Null when built with the (String, Throwable) constructor. getMessage then falls back to the
   * message passed to Exception.
   */
  protected BIJboException m_jboEx;
  
  /**
    * Constructor
    */
  public BIJboCheckedException (Class resourcecls, String messageCode,
                                Object[] errorParams)
  {
    // Exception gets no message here, so message text comes only from the wrapped BIJboException.
    m_jboEx = new BIJboException(resourcecls, messageCode, errorParams);
  }

  /**
    * Constructor
    */
  public BIJboCheckedException (Class resourceCls, String messageCode,
                                Object[] errorParams, Throwable previous)
  {
    // Chaining keeps the wrapped exception built first. Only then is the previous exception
    // recorded.
    this(resourceCls, messageCode, errorParams);
    m_support.setPreviousException(previous);
  }

  /**
    * Constructor
    */
  public BIJboCheckedException (String message, Throwable previous)
  {
    // The message lives in Exception itself and m_jboEx stays null.
    super(message);
    m_support.setPreviousException(previous);
  }

  /**
    * Returns previous exception if any, <code>null</code> otherwise
    * @return Previous exception
    */
  public Throwable getPreviousException()
  {
    return m_support.getPreviousException();
  }

  /**
    * Returns string representation of this exception
    * @return String representation of this exception
    */
  public String toString()
  {
    // Formatting is left to m_support, which is handed this exception.
    return m_support.toString(this);
  }

  /**
    * Returns messages. If the message is not represented and defined from resource the message
    * from super class is returned.
    * @return Message string
    */
  public String getMessage()
  {
    // The fallback keeps getMessage working for instances made without a resource class.
    return (m_jboEx == null) ? super.getMessage() : m_jboEx.getMessage();
  }

  /**
    * Return the localized message for this exception.
    * @param locale current locale
    * @return Localized message
    */
  public String getLocalizedMessage(Locale locale)
  {
    return (m_jboEx == null) ? super.getMessage() : m_jboEx.getLocalizedMessage(locale);
  }

  /**
    * Return the base message for this exception.
    * @return Base message
    */
  public String getBaseMessage()
  {
    return (m_jboEx == null) ? super.getMessage() : m_jboEx.getBaseMessage();
  }

  /**
    * Returns the resource class for this exception.
    * @return Resource class instance
    */
  public Class getResourceClass()
  {
    return (m_jboEx == null) ? null : m_jboEx.getResourceClass();
  }

  /**
    * Returns the base message of the localized message for this exception .
    * @param locale Current locale
    * @return Base messages
    */
  public String getLocalizedBaseMessage(Locale locale)
  {
    return (m_jboEx == null) ? super.getMessage() : m_jboEx.getLocalizedBaseMessage(locale);
  }

  /**
    * Returns the name of the resource containing the message string for this exception.
    * @return Resource name
    */
  public String getResourceName()
  {
    return (m_jboEx == null) ? null : m_jboEx.getResourceName();
  }

  /**
    * Returns the optional parameters for the error message.
    * @return An array of parameters that are collectively substituted
    * into the base error message
    */
  public Object[] getErrorParameters()
  {
    return (m_jboEx == null) ? null : m_jboEx.getErrorParameters();
  }

  /**
    * Returns the error code associated with this type of exception.
    * @return Error code of this exception
    */
  public String getErrorCode()
  {
    return (m_jboEx == null) ? null : m_jboEx.getErrorCode();
  }

  /**
    * Returns the product code associated with this type of exception.
    * @return Product code of this exception
    */
  public String getProductCode()
  {
    // When set, m_jboEx is a BIJboException, so this yields "BIB".
    return (m_jboEx == null) ? null : m_jboEx.getProductCode();
  }

  /**
    * Returns TRUE if the localized error message is available for this exception.
    * @return TRUE if localized error message is available for this exception,
    * FALSE otherwise.
    */
  public boolean isLocalizable()
  {
    return (m_jboEx == null) ? false : m_jboEx.isLocalizable();
  }
}
