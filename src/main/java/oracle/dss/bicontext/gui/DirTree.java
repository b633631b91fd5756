/*
 * A JTree that registers with the shared ToolTipManager when built. When its model also listens
 * for tree expansions, the tree passes its expansion events to the model, so opening a folder can
 * trigger the model's own loading.
 */
package oracle.dss.bicontext.gui;

import javax.swing.JTree;
import javax.swing.ToolTipManager;

/**
 * A tree of catalog folders over a DirTreeModel; it shows tool tips unless they are turned off.
 */
public class DirTree extends JTree
{
  public DirTree(DirTreeModel model)
  {
    super(model);
    // a folder's entries are searched when it first opens
    if (model instanceof javax.swing.event.TreeExpansionListener)
      addTreeExpansionListener((javax.swing.event.TreeExpansionListener)model);
    // JTree shows no tool tips until it is registered; disableToolTip undoes this registration.
    ToolTipManager.sharedInstance().registerComponent(this);
  }

  /**
   * Only a selected row is edited, so a click on another row selects it before the cell editor,
   * which reads the selection, is asked.
   */
  public boolean isPathEditable(javax.swing.tree.TreePath path)
  {
    return super.isPathEditable(path) && isPathSelected(path);
  }

  public void disableToolTip()
  {
    ToolTipManager.sharedInstance().unregisterComponent(this);
  }
}
