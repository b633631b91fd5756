package oracle.jms;

import java.sql.Connection;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.naming.Reference;
import javax.naming.Referenceable;

import oracle.jdbc.pool.OracleOCIConnectionPool;

/**
 * The <CODE>AQjmsTopicConnectionFactory</CODE> objects are used for creating
 * a connection to JMS service.
 */
public class AQjmsTopicConnectionFactory implements TopicConnectionFactory, Referenceable
{
  // Should be hidden from user
  String hostname;
  /**
   * There are two configurations. A non-null jdbc_conn_str selects the connect string and
   * properties, and the host, sid, port and driver are used otherwise.
   */
  String oracle_sid;
  int portno;
  String  jdbc_driver;
  String  jdbc_conn_str;
  Properties    jdbc_info;

  /**
   * The constructor of this class. It is not part of JMS interface.
   * This can be used to cretae a connection using JMS for direct invocation.
   * @param hostname 	The machine name where the Oracle server is
   *                    running.
   * @param oracle_sid  Oracle instance id
   * @param portno      listener port number on the server
   * @param driver      jdbc Oracle driver to use : thin, oci,oci8
   * @exception JMSException if the driver name is not recognized
   */
  AQjmsTopicConnectionFactory ( String hostname, String oracle_sid, 
                                                  int  portno,
                                                  String driver) throws JMSException
  {
    this.hostname = hostname;
    this.oracle_sid = oracle_sid;
    this.portno = portno;
    if (driver != null)
    {
      // The driver name is matched ignoring case and stored in lower case. Any other name raises
      // error 135.
      if (driver.equalsIgnoreCase("thin"))
        jdbc_driver = "thin";
      else  if (driver.equalsIgnoreCase("oci8"))
        jdbc_driver = "oci8";
      else if (driver.equalsIgnoreCase("oci"))
        jdbc_driver = "oci";
      else
        AQjmsError.throwEx( 135, driver);
    }
    else
      // default is thin
      jdbc_driver = "thin";
    // Keeping these null makes createTopicConnection take the host, sid and port path.
    jdbc_conn_str = null;
    jdbc_info = null;
  }

  /**
   * The constructor of the class. This is not part of JMS
   * interface. It is provided only for direct invocation.
   * Connections are made using the connect string and connection properties.
   * @param jdbc_connect_str   The JDBC connect String
   * @param jdbc_props  properties object. Should contain user
   *     and password property
   * @see java.util.Properties
   */
  AQjmsTopicConnectionFactory(String jdbc_connect_str,
                              Properties jdbc_props) throws JMSException
  {
    hostname = null;
    oracle_sid = null;
    portno = 0;
    jdbc_driver = null;
    // Both the connect string and the properties are stored as passed, not copied, and either may
    // be null.
    jdbc_conn_str = jdbc_connect_str;

    this.jdbc_info = jdbc_props;
  }
  
  /**
   * Create an AQjms JMS Connection using the properties
   * stored in the ConnectionFactory. No username/password is
   * passed beyond what the stored properties contain.
   *
   * @return A valid JMS Connection
   * @exception JMSException Any internal JMS exception
   */
  public TopicConnection createTopicConnection()
    throws JMSException
  {
    TopicConnection tconn = null;

    // When a connect string is set it wins, and the stored properties supply any user and
    // password.
    if (jdbc_conn_str != null)
      tconn = new  AQjmsConnection ( jdbc_conn_str, jdbc_info, 20); 
    else
      tconn = new  AQjmsConnection ( hostname, oracle_sid, portno, 
                                     null, null,jdbc_driver, 
                                     20);
    return tconn;   
  }

  /**
   * Create an AQjms JMS Connection using the username and password provided
   * in the method call. 
   * @return A valid JMS Connection
   * @exception JMSException Any internal JMS exception
   */
  public TopicConnection createTopicConnection(String username, String password )
    throws JMSException
  {
    TopicConnection tconn = null;
    Properties new_info  = null;

    if (jdbc_conn_str != null)
    {
      if (jdbc_info != null)
      {
        // With no credentials given, the stored properties are used unchanged.
        if (username == null && password == null)
          new_info = jdbc_info;
        else
        {
          // The properties are cloned so that overriding user and password here does not change
          // the stored properties used by later calls.
          new_info = (Properties)jdbc_info.clone();
          new_info.put("user", username);
          new_info.put("password", password);
        }
        tconn = new  AQjmsConnection ( jdbc_conn_str, new_info,
                                  20); 
      }
      else
       tconn = new  AQjmsConnection ( jdbc_conn_str, username, password, 
                                      20); 
    }
    else
      tconn = new  AQjmsConnection ( hostname, oracle_sid, portno, 
                                     username, password,jdbc_driver, 
                                     20);
    return tconn;  
  }
  
  /** 
   * Use an existing JDBC Connection object to
   * create a JMS connection.
   * @param jdbc_connection A valid JDBC connection.
   * return TopicConnection to send messages to a topic.
   * Throws JMSException.
   */
  public static TopicConnection createTopicConnection(Connection jdbc_connection)
                                                                 throws JMSException
  {
    TopicConnection tconn = null;
 
    // Static, so none of this factory's settings are used; the connection comes only from the JDBC
    // connection.
    tconn = new  AQjmsConnection ( jdbc_connection, 20);  
    return tconn;
  }

  /** 
   * Use an existing oracle.jdbc.pool.OracleOCIConnectionPool object to
   * create a JMS connection.
   * @param cpool A valid JDBC oci connection pool
   * return TopicConnection to create sessions.
   * Throws JMSException.
   */
  public static TopicConnection createTopicConnection(OracleOCIConnectionPool cpool)
                                                                 throws JMSException
  {
    TopicConnection tconn = null;
 
    // Static, and it uses only the given pool.
    tconn = new  AQjmsConnection (  cpool, 20);  
    return tconn;
  }

  /**
   * Get a Reference object for this Connection object
   * used for storing in JNDI
   * @return A reference type
   */
  public Reference getReference()
  {
    // No address entries are added, so the host, sid, port, driver, connect string and properties
    // are not carried in the reference.
    Reference r = new Reference("oracle.jms.AQjmsTopicConnectionFactory",
                   "oracle.jms.AQjmsConnectionFactory", null);
    return r;
  }

  /* JMS 1.1 */
  public javax.jms.Connection createConnection() throws JMSException
  {
    return createTopicConnection();
  }

  public javax.jms.Connection createConnection(String username, String password) throws JMSException
  {
    return createTopicConnection(username, password);
  }
}
