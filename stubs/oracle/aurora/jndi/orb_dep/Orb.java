// Stand-in for the session-IIOP client's ORB bootstrap: makes the client's ORB with the given
// properties. It is the ORB of the build (org.omg.CORBA.ORB.init) in the VisiBroker ORB type the
// callers expect; the VisiBroker services named in ORBservices are not loaded.
package oracle.aurora.jndi.orb_dep;

import java.util.Properties;

import com.valrovio.vbroker.orb.ORB;

public class Orb
{
  public static ORB init()
  {
    return init(null);
  }

  public static ORB init(Properties props)
  {
    return new ORB(org.omg.CORBA.ORB.init(new String[0], props));
  }
}
