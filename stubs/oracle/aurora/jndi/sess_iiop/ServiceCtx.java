// Stand-in for the session-IIOP JNDI client's service context: the naming context of a database
// server's session-IIOP service, whose subcontexts are SessionCtx sessions. Here the service is
// the host stand-in at HOST:PORT (see sess_iiopURLContextFactory); the naming operations a
// service doesn't serve fail as javax.naming.InitialContext's do without a factory.
package oracle.aurora.jndi.sess_iiop;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.InvalidNameException;
import javax.naming.NamingException;

public class ServiceCtx extends InitialContext
{
  final Hashtable env;
  final String server;

  ServiceCtx(Hashtable env, String server) throws NamingException
  {
    super(true);
    this.env = env == null ? new Hashtable() : (Hashtable)env.clone();
    this.server = server;
  }

  /** sess_iiop://host:port:sid: the service. */
  public Object lookup(String url) throws NamingException
  {
    // Any URL with a path after the service fails here, unlike the session-IIOP JNDI client, which
    // activates the object that the path names.
    if (!url.startsWith("sess_iiop://") || url.indexOf('/', 12) >= 0)
      throw new InvalidNameException(url);
    return this;
  }

  /** A new session of the service (not yet logged in). */
  public Context createSubcontext(String name) throws NamingException
  {
    return new SessionCtx(env, server);
  }

  public Hashtable getEnvironment()
  {
    return env;
  }

  public void close()
  {
  }
}
