package oracle.dss.table;

import java.io.Serializable;

import oracle.dss.util.EdgeOutOfRangeException;

/**
 * <p>This class represents the data for the column header, ie: an
 * array of labels that are bound to the displayed labels. This
 * class cannot be used to change the model for an individual label
 * in the column header--it can only be used to query those values.</p>
 */
public class ColHeaderData
  extends HeaderData
  implements Serializable
{

  /**
   * <p>Creates a new array model for the column header and adds one
   * item for each column of the table's data.</p>
   */
  ColHeaderData(Table table)
  {
    // Initialize with the table and then add the appropriate number
    // of items to this column header.
    super(table);

    // Items are added once here, one for each column reported by the column edge at construction.
    addItems(0, getColumnCount());
  }

  /**
   * <p>Returns false to indicate that this class is not a row header.</p>
   * @return Always false.
   */
  protected boolean isRowHeader()
  {
    return false;
  }

  /**
   * <p>Returns the number of columns of data available to this model.</p>
   * @return The number of visible columns, or 0 if the column edge
   *         is out of range.
   */
  public int getColumnCount()
  {
    try
    {
      // Edge 0 is the column edge.
      return super.dataAccess.getEdgeExtent(0);
    }
    catch (EdgeOutOfRangeException e)
    {
      // An out-of-range column edge gives an empty header instead of an exception.
      return 0;
    }
  }

  /**
   * <p>Returns the number of rows of data available to this model.</p>
   * <p>There are no row elements in this data, so this returns 0.
   * @return The number of visible rows (always 0).
   */
  public int getRowCount()
  {
    return 0;
  }

  /**
   * <p>Calculates the header cell for a column.</p>
   * @param index The position for which to return the column.
   * @return A ColHeaderCell.
   */
  protected Object calculateCell(int index)
  {
    // Depth 0 is passed because a column header cell is chosen by index alone.
    return calculateCell(index, 0);
  }

}
