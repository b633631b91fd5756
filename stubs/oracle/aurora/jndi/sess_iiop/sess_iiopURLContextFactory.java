// Stand-in for the session-IIOP JNDI client's URL context factory, found by JNDI for sess_iiop:
// URLs under the URL package prefix "oracle.aurora.jndi". The in-database session-IIOP server
// cannot be had here: its sessions are those of a host stand-in on this machine (such as
// repapihost.RepServer) named by the property oracle.aurora.sess_iiop.server=HOST:PORT, whatever
// host, port and sid a URL names. Without the property every lookup fails with a
// NamingException saying the server is absent.
package oracle.aurora.jndi.sess_iiop;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.spi.ObjectFactory;

public class sess_iiopURLContextFactory implements ObjectFactory
{
  public Object getObjectInstance(Object url, Name name, Context ctx, Hashtable env)
    throws NamingException
  {
    String server = SystemProperties.getProperty("oracle.aurora.sess_iiop.server");
    if (server == null)
      throw new ServiceUnavailableException("session-IIOP server absent: "
        + (url != null ? url : "sess_iiop:") + " cannot be reached");
    ServiceCtx service = new ServiceCtx(env, server);
    return url == null ? service : service.lookup(url.toString());
  }
}
