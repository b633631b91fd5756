package oracle.dss.table;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.util.DataAccess;

/**
 * <p>This class represents common behavior for the headers.</p>
 */
abstract class HeaderData
  extends ArrayOneDModel
  implements Serializable
{

  /**
   * <p>Constructor for the HeaderData</p>
   * @param table The table this model should be constructed against.
   */
  HeaderData(Table table)
  {
    // Call the superclass constructor with a zero value
    // so it will not create any items by default.
    super(0);

    // Set the instance variables from the table.
    this.table = table;
    // Model and data access are captured once at construction. A table model replaced later is not
    // seen here.
    this.model = table.getTableModel();
    this.dataAccess = model.getDataAccess();
  }

  /**
   * <p>Does nothing; header data cannot be changed through this
   * model.</p>
   */
  public void setData(int index, Object data)
  {
    // Note: do nothing on purpose.
  }

  /**
   * <p>Returns the value of the data associated with a particular
   * index, or null if no such object exists.</p>
   * @return The value at a specified index, or null if no such value
   *         exists.
   */
  public Object getData(int index)
  {
    // Do not retrieve data for negative indexes or when a
    // calculation is in progress.
    if (index < 0)
    {
      // A negative index is logged and gives null instead of an exception.
      table.getErrorHandler().
        log("invalid column index",
            getClass().getName(),
            m_method_getdata);
      return null;
    }
    // A getData call made while a cell is being built returns null rather than starting another
    // calculation.
    if (isCalculating())
    {
      return null;
    }

    // Retrieve the data in the superclass and return this
    // value unless it is null--in this case, we can assume that
    // this data has not been created yet.
    Object value = super.getData(index);
    // A calculated cell is returned without being stored by this method, and setData ignores
    // writes, so each such call builds a new cell.
    if (value != null)
      return value;

    // Otherwise, calculate the value according to whatever rules
    // are implemented in the subclass.
    return calculateCell(index);
  }

  /**
   * <p>Returns true or false, depending on whether this model
   * represents a row header or not (this controls what cells
   * will be created).</p>
   * @return Whether this is a row header or not.
   */
  protected abstract boolean isRowHeader();

  /**
   * <p>Notifies listeners that the cells in this model have been
   * invalidated.</p>
   */
  void invalidateHeader()
  {
    // The event covers every item, from 0 to the current item count.
    fireModelEvent(2003,
                   0,
                   getItemCount());
  }

  /**
   * <p>Returns an Object corresponding to some cell in the model at
   * a specified location.</p>
   * @return A cell located in this header model.
   */
  protected abstract Object calculateCell(int index);

  /**
   * <p>Returns an Object which can be cast to a specific type of
   * header cell, and which can be displayed in the header. This
   * method acts as a default implementation for subclasses.</p>
   * @param index The index of the cell, used for the column header.
   * @param depth The depth of the cell, used for the row header.
   * @return A ColHeaderCell or a RowHeaderCell.
   */
  protected Object calculateCell(int index, int depth)
  {
    // The flag is set for the duration of cell creation and cleared on both paths before
    // returning.
    setCalculating(true);
    if (isRowHeader())
    {
      // A row header builds its cell from depth, and a column header from index.
      Object result = _setCellSize(depth);
      setCalculating(false);
      return result;
    }
    else
    {
      Object result = _setCellSize(index);
      setCalculating(false);
      return result;
    }
  }

  ////////////////////////////////////////////////////////////
  //                    private methods
  ////////////////////////////////////////////////////////////

  /**
   * <p>Creates the header cell for a particular index: a
   * ColHeaderCell for the column header, a RowHeaderCell for the
   * row header.</p>
   * @param index The index to create the cell for.
   * @return The header cell.
   */
  private Object _setCellSize(int index)
  {
    if (!isRowHeader())
    {
      // The cell type follows isRowHeader: ColHeaderCell for columns, RowHeaderCell for rows.
      return new ColHeaderCell(table, index);
    }
    else
    {
      return new RowHeaderCell(table, index);
    }
  }

  /**
   * <p>Sets an internal flag which indicates whether data is
   * currently being calculated by the model or not. While it is set,
   * getData returns null.</p>
   * @param flag True to enter calculation mode, false to exit it.
   */
  protected void setCalculating(boolean flag)
  {
    _calculating = flag;
  }

  /**
   * <p>Returns true if the model is currently calculating a cell,
   * or false if there is no pending operation currently.</p>
   * @return True if still calculating, false if done.
   */
  protected boolean isCalculating()
  {
    return _calculating;
  }

  /**
   * Flag which indicates whether this model is busy calculating
   * a cell.
   */
  private boolean _calculating = false;

  /**
   * Reference to the data access all models use in order to get to
   * data stored in cells in the table.
   */
  protected DataAccess dataAccess;

  /**
   * Reference to the TableModel used by the parent component.
   */
  protected TableModel model;

  /**
   * Reference to the table instance for this model.
   */
  protected Table table;

  ////////////////////////////////////////////////////////////
  //                   messages and constants
  ////////////////////////////////////////////////////////////

  /**
   * The name of the getData(int) method, used in log messages.
   */
  private final static String m_method_getdata =
    "getData(int index)";

}
