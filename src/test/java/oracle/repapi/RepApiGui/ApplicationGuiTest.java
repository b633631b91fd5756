/*
 * The tests drive the AWT wizard by finding its panels in the component tree and calling their
 * Next and Finish handlers on the event thread, as a user's clicks would. all walks the tree,
 * panel polls until a panel of the wanted type is visible, type fills text fields in tree order,
 * and press runs a handler and waits for it. startsAsApplet runs the GUI with a proxy stub and
 * checks that an applet parameter reaches the client login page. createOnline commits master data
 * and publishes RServer on a free port. It then walks from Welcome to Confirmation and polls the
 * new local H2 database until the copied row appears. Both tests are skipped without a display.
 */
package oracle.repapi.RepApiGui;

import static org.junit.Assert.assertTrue;

import java.applet.AppletStub;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.TextField;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;
import oracle.repapi.server.RServer;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The replication tool's wizard creates a local data set of the server's group REPSHOP online. */
public class ApplicationGuiTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * The walk is depth-first in getComponents order, and found serves as both the accumulator and
   * the result. A matching container is added and also searched.
   */
  private static <T> List<T> all(Container c, Class<T> type, List<T> found)
  {
    for (Component k : c.getComponents())
    {
      if (type.isInstance(k))
        found.add(type.cast(k));
      if (k instanceof Container)
        all((Container)k, type, found);
    }
    return found;
  }

  // the wizard panel of the type once it shows
  private static <T extends Component> T panel(AppletGui gui, Class<T> type) throws Exception
  {
    // The loop makes 200 tries 100 ms apart, about 20 seconds, before it fails with the type's
    // name.
    for (int i = 0; i < 200; i++)
    {
      for (T p : all(gui, type, new ArrayList<T>()))
        if (p.isVisible())
          return p;
      Thread.sleep(100);
    }
    throw new AssertionError(type.getName() + " not shown");
  }

  private static void type(Container panel, String... texts) throws Exception
  {
    // texts[i] goes into the i-th field met by the walk, so the order of the arguments must match
    // the panel's layout. Passing more texts than there are fields throws
    // IndexOutOfBoundsException.
    final List<TextField> fields = all(panel, TextField.class, new ArrayList<TextField>());
    for (int i = 0; i < texts.length; i++)
      fields.get(i).setText(texts[i]);
  }

  private static void press(Runnable r) throws Exception
  {
    // invokeAndWait blocks until the handler returns on the event thread, so the next panel lookup
    // sees the handler's effects. It throws if called from the event thread itself.
    EventQueue.invokeAndWait(r);
  }

  @Test
  public void startsAsApplet() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    // This keeps a reference to the live Properties object, which the finally block puts back
    // after init replaces it.
    Properties saved = System.getProperties();
    final Map<String, String> params = new HashMap<String, String>();
    params.put("JREPUTIL", "oracle.repapi.poljac.PolAccess$Util");
    params.put("JDBCURL", "jdbc:h2:mem:applet");
    AppletGui gui = new AppletGui();
    // The stub answers getParameter from params, returns true for any boolean method, and returns
    // null for every other method.
    gui.setStub((AppletStub)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { AppletStub.class },
        (proxy, m, args) -> m.getName().equals("getParameter") ? params.get(args[0])
                            : m.getReturnType() == boolean.class ? Boolean.TRUE : null));
    Frame f = new Frame();
    f.add(gui);
    f.setSize(490, 388);
    try
    {
      // The lifecycle order is init, then start, then showing the frame, as a browser would do it.
      gui.init();
      gui.start();
      f.setVisible(true);
      final Welcome welcome = panel(gui, Welcome.class);
      press(() -> welcome.Next_actionPerformed(null));
      // the applet's parameters name the local store
      assertTrue(all(panel(gui, ClientLogin.class), TextField.class, new ArrayList<TextField>()).stream()
                 .anyMatch(t -> t.getText().equals("jdbc:h2:mem:applet")));
    }
    finally
    {
      // an applet's init replaces the system properties
      System.setProperties(saved);
      f.dispose();
    }
  }

  @Test
  public void createOnline() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // The master tables are created and committed in the default connection before the server is
    // published, so the server can list REPSHOP.
    Connection m = new OracleDriver().defaultConnection();
    m.createStatement().execute("CREATE SCHEMA IF NOT EXISTS REPSHOP");
    m.createStatement().execute("CREATE TABLE REPSHOP.ITEM (ID INTEGER PRIMARY KEY, NAME VARCHAR(20))");
    m.createStatement().execute("INSERT INTO REPSHOP.ITEM VALUES (1, 'TV')");
    m.commit();
    // Binding port 0 makes the OS choose a free port. The socket is closed so that the ORB can
    // listen on that port instead.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    Properties p = new Properties();
    p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
    p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    com.valrovio.vbroker.orb.ORB orb = (com.valrovio.vbroker.orb.ORB)org.omg.CORBA.ORB.init(new String[0], p);
    // The servant is registered as RServer, the name that the iiop URL typed later ends with.
    orb.BOA_init().obj_is_ready(new RServer("RServer"));
    try
    {
      ApplicationGui.main(new String[0]);
      AppletGui gui = null;
      // The application's frame is found by its title. Its first component is the applet panel
      // that holds the wizard.
      for (Frame f : Frame.getFrames())
        if ("Oracle Client Replication Tool".equals(f.getTitle()))
          gui = (AppletGui)f.getComponent(0);

      final Welcome welcome = panel(gui, Welcome.class);
      press(() -> welcome.Next_actionPerformed(null));
      final ClientLogin client = panel(gui, ClientLogin.class);
      File db = new File(dir.getRoot(), "local");
      // The texts are the local user, the password and the path of the local database, in the
      // order of the panel's text fields.
      type(client, "SYSTEM", "manager", db.getPath());
      press(() -> client.Next_actionPerformed(null));
      final Purpose purpose = panel(gui, Purpose.class);
      // Only the checkbox whose label contains Create stays selected; all others are cleared.
      for (Checkbox c : all(purpose, Checkbox.class, new ArrayList<Checkbox>()))
        c.setState(c.getLabel().contains("Create"));
      press(() -> purpose.Next_actionPerformed(null));
      final Creation creation = panel(gui, Creation.class);
      for (Checkbox c : all(creation, Checkbox.class, new ArrayList<Checkbox>()))
        c.setState(c.getLabel().contains("Online"));
      press(() -> creation.Next_actionPerformed(null));
      final ServerLogin server = panel(gui, ServerLogin.class);
      // These are the master user, the password and the master name, the same values
      // RepAPIServerTest passes to RepAPI.
      type(server, "SCOTT", "tiger", "MASTER");
      press(() -> server.Next_actionPerformed(null));
      // the client knows no URL of the master yet: it is asked for
      final Url url = panel(gui, Url.class);
      type(url, "iiop://localhost:" + port + "/RServer");
      press(() -> url.Next_actionPerformed(null));
      final Template template = panel(gui, Template.class);
      // The schema REPSHOP created above must appear among the master's groups before it is
      // selected.
      assertTrue(java.util.Arrays.asList(template.m_list.getItems()).contains("REPSHOP"));
      template.m_list.select(java.util.Arrays.asList(template.m_list.getItems()).indexOf("REPSHOP"));
      press(() -> template.Next_actionPerformed(null));
      final Confirmation confirm = panel(gui, Confirmation.class);
      press(() -> confirm.Finish_actionPerformed(null));

      boolean copied = false;
      // The loop polls up to 100 times, 100 ms apart. IFEXISTS=TRUE keeps the poll from creating
      // an empty database before the tool does. A SQLException, from a missing database or table,
      // just leads to another try.
      for (int i = 0; i < 100 && !copied; i++, Thread.sleep(100))
        try (Connection l = DriverManager.getConnection("jdbc:h2:" + db.getAbsolutePath() + ";IFEXISTS=TRUE", "SYSTEM", "manager"))
        {
          ResultSet rs = l.createStatement().executeQuery("SELECT NAME FROM SYSTEM.ITEM");
          copied = rs.next() && rs.getString(1).equals("TV");
        }
        catch (java.sql.SQLException e)
        {
        }
      assertTrue(copied);
      ((oracle.repapi.client.RepAPIBase)client.m_repapi).close();
      gui.m_frame.dispose();
    }
    finally
    {
      // The schema is dropped even on failure, because the plain CREATE TABLE above would fail on
      // the next run.
      m.createStatement().execute("DROP SCHEMA REPSHOP CASCADE");
      orb.shutdown(false);
    }
  }
}
