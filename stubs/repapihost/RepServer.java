// Stand-in for the database server hosting the replication server (RServer runs in the server's
// Java VM, published there for session IIOP): serves one RServer under a name on the build's ORB at
// a port, so that clients reach it as iiop://host:port/name. The master's tables are those of the
// database of the JDBC stand-in (property oracle.jdbc.database: its directory, shared with other
// processes such as the sqlplus stand-in). All clients share the one server object.
package repapihost;

import java.util.Properties;

import oracle.repapi.server.RServer;

import org.omg.CORBA.BOA;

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
    boa.obj_is_ready(new RServer(name));
    System.out.println("replication server: iiop://localhost:" + port + "/" + name);
    boa.impl_is_ready();
  }
}
