/*
 * sort rewrites what getIndexes returns for a node, and optionally for every node below it.
 */
package oracle.dss.bicontext.gui;

/**
 * A model whose entries can be shown in sorted order: getIndexes maps the
 * shown positions of a node's children to their stored positions.
 */
public interface SortableModel
{
  public void sort(Object node, boolean subTree);

  public int[] getIndexes(Object node);
}
