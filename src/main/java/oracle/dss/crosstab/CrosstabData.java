/*
 * Serves the crosstab's data body cells as a two-dimensional table model backed by the crosstab
 * model's DataAccess. The crosstab model translates table indices to data indices. Values are read
 * unformatted, formatted by the grid view format manager and cached by data row and column. A row
 * whose fetch returned WaitData is recorded on the crosstab, so every later cell in that row
 * returns its message without fetching again. Writes clear the cache and notify the format and
 * style managers before storing. Package methods fire model events for row, column and data
 * changes.
 */
package oracle.dss.crosstab;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.bali.ewt.model.AbstractTwoDModel;
import oracle.dss.gridView.GridViewData;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

public class CrosstabData extends AbstractTwoDModel implements GridViewData, Serializable {

  /**
   * These are the data extents of edges 0 and 1, read once at construction. They stay 0 if the
   * lookup fails, and nothing in this class updates them.
   */
  protected int m_colCount;
  protected int m_rowCount;
  protected DataAccess dataAccess;
  private CrosstabModel crosstabModel;
  protected Crosstab m_crosstab;
  /**
   * Maps a DataComponentInfo key (data row and column) to a formatted value. It is transient, so
   * getData recreates it lazily after deserialization.
   */
  protected transient Hashtable valueCache = new Hashtable();


  public CrosstabData(CrosstabModel cm, Crosstab aGrid) {
    this.crosstabModel = cm;
    this.dataAccess = this.crosstabModel.getDataAccess();

    try {
      this.m_colCount = this.dataAccess.getEdgeExtent(0);
      this.m_rowCount = this.dataAccess.getEdgeExtent(1);
    } catch(EdgeOutOfRangeException rDOException) {
      crosstabModel.getErrorHandler().error(rDOException, getClass().getName(), "CrosstabData");
    }
    m_crosstab = aGrid;

  }

  /**
   * Method that returns the number of columns in the data.  The crosstab model
   * converts the number of columns in the data model to the correct number of
   * columns to use in the table model.
   */
  public int getColumnCount() {
    return crosstabModel.getTableFromDataColumnCount(m_colCount);
  }

  /**
   * Method that returns the number of rows in the data.  The crosstab model
   * converts the number of rows in the data model to the correct number of rows
   * to use in the table model.
   */
  public int getRowCount() {
    return crosstabModel.getTableFromDataRowCount(m_rowCount);
  }

  /**
   * Return the formatted value of the data with the specified column/row indices.
   */
  public Object getData(int columnIndex, int rowIndex) {
    if (columnIndex < 0) {
      m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getdata);
      return null;
    }

    if (rowIndex < 0) {
      m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getdata);
      return null;
    }

    // Lookups use data indices, so the cache and the wait-data checks are keyed by data position,
    // not table position.
    int dataColumnIndex = crosstabModel.getDataFromTableCol(columnIndex);
    int dataRowIndex = crosstabModel.getDataFromTableRow(rowIndex);

    // Both transient fields are null after deserialization, so they are rebuilt here before use.
    if (info == null) {info = new DataComponentInfo(0, 0);}
    if (valueCache == null) {valueCache = new Hashtable();}
    // The shared info object is reused as the lookup key. The put below stores a clone, so later
    // calls do not alter stored keys.
    info.setRowCol(dataRowIndex, dataColumnIndex);
    Object result = null, options = null;
    result = (String) valueCache.get(info);

    //check to see if value is in the cache
    if (result != null) {return result;}

    WaitData wd = null;
    try {

      if (m_crosstab.getWaitDataForRow(dataRowIndex) != null) {
        //Problem occurred on retrieving data for this row,
        //no point in asking for any of the data again
        return m_crosstab.getWaitDataForRow(dataRowIndex).getCellMessage();
      }

      // If unformatted values are unsupported, result is still null, and null is passed to
      // formatDataValue as the value.
      if (m_crosstab.isDataUnformattedSupported()) {
        result = dataAccess.getValue(dataRowIndex, dataColumnIndex, "dataUnformatted");
        if (result instanceof WaitData) {
          wd = (WaitData) result;
          m_crosstab.setWaitDataForRow(dataRowIndex, wd);
          return wd.getCellMessage();
        }
      }

      /*dataValue needs to be formatted either because data unformatted is not supported,
        or result is not a WaitData. */
      result = (String) crosstabModel.getGridViewFormatManager().
               formatDataValue(crosstabModel,
                               result,
                               dataColumnIndex,
                               dataRowIndex,
                               dataAccess.getEdgeCurrentHPos(2),
                               crosstabModel.getViewFormat());
    } catch (DataException rDOException) {
      // The error is reported and null is returned without caching, so the cell is fetched again
      // on the next call.
      crosstabModel.getErrorHandler().error(rDOException, getClass().getName(), m_method_getdata);
      return null;
    }
    //a null result is cached as an empty string
    if (result == null) {result = "";}

    // For example, a cell at data row 3, column 5 is stored under a clone of info (3, 5), and the
    // next getData for that cell returns from the cache.
    valueCache.put(info.clone(), result);
    return result;
  }

  /**
   * Unlike getData, this returns the unformatted value or the WaitData object itself, uses no
   * cache, and returns null when unformatted data is unsupported.
   */
  public Object getRawData(int columnIndex, int rowIndex) {
    if (columnIndex < 0) {
      m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getrawdata);
      return null;
    }

    if (rowIndex < 0) {
      m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getrawdata);
      return null;
    }

    try {
      int dataColumnIndex = crosstabModel.getDataFromTableCol(columnIndex);
      int dataRowIndex = crosstabModel.getDataFromTableRow(rowIndex);

      Object result = null, options = null;

      if (m_crosstab.getWaitDataForRow(dataRowIndex) != null) {return m_crosstab.getWaitDataForRow(dataRowIndex);}

      if (m_crosstab.isDataUnformattedSupported()) {
        result = dataAccess.getValue(dataRowIndex, dataColumnIndex, "dataUnformatted");
        if (result instanceof WaitData) {
          m_crosstab.setWaitDataForRow(dataRowIndex, (WaitData) result);
          return result;
        }
      }

      return result;
    } catch (DataException rDOException) {
      crosstabModel.getErrorHandler().error(rDOException, getClass().getName(), m_method_getrawdata);
      return null;
    }
  }

  public void setData(int columnIndex, int rowIndex, Object data) {
    if (columnIndex < 0) {
      m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_setdata);
      return;
    }

    if (rowIndex < 0) {
      m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_setdata);
      return;
    }

    try {
      // The cache and the format and style managers are invalidated before the write. Stale
      // formatted values are therefore dropped even if setValue then throws.
      this.clearCache();
      crosstabModel.getGridViewFormatManager().valueFormatChanged();
      crosstabModel.getGridViewDatabodyStyleManager().dataStyleChanged();
      this.dataAccess.setValue(data, crosstabModel.getDataFromTableRow(rowIndex),
                               crosstabModel.getDataFromTableCol(columnIndex),
                               "dataUnformatted");
    } catch (DataException rDOException) {
      crosstabModel.getErrorHandler().error(rDOException, getClass().getName(), m_method_setdata);
      return;
    }

  }

  public void clearCache() {
    if (valueCache != null) {
      valueCache.clear();
    }
  }

  /**
   * These helpers only notify listeners. They do not change m_rowCount or m_colCount, so
   * getRowCount and getColumnCount keep reporting the extents read at construction.
   */
  void removeRows(int startRowIndex, int noOfRows) {
    this.fireModelEvent(2005, startRowIndex, noOfRows);
  }

  void addRows(int startRowIndex, int noOfRows) {
    this.fireModelEvent(2004, startRowIndex, noOfRows);
  }

  void removeColumns(int startColumnIndex, int noOfColumns) {
    this.fireModelEvent(2002, startColumnIndex, noOfColumns);
  }

  void addColumns(int startColumnIndex, int noOfColumns) {
    this.fireModelEvent(2001, startColumnIndex, noOfColumns);
  }

  /**
   * Covers the whole body, using the table-space column and row counts returned by getColumnCount
   * and getRowCount.
   */
  void invalidateData() {
    this.fireModelEvent(2007, 0, getColumnCount(), 0, getRowCount());
  }

  void invalidateRows() {
    this.fireModelEvent(2006, 0, getRowCount());
  }

  void invalidateColumns() {
    this.fireModelEvent(2003, 0, getColumnCount());
  }

  /**
   * This reusable lookup key for valueCache is transient, so getData recreates it when it is null.
   */
  protected transient DataComponentInfo info = new DataComponentInfo(0, 0);
  private static final String m_method_getdata = "getData(int columnIndex, int rowIndex)";
  private static final String m_method_getrawdata = "getRawData(int columnIndex, int rowIndex)";

  private static final String m_method_setdata = "setData(int columnIndex, int rowIndex, Object data)";

}
