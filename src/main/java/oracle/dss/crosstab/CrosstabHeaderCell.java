package oracle.dss.crosstab;

import oracle.dss.gridView.HeaderCell;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Represents a cell in the column or row header. The actual text 
 * from the DataSource is passed through getData().
 */


public abstract class CrosstabHeaderCell extends HeaderCell
{
  // ----------------------------------------------------------------------
  // DATA AND FIELDS
  // ----------------------------------------------------------------------
  protected CrosstabModel m_model;
  protected Crosstab      m_crosstab;

  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------
  /**
   * Constructs an HeaderCell with the specified metadata properties.
   */
  public CrosstabHeaderCell(Crosstab c, int startLayerIndex,int startSliceIndex, int depth,int extent )
  {
    super(c,startLayerIndex, startSliceIndex, depth, extent);
    m_crosstab=c;
    m_model=m_crosstab.getCrosstabModel();
  }
  /**
   * Returns a Metadata Value property for this object
   */
  public Object getData()
  {
    Object o = null;
    try
    {
      info.setEdgeDepthIndex(getEdge(), m_layer, m_slice);
      o = m_model.getMetadataCache().get(info);
      // On a cache miss with long labels unsupported, null is returned and nothing is cached, so
      // the lookup repeats on every call.
      if (o == null)
      {
        // use long name if supported
        if(m_crosstab.isMetadataLongLabelSupported())
        {
          String tm = (String)m_model.getGridViewFormatManager().formatMetadataValue(
            m_model, m_model.getDataAccess().getMemberMetadata(getEdge(),
            m_layer, m_slice, "longName"), getEdge(), m_layer, m_slice,null);
          // The cached value already includes the indentation, so a change to the indent settings
          // must clear the metadata cache.
          tm = applyIndent(tm, getEdge(), m_layer, m_slice);

          o=tm;
          // The key is cloned because the same info object is reset on every call; storing it
          // directly would let the next lookup change a key already in the cache.
          m_model.getMetadataCache().put(info.clone(),o);
        }
      }
    }catch(DataException e)
    {
      // The error is passed to the model's error handler and null is returned; no value is cached
      // for this cell.
      m_model.getErrorHandler().error(e,this.getClass().getName(),"getData");
      return null;
    }
    return o;
  }

  /**
   * Return the indentation level for this header cell.
   */
  public int getIndent()
  {
    // The indentation level is the start layer, so a cell in layer 2 gets level 2.
    return m_layer;
  }

  /**
   * Returns the start layer index.
   */
  protected int getStartLayer()
  {
    return m_layer;
  }

  /**
   * Returns the depth value
   */
  protected int getDepth()
  {
    return m_depth;
  }

  /**
   * Returns the start slice index.
   */
  protected int getStartSlice()
  {
    return m_slice;
  }

  /**
   * Returns the extent value
   */
  protected int getExtent()
  {
    return m_extent;
  }

  abstract protected String applyIndent(String sText, int iEdge, int iLayer, int iSlice) throws
    EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
}
