// Stand-in for the database server hosting the replication server (RServer runs in the server's
// Java VM, published there for session IIOP): serves one RServer under a name on the build's ORB at
// a port, so that clients reach it as iiop://host:port/name, or as sess_iiop://host:port:sid/name
// through the session-IIOP stand-in (property oracle.aurora.sess_iiop.server=host:port). The
// master's tables are those of the database of the JDBC stand-in (property oracle.jdbc.database:
// its directory, shared with other processes such as the sqlplus stand-in). All clients share the
// one server object.
package repapihost;

import java.util.Properties;

import oracle.aurora.AuroraServices.LoginServer;
import oracle.aurora.AuroraServices.LoginServerHelper;
import oracle.repapi.server.RServer;

import org.omg.CORBA.BOA;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class RepServer
{
  /** Arguments: [port (2481)] [object name (RServer)]. */
  public static void main(String[] args)
  {
    String port = args.length > 0 ? args[0] : "2481";
    String name = args.length > 1 ? args[1] : "RServer";
    Properties p = new Properties();
    p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
    p.put("com.sun.corba.ee.ORBServerPort", port);
    BOA boa = ((com.valrovio.vbroker.orb.ORB)org.omg.CORBA.ORB.init(new String[0], p)).BOA_init();
    publish(boa, name);
    System.out.println("replication server: iiop://localhost:" + port + "/" + name);
    boa.impl_is_ready();
  }

  /** Makes the server ready under name, beside the sessions' login object etc/login. */
  public static void publish(BOA boa, String name)
  {
    boa.obj_is_ready(new RServer(name));
    boa.obj_is_ready(new LoginObject());
  }

  // the login object of session-IIOP clients (oracle.aurora.jndi.sess_iiop): sign-in is the
  // database server's, here any named user is let in
  public static class LoginObject extends ObjectImpl implements LoginServer, InvokeHandler
  {
    public String[] _ids()
    {
      return new String[] { LoginServerHelper.id() };
    }

    public String _object_name()
    {
      return "etc/login";
    }

    public boolean login(String user, String password, String role)
    {
      return user != null && user.length() > 0;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
      boolean ok = login(in.read_string(), in.read_string(), in.read_string());
      OutputStream out = rh.createReply();
      out.write_boolean(ok);
      return out;
    }
  }
}
