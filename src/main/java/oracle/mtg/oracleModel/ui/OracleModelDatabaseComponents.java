/*
 * Fixed root tree node: its label is computed on each call, its id is always 0, and it holds no
 * children, panel or integration state of its own.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;

import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.TreeNode;

/**
 * Top node of the Oracle model tree, labelled with the model's name. It has id 0, no panel, and
 * its children (tablespaces, users) come from the tree descriptions.
 */
public class OracleModelDatabaseComponents implements TreeNode
{
  private int m_parentId;

  /**
   * Builds a fresh OracleModelTree on every call just to read its description.
   */
  public String getLabel()
  {
    return new OracleModelTree().getDescription();
  }

  /**
   * The label is never stored, so setting it has no effect.
   */
  public void setLabel(String label)
  {
  }

  public String getIconFile()
  {
    return "images/group.gif";
  }

  public int getId()
  {
    return 0;
  }

  public int getParentId()
  {
    return m_parentId;
  }

  public void setParentId(int parentId)
  {
    m_parentId = parentId;
  }

  public TreeNode[] getChildren()
  {
    return null;
  }

  public Container userInterfaceBeingShown()
  {
    return null;
  }

  public void refreshUserInterface()
  {
  }

  /**
   * Always returning true lets the view leave this node.
   */
  public boolean userInterfaceBeingHidden()
  {
    return true;
  }

  public void setIntegrationAccess(UIIntegration integration)
  {
  }
}
