/*
 * Ties the workbench's model tree to its property pane. The tree listens to its own selection
 * events. Before a change, it asks the shown node whether it may be hidden and cancels the change
 * when the node refuses. After a change, it shows the newly focused node's user interface and
 * refreshes menus and toolbar. m_shown is the node whose pane is up.
 */
package oracle.mtg.plugin.ui;

import java.awt.Container;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.mtg.migrationUI.MigrationUI;

/**
 * A model tree of the workbench. Selecting an item shows its node's user interface in the property
 * pane; a node that refuses to be hidden (unapplied changes) keeps the selection.
 */
public class Tree extends DTree implements DTreeSelectionListener
{
  public Tree(MigrationUI ui)
  {
    m_ui = ui;
    // Registering itself is what routes both selection callbacks below to this object.
    addSelectionListener(this);
  }

  /** A new root was set: no node is shown any more. */
  public void setNew()
  {
    m_shown = null;
  }

  public boolean currentSelectionCanBeHidden()
  {
    return m_shown == null || m_shown.userInterfaceBeingHidden();
  }

  /** The tree's page came to the front: show the selected node again. */
  public void treeVisible()
  {
    if (m_shown != null)
      m_ui.changePropertyPane(m_shown.userInterfaceBeingShown());
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent e)
  {
    // Cancelling the event keeps the old selection when the shown node returns false from
    // userInterfaceBeingHidden.
    if (!currentSelectionCanBeHidden())
      e.cancel();
  }

  public void dTreeSelectionChanged(DTreeSelectionEvent e)
  {
    DTreeItem item = getFocusedItem();
    // When no item is focused, or the focused item is not a TreeItem, m_shown becomes null and the
    // pane is cleared.
    m_shown = (item instanceof TreeItem) ? ((TreeItem)item).getTreeNodeInstance() : null;
    m_ui.changePropertyPane(m_shown == null ? null : m_shown.userInterfaceBeingShown());
    m_ui.updateMenusAndToolbar();
  }

  private MigrationUI m_ui;
  private TreeNode    m_shown;
}
