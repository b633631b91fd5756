/*
 * Immutable holder of the widgets that make up one model tree tab, except the tree id, which
 * setTreeId can replace. Its two predicates split trees on database type 0.
 */
package oracle.mtg.migrationUI;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.mtg.plugin.ui.Tree;

/**
 * A model tree shown in the workbench: the tree, its scroll box and tab page, its tree id and the
 * database type of its plug-in (0 = the Oracle model, any other = a source model).
 */
public class TreeInfo
{
  public TreeInfo(Tree tree, ScrollBox scrollBox, int treeId, int dbType, TabPanelPage page)
  {
    m_tree = tree;
    m_scrollBox = scrollBox;
    m_treeId = treeId;
    m_dbType = dbType;
    m_page = page;
  }

  public Tree getTree()
  {
    return m_tree;
  }

  public ScrollBox getTreeScrollBox()
  {
    return m_scrollBox;
  }

  public TabPanelPage getPage()
  {
    return m_page;
  }

  public int getTreeId()
  {
    return m_treeId;
  }

  /**
   * The only mutable field; the tree, scroll box, page and type are fixed at construction.
   */
  public void setTreeId(int treeId)
  {
    m_treeId = treeId;
  }

  public int getDBType()
  {
    return m_dbType;
  }

  public boolean isOracleModelTree()
  {
    // Exact complements: every tree is either the Oracle model tree or a source model tree.
    return m_dbType == 0;
  }

  public boolean isSourceModelTree()
  {
    return m_dbType != 0;
  }

  private Tree         m_tree;
  private ScrollBox    m_scrollBox;
  private TabPanelPage m_page;
  private int          m_treeId;
  private int          m_dbType;
}
