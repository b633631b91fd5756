/*
 * Builds a catalog browser frame over one DirContext. A drag-and-drop tree sits on the left; on
 * the right, a tabbed pane holds a table and a list that share one SortableTableModel. Selecting
 * in the tree fires the frame's own "DIRECTORY CHANGE" property change. That event reaches both
 * the tree and the shared model, because both are registered as property change listeners on the
 * frame. A selected leaf stands in for its parent folder, both for that event and for
 * getCurrentDirectory.
 */
package oracle.dss.persistence.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.naming.directory.DirContext;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.bicontext.gui.DirTreeNode;

/**
 * The catalog explorer window: the folder tree on the left, the selected
 * folder's contents as a table and as a list on the right. The window passes
 * its property changes ("DIRECTORY CHANGE" when a folder is selected,
 * "REFRESH", ...) to the tree and the contents model.
 */
public class Explorer extends JFrame
{
  protected DirContext m_context;
  protected DnDExplorerTree m_dirTree;
  protected DnDTable m_table;
  protected DnDList m_list;
  protected SortableTableModel m_tableModel;

  public Explorer(DirContext context)
  {
    super("Explorer");
    m_context = context;
    installComponents();
    setSize(new Dimension(700, 450));
  }

  /** Builds the tree, table and list over the catalog context. */
  protected void installComponents()
  {
    m_dirTree = new DnDExplorerTree(new SortableTreeModel(m_context, null, null, "Root"));
    m_tableModel = new SortableTableModel(m_context);
    m_table = new DnDTable();
    m_table.setModel(m_tableModel);
    // a name column, then one column for each attribute the model returns
    m_table.setColumnWidths(new int[] {100, 130, 100});
    m_table.setColumnNames(new String[] {"Type", "Modified", "Modified By"}, "Name");
    m_list = new DnDList();
    m_list.setModel(m_tableModel);
    // These registrations route every firePropertyChange call made on this frame, including the
    // selection listener's, to the contents model and the tree.
    addPropertyChangeListener(m_tableModel);
    addPropertyChangeListener(m_dirTree);
    m_dirTree.addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        // When the selection is cleared, the lead path is null, folderPath returns null, and no
        // event is fired.
        TreePath path = folderPath(e.getNewLeadSelectionPath());
        if (path != null)
          firePropertyChange("DIRECTORY CHANGE", null, path.getLastPathComponent());
      }
    });
    JTabbedPane contents = new JTabbedPane();
    contents.addTab("Details", new JScrollPane(m_table));
    contents.addTab("List", new JScrollPane(m_list));
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_dirTree), contents);
    split.setDividerLocation(220);
    getContentPane().add(split, BorderLayout.CENTER);
  }

  /** The context of the folder selected in the tree, or the root context. */
  public DirContext getCurrentDirectory()
  {
    TreePath path = folderPath(m_dirTree.getSelectionPath());
    // Falls back to the root context when nothing is selected, when the folder node is not a
    // DirTreeNode, or when that node returns no context.
    if (path != null && path.getLastPathComponent() instanceof DirTreeNode)
    {
      DirContext c = ((DirTreeNode)path.getLastPathComponent()).getDirContext();
      if (c != null)
        return c;
    }
    return m_context;
  }

  /** A selected object stands for the folder that holds it; its row is listed there. */
  private static TreePath folderPath(TreePath path)
  {
    // For a path [root, A, report] ending at a leaf, returns [root, A]; a null path stays null.
    // The last component is cast to TreeNode, so the tree must hold TreeNode instances.
    if (path != null && ((TreeNode)path.getLastPathComponent()).isLeaf())
      return path.getParentPath();
    return path;
  }

  /** The window that takes the keyboard and window events. */
  public Component getKeyEventHandler()
  {
    return this;
  }
}
