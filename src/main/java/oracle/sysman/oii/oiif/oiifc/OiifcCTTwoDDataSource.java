/*
 * Grid data for the component tree, where the hierarchy exists only as each row's depth in a flat
 * row list. Roots go in at depth 0, and children are inserted directly below their parent one
 * level deeper. Cells are stored wrapped in HDataObject so that expandExpandedRow can mark a whole
 * row expanded. The data source also keeps a reference to its tree.
 */
package oracle.sysman.oii.oiif.oiifc;

import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;

/**
 * Rows of the component tree: each row's depth gives its place in the tree
 * and each cell holds the row's tree object wrapped in an HDataObject.
 */
public class OiifcCTTwoDDataSource extends HArrayTwoDDataSource
{
  private OiifcCompTree m_tree;

  public OiifcCTTwoDDataSource(int columns, int rows)
  {
    super(columns, rows);
  }

  public void setTreeObject(OiifcCompTree tree)
  {
    m_tree = tree;
  }

  public OiifcCompTree getTreeObject()
  {
    return m_tree;
  }

  public void addRootRows(int index, int count)
  {
    addRows(index, count);
    // Roots always get depth 0, wherever index falls in the existing rows.
    for (int i = 0; i < count; i++)
      setRowDepth(index + i, 0);
  }

  // new children of a row, inserted right after it
  public void addChildrenRows(int parentRow, int count)
  {
    // A parent at row 4 with depth 1 gets children at rows 5 onward with depth 2; rows that were
    // below the parent move down by count.
    int depth = getRowDepth(parentRow) + 1;
    addRows(parentRow + 1, count);
    for (int i = 0; i < count; i++)
      setRowDepth(parentRow + 1 + i, depth);
  }

  public void setExpandedData(int column, int row, Object data)
  {
    setData(column, row, new HDataObject(data));
  }

  public Object getExpandedData(int column, int row)
  {
    // Returns the wrapper as stored, not the object inside it; OiifcCTUtils unwraps it.
    return getData(column, row);
  }

  public void expandExpandedRow(int row)
  {
    for (int c = 0; c < getColumnCount(); c++)
    {
      Object o = getData(c, row);
      // Cells not filled through setExpandedData are skipped.
      if (o instanceof HDataObject)
        ((HDataObject) o).setExpanded(true);
    }
  }
}
