/*
 * Drives the catalog explorer window on a real display. Each test opens a local session, builds a
 * directory context through the client persistence factory with the directory adapter as its
 * storage driver, and binds one object in a new folder. It then shows the explorer on the event
 * thread and presses a tree row. After that Swing work has finished, the explorer's table model
 * must list exactly the bound object, with its name and its type.
 */
package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.swing.SwingUtilities;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.graph.Graph;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.persistence.util.MIMEPersistable;
import oracle.dss.security.BIUser;

import org.junit.Assume;
import org.junit.Test;

/**
 * The explorer as its main starts it: a LOCAL BISession, the catalog through the client
 * factory (the application module's persistence component), here on the in-memory directory.
 */
public class DnDExplorerTest
{
  @Test
  public void explorerShowsTheSelectedFolder() throws Exception
  {
    // Assume turns a headless run into a skipped test rather than a failure, since setVisible and
    // the dispatched mouse press need a display.
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    BISession session = new BISession();
    // The session is made a local deployment and connected for the user before any catalog context
    // is built.
    session.setDeploymentOption(BISession.LOCAL);
    session.setProperty("user", new BIUser("scott"));
    session.connect();
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    // sm_driver names the storage manager class behind this catalog.
    env.put("sm_driver", "oracle.dss.persistence.storagemanager.reference.DirectoryAdapter");
    DirContext root = new InitialPersistenceManager(env);
    MIMEPersistable note = new MIMEPersistable();
    // A plain text MIME object is the simplest persistable to bind, and the type column should
    // later show it as MIME.
    note.setContent("text", "plain", "hello", false);
    ((DirContext)root.createSubcontext("ExplorerTest")).bind("Note", note);

    // The explorer is constructed here but shown only inside invokeAndWait, where its tree gets
    // its rows.
    final DnDExplorer explorer = new DnDExplorer(root);
    try
    {
      // invokeAndWait blocks until the tree has been scanned and pressed, so the assertions below
      // read the table only after the press has been handled on the event thread.
      SwingUtilities.invokeAndWait(() -> {
        explorer.setVisible(true);
        // Rows are matched by the string form of their last path component; if the folder is not
        // found, nothing is pressed and the row count check fails.
        for (int row = 0; row < explorer.m_dirTree.getRowCount(); row++)
          if ("ExplorerTest".equals(String.valueOf(explorer.m_dirTree.getPathForRow(row).getLastPathComponent())))
          {
            // the first click, with nothing selected yet, selects the folder
            java.awt.Rectangle r = explorer.m_dirTree.getRowBounds(row);
            // dispatchEvent hands the synthetic button-1 press at the row's centre straight to the
            // tree's listeners, with click count 1 and no popup trigger.
            explorer.m_dirTree.dispatchEvent(new java.awt.event.MouseEvent(explorer.m_dirTree, java.awt.event.MouseEvent.MOUSE_PRESSED,
              0, java.awt.event.InputEvent.BUTTON1_DOWN_MASK, r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
          }
      });
      // Exactly one row, because the folder holds only the bound note.
      assertEquals(1, explorer.m_tableModel.getRowCount());
      assertEquals("Note", explorer.m_tableModel.getValueAt(0, 0).toString());
      // Column 0 holds an object compared through toString, and column 1 holds the type string
      // compared with equals.
      assertEquals("MIME", explorer.m_tableModel.getValueAt(0, 1));
    }
    finally
    {
      // dispose in finally releases the window even when an assertion fails.
      explorer.dispose();
    }
  }

  @Test
  public void clickingAStoredGraphListsItInItsFolder() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    BISession session = new BISession();
    session.setDeploymentOption(BISession.LOCAL);
    session.setProperty("user", new BIUser("scott"));
    session.connect();
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put("sm_driver", "oracle.dss.persistence.storagemanager.reference.DirectoryAdapter");
    DirContext root = new InitialPersistenceManager(env);
    Graph graph = new Graph();
    // PIE is set so the lookup below can tell the stored graph from a default one.
    graph.setGraphType(Graph.PIE);
    ((DirContext)root.createSubcontext("GraphTest")).bind("Pie", graph);
    // the view's state goes to the catalog and comes back as a Graph
    assertEquals(Graph.PIE, ((Graph)root.lookup("GraphTest/Pie")).getGraphType());

    final DnDExplorer explorer = new DnDExplorer(root);
    try
    {
      SwingUtilities.invokeAndWait(() -> {
        explorer.setVisible(true);
        // The folder row is expanded first, because a collapsed folder's children have no rows;
        // the second scan then finds the Pie leaf among the newly visible rows.
        for (int row = 0; row < explorer.m_dirTree.getRowCount(); row++)
          if ("GraphTest".equals(String.valueOf(explorer.m_dirTree.getPathForRow(row).getLastPathComponent())))
            explorer.m_dirTree.expandRow(row);
        for (int row = 0; row < explorer.m_dirTree.getRowCount(); row++)
          if ("Pie".equals(String.valueOf(explorer.m_dirTree.getPathForRow(row).getLastPathComponent())))
          {
            java.awt.Rectangle r = explorer.m_dirTree.getRowBounds(row);
            // Here the press lands on the leaf itself, not on its folder.
            explorer.m_dirTree.dispatchEvent(new java.awt.event.MouseEvent(explorer.m_dirTree, java.awt.event.MouseEvent.MOUSE_PRESSED,
              0, java.awt.event.InputEvent.BUTTON1_DOWN_MASK, r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
          }
      });
      // The selection path confirms that the press selected the leaf.
      assertEquals("Pie", String.valueOf(explorer.m_dirTree.getSelectionPath().getLastPathComponent()));
      assertEquals(1, explorer.m_tableModel.getRowCount());
      assertEquals("Pie", explorer.m_tableModel.getValueAt(0, 0).toString());
      // A stored Graph is typed Graph in the table, not MIME.
      assertEquals("Graph", explorer.m_tableModel.getValueAt(0, 1));
    }
    finally
    {
      explorer.dispose();
    }
  }
}
