/*
 * Drives the shuttle dialog over two test databases. One is the repository from
 * VtozPagesTest.repository with one plan; the other is the plan's source database, whose catalog
 * views are recreated as tables holding a single sequence. The page and the dialog are wired
 * together by hand, and then both shuttles load from the repository and the source. Add and Delete
 * run on each shuttle's own thread, which the test joins before checking the counts and the
 * repository.
 */
package oracle.sysman.vtz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.sql.Statement;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vto.vtoz.VtozPagesTest;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Assume;
import org.junit.Test;

/** The shuttle of change requests: source objects added to a plan as exemplars, and removed. */
public class VtzShuttlePageTest
{
  static PushButton button(Container c, String label)
  {
    // Depth-first search for a push button by its label, returning null when none is found.
    Component[] k = c.getComponents();
    for (int i = 0; i < k.length; i++)
    {
      if (k[i] instanceof PushButton && label.equals(((PushButton)k[i]).getLabel()))
        return (PushButton)k[i];
      if (k[i] instanceof Container && button((Container)k[i], label) != null)
        return button((Container)k[i], label);
    }
    return null;
  }

  // job: the update change requests dialog with its shuttle page; Add makes the selected source
  // object an exemplar of the plan, Delete removes it again
  @Test
  public void addsAndDeletesExemplarsOfThePlan() throws Exception
  {
    // The dialog is really shown, so the test is skipped when there is no display.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    VdbIDLSession repos = VtozPagesTest.repository("VTZSREP");
    // Plan 1 names VTZSSRC as its source, which is why that database gets the dba_ tables below.
    repos.executeDMLWithBinds("insert into vbz$change_plans values (1, 'P1', 'ADMIN', 0, 1, 304, 'VTZSSRC')", null);
    Statement s = new VdbSession(new VxxTargetCredentials("SYS", "x", "VTZSSRC", "", "en")).getConnection().createStatement();
    s.execute("create table sys.dba_objects(object_type varchar(30), owner varchar(30), object_name varchar(30), "
              + "created date, last_ddl_time date)");
    s.execute("insert into sys.dba_objects(object_type, owner, object_name) values ('SEQUENCE', 'APP', 'S1')");
    // The other catalog views get empty one-column tables, so S1 is the only object the source
    // lists.
    String[][] global = { { "dba_data_files", "file_name" }, { "dba_profiles", "profile" }, { "dba_roles", "role" },
                          { "dba_rollback_segs", "segment_name" }, { "dba_tablespaces", "tablespace_name" },
                          { "dba_users", "username" } };
    for (int i = 0; i < global.length; i++)
      s.execute("create table sys." + global[i][0] + "(" + global[i][1] + " varchar(30))");
    s.execute("create table sys.dba_sequences(sequence_owner varchar(30), sequence_name varchar(30), min_value int, "
              + "max_value int, increment_by int, cycle_flag varchar(1), order_flag varchar(1), cache_size int, last_number int)");
    // The dba_sequences row gives S1 its attributes, alongside its dba_objects entry.
    s.execute("insert into sys.dba_sequences values ('APP', 'S1', 1, 1000, 1, 'N', 'N', 20, 1)");
    VdbIDLSession source = new VdbIDLSession(VtzApp.getVboDBServer().getSession(new VxxTargetCredentials("SYS", "x", "VTZSSRC", "", "en")));

    EwtContainer content = new EwtContainer();
    // The page builds its controls into content. The dialog then takes that container, the left
    // shuttle, its button panel and the page's event adapter, all before showDialog.
    VtzShuttlePage page = new VtzShuttlePage(content, "P1", null, null, null);
    page.addControls();
    VtzShuttleDialog dialog = new VtzShuttleDialog(new BufferedFrame(), false);
    dialog.add(content);
    dialog.setLeftShuttle(page.getLeftShuttle());
    dialog.createButtonPanel();
    dialog.addShuttleEventListener(page.getVtzShuttleEventAdapter());
    dialog.showDialog();
    // Loading happens after the dialog is shown. The left shuttle gets source objects and the
    // right gets the plan's exemplars, so the counts are one and none.
    page.getLeftShuttle().loadLeftShuttle(1, repos, source, VtzApp.getVboDBServer());
    page.getRightShuttle().loadRightShuttle(1, repos, source, VtzApp.getVboDBServer());
    assertEquals(1, page.getLeftShuttle().getItemCount());
    assertEquals(0, page.getRightShuttle().getItemCount());

    MessageBundle m = MessageBundle.getMessageBundle("Vtz");
    PushButton add = button(content, m.getMessage("9253", false));
    // Add stays disabled until an item on the left is selected.
    assertFalse(add.isEnabled());
    page.getLeftShuttle().select(0);
    assertTrue(add.isEnabled());
    page.actionPerformed(new ActionEvent(add, ActionEvent.ACTION_PERFORMED, ""));
    // The Add action runs on the left shuttle's thread, so the test waits for it, up to 10
    // seconds, before reading results.
    page.getLeftShuttle().getThread().join(10000);
    assertEquals(1, page.getLeftShuttle().getCreatedCount());
    assertEquals(1, page.getRightShuttle().getItemCount());
    // A right-hand item reads as the object type followed by owner.name.
    assertEquals("SEQUENCE APP.S1", page.getRightShuttle().getItem(0));

    page.getRightShuttle().select(0);
    page.actionPerformed(new ActionEvent(button(content, m.getMessage("9252", false)), ActionEvent.ACTION_PERFORMED, ""));
    page.getRightShuttle().getThread().join(10000);
    assertEquals(0, page.getRightShuttle().getItemCount());
    // Delete also removes the stored row, so vbz$exemplars ends up empty.
    assertEquals(0, repos.executeQueryWithBinds("select * from vbz$exemplars", null).length);
    dialog.dispose();
  }
}
