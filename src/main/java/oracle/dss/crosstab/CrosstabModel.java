/*
 * Extends the grid model with one data source, plus a matching factory method, for the databody,
 * each header and each pivot handle. It also holds the indent, auto-indent and outline settings,
 * header visibility, and the metadata and data maps.
 */
package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewModel;
import oracle.dss.util.DataMap;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * The model of a crosstab: the data of its databody, headers and pivot handles, and its
 * indentation and outline settings.
 */
public interface CrosstabModel extends GridViewModel
{
  public ColHeaderData getColumnDataSource();
  public RowHeaderData getRowDataSource();
  public CrosstabData getCrosstabDataSource();
  public RowHeaderPivotHandleData getRowHeaderHandleDataSource();
  public ColumnHeaderPivotHandleData getColumnHeaderHandleDataSource();
  /**
   * Each new...DataSource method pairs with a get...DataSource accessor above.
   */
  public void newRowPivotHandleDataSource();
  public void newColumnPivotHandleDataSource();
  public void newRowDataSource();
  public void newColDataSource();
  public void newDataSource();
  public void setIndentEnabled(boolean flag);
  public boolean isIndentEnabled();
  public void setAutoIndent(int i);
  public int getAutoIndent();
  /**
   * Declared here so that a model can be copied through this interface; it may throw
   * CloneNotSupportedException.
   */
  public Object clone() throws CloneNotSupportedException;
  public void setOutline(boolean ol);
  public boolean isOutline();
  public boolean isRowHeaderVisible();
  public boolean isColumnHeaderVisible();
  public LayerMetadataMap getLayerMetadataMap(int layer);
  public MetadataMap getMetadataMap(int edge);
  public DataMap getDataMap();
}
