/*
 * Model behind the table body grid. It reports the row and column counts from the data access edge
 * extents and serves each cell as formatted text or as a raw value, or writes a value back. Cell
 * reads map view coordinates to data coordinates through the TableModel and short-circuit for the
 * incremental fetch row and for rows still waiting on data. Otherwise they read the
 * "dataUnformatted" value, blank it for group sort codes 2 and 3, format it, and cache the string
 * by data row and column. setData clears that cache and notifies the format and style managers
 * before writing, and the invalidate methods fire model events over the whole grid, its rows or
 * its columns.
 */
package oracle.dss.table;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.dss.gridView.GridViewData;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

/**
 * This class is for a table's body data.
 * This is an internal class and is not meant to be constructed or manipulated.
 */
public class TableData extends BigCellTwoDModel
              implements GridViewData, Serializable
{

	protected	DataAccess   		dataAccess;
	private TableModel			tableModel;
	/**
	 * Keys are clones of info holding a data row and column; values are formatted strings. Because
	 * the field is transient, getData recreates it when it is null.
	 */
	protected	transient    Hashtable	valueCache;  // cache the formatted data values

  public TableData( TableModel tableModel, Table table) throws EdgeOutOfRangeException
  {
    // The initial size maps edge 0 to columns and edge 1 to rows; unlike getRowCount, it does not
    // add the incremental fetch row.
    super(tableModel.getTableFromDataColumnCount( tableModel.getDataAccess().getEdgeExtent( 0 ) ),
          tableModel.getTableFromDataRowCount( tableModel.getDataAccess().getEdgeExtent( 1 )	));
    
		valueCache	=  new Hashtable();
		
    this.table = table;
		this.tableModel	=	tableModel;
		// Later calls read values through this reference rather than asking the model again.
		dataAccess = this.tableModel.getDataAccess();
  }
	
	/**
	* @return int representing the number of columns in the Table's model.
	*/
  public int getColumnCount()
  {
	  int nCol = 0;
	  // If the edge lookup fails, the count stays 0.
	  try
    {
		   nCol = tableModel.getTableFromDataColumnCount( dataAccess.getEdgeExtent( 0 ) );
	  }
	  catch( EdgeOutOfRangeException e )
	  { }
	  return( nCol );
  }
	
	/**
	* @return int representing the number of rows in the Table's model.
	*/
  public int getRowCount()
  {
	  int nRow = 0;
	  try
	  {
		   // Adds one row for the incremental fetch row when it is enabled and visible, e.g. 20
		   // data rows report 21. Because the increment is inside the try, a failed lookup reports
		   // 0 with no extra row.
		   nRow = tableModel.getTableFromDataRowCount( dataAccess.getEdgeExtent( 1 ) );  
       if (table != null && table.getTable() != null
           && table.isIncrementalFetchEnabled()
           && table.getTable().isIncrementalFetchRowVisible())
        nRow++;
	  }
	  catch( EdgeOutOfRangeException e )
	  { }
	  return( nRow );
  }

	 /**
    * Returns the data in a cell.
    */
	public Object getData(int column, int row)
	{
    // A negative index is logged and returns null instead of throwing.
    if (column < 0)
    {
      table.getErrorHandler().log("invalid column index",
                                  this.getClass().getName(),
                                  m_method_getdata);
      return null;
    }
    if (row < 0)
    {
      table.getErrorHandler().log("invalid row index",
                                  this.getClass().getName(),
                                  m_method_getdata);
      return null;
    }
		Object value = null;
		try
		{
      int dataColumn = tableModel.getDataFromTableCol(column);
      int dataRow = tableModel.getDataFromTableRow(row);

      // info and valueCache are transient, so both are rebuilt here if they are null.
      if (info == null)
        info = new DataComponentInfo( 0, 0 );
      if (valueCache == null)
        valueCache = new Hashtable();
      // info is one mutable key reused by every call; it is cloned when stored, so later calls do
      // not alter cached keys.
      info.setRowCol(dataRow, dataColumn);

      // Incremental fetch cells bypass formatting and come from the superclass model. With
      // getRowCount 21 and the row visible, data row 20 and every later row take this path. When
      // the row is hidden, rows at or past the count take it.
      if (table.isIncrementalFetchEnabled() && ((table.getTable().isIncrementalFetchRowVisible() && dataRow >= this.getRowCount()-1) || (!table.getTable().isIncrementalFetchRowVisible() && dataRow >= this.getRowCount())))
         return super.getData(column, row);

      // Always 0 to 3; anything unreadable counts as 0.
      int groupSort = getGroupSortData(dataColumn, dataRow);

      // group sort values 2 and 3 show no cell value
      boolean isPrinted = (table.isPrintOrPreviewMode() &&
                           table.getFirstPrintedRow() == row &&
                           (groupSort == 2 ||
                            groupSort == 3));

      // In print or preview, the first printed row is not blanked for group sort 2 or 3, so that
      // row shows its value. Its calculated height is reset to -1, and the result is not cached.
      if (isPrinted)
      {
        table.getTable().m_calculatedRowHeights[row] = -1;
        if (table.isDataUnformattedSupported())
           value = dataAccess.getValue(dataRow, dataColumn, "dataUnformatted");

        if (value == null)
          value = new String("");

        return ((String)tableModel.getGridViewFormatManager().formatDataValue(tableModel,value,dataColumn, dataRow,dataAccess.getEdgeCurrentHPos(2), tableModel.getViewFormat()));
      }

      Object cachedData = null;

   	  /* Check if in cache, if so return the cached value */
      cachedData = valueCache.get(info);

      // A cache hit returns before any data access call.
      if (cachedData != null)
         return cachedData;

			WaitData waitData = null;

			// Return cached wait data (cell is still NA) if already available
			// for this row .
			if( (waitData = table.getWaitDataForRow(dataRow)) != null )
				return(waitData.getCellMessage());

			// Only query the unformatted value if the data source supports it
			if (table.isDataUnformattedSupported())
			{
				value = dataAccess.getValue(dataRow, dataColumn, "dataUnformatted");
				if (value instanceof WaitData)
				{
					// Cache the wait data
					waitData = (WaitData)value;
					// Storing the wait data per data row lets the other cells in that row return
					// the message without querying again.
					table.setWaitDataForRow(dataRow, waitData);
					return(waitData.getCellMessage());
				}
			}

      // Group sort 2 or 3 blanks the cell, but the empty string still goes through the formatter.
      if ((groupSort == 2
         || groupSort == 3))
         value = null;

      if(value == null)
         value = new String("");

	    // Formatted with the current position on edge 2 and the model's view format.
	    String s = (String)tableModel.getGridViewFormatManager().formatDataValue(tableModel, value, dataColumn, dataRow, dataAccess.getEdgeCurrentHPos(2), tableModel.getViewFormat());

    	// Only formatted strings are cached; wait messages and printed first-row values never are.
    	valueCache.put(info.clone(), s);
      value = s;
		}
    catch (DataException e)
    {
      // The error goes to the model's error handler, null is returned, and nothing is cached.
      tableModel.getErrorHandler().error(e,
                                         this.getClass().getName(),
                                         "getData");
      return null;
		}
		return( value );
  }

	 /**
    * Returns the raw data in a cell.
    */
	public Object getRawData(int column, int row)
	{
    // Same checks as getData but without group sort blanking, formatting or caching, and the
    // WaitData object itself is returned instead of its message.
    if (column < 0)
    {
      table.getErrorHandler().log("invalid column index",
                                  this.getClass().getName(),
                                  m_method_getrawdata);

      return null;
    }

    if (row < 0)
    {
      table.getErrorHandler().log("invalid row index",
                                  this.getClass().getName(),
                                  m_method_getrawdata);
      return null;
    }

		Object value = null;
		try
		{
      int dataColumn = tableModel.getDataFromTableCol(column);
      int dataRow = tableModel.getDataFromTableRow(row);

      // Checked only when the incremental fetch row is visible, with row count minus one as the
      // boundary, and served by the superclass's real data.
      if (table.isIncrementalFetchEnabled() && table.getTable().isIncrementalFetchRowVisible() && dataRow >= this.getRowCount()-1)
         return super.getRealData(column, row);

			WaitData waitData = null;

			// Return cached wait data (cell is still NA) if already available
			if( (waitData = table.getWaitDataForRow(dataRow)) != null )
				return(waitData);

			// Only query the unformatted value if the data source supports it
			if (table.isDataUnformattedSupported())
			{
				value = dataAccess.getValue(dataRow, dataColumn, "dataUnformatted");
				if (value instanceof WaitData)
				{
					waitData = (WaitData)value;
					table.setWaitDataForRow(dataRow, waitData);
					return(waitData);
				}
			}

      // A missing value becomes an empty string rather than null.
      if(value == null)
         value = "";

		}
    catch (DataException e)
    {
      tableModel.getErrorHandler().error(e,this.getClass().getName(),"getRawData");
      return null;
		}

		return( value );
  }

	public void setData(int column, int row, Object value)
	{
    if (column < 0)
    {
      table.getErrorHandler().log("invalid column index",
                                  this.getClass().getName(),
                                  m_method_setdata);
      return;
    }

    if (row < 0)
    {
      table.getErrorHandler().log("invalid row index",
                                  this.getClass().getName(),
                                  m_method_setdata);
      return;
    }


		try
		{
			// The cache is cleared and both managers notified before the write, so the cache is
			// already empty even if setValue then fails.
			clearCache();
      tableModel.getGridViewFormatManager().valueFormatChanged();
      tableModel.getGridViewDatabodyStyleManager().dataStyleChanged();

      dataAccess.setValue(value, tableModel.getDataFromTableRow(row),
			tableModel.getDataFromTableCol(column),
			"dataUnformatted");
		}
		catch (DataException e)
		{
      tableModel.getErrorHandler().error(e, this.getClass().getName(), "setData");
		}
  }
	
	public void clearCache()
	{
		// The null check covers a deserialized instance whose transient cache was not yet rebuilt.
		if( valueCache != null )
			valueCache.clear();
	}

  /**
   * Return groupsort data for display.
   *
   * @param x The column position of the grid cell.
   * @param y The row position of the grid cell.
   *
   */
  protected int getGroupSortData(int x, int y)
  {
      // Returns 0 for anything that cannot be read as a code from 0 to 3: a waiting row, an
      // unsupported group sort, a read error, null, a non-Integer or an out-of-range value. Every
      // case except waiting and unsupported is logged or reported.
      Object dataGroupSort = null;

			// Cached wait data means this row is still waiting for fetched data, do nothing
			if( table.getWaitDataForRow(y) != null )
				return( 0 );

      if (table.isDataGroupsortSupported())
      {
				try
				{
					dataGroupSort = dataAccess.getValue(y, x, "dataGroupSort");
				}
        catch (DataException e)
        {
          table.getErrorHandler().error(e,
                                        this.getClass().getName(),
                                        "getGroupSortData");
          return 0;
        }
        if (dataGroupSort == null)
        {
          table.getErrorHandler().log("DataMap.DATA_GROUPSORT value null",
                                      this.getClass().getName(),
                                      "getGroupSortData");
          return 0;
        }
        if (dataGroupSort instanceof WaitData)
				{
					// A WaitData result marks the whole row as waiting, so later reads for that
					// row return its message.
					table.setWaitDataForRow(y, (WaitData)dataGroupSort);
					return( 0 );
				}      

        if (!(dataGroupSort instanceof Integer))
        {
          table.getErrorHandler().log("non-Integer DataMap.DATA_GROUPSORT value",
                                      this.getClass().getName(),
                                      "getGroupSortData");
          return 0;
        }

        int groupSortData = ((Integer) dataGroupSort).intValue();

        if (groupSortData < 0 ||
            groupSortData > 3)
        {
          table.getErrorHandler().log("DataMap.DATA_GROUPSORT value out of range",
                                      this.getClass().getName(),
                                      "getGroupSortData");
          return 0;
        }

        return groupSortData;
      }

      return 0;
  }
	
	void invalidateData(  )
	{
		// The event covers all columns and rows, counts that include the incremental fetch row
		// when it is shown.
		fireModelEvent( 2007,
		0, getColumnCount(),
		0, getRowCount() );
	}
	
	void	invalidateRows( )
	{
		fireModelEvent( 2006,
		0,	getRowCount() );
	}
	
	void	invalidateColumns( )
	{
		fireModelEvent( 2003,
		0,	getColumnCount() );
	}

	/**
	 * Method signatures passed as the method label when negative indices are logged.
	 */
	private static final String m_method_setdata    = "setData(int columnIndex, int rowIndex, Object data)";

  private static final String m_method_getdata    = "getData(int columnIndex, int rowIndex)";

  private static final String m_method_getrawdata = "getRawData(int columnIndex, int rowIndex)";

	
	/**
	 * Shared lookup key for valueCache, reset for each getData call.
	 */
	protected	transient DataComponentInfo 	info = new DataComponentInfo( 0, 0 );

  protected Table table;
}
