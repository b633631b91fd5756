// Stand-in for the session-IIOP JNDI client's session context: a session in the database
// server, in which published objects are activated by name. Here the objects are those the host
// stand-in at HOST:PORT publishes on its ORB under their names (corbaloc:iiop:HOST:PORT/name),
// shared by all sessions; /etc/login is its login object.
package oracle.aurora.jndi.sess_iiop;

import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;

import oracle.aurora.AuroraServices.LoginServer;
import oracle.aurora.AuroraServices.LoginServerHelper;
import oracle.aurora.jndi.orb_dep.Orb;

public class SessionCtx extends InitialContext
{
  private static org.omg.CORBA.ORB s_orb;
  private final Hashtable env;
  private final String server;

  SessionCtx(Hashtable env, String server) throws NamingException
  {
    super(true);
    this.env = env;
    this.server = server;
  }

  /** Logs in to the session with the environment's principal and credentials. */
  public void login() throws NamingException
  {
    if (!((LoginServer)activate("etc/login")).login(
          (String)env.get(Context.SECURITY_PRINCIPAL), (String)env.get(Context.SECURITY_CREDENTIALS),
          (String)env.get("oracle.aurora.sess_iiop.role")))
      throw new NoPermissionException("Login failed");
  }

  /** The object published under name, activated in this session. */
  public Object activate(String name) throws NamingException
  {
    if (name.startsWith("/"))
      name = name.substring(1);
    synchronized (SessionCtx.class)
    {
      if (s_orb == null)
        s_orb = Orb.init();
    }
    try
    {
      org.omg.CORBA.Object obj = s_orb.string_to_object("corbaloc:iiop:" + server + "/" + name);
      if (obj._non_existent())
        throw new NameNotFoundException(name);
      return name.equals("etc/login") ? LoginServerHelper.narrow(obj) : obj;
    }
    catch (org.omg.CORBA.SystemException e)
    {
      NamingException n = e instanceof org.omg.CORBA.OBJECT_NOT_EXIST
        ? new NameNotFoundException(name) : new CommunicationException(server);
      n.setRootCause(e);
      throw n;
    }
  }

  public Hashtable getEnvironment()
  {
    return env;
  }

  public void close()
  {
  }
}
