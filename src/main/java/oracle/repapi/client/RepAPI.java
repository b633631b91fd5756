/*
 * Connects the replication client to its server over IIOP, on top of RepAPIBase. The constructors
 * only pass their settings to the base class. connectOnline finds the server object in one of two
 * ways: a JNDI sess_iiop lookup followed by a login, or a corbaloc reference resolved on one
 * shared ORB. Either way the object must report the RS repository id. Only then is an _RSStub for
 * the given AllA bound to it and stored in alla.m_remote, so m_remote is only ever set to a
 * checked server object.
 */
package oracle.repapi.client;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.LoginServer;
import oracle.aurora.client.Login;
import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.jndi.sess_iiop.ServiceCtx;
import oracle.aurora.jndi.sess_iiop.SessionCtx;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.serverstub.RS;
import oracle.repapi.serverstub._RSStub;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * The replication client over IIOP. The master URL names the server object:
 * sess_iiop://host:port:sid/object in a session of the database server, or
 * iiop://host:port/object for a server object published under that name.
 */
public class RepAPI extends RepAPIBase
{
  /**
   * Shared by every instance; orb() creates it on first use and it is kept for the life of the
   * class.
   */
  private static com.valrovio.vbroker.orb.ORB s_orb;

  public RepAPI(FDSAccess[] fdsa, String dbid, String luid, String lupw, String master, String muid)
    throws RepAPIException
  {
    super(fdsa, dbid, luid, lupw, master, muid);
  }

  public RepAPI(FDSAccess[] fdsa, String dbid, String luid, String lupw, String muid,
                String mupw, String master)
    throws RepAPIException
  {
    // Passes the remaining base-class parameters as the constants shown, with null in the position
    // where the last constructor passes its URL.
    super(fdsa, dbid, luid, lupw, muid, mupw, master, null, 4096, 4096, true, false, 0, false, null);
  }

  public RepAPI(FDSAccess[] fdsa, String dbid, String luid, String lupw, String muid,
                String mupw, String master, String URL, boolean ssl)
    throws RepAPIException
  {
    super(fdsa, dbid, luid, lupw, muid, mupw, master, URL, ssl, null);
  }

  protected AllA getNewAllA(FDSAccess fdsa, boolean connect)
  {
    return new AllA(fdsa, connect);
  }

  /**
   * Synchronized so that two threads connecting at once cannot each create an ORB; Orb.init() runs
   * at most once.
   */
  static synchronized com.valrovio.vbroker.orb.ORB orb()
  {
    if (s_orb == null)
      s_orb = Orb.init();
    return s_orb;
  }

  protected void connectOnline(String serviceURL, String objectName, boolean ssl,
                               String userName, String userPass, String userRole,
                               AllA alla, boolean createSession, String httpURL)
    throws RepAPIException
  {
    org.omg.CORBA.Object obj;
    try
    {
      if (serviceURL.startsWith("sess_iiop:"))
      {
        Hashtable env = new Hashtable();
        // URL_PKG_PREFIXES lets InitialContext resolve the sess_iiop: scheme through the URL
        // context classes under oracle.aurora.jndi.
        env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
        // With SSL the credentials travel in the JNDI environment; without SSL the explicit Login
        // below authenticates instead, so exactly one of the two paths runs.
        if (ssl)
        {
          env.put(Context.SECURITY_PRINCIPAL, userName);
          env.put(Context.SECURITY_CREDENTIALS, userPass);
          env.put(Context.SECURITY_AUTHENTICATION, "SecureCredential");
        }
        ServiceCtx service = (ServiceCtx)new InitialContext(env).lookup(serviceURL);
        // The current time in milliseconds is appended so that each connection opens a session
        // under its own name.
        SessionCtx session = (SessionCtx)service.createSubcontext(":repapi" + System.currentTimeMillis());
        if (!ssl)
          new Login((LoginServer)session.activate("etc/login")).authenticate(userName, userPass, userRole);
        obj = (org.omg.CORBA.Object)session.activate(objectName);
      }
      else
        obj = orb().string_to_object("corbaloc:iiop:"
            + serviceURL.substring(serviceURL.indexOf("//") + 2) + "/" + objectName);
      // Both paths check the type id, so a wrong object name fails here with error 106 rather than
      // at the first remote call.
      if (!obj._is_a("IDL:oracle/repapi/serverstub/RS:1.0"))
        throw new RepAPIException(106, new String[] { m_master_URL }, null);
    }
    catch (NamingException e)
    {
      // Naming failures and CORBA failures map to the same error 106, with the exception text as
      // detail.
      throw new RepAPIException(106, new String[] { m_master_URL }, new String[] { e.toString() });
    }
    catch (org.omg.CORBA.SystemException e)
    {
      throw new RepAPIException(106, new String[] { m_master_URL }, new String[] { e.toString() });
    }
    _RSStub rs = new _RSStub(alla);
    // The new stub takes over the resolved object's delegate, so its calls go through that
    // object's connection.
    rs._set_delegate(((ObjectImpl)obj)._get_delegate());
    alla.m_remote = rs;
  }
}
