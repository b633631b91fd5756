package oracle.dss.persistence.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.directory.SearchResult;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTree;
import oracle.dss.bicontext.gui.DirTreeModel;
import oracle.dss.bicontext.gui.DirTreeNode;

/**
 * A DirTree used by the Persistence Explorer to show folders.
 */
public class ExplorerTree extends DirTree implements PropertyChangeListener
{
  /**
   * True only while propertyChange is itself firing model events or setting the selection.
   * isSelectionPathSet() exposes it so other package code can test for it.
   */
  protected boolean m_isSelectionPathSet = false;
  /**
   * True only between renaming a node and reinserting it in sorted order. isRename() exposes it.
   */
  private boolean m_isRename = false;

  /**
   * Creates an explorer tree.
   * @param model tree model.
   */
  public ExplorerTree(DirTreeModel model)
  {
    super(model);
    initialize();
    setEditable(true);
    setCellRenderer(new ExplorerTreeCellRenderer());

    // Setup the cell editor, which uses the cell renderer.
    setCellEditor(new DirTreeCellEditor(this, (DefaultTreeCellRenderer)getCellRenderer()));
  }

  /**
   * Reports whether a renamed node is currently being removed and reinserted.
   */
  boolean isRename()
  {
    return m_isRename;
  }

  protected void initialize()
  {
    // Show the root and its handles.
    setRootVisible(true);
    setShowsRootHandles(true);

    // Draw angled lines between nodes.
    putClientProperty("JTree.lineStyle", "Angled");

    // Disallow multiple path selection.
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    // The cell renderer paints the selection only while the tree has focus. Repainting on both
    // gain and loss keeps the highlight in step with focus.
    FocusListener flst = new FocusListener()
    {
      public void focusGained(FocusEvent evt)
      {
        JTree tree = (JTree)evt.getSource();
        tree.validate();
        tree.repaint();
      }

      public void focusLost(FocusEvent evt)
      {
        JTree tree = (JTree)evt.getSource();
        tree.validate();
        tree.repaint();
      }
    };

    addFocusListener(flst);
  }

  /**
   * Reports whether propertyChange is currently changing the tree or selection itself.
   */
  boolean isSelectionPathSet()
  {
    return m_isSelectionPathSet;
  }

  /**
   * Updates the tree for folder changes announced by property change events.
   * @param e the event
   */
  public void propertyChange(PropertyChangeEvent e)
  {

    String propName = e.getPropertyName();

    // A new folder was created
    if (propName.equals("NEW FOLDER") )
    {
      // With no selection, every folder event applies to the root.
      TreePath path = this.getSelectionPath();
      DirTreeNode selectedNode = null;
      if (path != null)
      {
        selectedNode = (DirTreeNode) path.getLastPathComponent();
      }
      else
      {
        selectedNode = (DirTreeNode) this.getModel().getRoot();
      }

      // The event's new value must be a SearchResult. The node is created under the selected
      // node's full path name.
      DefaultDirTreeNode newNode = new DefaultDirTreeNode((DirTreeModel)this.getModel(),
                                                          selectedNode.getFullPathName(),
                                                          (SearchResult) e.getNewValue());

      // Insert the node in sorted order and get the index it was inserted at.
      int insIndex = ((DefaultDirTreeNode) selectedNode).orderInsert(newNode);

      // The flag is raised only around the insert event so it covers that event alone.
      m_isSelectionPathSet = true;
      ((DirTreeModel)this.getModel()).fireTreeNodeInserted(selectedNode, insIndex);
      m_isSelectionPathSet = false;

    }
    else if (propName.equals("DELETE"))
    {
      TreePath path = this.getSelectionPath();

      DirTreeNode selectedNode = null;
      if (path != null)
      {
        selectedNode = (DirTreeNode) path.getLastPathComponent();
      }
      else
      {
        selectedNode = (DirTreeNode) this.getModel().getRoot();
      }


      // The new value must be a String[] of child names. All indices are looked up before any
      // removal, so they are positions in the original list. For example,
      // children a and b at 0 and 1 give {0, 1}.
      String [] deleteNames = (String[]) e.getNewValue();
      int deleteIndices[] = new int[deleteNames.length];

      for (int i = 0; i < deleteNames.length; i++)
      {
        deleteIndices[i] = getChildIndex(selectedNode, deleteNames[i]);
      }
      java.util.Arrays.sort(deleteIndices);
      for (int i = deleteIndices.length - 1; i >= 0; i--)
      {
        ((DefaultDirTreeNode)selectedNode).remove(deleteIndices[i]);
      }

      m_isSelectionPathSet = true;
      ((DirTreeModel)this.getModel()).fireTreeNodesRemoved(selectedNode, deleteIndices);
      m_isSelectionPathSet = false;
    }
    else if (propName.equals("REFRESH"))
    {

      // The flag stays raised from reading the selection until it has been restored. With no
      // selection, the root is reloaded and a structure event is fired for it.
      m_isSelectionPathSet = true;
      
      TreePath path = this.getSelectionPath();

      DirTreeNode selectedNode;
      if (path != null)
      {
        selectedNode = (DirTreeNode) path.getLastPathComponent();
      }
      else
      {
        selectedNode = (DirTreeNode) getModel().getRoot();
      }
      selectedNode.load();
      ((DirTreeModel)getModel()).fireTreeStructureChanged(selectedNode);

      // Restore the selection path after the structure change.
      setSelectionPath(path);
      m_isSelectionPathSet = false;
      // This runs after the flag is lowered, so scrolling is not flagged.
      this.scrollPathToVisible(path);


    }
    else if (propName.equals("RENAME FOLDER"))
    {
      TreePath path = this.getSelectionPath();

      DirTreeNode selectedNode = null;
      if (path != null)
      {
        selectedNode = (DirTreeNode) path.getLastPathComponent();
      }
      else
      {
        selectedNode = (DirTreeNode) this.getModel().getRoot();
      }

      // The child is matched on its toString() against the old name. An unmatched name leaves the
      // tree unchanged.
      DirTreeNode nodeToRename = (DirTreeNode) this.getChild(selectedNode, (String) e.getOldValue());
      if (nodeToRename!=null)
      {
        nodeToRename.setName((String) e.getNewValue());
        m_isRename = true;

        // The index is taken before removal so the removal event reports where the node was. The
        // node is then reinserted at the sorted position for its new name.
        int idx = selectedNode.getIndex(nodeToRename);

        nodeToRename.removeFromParent();
        ((DirTreeModel)getModel()).fireTreeNodesRemoved(selectedNode, new int[]{idx});

        idx = ((DefaultDirTreeNode) selectedNode).orderInsert(nodeToRename);
        ((DirTreeModel)getModel()).fireTreeNodeInserted(selectedNode, idx);
        m_isRename = false;
      }

    }
    else if (propName.equals("DIRECTORY CHANGE"))
    {
      Object newValue = e.getNewValue();


      // Moves the selection one level down, to the child of the selection named by the
      // DirListNode. Values of other types are ignored.
      if (newValue instanceof DirListNode)
      {

      DirListNode dln = (DirListNode) newValue;
      TreePath selectPath = this.getSelectionPath();
      this.expandPath(selectPath);
      TreePath newSelected;

    // Example:
    // newValue might contain: folder1/folder2/folder3
    // Get the current selected node.
    // If currently selected node is root node, get child node index of folder1
    // If currently selected node is not root, it should match to folder3, so all we have to
    // do is get a child node index with name of folder3.

      if (selectPath == null)
      {
        // With no selection, the child is searched for under the root and the new path is
        // root/child.
        Object root = this.getModel().getRoot();

        Object child = getChild(root, dln.getName());
        if (child != null)
        {
          Object [] nodes = {root, child};
          newSelected = new TreePath(nodes);
        }
        else
        {
          // No matching child clears the selection.
          newSelected = null;
        }

      }
      else
      {
        Object lastPathComponent = selectPath.getLastPathComponent();
        Object child = getChild(lastPathComponent, dln.getName());

        if (child != null)
        {
          newSelected = selectPath.pathByAddingChild(child);
        }
        else
        {
          newSelected = null;
        }
      }

      m_isSelectionPathSet = true;
      this.setSelectionPath(newSelected);
      m_isSelectionPathSet = false;
      this.scrollPathToVisible(newSelected);
      }
    }
    else if (propName.equals("DIRECTORY COMBO CHANGE"))
    {
      Object newValue = e.getNewValue();


      if (newValue instanceof DirListNode)
      {
        DirListNode dln = (DirListNode) newValue;
        TreePath selectPath = this.getSelectionPath();
        // Cuts the current selection back to the DirListNode's depth plus the root. For example,
        // root/a/b/c (count 4) with depth 1 becomes root/a. A diff of zero or less does nothing.
        int selectPathCount = 0;

        if (selectPath != null) 
          selectPathCount = selectPath.getPathCount();

        // we want to account for the root node, so add 1 to the count.
        int newPathLevel = dln.getDepth() + 1;

        int diff = selectPathCount - newPathLevel;


        // we will assume the new selected directory is a predecessor node of the
        // current selection.  If it were otherwise, there would be nothing done.
        if (diff > 0)
        {
          Object [] oldPath = selectPath.getPath();
          Object [] newPath = new Object[newPathLevel];

          for (int x=0; x<newPathLevel; x++)
          {
            newPath[x] = oldPath[x];
          }

          TreePath newSelectPath = new TreePath(newPath);

          m_isSelectionPathSet = true;
          setSelectionPath(newSelectPath);
          m_isSelectionPathSet = false;
          this.scrollPathToVisible(newSelectPath);

        }
      }
    }

  }

  /**
   * Returns the first child whose toString() equals the name, or null. It reads the node directly,
   * not the model.
   */
  Object getChild(Object object, String name)
  {
    TreeNode node = (TreeNode) object;


    int childCount = node.getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      TreeNode mchild = node.getChildAt(i);
      if (name.equals(mchild.toString()))
        return mchild;
    }
    return null;
  }

  /**
   * Returns the model index of the first child whose toString() equals the name, or -1 if there is
   * none.
   */
  int getChildIndex(Object object, String name)
  {
    TreeNode node = (TreeNode) object;

    int childCount = node.getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      TreeNode mchild = (TreeNode) getModel().getChild(node, i);
      if (name.equals(mchild.toString()))
        return i;
    }
    return -1;
  }


}
