// Stand-in for the session-IIOP client's ORB bootstrap: makes the client's ORB with the given
// properties. It is the ORB of the build (org.omg.CORBA.ORB.init) in the VisiBroker ORB type the
// callers expect; the VisiBroker services named in ORBservices are not loaded. The build's ORB
// has no default initial reference, so ORBDefaultInitRef is applied here as the OMG rule has it:
// an initial service is the object at URL/name (corbaloc URL) or URL#name (corbaname URL).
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
    final String defaultInitRef = props == null ? null : props.getProperty("ORBDefaultInitRef");
    return new ORB(org.omg.CORBA.ORB.init(new String[0], props))
    {
      public org.omg.CORBA.Object resolve_initial_references(String name) throws org.omg.CORBA.ORBPackage.InvalidName
      {
        if (defaultInitRef == null)
          return super.resolve_initial_references(name);
        // Every name goes to the URL, even one set by ORBInitRef, which under the OMG rule comes
        // first.
        return string_to_object(defaultInitRef + (defaultInitRef.startsWith("corbaloc:") ? "/" : "#") + name);
      }
    };
  }
}
