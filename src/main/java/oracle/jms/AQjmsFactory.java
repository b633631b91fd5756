/*
 * Creates AQ JMS queue and topic connection factories, and records or removes their connection
 * details as LDAP entries. Factories are built either from host, SID, port and driver or from a
 * JDBC URL plus Properties. Registration goes one of two ways: over a JDBC Connection, by calling
 * PL/SQL procedures in the database, or directly through a JNDI DirContext built from a Hashtable
 * environment whose "server_dn" entry names the directory base. Every register and unregister
 * method returns 0 on success. SQL failures are traced and rethrown as AQjmsException, and naming
 * failures are traced and passed to AQjmsError.throwEx with code 205.
 */
package oracle.jms;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.QueueConnectionFactory;
import javax.jms.TopicConnectionFactory;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

// AQjmsFactory: static helpers that create AQ JMS connection factories
// and register or unregister them in LDAP, either through the database
// or directly through a JNDI directory context.
public class AQjmsFactory
{

  /**
   * Returns a new AQjmsQueueConnectionFactory built from host, SID, port and driver, typed as the
   * JMS interface; any JMSException from the constructor propagates to the caller.
   */
  public static QueueConnectionFactory getQueueConnectionFactory(String hostname,
                                          String oracle_sid,  int portno, String driver)
  throws JMSException
  {
    QueueConnectionFactory conn_fac = null;
    
    conn_fac = new AQjmsQueueConnectionFactory(hostname, oracle_sid, portno, driver);
    return conn_fac;
  }

  /**
   * Same as the host-based variant, but takes a JDBC URL and a Properties object, which are handed
   * to the constructor as they are.
   */
  public static QueueConnectionFactory getQueueConnectionFactory(
                                          String jdbc_url,
                                          Properties info)
  throws JMSException
  {
    QueueConnectionFactory conn_fac = null;

    conn_fac = new AQjmsQueueConnectionFactory(jdbc_url, info);
    return conn_fac;
  }

  /**
   * Topic counterpart of the host-based queue factory method.
   */
  public static TopicConnectionFactory getTopicConnectionFactory(
                                          String hostname,
                                          String oracle_sid,
                                          int portno,
                                          String driver)
    throws JMSException
  {
    TopicConnectionFactory conn_fac = null;
    
    conn_fac = new AQjmsTopicConnectionFactory(hostname,
                                          oracle_sid,
                                          portno,
                                          driver);
    return conn_fac;
  }

  /**
   * Topic counterpart taking a JDBC URL and Properties.
   */
  public static TopicConnectionFactory getTopicConnectionFactory(
                                          String jdbc_url,
                                          Properties info)
    throws JMSException
  {
    TopicConnectionFactory conn_fac = null;

    conn_fac = new AQjmsTopicConnectionFactory(jdbc_url, info);
    return conn_fac;
  }

  /**
   * Registers a factory entry in LDAP through the database by calling
   * dbms_aqadm_sys.add_connection_to_ldap on the given connection. The type string is compared to
   * "queue" ignoring case, and every other value, such as "topic", registers a topic factory. A
   * null type throws NullPointerException before any statement is prepared, and it is not caught
   * here.
   */
  public static int registerConnectionFactory(
                                          Connection connection,
                                          String conn_name,
                                          String hostname,
                                          String oracle_sid,
                                          int portno,
                                          String driver,
                                          String  type)
  throws JMSException
  {
    CallableStatement addc_stmt = null;
    
    try {
     
      // type 1 registers a queue factory, type 2 a topic factory
      if (type.toLowerCase().equals("queue"))
        addc_stmt = connection.prepareCall(
           "begin dbms_aqadm_sys.add_connection_to_ldap(" +
           "connection=>?, host=>?, port=>?, sid=>?, " +
           "driver=>?, type=>1); end;");
      else
        addc_stmt = connection.prepareCall(
           "begin dbms_aqadm_sys.add_connection_to_ldap(" +
           "connection=>?, host=>?, port=>?, sid=>?, " +
           "driver=>?, type=>2); end;");

      // Bind positions follow the placeholder order in the call text (connection, host, port, sid,
      // driver), so the SID is bound fourth even though it comes before the port in the parameter
      // list.
      addc_stmt.setString(1, conn_name);
      addc_stmt.setString(2, hostname);
      addc_stmt.setInt(3, portno);
      addc_stmt.setString(4, oracle_sid);
      addc_stmt.setString(5, driver);
      addc_stmt.execute();
      // Closed explicitly on success because there is no finally block; the catch path closes it
      // separately.
      addc_stmt.close();
      return 0;
      
    }
    catch(SQLException sqlex) {
      // If prepareCall itself failed, addc_stmt is still null and close() throws
      // NullPointerException, which this empty catch swallows so that the original SQLException is
      // the one reported.
      try{addc_stmt.close();}
      catch (Exception e) {}
      AQjmsOracleDebug.traceEx(3, "AQjmsFactory.registerConnectionFactory", sqlex);
      throw new AQjmsException(sqlex);
    }
  } 

  /**
   * JDBC-URL variant of the database registration; the queue/topic rule on type is the same as in
   * the host-based version.
   */
  public static int registerConnectionFactory(
                                          Connection connection,
                                          String conn_name,
                                          String jdbc_url,
                                          Properties info,
                                          String  type)
    throws JMSException
  {
    CallableStatement addc_stmt = null;

    try { 

      // type 1 registers a queue factory, type 2 a topic factory
      if (type.toLowerCase().equals("queue"))
        addc_stmt = connection.prepareCall(
           "begin dbms_aqadm_sys.add_connection_to_ldap(" +
           "connection=>?, jdbc_string=>?, type=>1, username=>?, password=>?); end;");
      else
        addc_stmt = connection.prepareCall(
           "begin dbms_aqadm_sys.add_connection_to_ldap(" +
           "connection=>?, jdbc_string=>?, type=>2, username=>?, password=>?); end;");

      addc_stmt.setString(1, conn_name);
      addc_stmt.setString(2, jdbc_url);
      // User and password are read from info under the keys "user" and "password"; null is bound
      // when info is null or the key is absent.
      addc_stmt.setString(3, info != null? info.getProperty("user", null) :null);
      addc_stmt.setString(4, info != null? info.getProperty("password", null) : null);
      addc_stmt.execute();
      addc_stmt.close();
      return 0;
    }
    catch(SQLException sqlex) {
      try{addc_stmt.close();}
      catch (Exception e) {}
      AQjmsOracleDebug.traceEx(3, "AQjmsFactory.registerConnectionFactory", sqlex);
      throw new AQjmsException(sqlex);
    }
  } 

  /**
   * Writes the entry straight into the directory over JNDI instead of through the database. env
   * must hold what InitialDirContext needs plus a "server_dn" string, and the entry is created as
   * a child named cn=<conn_name> of the oracledbconnections container under that DN.
   */
  public static int registerConnectionFactory(
                                          Hashtable env, 
                                          String conn_name,
                                          String hostname,
                                          String oracle_sid,
                                          int portno, 
                                          String driver,
                                          String  type)
    throws JMSException
  {
    try{
     DirContext inictx = new InitialDirContext(env);
     // Example: server_dn "ou=aq" gives the base "cn=oracledbconnections,ou=aq"; if server_dn is
     // absent, StringBuffer appends the text "null", giving "cn=oracledbconnections,null".
     String searchbase = new StringBuffer("cn=oracledbconnections,").
                         append((String) env.get("server_dn")).toString();
     DirContext ctx = (DirContext) inictx.lookup(searchbase);

     // false makes attribute IDs case-sensitive within this set.
     Attributes attrs = new BasicAttributes (false);
     Attribute objClasses = new BasicAttribute("objectclass");
     objClasses.add("top");
     objClasses.add("javaContainer");
     objClasses.add("javaObject");
     objClasses.add("javaNamingReference");
     objClasses.add("orclDBAQConnection");

     Attribute gen_attr = new BasicAttribute("orclDBAQGeneric");
     // Connection details are stored as several "Key=value" strings on one multi-valued attribute;
     // for host dbhost, port 1521 and SID orcl, the values are Host=dbhost, Port=1521 and
     // Sid=orcl.
     gen_attr.add(new StringBuffer("Host=").append(hostname).toString());
     gen_attr.add(new StringBuffer("Port=").append(String.valueOf(portno)).toString());
     gen_attr.add(new StringBuffer("Sid=").append(oracle_sid).toString());
     // Driver is optional here: a null driver just leaves out the Driver= value.
     if (driver != null) 
       gen_attr.add(new StringBuffer("Driver=").append(driver).toString());
     
     attrs.put("cn", conn_name);
     attrs.put(gen_attr);

     // javaclassname follows the same rule as the database path: "queue" in any case gives the
     // queue factory class, and anything else gives the topic one.
     if (type.toLowerCase().equals("queue"))
       attrs.put("javaclassname", "oracle.jms.AQjmsQueueConnectionFactory");
     else
       attrs.put("javaclassname", "oracle.jms.AQjmsTopicConnectionFactory");

     attrs.put("javafactory", "oracle.jms.AQjmsConnectionFactory");
     attrs.put(objClasses);

     // Throws a NamingException, which is traced and passed to throwEx, if the container lookup
     // failed or an entry with this cn already exists.
     ctx.createSubcontext(new StringBuffer("cn=").append(conn_name).toString(), attrs);
    }
    catch(NamingException  e) {
      AQjmsOracleDebug.traceEx(3, "AQjmsFactory.registerConnectionFactory", e);
      AQjmsError.throwEx(205, e);
    }
    // Reached after a naming failure only if AQjmsError.throwEx returns normally.
    return 0;
  } 

  /**
   * JDBC-URL variant of the directory registration; the entry layout matches the host-based one
   * except for the orclDBAQGeneric values.
   */
  public static int registerConnectionFactory(
                                          Hashtable env,
                                          String conn_name,
                                          String jdbc_url,
                                          Properties info,
                                          String  type)
    throws JMSException
  {
    try{
     DirContext inictx = new InitialDirContext(env); 
     String searchbase = new StringBuffer("cn=oracledbconnections,").append((String) env.get("server_dn")).toString();
     DirContext ctx = (DirContext) inictx.lookup(searchbase);

     Attributes attrs = new BasicAttributes (false);
     Attribute objClasses = new BasicAttribute("objectclass");
     objClasses.add("top");
     objClasses.add("javaContainer");
     objClasses.add("javaObject");
     objClasses.add("javaNamingReference");
     objClasses.add("orclDBAQConnection");

     Attribute gen_attr = new BasicAttribute("orclDBAQGeneric");

     // The URL is stored as a single JDBC_connect_string=<url> value.
     gen_attr.add(new StringBuffer("JDBC_connect_string=").append(jdbc_url).toString());

     // Credentials are stored only when info is non-null and holds both "user" and "password"; if
     // just one of them is present, neither is written.
     if ((info != null) && (info.getProperty("user", null) != null) && (info.getProperty("password", null)!= null)) {
       gen_attr.add(new StringBuffer("Username=").append(info.getProperty("user")).toString());
       gen_attr.add(new StringBuffer("Password=").append(info.getProperty("password")).toString());
     }

     attrs.put("cn", conn_name);
     attrs.put(gen_attr);
     if (type.toLowerCase().equals("queue"))
       attrs.put("javaclassname", "oracle.jms.AQjmsQueueConnectionFactory");
     else
       attrs.put("javaclassname", "oracle.jms.AQjmsTopicConnectionFactory");

     attrs.put("javafactory", "oracle.jms.AQjmsConnectionFactory");
     attrs.put(objClasses);

     ctx.createSubcontext(new StringBuffer("cn=").append(conn_name).toString(), attrs);
    }
    catch(NamingException  e) {
      AQjmsOracleDebug.traceEx(3, "AQjmsFactory.registerConnectionFactory", e);
      AQjmsError.throwEx(205, e);
    }
    return 0;
  } 

  /**
   * Removes the entry through the database with dbms_aqadm.del_connection_from_ldap; the error
   * handling mirrors the register methods, including the swallowed close failure when prepareCall
   * fails.
   */
  public static int unregisterConnectionFactory(Connection connection,
                                          String conn_name)
    throws JMSException
  {
    CallableStatement drpc_stmt = null;

    try {
      drpc_stmt = connection.prepareCall(
           "begin dbms_aqadm.del_connection_from_ldap(" + 
           "connection=>?); end;");
      drpc_stmt.setString(1, conn_name);
      drpc_stmt.execute();
      drpc_stmt.close();
      return 0;
    }
    catch(SQLException sqlex) {
      try{drpc_stmt.close();}
      catch (Exception e) {}
      AQjmsOracleDebug.traceEx(3, "AQjmsFactory.unregisterConnectionFactory", sqlex);
      throw new AQjmsException(sqlex);
    }
  } 

  /**
   * Directory counterpart: builds the same base DN from server_dn and destroys the child
   * cn=<conn_name>.
   */
  public static int unregisterConnectionFactory(Hashtable env,
                                          String conn_name)
    throws JMSException
  {
    try{
     DirContext inictx = new InitialDirContext(env); 
     String searchbase = new StringBuffer("cn=oracledbconnections,").append((String) env.get("server_dn")).toString();
     DirContext ctx = (DirContext) inictx.lookup(searchbase);
     // Only the named entry is removed; the oracledbconnections container stays.
     ctx.destroySubcontext(new StringBuffer("cn=").append(conn_name).toString());
    }
    catch(NamingException  e) {
      AQjmsOracleDebug.traceEx(3, "AQjmsFactory.unregisterConnectionFactory", e);
      AQjmsError.throwEx(205, e);
    }
    return 0;
  }

}
