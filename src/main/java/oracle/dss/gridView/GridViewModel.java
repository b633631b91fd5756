/*
 * The grid view's model gives its data, format and style managers and listener registration. It
 * also translates table indexes to data indexes in both directions, since table and data rows or
 * columns need not match.
 */
package oracle.dss.gridView;

import java.util.Hashtable;

import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * The model of a grid view: its cell data, its format and style managers and the mapping
 * between table and data rows and columns.
 */
public interface GridViewModel extends Model
{
  public GridViewData getGridViewDataSource();

  public GridViewFormatManager getGridViewFormatManager();

  public void setGridViewFormatManager(GridViewFormatManager gridViewFormatManager);

  public ViewFormat getViewFormat();

  public void setViewFormat(ViewFormat vf);

  public GridViewHeaderStyleManager getGridViewHeaderStyleManager();

  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager gvsm);

  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();

  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager gvdsm);

  /**
   * This converts a table row index into the matching data row index.
   */
  public int getDataFromTableRow(int row);

  public int getDataFromTableCol(int column);

  /**
   * This converts a count, not an index, of data rows into the matching number of table rows.
   */
  public int getTableFromDataRowCount(int count);

  public int getTableFromDataColumnCount(int count);

  /**
   * The metadata cache comes back as a Hashtable. clearMetadataCache drops what it holds.
   */
  public Hashtable getMetadataCache();

  public void clearMetadataCache();

  public void addGridViewDataListener(GridViewDataListener gvdl);

  public void removeGridViewDataListener(GridViewDataListener gvdl);

  /**
   * The view's controller sends drill-out gestures through these actions.
   */
  public GridViewControllerActions getGridViewControllerActions();
}
