// Stand-in for the database server hosting the replication server (RServer runs in the server's
// Java VM, published there for session IIOP): serves one RServer under a name on the build's ORB at
// a port, so that clients reach it as iiop://host:port/name, or as sess_iiop://host:port:sid/name
// through the session-IIOP stand-in (property oracle.aurora.sess_iiop.server=host:port). The
// master's tables are those of the database of the JDBC stand-in (property oracle.jdbc.database:
// its directory, shared with other processes such as the sqlplus stand-in). All clients share the
// one server object. The session namespace is the publishing context NameService
// (corbaloc::host:port/NameService) with the server and the login and logout objects etc/login
// and etc/logout.
package repapihost;

import java.util.Properties;

import oracle.aurora.AuroraServices.LoginServer;
import oracle.aurora.AuroraServices.LoginServerHelper;
import oracle.aurora.AuroraServices.LogoutServer;
import oracle.aurora.AuroraServices.LogoutServerHelper;
import oracle.aurora.AuroraServices.PublishedObjectHelper;
import oracle.aurora.AuroraServices.PublishingContextHelper;
import oracle.repapi.server.RServer;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BOA;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;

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

  /**
   * Makes the server ready under name, beside the sessions' login object etc/login and logout
   * object etc/logout, and publishes the three in the session namespace (NameService).
   */
  public static void publish(BOA boa, String name)
  {
    org.omg.CORBA.Object[] objects = { new RServer(name), new LoginObject(), new LogoutObject() };
    String[] names = { name, "etc/login", "etc/logout" };
    NameService root = new NameService();
    for (int i = 0; i < objects.length; i++)
    {
      boa.obj_is_ready(objects[i]);
      Published published = new Published(objects[i]);
      boa.obj_is_ready(published);
      root.entries.put(names[i], published);
    }
    boa.obj_is_ready(root);
  }

  // the owner and the read, write and execute schemas of set_attributes
  static String[][] attributes(InputStream in)
  {
    String[][] a = { { in.read_string() }, null, null, null };
    for (int i = 1; i < a.length; i++)
    {
      a[i] = new String[in.read_long()];
      for (int j = 0; j < a[i].length; j++)
        a[i][j] = in.read_string();
    }
    return a;
  }

  // the root of the session namespace: a publishing context whose entries are named by their
  // paths ("etc/login")
  public static class NameService extends ObjectImpl implements InvokeHandler
  {
    final java.util.Map<String, org.omg.CORBA.Object> entries = new java.util.HashMap<String, org.omg.CORBA.Object>();
    String[][] attributes;

    public String[] _ids()
    {
      return new String[] { PublishingContextHelper.id(), NamingContextHelper.id() };
    }

    public String _object_name()
    {
      return "NameService";
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
      if (method.equals("set_attributes"))
      {
        attributes = attributes(in);
        return rh.createReply();
      }
      // Only resolve and set_attributes are answered; other naming operations such as bind,
      // rebind, unbind or list raise BAD_OPERATION, where a CosNaming NamingContext supports them.
      if (!method.equals("resolve"))
        throw new BAD_OPERATION(method);
      NameComponent[] name = NameHelper.read(in);
      StringBuffer path = new StringBuffer();
      for (int i = 0; i < name.length; i++)
        path.append(i == 0 ? "" : "/").append(name[i].id);
      org.omg.CORBA.Object entry = entries.get(path.toString());
      if (entry == null)
      {
        OutputStream out = rh.createExceptionReply();
        NotFoundHelper.write(out, new NotFound(NotFoundReason.missing_node, name));
        return out;
      }
      OutputStream out = rh.createReply();
      out.write_Object(entry);
      return out;
    }
  }

  // a published object: activating it gives the object (shared by all sessions)
  public static class Published extends ObjectImpl implements InvokeHandler
  {
    final org.omg.CORBA.Object object;
    String[][] attributes;

    Published(org.omg.CORBA.Object object)
    {
      this.object = object;
    }

    public String[] _ids()
    {
      return new String[] { PublishedObjectHelper.id() };
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
      OutputStream out = rh.createReply();
      if (method.equals("activate_no_helper"))
        out.write_Object(object);
      else if (method.equals("set_attributes"))
        attributes = attributes(in);
      else
        throw new BAD_OPERATION(method);
      return out;
    }
  }

  // the logout object of session-IIOP clients: the sessions are shared, so there is nothing to end
  public static class LogoutObject extends ObjectImpl implements LogoutServer, InvokeHandler
  {
    public String[] _ids()
    {
      return new String[] { LogoutServerHelper.id() };
    }

    public String _object_name()
    {
      return "etc/logout";
    }

    public boolean logout()
    {
      return true;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
      OutputStream out = rh.createReply();
      out.write_boolean(logout());
      return out;
    }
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
