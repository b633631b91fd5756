/*
 * Combines Node's view of a catalog entry with Swing's MutableTreeNode. isLoaded tells whether
 * load has already filled the children, and getIndexes gives the shown order that TreeSorter
 * rewrites.
 */
package oracle.dss.bicontext.gui;

import javax.swing.tree.MutableTreeNode;

/**
 * A node of a catalog folder tree; its children are loaded on first use.
 */
public interface DirTreeNode extends Node, MutableTreeNode
{
  public DirTreeModel getModel();

  public void setModel(DirTreeModel model);

  public String getFullPathName();

  public void setFullPathName(String name);

  public void load();

  public boolean isLoaded();

  public boolean isRoot();

  public int[] getIndexes();

  public int orderInsert(DirTreeNode node);

  public String getObjectType();
}
