/*
 * Runs the database admin launcher end to end against an in-process admin agent served through an
 * IOR listener. The launcher reads the properties file under ORACLE_HOME, asks the agent about
 * service XPSVC and runs the admin executable set for version 6.3.4. That executable is a shell
 * script that writes its arguments to a file, so the test checks the command line it was given.
 * The ORB, the listener and the launched application are all shut down in the finally block, in
 * that order.
 */
package oracle.olap.express.DBAdmin;

import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;

import olaphost.AdminAgent;
import olaphost.IORResponder;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import org.junit.Assume;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class DBAdminAppTest
{
  // job: the database admin launcher reads the server from DBAdmin.properties, asks the host's
  // admin agent for the service's connection settings and version and starts the native admin
  @Test
  public void startsAdminExecutableForService() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    AdminAgent agent = new AdminAgent(orb, "3.0", new String[] {"6.3.4"});
    agent.addService("XPSVC", "NonOESService", "6.3.4");
    // Port 0 makes the listener take a free port. getPort gives the port it chose, and both the
    // properties file and the expected arguments are built from it.
    IORResponder listener = new IORResponder(0, orb.object_to_string(agent));
    File dir = Files.createTempDirectory("dbadmin").toFile();
    File out = new File(dir, "args.txt");
    File admin = new File(dir, "xpadmin.sh");
    // The script writes its whole argument list to args.txt, and the assertions below read that
    // file.
    Files.write(admin.toPath(), ("#!/bin/sh\necho \"$@\" > " + out + "\n").getBytes());
    admin.setExecutable(true);
    String home = new File(dir, "home").getPath();
    // the launcher names its file with Windows separators
    Files.write(new File(home + "\\olap\\DBAdmin.properties").toPath(),
                ("EXPRESS_SERVER=localhost:" + listener.getPort() + ".XPSVC\nEXPRESS_SERVER_ADMIN_6.3.4_PATH=" + admin + "\n").getBytes());
    System.setProperty("ORACLE_HOME", home);
    WebApplication app = null;
    try
    {
      app = WebApplication.launch("oracle.olap.express.DBAdmin.DBAdminApp", new String[0]);
      // Polls every 100 ms for at most 100 rounds, about 10 seconds, until the script has written
      // something. If nothing is written, the file reads back empty and the first assertion fails
      // with that text as its message.
      for (int i = 0; i < 100 && out.length() == 0; i++)
        Thread.sleep(100);
      String args = new String(Files.readAllBytes(out.toPath()));
      assertTrue(args, args.startsWith("/NOSPLASH /TYPE:OEM /LOGIN:/ /SVRSTRING:"));
      String server = "localhost:" + listener.getPort();
      // The server string is repeated as host:port for the endpoint, and again with the service
      // name for the description.
      assertTrue(args, args.contains("@ncacn_ip_tcp:" + server + " /SVRDESC:" + server + ".XPSVC /SVRAUTH:0 /SvrType:1"));
    }
    finally
    {
      // app stays null when launch throws, so exit is called only on an application that actually
      // started.
      if (app != null)
        app.exit();
      listener.close();
      orb.shutdown(false);
    }
  }
}
