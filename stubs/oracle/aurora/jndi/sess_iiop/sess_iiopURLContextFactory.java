// Stand-in for the session-IIOP JNDI client's URL context factory, found by JNDI for sess_iiop:
// URLs under the URL package prefix "oracle.aurora.jndi". The in-database session-IIOP server
// cannot be had here, so every lookup fails with a NamingException saying so.
package oracle.aurora.jndi.sess_iiop;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.ServiceUnavailableException;
import javax.naming.spi.ObjectFactory;

public class sess_iiopURLContextFactory implements ObjectFactory
{
  public Object getObjectInstance(Object url, Name name, Context ctx, Hashtable env)
    throws ServiceUnavailableException
  {
    throw new ServiceUnavailableException("session-IIOP server absent: "
      + (url != null ? url : "sess_iiop:") + " cannot be reached");
  }
}
