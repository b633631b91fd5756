/*
 * Drives the Express command task page against test databases. database() creates the role table
 * and the OLAP instance table, registers the database as a target with a connect descriptor, and
 * stores preferred credentials for it. The page's display is created from the class name its
 * descriptor gives and added to a property sheet whose object is a job on that target. The tests
 * read the panel only after the frame holding the sheet is packed. The cases cover a normal
 * instance, a target without an address, a database without instance rows, and a row without a
 * service.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunExpressCmd;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcj.VtcjJob;

import org.junit.Test;

public class RunExpressCmdPanelTest
{
  // the task page, shown in the job's sheet, logs on to the job's database with the preferred
  // credentials, lists its OLAP instances and hands the chosen one to the task
  @Test
  public void pageListsInstancesOfTheJobsDatabase() throws Exception
  {
    Connection c = database("OLAPT", "olapdb");
    // The attribute column holds key=value pairs separated by semicolons, which the panel is
    // expected to split into the service olapsvc and the context ctx1.
    c.createStatement().execute("insert into all_olap_os_child_instances values ('h1', 'svc', '2000', "
                                + "'SessionIIOPService=olapsvc;SessionIIOPContext=ctx1')");

    // The display is instantiated reflectively from the descriptor's className, with its
    // no-argument constructor.
    RunExpressCmdDisplay display = (RunExpressCmdDisplay)Class.forName(
      new RunExpressCmdDescriptor().className).getDeclaredConstructor().newInstance();
    PropertySheet sheet = new PropertySheet(null);
    // The sheet's object is the job, whose single target olapdb is the database filled above.
    sheet.setObj(new VtcjJob(new VdnTarget[] { new VdnTarget("olapdb", "oracle_sysman_database") }));
    sheet.add(display.getDisplay());
    Frame f = new Frame();
    f.add(sheet);
    f.pack();

    RunExpressCmdPanel panel = (RunExpressCmdPanel)display.getDisplay();
    // The instance name is host.service:port, so h1, svc and 2000 give h1.svc:2000.
    assertEquals("h1.svc:2000", panel.getInstanceName());
    assertEquals("olapsvc", panel.getSessionIIOPService());
    assertEquals("ctx1", panel.getSessionIIOPContext());
    // No script has been entered yet, so validation reports exactly one problem.
    assertEquals(1, display.doValidation().getValidationProblems().length);

    panel.setScriptEntry("show 1 + 2");
    assertTrue(display.doValidation().isValid());
    RunExpressCmd task = (RunExpressCmd)display.getTask();
    // The task's script is the entry text with a semicolon appended.
    assertEquals("show 1 + 2;", task.getScript());
    assertEquals("h1.svc:2000", task.getInstanceName());
    assertEquals("olapsvc", task.getSessionIIOPService());
    f.dispose();
    c.close();
  }

  // a job on a database the console has no address for: the page shows, with no instance
  @Test
  public void pageShowsWithoutTheDatabasesAddress() throws Exception
  {
    // nodb was never added to the target manager, so the page builds without an address and leaves
    // the instance name null.
    assertNull(showPage("nodb").getInstanceName());
  }

  // a database without OLAP instances: the page shows, with no instance
  @Test
  public void pageShowsWithoutInstances() throws Exception
  {
    // The tables exist, but no instance row is inserted.
    Connection c = database("OLAPN", "emptydb");
    assertNull(showPage("emptydb").getInstanceName());
    c.close();
  }

  // an instance registered without its service: host:port, its session service found by host
  @Test
  public void pageListsInstanceWithoutService() throws Exception
  {
    Connection c = database("OLAPS", "hostdb");
    c.createStatement().execute("insert into all_olap_os_child_instances values ('h2', null, '2000', "
                                + "'SessionIIOPService=olapsvc2;SessionIIOPContext=ctx2')");
    RunExpressCmdPanel panel = showPage("hostdb");
    // With a null service the name falls back to host:port, so h2 and 2000 give h2:2000.
    assertEquals("h2:2000", panel.getInstanceName());
    assertEquals("olapsvc2", panel.getSessionIIOPService());
    c.close();
  }

  // the job's database target with the preferred credentials scott/tiger and its instance table
  private static Connection database(String sid, String target) throws Exception
  {
    // Each caller passes its own SID, so the create table statements below run against a separate
    // database each time.
    DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());
    Connection c = DriverManager.getConnection("jdbc:oracle:thin:@h1:1521:" + sid, "scott", "tiger");
    Statement s = c.createStatement();
    // The role row and the four instance columns (host, service, port, attribute) are the data the
    // page's logon and listing read.
    s.execute("create table session_roles (role varchar2(30))");
    s.execute("insert into session_roles values ('select_catalog_role')");
    s.execute("create table all_olap_os_child_instances (host_name varchar2(30), "
              + "service_name varchar2(30), agent_port varchar2(10), attribute varchar2(200))");
    Target db = new Target(target, "oracle_sysman_database");
    // The descriptor's host, port and SID match the JDBC URL above, so the page reaches the same
    // database the test filled.
    Client.getInstance(ClientRuntime.getDefault()).getTargetManager().addTarget(db, "h1", null,
      "(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(CONNECT_DATA=(SID=" + sid + "))");
    // The credentials are set on the current user for this target, and they are the ones the page
    // logs on with.
    UserManager.getInstance(ClientRuntime.getDefault()).getCurrentUser()
      .setPreferredCredential(db, new PreferredCredential("scott", "tiger", null, null));
    return c;
  }

  // the task page of a job on the target, shown in the job's sheet
  private static RunExpressCmdPanel showPage(String target) throws Exception
  {
    // The frame is disposed before the panel is returned, so callers read only the values the
    // panel loaded, not its on-screen state.
    RunExpressCmdDisplay display = (RunExpressCmdDisplay)Class.forName(
      new RunExpressCmdDescriptor().className).getDeclaredConstructor().newInstance();
    PropertySheet sheet = new PropertySheet(null);
    sheet.setObj(new VtcjJob(new VdnTarget[] { new VdnTarget(target, "oracle_sysman_database") }));
    sheet.add(display.getDisplay());
    Frame f = new Frame();
    f.add(sheet);
    f.pack();
    f.dispose();
    return (RunExpressCmdPanel)display.getDisplay();
  }
}
