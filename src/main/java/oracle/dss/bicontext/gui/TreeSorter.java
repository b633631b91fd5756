/*
 * Works in place on the int array a DirTreeNode returns from getIndexes. It sorts child positions
 * with a comparator built from each child's type rank and name, then writes them back into that
 * same array. The node's shown order changes, but its children stay where they are stored.
 */
package oracle.dss.bicontext.gui;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Orders the children of a folder node by object type (in the order given,
 * other types last) and then by name, through the node's index array.
 */
public class TreeSorter
{
  private String[] m_typeOrder;
  private DirTreeModel m_model;

  public TreeSorter(String[] typeOrder)
  {
    // With a null order every type ranks the same, so the names alone decide the order.
    m_typeOrder = typeOrder == null ? new String[0] : typeOrder;
  }

  public void setModel(DirTreeModel model)
  {
    m_model = model;
  }

  public DirTreeModel getModel()
  {
    return m_model;
  }

  private int rank(String type)
  {
    for (int i = 0; i < m_typeOrder.length; i++)
      if (m_typeOrder[i].equals(type))
        return i;
    // Unlisted types, null included, rank after all listed ones.
    return m_typeOrder.length;
  }

  /** Sorts the shown order of the node's children, and of their children with subTree. */
  public void sort(Object nodeObject, boolean subTree)
  {
    if (!(nodeObject instanceof DirTreeNode))
      return;
    final DirTreeNode node = (DirTreeNode)nodeObject;
    int[] indexes = node.getIndexes();
    if (indexes == null)
      return;
    Integer[] order = new Integer[indexes.length];
    for (int i = 0; i < order.length; i++)
      order[i] = new Integer(i);
    Arrays.sort(order, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        DirTreeNode n1 = (DirTreeNode)node.getChildAt(((Integer)a).intValue());
        DirTreeNode n2 = (DirTreeNode)node.getChildAt(((Integer)b).intValue());
        int r = rank(n1.getObjectType()) - rank(n2.getObjectType());
        if (r != 0)
          return r;
        String s1 = n1.getName() == null ? "" : n1.getName();
        String s2 = n2.getName() == null ? "" : n2.getName();
        // Case is ignored and a null name sorts as empty, so "budget" comes before "Sales".
        return s1.compareToIgnoreCase(s2);
      }
    });
    for (int i = 0; i < order.length; i++)
      indexes[i] = order[i].intValue();
    if (subTree)
      for (int i = 0; i < indexes.length; i++)
      {
        // Recursion visits every child by its stored position and skips children that were never
        // loaded, so sorting never triggers a load.
        DirTreeNode child = (DirTreeNode)node.getChildAt(i);
        if (child.isLoaded())
          sort(child, true);
      }
  }
}
