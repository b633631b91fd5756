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
    ToolTipManager.sharedInstance().registerComponent(this);
  }

  public void disableToolTip()
  {
    ToolTipManager.sharedInstance().unregisterComponent(this);
  }
}
