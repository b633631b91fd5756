/*
 * Runs the database object search application end to end against databases the tests build
 * themselves. Each test first creates, over a VdbSession with SYS/x credentials, the catalog
 * tables the search reads: sys.dba_objects, empty dba_* tables, and session_roles holding
 * SELECT_CATALOG_ROLE. It then puts an oracle_sysman_database Target and a matching preferred
 * credential on the shared EM client from VtzApp.getEMClient() and starts VtzfApp. A search picks
 * the database in the first Choice of the General page and fires an ActionEvent at the Find
 * button. It then polls until the button's label equals message 9702 before reading the rows of
 * the result grid's DataSource. vtz.exit is set to false before every start, each test ends with
 * exitApplication, and tests are skipped on a headless display because the app opens a frame.
 */
package oracle.sysman.vtz.vtzf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.sql.Statement;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Assume;
import org.junit.Test;

/** The search application: objects of the chosen types found in a database target. */
public class VtzfAppTest
{
  /**
   * Searches depth-first in component order and returns a direct Choice child at once. Otherwise
   * it returns the Choice of the first child container whose subtree holds one, searching that
   * subtree a second time to return it. The result is null when the tree holds no Choice, so a
   * caller's select would then throw NullPointerException.
   */
  static Choice choice(Container c)
  {
    Component[] k = c.getComponents();
    for (int i = 0; i < k.length; i++)
    {
      if (k[i] instanceof Choice)
        return (Choice)k[i];
      if (k[i] instanceof Container && choice((Container)k[i]) != null)
        return choice((Container)k[i]);
    }
    return null;
  }

  // job: started as its main starts it, the search finds the tables and views of database VTZF
  // with the user's preferred credentials, with their dates; Close ends it
  @Test
  public void findsTheTablesOfTheDatabase() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("vtz.exit", "false");
    Statement s = new VdbSession(new VxxTargetCredentials("SYS", "x", "VTZF", "", "en")).getConnection().createStatement();
    s.execute("create table sys.dba_objects(object_type varchar(30), owner varchar(30), object_name varchar(30), "
              + "created date, last_ddl_time date)");
    // Four objects, of which only BONUS lacks an E, so the name pattern *E* should match three
    // rows. Only EMP has dates, so it alone is checked for them.
    s.execute("insert into sys.dba_objects values ('TABLE', 'APP', 'EMP', date '2001-03-04', date '2001-05-06'), "
              + "('TABLE', 'APP', 'DEPT', null, null), ('VIEW', 'APP', 'EMP_V', null, null), ('TABLE', 'APP', 'BONUS', null, null)");
    // Each entry is a table name plus the opening of its one column. The loop closes it, so
    // "dba_roles(role" becomes "create table sys.dba_roles(role varchar(30))". These tables are
    // left empty.
    String[] global = { "dba_data_files(file_name", "dba_profiles(profile", "dba_roles(role", "dba_rollback_segs(segment_name",
                        "dba_tablespaces(tablespace_name", "dba_users(username" };
    for (int i = 0; i < global.length; i++)
      s.execute("create table sys." + global[i] + " varchar(30))");
    s.execute("create table session_roles(role varchar(30))");
    s.execute("insert into session_roles values ('SELECT_CATALOG_ROLE')");
    Client client = (Client)VtzApp.getEMClient();
    Target db = new Target("VTZF", "oracle_sysman_database");
    client.getTargetManager().addTarget(db, "localhost", null, null);
    client.getUserManager().getCurrentUser().setPreferredCredential(db, new PreferredCredential("SYS", "x", "", null));

    VtzfApp.main(new String[0]);
    VtzfApp app = (VtzfApp)VtzApp.getMainApp().getAppComponent();
    // the Advanced page starts with every type chosen: the General page's name finds tables and views
    choice(app.getGenComp().getComponent()).select("VTZF");
    app.getGenComp().setTextfield("*E*");
    app.actionPerformed(new ActionEvent(app.getFindButton(), ActionEvent.ACTION_PERFORMED, ""));
    String find = VtzfBase.getMessageBundle().getMessage("9702", false);
    for (int i = 0; i < 100 && !app.getFindButton().getLabel().equals(find); i++)
      Thread.sleep(100);
    assertEquals(find, app.getFindButton().getLabel());
    // Grid columns as the assertions use them: 0 is the type, 2 the name, 3 the creation date, 4
    // the last DDL time.
    String[][] rows = ((DataSource)app.m_vtzfResultsComponent.getMCW().getDataSource()).getRows();
    // The expected order DEPT, EMP, EMP_V means rows come sorted by type, then by name.
    assertEquals(3, rows.length);
    assertEquals("TABLE", rows[0][0]);
    assertEquals("DEPT", rows[0][2]);
    assertEquals("EMP", rows[1][2]);
    // startsWith lets text follow the date in the cell; the message shows both cells if it fails.
    assertTrue(rows[1][3] + " " + rows[1][4], rows[1][3].startsWith("2001-03-04") && rows[1][4].startsWith("2001-05-06"));
    assertEquals("EMP_V", rows[2][2]);
    assertTrue(app.getApplicationFrame().isShowing());
    assertEquals("Find Database Objects", app.getApplicationFrame().getTitle());
    app.exitApplication();
  }

  /** Database name with sys.dba_objects holding table APP.table, the other views empty, and a
   * target with the user's preferred credentials. */
  static void database(String name, String table) throws Exception
  {
    // Same setup as the first test, but for any database name, with one table row that has no
    // dates. Calling it twice with different names gives two listed targets.
    Statement s = new VdbSession(new VxxTargetCredentials("SYS", "x", name, "", "en")).getConnection().createStatement();
    s.execute("create table sys.dba_objects(object_type varchar(30), owner varchar(30), object_name varchar(30), "
              + "created date, last_ddl_time date)");
    s.execute("insert into sys.dba_objects values ('TABLE', 'APP', '" + table + "', null, null)");
    String[] global = { "dba_data_files(file_name", "dba_profiles(profile", "dba_roles(role", "dba_rollback_segs(segment_name",
                        "dba_tablespaces(tablespace_name", "dba_users(username" };
    for (int i = 0; i < global.length; i++)
      s.execute("create table sys." + global[i] + " varchar(30))");
    s.execute("create table session_roles(role varchar(30))");
    s.execute("insert into session_roles values ('SELECT_CATALOG_ROLE')");
    Target db = new Target(name, "oracle_sysman_database");
    ((Client)VtzApp.getEMClient()).getTargetManager().addTarget(db, "localhost", null, null);
    ((Client)VtzApp.getEMClient()).getUserManager().getCurrentUser().setPreferredCredential(db, new PreferredCredential("SYS", "x", "", null));
  }

  /**
   * Selects the service, clicks Find and waits as the first test does. It does not check that the
   * label came back, so after about ten seconds it returns whatever rows the grid then holds.
   */
  static String[][] find(VtzfApp app, String service) throws Exception
  {
    choice(app.getGenComp().getComponent()).select(service);
    app.actionPerformed(new ActionEvent(app.getFindButton(), ActionEvent.ACTION_PERFORMED, ""));
    String find = VtzfBase.getMessageBundle().getMessage("9702", false);
    for (int i = 0; i < 100 && !app.getFindButton().getLabel().equals(find); i++)
      Thread.sleep(100);
    return ((DataSource)app.m_vtzfResultsComponent.getMCW().getDataSource()).getRows();
  }

  // job: after a search of one database, Find Now with another database chosen searches that one
  @Test
  public void findNowSearchesTheDatabaseChosenNext() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("vtz.exit", "false");
    database("VTZF1", "ORDERS");
    database("VTZF2", "ITEMS");
    VtzfApp.main(new String[0]);
    VtzfApp app = (VtzfApp)VtzApp.getMainApp().getAppComponent();
    // The first search only has to show VTZF1's table. The second must show VTZF2's single ITEMS
    // row and no ORDERS row, which proves Find used the newly chosen database.
    assertEquals("ORDERS", find(app, "VTZF1")[0][2]);
    String[][] rows = find(app, "VTZF2");
    assertEquals(1, rows.length);
    assertEquals("ITEMS", rows[0][2]);
    app.exitApplication();
  }

  // job: launched from the console with no objects selected, the search window appears
  @Test
  public void emptySelectionStillOpensTheWindow() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("vtz.exit", "false");
    // Built directly with an empty EMSelection array and null, with no database or target set up;
    // the frame must already be showing when the constructor returns.
    VtzfApp app = new VtzfApp(new EMSelection[0], null);
    assertTrue(app.getApplicationFrame().isShowing());
    app.exitApplication();
  }
}
