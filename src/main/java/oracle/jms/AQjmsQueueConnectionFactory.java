/*
 * Builds JMS queue connections in one of two modes fixed by the constructor used: a host, SID,
 * port and driver mode, or a JDBC connect string with properties mode. The instance
 * createQueueConnection methods choose the mode by whether jdbc_conn_str is non-null, and the JMS
 * 1.1 createConnection methods delegate to them. The static overloads ignore factory state and
 * wrap an already open JDBC connection or an OCI connection pool. Fields are set only in the
 * constructors and are then read by every connection created.
 */
package oracle.jms;

import java.sql.Connection;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.Reference;
import javax.naming.Referenceable;

/**
 * AQjmsQueueConnectionFactory class implements the QueueConnectionFactory
 * interface
 *
 */

public class AQjmsQueueConnectionFactory implements QueueConnectionFactory, Referenceable
{
  // host name of the machine where database is running
  String hostname;

  // Oracle system identifier of the database
  String oracle_sid;

  // port number of the listener
  int    portno;

  // type of JDBC driver: thin, oci8 or oci
  String jdbc_driver;

  // JDBC connect string
  String jdbc_conn_str;

  // JDBC connect info
  java.util.Properties jdbc_info;

  // constructor that takes database location details
  AQjmsQueueConnectionFactory(String hostname, String oracle_sid, int portno,
                             String driver)
         throws JMSException
  {
    this.hostname = hostname;
    this.oracle_sid = oracle_sid;
    this.portno = portno;

    // A null driver defaults to "thin". Matching ignores case and stores the lowercase name, so
    // "OCI8" becomes "oci8". Any other name goes to AQjmsError.throwEx with error 135.
    if (driver != null)
    {
      if (driver.equalsIgnoreCase("thin"))
      {
        jdbc_driver = "thin";
      }
      else if (driver.equalsIgnoreCase("oci8"))
      {
        jdbc_driver = "oci8";
      }
      else if (driver.equalsIgnoreCase("oci"))
      {
        jdbc_driver = "oci";
      }
      else
      {
        AQjmsError.throwEx(135, driver);
      }
    }
    else
    {
      jdbc_driver = "thin";
    }

    // A null connect string is what sends createQueueConnection down the host and SID branch.
    jdbc_conn_str = null;
    jdbc_info = null;

    AQjmsOracleDebug.trace ( 5, "AQjmsQueueConnectionFactory - constructor","hostname: " + hostname + "  oracle_sid: " + oracle_sid + "  port_no: " + portno + "  driver: " + driver);
  }

  // constructor that takes database jdbc connect string and properties
  AQjmsQueueConnectionFactory(String jdbc_connect_str,
                              java.util.Properties jdbc_props)
         throws JMSException
  {
    // Host-based fields are cleared so that only the connect string and properties describe the
    // database. A null jdbc_connect_str would still route connections to the host branch with
    // these empty values.
    this.hostname = null;
    this.oracle_sid = null;
    this.portno = 0;
    this.jdbc_driver = null;

    jdbc_conn_str = jdbc_connect_str;
    jdbc_info = jdbc_props;

    AQjmsOracleDebug.trace ( 5, "AQjmsQueueConnectionFactory - constructor","jdbc connect string: " + jdbc_connect_str);
  }

  /** create a queue connection using the factory's connection details
  */
  public QueueConnection createQueueConnection()
         throws JMSException
  {
    QueueConnection qconn = null;

    // The branch depends only on jdbc_conn_str, so the constructor that was used decides how every
    // connection from this factory is opened.
    if (jdbc_conn_str != null)
    {
      qconn = new AQjmsConnection(jdbc_conn_str, jdbc_info,
                                  10);
    }
    else
    {
      // No credentials are passed here, so the login must come from the driver or the database
      // setup.
      qconn = new AQjmsConnection(hostname, oracle_sid, portno, null, null,
                                 jdbc_driver, 10);
    }

    AQjmsOracleDebug.trace ( 5, "AQjmsQueueConnectionFactory.createQueueConnection","Connection created successfully");
    return qconn;
  }

  /** create a queue connection for the given user
  */
  public QueueConnection createQueueConnection(String username, String password)
         throws JMSException
  {
    QueueConnection qconn = null;
    java.util.Properties new_info = null;

    AQjmsOracleDebug.trace ( 5, "AQjmsQueueConnectionFactory.createQueueConnection","Username: " + username);

    if (jdbc_conn_str != null)
    {
      // If properties exist and both credentials are null, the factory's own Properties object is
      // passed unchanged. If properties are absent, the credentials go to AQjmsConnection as
      // separate arguments instead.
      if (jdbc_info != null)
      {
        if ((username == null) && (password == null))
          new_info = jdbc_info;
        else
        {
          // Cloning keeps user and password out of the shared jdbc_info, so later calls on this
          // factory still see the original properties.
          new_info = (java.util.Properties) jdbc_info.clone();
          new_info.put("user", username);
          new_info.put("password", password);
        }

        qconn = new AQjmsConnection(jdbc_conn_str, new_info,
                                    10);
      }
      else
        qconn = new AQjmsConnection(jdbc_conn_str, username, password,
                                    10);
    }
    else
    {
      qconn = new AQjmsConnection(hostname, oracle_sid, portno, username,
                                  password, jdbc_driver,
                                  10);
    }

    AQjmsOracleDebug.trace ( 5, "AQjmsQueueConnectionFactory.createQueueConnection w/username/password","Connection created successfully");
    return qconn;
  }

  /** create a queue connection over an existing JDBC connection
  */
  public static QueueConnection createQueueConnection(Connection jdbc_connection)
         throws JMSException
  {
    // This overload is static and uses no factory fields; the caller's open JDBC connection is
    // wrapped directly.
    QueueConnection qconn = null;

    qconn = new AQjmsConnection(jdbc_connection, 10);

    AQjmsOracleDebug.trace ( 5, "AQjmsQueueConnectionFactory.createQueueConnection w/jdbc_conn","Connection created successfully");
    return qconn;
  }

  /** create a queue connection from an OCI connection pool
  */
  public static QueueConnection createQueueConnection(oracle.jdbc.pool.OracleOCIConnectionPool cpool)
         throws JMSException
  {
    QueueConnection qconn = null;

    qconn = new AQjmsConnection(cpool, 10);

    AQjmsOracleDebug.trace ( 5, "AQjmsQueueConnectionFactory.createQueueConnection w/OCI_conn_pool","Connection created successfully");
    return qconn;
  }

  
  /**
   * The Reference holds only the class name and the factory class name, with no addresses, so none
   * of the host, SID or connect-string settings are recorded in it.
   */
  public Reference getReference() {
    return new Reference("oracle.jms.AQjmsQueueConnectionFactory", "oracle.jms.AQjmsConnectionFactory", null);
  }

  /* JMS 1.1 */
  public javax.jms.Connection createConnection() throws JMSException
  {
    // The result is the QueueConnection returned as a plain JMS Connection, so queue and generic
    // callers get the same object.
    return createQueueConnection();
  }

  public javax.jms.Connection createConnection(String username, String password) throws JMSException
  {
    return createQueueConnection(username, password);
  }
};
