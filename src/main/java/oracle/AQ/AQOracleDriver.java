package oracle.AQ;

import java.sql.Connection;

/** AQOracleDriver is the class that implements the abstract AQDriver for
 * the Oracle database. It is merely a factory to produce AQOracleSession
 * objects.
*/
public class AQOracleDriver implements AQDriver
{

  // execute this class's static initializer to register
  static
  {
    // Runs once, when the class is loaded. A registration failure is only traced, so loading
    // succeeds but the driver stays unregistered.
    try
    {
      AQDriverManager.registerDriver(new AQOracleDriver());
    }
    catch(Exception ex)
    {
      AQOracleDebug.traceEx(3,"Error during driver registration",ex);
    }
  }

  public boolean acceptsObject(Object conn)
    throws AQException
  {
    Class cl = null;

    // A null connection is refused with false here, while createAQSession raises AQ error 111 for
    // the same input.
    if(conn == null)
      return false;

    try
    {
      cl = Class.forName("java.sql.Connection");
    }
    catch(Exception e)
    {
      AQUtil.throwAQEx(109);
      // this returns as an exception
    }

    // now determine if the object can be used to create a session
    if(cl.isInstance(conn))
    {
      return true;
    }
    
    return false;
  }

  /** This is a factory method that is implemented in every driver.
  *  It is considered best practice that an application must get an
  *  AQSession object from the driver.
  */
  public AQSession createAQSession(Object conn)
    throws AQException
  {
    AQOracleSession aq_sess = null;
    Class cl = null;
    
    try
    {
      cl = Class.forName("java.sql.Connection");
    }
    catch(Exception e)
    {
      AQUtil.throwAQEx(109);
    }

    // Null raises 111 and any object that is not a java.sql.Connection raises 112, so a non-null
    // session is returned only on success.
    if(conn == null)
    {
      AQUtil.throwAQEx(111);
    }
    else if(cl.isInstance(conn))
    {
      aq_sess = new AQOracleSession((Connection)conn);
    }
    else
    {
      AQUtil.throwAQEx(112);
    }
    
    return (AQSession)aq_sess;
  }

  public String toString()
  {
    String str = "";

    str = "AQ Oracle RDBMS driver 8.1.4";
    return str;
  }
}
