package oracle.dss.crosstab;

import java.util.EventListener;
import java.util.Vector;

import oracle.dss.dataView.ModelAdapter;
import oracle.dss.gridView.GridViewModelAdapter;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * Model adapter for a Crosstab. Extends GridViewModelAdapter with the
 * row and column header data sources, the pivot handle data sources
 * and the crosstab body data source.
 */

public class CrosstabModelAdapter extends GridViewModelAdapter implements CrosstabModel, Cloneable
{

  protected RowHeaderData  rowHeaderData;
  protected ColHeaderData  colHeaderData;
  protected ColumnHeaderPivotHandleData colHandleData;
  protected RowHeaderPivotHandleData rowHandleData;

  // ----------------------------------------------------------------------
  // CONSTRUCTORS
  // ----------------------------------------------------------------------
  /**
   * Constructs a CrosstabModelAdapter for the given crosstab.
   */
  public CrosstabModelAdapter(Crosstab c)
  {
    super(c);
    crosstab=c;
  }

  // ----------------------------------------------------------------------
  // METHODS
  // ----------------------------------------------------------------------

    /**
     * Sets the DataSource.
     * @param ds the DataSource
     * @see oracle.dss.util.DataSource
     */
  public void setDataSource(DataSource ds)
  {
    super.setDataSource(ds);
    // The data director is replaced only when a factory is set; otherwise the current one stays.
    if(dataDirectorFactory!=null)
    {
      setDataDirector(dataDirectorFactory.createCubeDataDirector());
    }
  }
  /**
   * Set the supported layer flags for metadata cache (Crosstab) - overrides the base class.
   */
  protected void setSupportedDataLayerFlags()
  {
    super.setSupportedDataLayerFlags();

    boolean supportsIndent = false;
    boolean supportsValue = false;

    Vector supportedFlags = getDataDirector().getSupportedMetadataMap();

    getDataDirector().getSupportedLayerMetadataMap();

    // With no supported map, indent and value support are both treated as absent and both are
    // logged.
    if (supportedFlags != null)
    {
      supportsIndent = supportedFlags.contains("hierLevel");
    }
    // The flag is written on every call, including false, so support reported by an earlier data
    // source does not persist.
    crosstab.setMetadataIndentSupported(supportsIndent);

    if(!supportsIndent)
    {
        crosstab.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_INDENT", this.getClass().getName(), "setSupportedDataLayerFlags ()");
    }

    if (supportedFlags != null)
    {
      supportsValue = supportedFlags.contains("value");
    }
    crosstab.setMetadataValueSupported(supportsValue);

    if(!supportsValue)
    {
        crosstab.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_VALUE", this.getClass().getName(), "setSupportedDataLayerFlags ()");
    }
  }

  public ColHeaderData getColumnDataSource()
  {
    return colHeaderData;
  }

  public RowHeaderData getRowDataSource()
  {
    return rowHeaderData;
  }

  public CrosstabData getCrosstabDataSource()
  {
    return (CrosstabData)dataSource;
  }

  public RowHeaderPivotHandleData getRowHeaderHandleDataSource()
  {
    return rowHandleData;
  }

  public ColumnHeaderPivotHandleData getColumnHeaderHandleDataSource()
  {
    return colHandleData;
  }

  public void newRowPivotHandleDataSource()
  {
      try {
        // Handle data exists only for a visible header and is null otherwise. If the constructor
        // throws EdgeOutOfRangeException, the previous value stays.
        if (crosstab.getCrosstabModel().isRowHeaderVisible())
          rowHandleData = new RowHeaderPivotHandleData(this, crosstab);
        else
          rowHandleData = null;
      } catch (EdgeOutOfRangeException ex)
      {
      }
  }

  public void newColumnPivotHandleDataSource()
  {
    try {
      if (crosstab.getCrosstabModel().isColumnHeaderVisible())
        colHandleData = new ColumnHeaderPivotHandleData(this, crosstab);
      else
        colHandleData = null;
    } catch (EdgeOutOfRangeException ex)
    {

    }
  }

  public void newRowDataSource()
  {
    // The row header data is null when the header is hidden, so callers must check for null.
    if (crosstab.getCrosstabModel().isRowHeaderVisible())
      rowHeaderData = new RowHeaderData(crosstab);
    else
      rowHeaderData = null;
  }

  public void newColDataSource()
  {
    if (crosstab.getCrosstabModel().isColumnHeaderVisible())
      colHeaderData = new ColHeaderData(crosstab);
    else
      colHeaderData = null;
  }

  public void newDataSource()
  {
    // The body data is built for this adapter and registered with the base class as the grid view
    // data source.
    dataSource = new CrosstabData(this,crosstab);
    super.setGridViewDataSource(dataSource);
  }

  /**
   * Set indent enabled or disabled (default enabled)
   */
  public void setIndentEnabled(boolean flag)
  {
    // The cache is cleared only on a real change, because cached labels include indentation.
    if(enableIndent != flag)
    {
      this.enableIndent = flag;
      clearMetadataCache();
    }
  }
  public boolean isIndentEnabled()
  {
    return enableIndent;
  }
  /**
   * Set the number of spaces used for automatic indentation (default 1)
   */
  public void setAutoIndent(int i)
  {
    // Negative counts are logged and ignored; zero is accepted.
    if(i < 0)
    {
      this.getErrorHandler().log("invalid number of spaces", this.getClass().getName(), m_method_setautoindent);
      return;
    }
    if(autoIndent != i)
    {
      this.autoIndent = i;
      clearMetadataCache();
    }
  }
  public int getAutoIndent()
  {
    return autoIndent;
  }
  /**
   * Creates a new adapter for the same crosstab and copies the listener
   * list into it, except the first listener.
   */
  public Object clone() throws CloneNotSupportedException
  {
    ModelAdapter clone = new CrosstabModelAdapter(crosstab);
    Object[] array = listenerList.getListenerList();
    // The listener array holds class and listener pairs, so starting at index 2 skips the first
    // pair. The clone's indent, outline and data source fields come from the constructor, not from
    // this adapter.
    for(int t=2;t<array.length;t+=2)
    {
      clone.listenerList.add((Class)array[t],(EventListener)array[t+1]);
    }
    return clone;
  }
    /**
     * Turns outline mode on or off.
     */
  public void setOutline(boolean ol)
  {
    this.ol = ol;
  }
  public boolean isOutline()
  {
    return ol;
  }

  /**
   * Returns a boolean value indicating whether the instance
   * shows the rowHeader part of the Crosstab.
   * <P>
   * @return The method returns a boolean value.
   **/

  public boolean isRowHeaderVisible()
  {
    try{
	  // The header is visible only when edge 1 has at least one layer and a nonzero extent; an
	  // edge error is reported and treated as hidden.
	  if(getDataAccess().getLayerCount(1)>0 && getDataAccess().getEdgeExtent(1)>0)
        return true;
      else
        return false;
    }
    catch(EdgeOutOfRangeException ex)
    {
      crosstab.getErrorHandler().error(ex, this.getClass().getName(), "isRowHeaderVisible");
      return false;
    }
  }

  /**
   * Returns a boolean value indicating whether the instance
   * shows the column part of the Crosstab.
   * <P>
   * @return The method returns a boolean value.
   **/

  public boolean isColumnHeaderVisible()
  {
    try{
      // The same rule applies to edge 0 for the column header.
      if(getDataAccess().getLayerCount(0)>0 && getDataAccess().getEdgeExtent(0)>0)
        return true;
      else
        return false;
    }
    catch(EdgeOutOfRangeException ex)
    {
      crosstab.getErrorHandler().error(ex, this.getClass().getName(),"isColumnHeaderVisible");
      return false;
    }
  }
    /**
     * Get the possible LayerMetadataMap instance, override in subclasses.
     */
  public LayerMetadataMap getLayerMetadataMap(int layer)
  {
    // A new map with fixed metadata names is returned for any layer.
    String[] s = {"dimName", "dimLongName", "dimShortName"};
    return new LayerMetadataMap(s);
  }

    /**
     * Get the possible MetadataMap instance, override in subclasses.
     */
  public MetadataMap getMetadataMap(int edge)
  {
    String[] s = {"value", "longName", "shortName",
          "hierLevel", "drillState", "graphicImage"};
    return new MetadataMap(s);
  }
    /**
     * Get the possible DataMap instance, override in subclasses.
     */
  public DataMap getDataMap()
  {
    String[] s = {"dataUnformatted", "dataImage", "dataRatio"};
    return new DataMap(s);
  }

  // ----------------------------------------------------------------------
  // DATA AND FIELDS
  // ----------------------------------------------------------------------
  protected boolean   enableIndent=true;
  protected int       autoIndent=1;
  protected boolean   ol=false;
  protected CrosstabData dataSource;
  protected Crosstab crosstab;

  private static final String m_method_setautoindent= "setAutoIndent (int i)";
  private static final String m_method_setsupporteddatalayerflags =
        "setSupportedDataLayerFlags ()";
}
