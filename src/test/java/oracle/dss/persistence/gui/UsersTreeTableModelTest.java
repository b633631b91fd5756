package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.Vector;

import javax.swing.JTree;

import oracle.dss.bicontext.Privilege;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.UserImpl;

import org.junit.Test;

/** The users and roles of an access list, as the tree of a tree table shows them. */
public class UsersTreeTableModelTest
{
  /** Setting other entries while the tree shows the model shows the new rows in place of the old. */
  @Test
  public void setEntriesAgainShowsTheNewEntries()
  {
    Vector entries = new Vector();
    entries.add(new AclEntryImpl(new UserImpl("scott"), Privilege.READ));
    UsersTreeTableModel model = new UsersTreeTableModel(entries, Locale.US);
    JTree tree = new JTree(model);
    tree.setRootVisible(false);
    tree.expandRow(1);
    tree.expandRow(0);
    assertEquals(3, tree.getRowCount());

    entries.add(new AclEntryImpl(new UserImpl("blake"), Privilege.WRITE));
    model.setEntries(entries);
    // Users, scott, blake, Roles
    assertEquals(4, tree.getRowCount());
    assertEquals("blake", model.getValueAt(tree.getPathForRow(2).getLastPathComponent(), 0));
  }
}
