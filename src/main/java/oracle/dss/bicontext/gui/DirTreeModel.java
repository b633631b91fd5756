/*
 * Extends Swing's TreeModel with the query a folder search runs: a starting context, the
 * attributes to match and the SearchControls. It also has fire methods that report a changed node,
 * an inserted child at an index, removed child indexes, or a whole restructured subtree.
 */
package oracle.dss.bicontext.gui;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.swing.tree.TreeModel;

/**
 * Tree model of catalog folders: what each folder search asks for, and the
 * events of nodes loaded, added and removed.
 */
public interface DirTreeModel extends TreeModel
{
  public DirContext getInitialContext();

  public Attributes getSearchFilters();

  public SearchControls getSearchControls();

  /** True if entries that are not folders are shown as leaves. */
  public boolean getAllowsLeafNodes();

  /** True if new nodes go in sorted order rather than at the end. */
  public boolean orderInsert();

  public void fireTreeNodeChanged(DirTreeNode node);

  public void fireTreeNodeInserted(DirTreeNode node, int index);

  /**
   * indexes are the child positions under node that were removed.
   */
  public void fireTreeNodesRemoved(DirTreeNode node, int[] indexes);

  public void fireTreeStructureChanged(DirTreeNode node);
}
