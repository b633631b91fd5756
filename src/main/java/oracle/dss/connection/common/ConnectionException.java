package oracle.dss.connection.common;

import java.util.Locale;

import oracle.dss.bicontext.BIRemoteException;

/*
 * ConnectionException
 *
 * Remote exception that carries the type of the driver it came from.
 **/ 
public class ConnectionException extends BIRemoteException
{
  /**
   * Stored exactly as passed to each constructor and may be null.
   */
  private String m_driverType;
  
  /*
   * Constructor including all elements
   */
  public ConnectionException( Class resourceClass, String messageKey, Object[] substitutions, 
      Locale locale, Throwable cause, String driverType)
  {
    super( resourceClass, messageKey, substitutions, locale, cause);
    m_driverType = driverType;
  }
  
  /*
   * Constructor without an explicit locale
   */
  public ConnectionException( Class resourceClass, String messageKey, Object[] substitutions, 
      Throwable cause, String driverType)
  {
    super( resourceClass, messageKey, substitutions, cause);
    m_driverType = driverType;
  }

  /*
   * Constructor with a message key and a cause
   */
  public ConnectionException( String messageKey, Throwable cause, String driverType)
  {
    // Takes no resource class, substitutions or locale; only the key and cause reach the
    // superclass.
    super( messageKey, cause);
    m_driverType = driverType;
  }
  
  /**
   * Returns the driver type given at construction, possibly null.
   */
  public String getDriverType() { return m_driverType; }
}
