package oracle.dss.persistence.gui;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.dss.bicontext.gui.DefaultDirTreeModel;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.SortableModel;

/**
 * SortableTreeModel supports the building, maintenance, and sorting of a tree of folders
 * that constitutes a data structure in a DefaultTreeModel.
 *
 */
public class SortableTreeModel extends DefaultDirTreeModel implements SortableModel {
  /**
   * Created on the first sort and reused afterwards.
   */
  TreeSorter m_sorter;

  public SortableTreeModel(DirContext con, Attributes matchingAttrs, String nodeDisplayAttrs, String rootName) {
    super(con, matchingAttrs, nodeDisplayAttrs, rootName);
  }

  /**
   * Constructor that takes a custom root object in addition to the context.
   * @param customRoot the custom root of the tree
   */
  public SortableTreeModel(Object customRoot, DirContext con, Attributes matchingAttrs, String nodeDisplayAttrs, String rootName) {
    super(customRoot, con, matchingAttrs, nodeDisplayAttrs, rootName);
  }

  /**
   * Returning true allows the super class to handle the details of preserving
   * order by maintaining an index of child positions relative to the parent.
   */
  public boolean orderInsert() {
    return true;
  }

  /**
   * Implementation of the SortableModel interface.  We use an int array to represent
   * the mapping between node and child index so that we don't have to actually change
   * the order of the node's placement in its parent.  See TreeSorter class for
   * more details.
   *
   * @param sortRoot the tree node whose children are sorted.
   * @param sortDir true for ascending sort and false for descending sort.
   */
  public void sort(Object sortRoot, boolean sortDir) {
    if (m_sorter == null) {
      m_sorter = new TreeSorter(this);
    }
    // The sorter reorders the parent's index array only. Child nodes keep their positions in the
    // parent.
    m_sorter.sort(sortRoot, sortDir);
    // sortRoot must be a DirTreeNode, because the structure-change event is fired from it.
    fireTreeStructureChanged( (DirTreeNode)sortRoot);
  }


  /**
   * Remaps the <tt>index</tt> to match the index recomputed after sorting.
   */
  public Object getChild(Object parent, int index) {
    DefaultDirTreeNode pnode = (DefaultDirTreeNode)parent;
    int homog_index = index;

    // Each parent keeps its own mapping from displayed child position to actual child index.
    int[] indexes = pnode.getIndexes();
    if ((indexes != null) && (homog_index < indexes.length)) {
      homog_index = indexes[index];
    }
    return super.getChild(parent, homog_index);
  }

  /**
   * In this model, this method is equivalent to calling <tt>((DefaultDirTreeNode)node).getIndexes()</tt>.
   */
  public int[] getIndexes(Object obj) {
    // obj must be a DefaultDirTreeNode, otherwise the cast throws ClassCastException.
    return ((DefaultDirTreeNode)obj).getIndexes();
  }
}
