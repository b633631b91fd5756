package oracle.jms;

import java.util.Enumeration;

import javax.jms.ConnectionMetaData;
import javax.jms.JMSException;

/**
  The <CODE>AQjmsConnectionMetaData</CODE> implements the
  <CODE>javax.jms.ConnectionMetaData</CODE> interface.
  <P>
  <CODE>AQjmsConnectionMetaData</CODE> provides access to meta data
  information about the connection and the provider.
*/

public class AQjmsConnectionMetaData implements ConnectionMetaData
{
  /**
   * These values are fixed here and are not read from the database. The version string and the
   * major and minor numbers have to be kept in step by hand.
   */
  static String provider_name      = "Oracle";
  static String provider_version   = "9.0.0.0.0";
  static int    prov_major_version = 9;
  static int    prov_minor_version = 0;
  static String jms_version        = "1.0";
  static int    jms_major_version  = 1;
  static int    jms_minor_version  = 0;

/**
  This method returns the JMS major version number.
  @return major JMS version
  */
  public int getJMSMajorVersion() throws JMSException
  {
    return jms_major_version;
  }
 
/**
  This method returns the JMS minor version number.
  @return minor JMS version
  */
  public int getJMSMinorVersion() throws JMSException
  {
    return jms_minor_version;
  }
 
/**
  This method returns the provider name.
  @return provider name
  */
  public String getJMSProviderName() throws JMSException
  {
    return provider_name;
  }
 
/**
  This method returns the JMS version.
  @return JMS version
  */
  public String getJMSVersion() throws JMSException
  {
    return jms_version;
  }
 
/**
  This method returns the defined JMSX property names.
  @return <CODE>Enumeration</CODE> of JMSX property names
  */
  public Enumeration getJMSXPropertyNames() throws JMSException
  {
    
    Enumeration enumeration = null;
    // The names are the keys of AQjmsMessage.m_systemProperties, so adding a system property there
    // changes this list.
    enumeration = AQjmsMessage.m_systemProperties.keys();
    return enumeration;
  }
 
/**
  This method returns the provider major version.
  @return provider major version
  */
  public int getProviderMajorVersion() throws JMSException
  {
    return prov_major_version;
  }
 
/**
  This method returns the provider minor version.
  @return provider minor version
  */
  public int getProviderMinorVersion() throws JMSException
  {
    return prov_minor_version;
  }
 
/**
  This method returns the provider version.
  @return provider version
  */
  public String getProviderVersion() throws JMSException
  {
    return provider_version;
  }
}
