/*
 * Declares what every model tree node provides: its property pane, a veto on being hidden, icon
 * and label, children, repository id and parent id, and access to the UI integration. Tree drives
 * it through userInterfaceBeingShown and userInterfaceBeingHidden, and TreeItem through getLabel
 * and setLabel.
 */
package oracle.mtg.plugin.ui;

import java.awt.Container;

import oracle.mtg.migrationUI.UIIntegration;

/**
 * A node of a model tree. The workbench builds nodes from the repository's tree descriptions (or
 * from a parent's getChildren), shows the container of userInterfaceBeingShown in the property pane
 * and asks userInterfaceBeingHidden before the selection moves on.
 */
public interface TreeNode
{
  public Container userInterfaceBeingShown();

  /** @return false to keep the current selection (e.g. unapplied changes). */
  public boolean userInterfaceBeingHidden();

  public String getIconFile();

  public String getLabel();

  public void setLabel(String label);

  /** @return the child nodes, or null when the tree descriptions give them. */
  public TreeNode[] getChildren();

  /**
   * WorkbenchAllTreeNode returns its parent id here, the same value as getParentId.
   */
  public int getId();

  public int getParentId();

  public void setParentId(int parentId);

  /**
   * In WorkbenchTreeNode this only clears the kept pane, so getUI returns null until the next
   * showing.
   */
  public void refreshUserInterface();

  public void setIntegrationAccess(UIIntegration integration);
}
