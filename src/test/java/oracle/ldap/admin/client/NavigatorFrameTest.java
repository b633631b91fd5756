/*
 * Drives the admin navigator GUI and its developer mains end to end. The GUI test starts an
 * in-memory LDAP server and points user.home at a temp directory whose osdadmin.ini lists that
 * server. It runs NavigatorFrame.main on its own thread, fills and submits the logon dialog found
 * by polling the windows, then walks the navigator tree and runs a search. collect flattens a
 * component tree, and waitForWindow polls for a shown window of a given type. The second test
 * captures stdout and stderr while three mains run; both tests restore the JVM-wide properties and
 * streams in finally.
 */
package oracle.ldap.admin.client;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import oracle.ewt.dTree.DTreeItem;
import oracle.ldap.admin.Root;
import org.junit.Assume;
import org.junit.Test;

public class NavigatorFrameTest
{
  /**
   * Depth first: a component is listed before its children, which follow in getComponents order.
   */
  static void collect(Component c, List l)
  {
    l.add(c);
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
        collect(k, l);
  }

  static List waitForWindow(Class type) throws Exception
  {
    // Polls every 100 ms for up to 300 passes, about 30 seconds; the sleep sits in the update
    // part, so it runs only after a pass that found nothing.
    for (int i = 0; i < 300; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing())
        {
          List l = new ArrayList();
          collect(w, l);
          return l;
        }
    throw new AssertionError("no " + type.getName() + " shown");
  }

  // job: the admin GUI started with -ldap asks for a logon to the server listed in osdadmin.ini,
  // logs on and shows the server in its navigator tree
  @Test
  public void logsOnFromServerListAndShowsServerInTree() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    cfg.addAdditionalBindCredentials("cn=orcladmin", "welcome1");
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
    ds.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
    ds.add("dn: uid=jdoe,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: jdoe", "cn: John", "sn: Doe");
    ds.startListening();
    File home = Files.createTempDirectory("ldg").toFile();
    FileWriter w = new FileWriter(new File(home, "osdadmin.ini"));
    // Entries are host@port, and this single line makes the test server the only one listed.
    w.write("localhost@" + ds.getListenPort() + "\n");
    w.close();
    String oldHome = System.getProperty("user.home");
    System.setProperty("user.home", home.getPath());
    AdminUtil.setRoot(null); // a new program: no root of an earlier one in this VM
    try
    {
      // main runs on its own thread so that this thread can find and fill the logon dialog
      // meanwhile.
      Thread starter = new Thread()
      {
        public void run()
        {
          NavigatorFrame.main(new String[] { "-AdminRoot:Start", "-ldap", "-AdminRoot:End" });
        }
      };
      starter.start();
      final List fields = waitForWindow(AdminUtil.LogonDialog.class);
      final String port = "" + ds.getListenPort();
      EventQueue.invokeAndWait(new Runnable()
      {
        public void run()
        {
          // The text fields are told apart by content: the one already showing the port from
          // osdadmin.ini is left alone, and every other text field gets the user DN.
          boolean portShown = false;
          for (Object c : fields)
            if (c instanceof JPasswordField)
              ((JPasswordField)c).setText("welcome1");
            else if (c instanceof JTextField && port.equals(((JTextField)c).getText()))
              portShown = true;
            else if (c instanceof JTextField)
              ((JTextField)c).setText("cn=orcladmin");
          assertTrue("port from osdadmin.ini", portShown);
          for (Object c : fields)
            if (c instanceof JButton && "Login".equals(((JButton)c).getText()))
              ((JButton)c).doClick();
        }
      });
      // Waits up to 30 seconds for main to return before the navigator is read.
      starter.join(30000);
      final NavigatorFrame nf = (NavigatorFrame)AdminUtil.getNavigator();
      assertTrue(nf.isShowing());
      final DTreeItem servers = nf.getTree().getRoot().getItem(0);
      assertEquals("Directory Server", servers.getLabel());
      EventQueue.invokeAndWait(new Runnable()
      {
        public void run()
        {
          servers.setExpanded(false); // the user opens the folder again
          servers.setExpanded(true);
        }
      });
      assertEquals("cn=orcladmin@localhost:" + port, servers.getItem(0).getLabel());
      NavItem server = (NavItem)servers.getItem(0);
      assertTrue(server.isConnected());
      assertTrue(server.getAdminProp() instanceof Root);
      // the server's folders show when it is expanded, and one of them browses further
      final DTreeItem root = servers.getItem(0);
      EventQueue.invokeAndWait(new Runnable()
      {
        public void run()
        {
          root.setExpanded(true);
          root.getItem(2).setExpanded(true);
        }
      });
      assertEquals(5, root.getItemCount());
      assertEquals("Server Management", root.getItem(2).getLabel());
      DTreeItem dirServer = root.getItem(2).getItem(0);
      assertEquals("Directory Server", dirServer.getLabel());
      // Being among the visible items shows that expanding reached the tree's display, not only
      // its model.
      assertTrue(java.util.Arrays.asList(nf.getTree().getVisibleItems()).contains(dirServer));
      // the Search folder shows its criteria; a value typed and applied finds the entry
      final DTreeItem search = root.getItem(1);
      // Selecting the Search item shows its criteria panel, so the frame's components are
      // collected only afterwards.
      EventQueue.invokeAndWait(() -> nf.getTree().getSelection().selectItem(search));
      final List shown = new ArrayList();
      collect(nf, shown);
      EventQueue.invokeAndWait(() -> {
        for (Object c : shown)
          if (c instanceof JTextField && ((JTextField)c).isShowing())
            ((JTextField)c).setText("Jo");
        for (Object c : shown)
          if (c instanceof JButton && "Apply".equals(((JButton)c).getText()))
            ((JButton)c).doClick();
      });
      // Results arrive later, so this polls up to 100 times at 100 ms until the Search item has a
      // child.
      for (int i = 0; i < 100 && search.getItemCount() == 0; i++) Thread.sleep(100);
      assertEquals("uid=jdoe", search.getItem(0).getLabel());
      nf.dispose();
    }
    finally
    {
      System.setProperty("user.home", oldHome);
      ds.shutDown(true);
    }
  }

  // job: the developer mains print the schema tokenizer's tokens, the navigator's start tree and
  // the parsed access items
  @Test
  public void developerMainsPrintTokensAndTree() throws Exception
  {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    String oldHome = System.getProperty("user.home");
    // An empty temp directory as user.home keeps the output independent of the real home
    // directory.
    System.setProperty("user.home", Files.createTempDirectory("ldg").toString());
    System.setOut(new PrintStream(buf, true));
    // Errors go to the same buffer, so the check for Unexpected exception sees them too.
    System.setErr(System.out);
    try
    {
      oracle.ldap.admin.SchemaObject.main(new String[0]);
      oracle.ldap.admin.RootList.main(new String[0]);
      oracle.ldap.admin.AccessItem.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
      System.setProperty("user.home", oldHome);
    }
    String s = buf.toString();
    assertTrue(s, s.contains("cargv of :2 is :NAME\n") && s.contains("done.."));
    assertTrue(s, s.contains("Name [0x110001] (java.lang.String) = Directory Server"));
    assertTrue(s, s.contains("   group = c=us\n") && s.contains("   dnAttr = manager\n"));
    assertFalse(s, s.contains("Unexpected exception"));
  }
}
