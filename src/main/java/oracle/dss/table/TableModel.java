/*
 * Gives the table view its three data sources (column header, row header and body), each with a
 * getter and a new...DataSource method, plus the incremental fetch settings, the listeners told
 * about fetches, the controller actions, and the metadata and data maps.
 */
package oracle.dss.table;

import oracle.dss.gridView.GridViewModel;
import oracle.dss.util.DataMap;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * The model of a table view: the data of its body and headers and its incremental fetch.
 */
public interface TableModel extends GridViewModel
{
  public ColHeaderData getColumnDataSource();
  public RowHeaderData getRowDataSource();
  public TableData getTableDataSource();
  public void newRowDataSource();
  public void newColDataSource();
  public void newDataSource();
  public void setIncrementalFetchEnabled(boolean enable);
  public boolean isIncrementalFetchEnabled();
  public void setFetchMessage(String message);
  public String getFetchMessage();
  /**
   * The increment is a count of rows, the same quantity an IncrementalFetchEvent carries as its
   * fetch increment.
   */
  public void setFetchIncrement(int numberOfRows);
  public int getFetchIncrement();
  public void addTableDataListener(TableDataListener listener);
  public void removeTableDataListener(TableDataListener listener);
  public TableControllerActions getTableControllerActions();
  public LayerMetadataMap getLayerMetadataMap(int layerNum);
  public MetadataMap getMetadataMap(int metadataId);
  public DataMap getDataMap();
  /**
   * Redeclared public so callers can clone through this interface; an implementation may still
   * throw CloneNotSupportedException.
   */
  public Object clone() throws CloneNotSupportedException;
}
