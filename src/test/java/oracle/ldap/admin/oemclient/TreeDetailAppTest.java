/*
 * Runs the admin inside the console's application container. An in-memory LDAP server is listed in
 * an osdadmin.ini under a temp user.home, and WebApplication.main starts TreeDetailApp on its own
 * thread. The test fills the logon dialog and then walks the data-driven tree. find polls every
 * shown window for components of a type, and collect gathers them depth first. The run changes
 * JVM-wide state, namely user.home, AdminUtil's root and Root's static flags, so finally puts them
 * back.
 */
package oracle.ldap.admin.oemclient;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import oracle.ewt.dTree.DTreeItem;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import org.junit.Assume;
import org.junit.Test;

public class TreeDetailAppTest
{
  static List find(Class type) throws Exception
  {
    List l = new ArrayList();
    // Polls up to 300 times at 100 ms, about 30 seconds, and stops after the first pass that finds
    // anything; an empty list means nothing appeared in time.
    for (int i = 0; i < 300 && l.isEmpty(); i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (w.isShowing())
          collect(w, type, l);
    return l;
  }

  static void collect(Component c, Class type, List l)
  {
    if (type.isInstance(c))
      l.add(c);
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
        collect(k, type, l);
  }

  // job: the admin hosted in the console's application container logs on (over the SSL-capable
  // client it uses there) and its tree opens the server onto the server's folders
  @Test
  public void consoleHostedAdminLogsOnAndBrowsesServer() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    cfg.addAdditionalBindCredentials("cn=orcladmin", "welcome1");
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
    ds.startListening();
    File home = Files.createTempDirectory("ldc").toFile();
    FileWriter w = new FileWriter(new File(home, "osdadmin.ini"));
    w.write("localhost@" + ds.getListenPort() + "\n");
    w.close();
    String oldHome = System.getProperty("user.home");
    System.setProperty("user.home", home.getPath());
    // a new program: no root of an earlier one in this VM
    Method setRoot = AdminUtil.class.getDeclaredMethod("setRoot", IAdminProp.class);
    setRoot.setAccessible(true);
    setRoot.invoke(null, (Object)null);
    try
    {
      new Thread()
      {
        public void run()
        {
          WebApplication.main(new String[] { TreeDetailApp.class.getName() });
        }
      }.start();
      final List dialog = find(AdminUtil.LogonDialog.class);
      EventQueue.invokeAndWait(new Runnable()
      {
        public void run()
        {
          List l = new ArrayList();
          collect((Component)dialog.get(0), Component.class, l);
          for (Object c : l)
            if (c instanceof JPasswordField)
              ((JPasswordField)c).setText("welcome1");
            else if (c instanceof JTextField && ((JTextField)c).getText().length() == 0)
              ((JTextField)c).setText("cn=orcladmin");
          for (Object c : l)
            if (c instanceof JButton && "Login".equals(((JButton)c).getText()))
              ((JButton)c).doClick();
        }
      });
      // find also waits here until the tree is shown after the logon.
      DataDrivenTree tree = (DataDrivenTree)find(DataDrivenTree.class).get(0);
      final DTreeItem servers = tree.getRoot().getItem(0);
      assertEquals("Directory Server", servers.getLabel());
      EventQueue.invokeAndWait(new Runnable()
      {
        public void run()
        {
          servers.setExpanded(true);
          servers.getItem(0).setExpanded(true);
        }
      });
      DTreeItem server = servers.getItem(0);
      assertEquals("cn=orcladmin@localhost:" + ds.getListenPort(), server.getLabel());
      assertEquals(5, server.getItemCount());
      assertEquals("Schema Management", server.getItem(3).getLabel());
      // The folder must also be among the visible items, so the expansion reached the display.
      assertTrue(Arrays.asList(tree.getVisibleItems()).contains(server.getItem(3)));
      tree.getFrame().dispose();
    }
    finally
    {
      // the console's start options switch the whole VM to the SSL-capable client
      oracle.ldap.admin.Root.SSLEnabled = false;
      oracle.ldap.admin.Root.MetaDirEnabled = false;
      System.setProperty("user.home", oldHome);
      ds.shutDown(true);
    }
  }
}
