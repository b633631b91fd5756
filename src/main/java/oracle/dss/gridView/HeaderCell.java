package oracle.dss.gridView;

import java.io.Serializable;

import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.dss.dataView.Model;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeComponentInfo;

/**
 * HeaderCell represents the header cell.
 */
public abstract class HeaderCell extends AbstractPivotHeaderCell
                                 implements Serializable
{
  /**
   * Constructs a HeaderCell.
   * @param gridView the parent GridView
   * @param layer header tree's layer this cell is at
   * @param depth depth of this cell
   * @param slice slice position of this cell within the layer
   * @param size cell's size in pixels
   */
  public HeaderCell(GridView gridView, int layer, int depth, int slice, int size)
  {
    super();

    m_gridView = gridView;
    // The model is read once from gridView, which must not be null. This class never reassigns it.
    m_model = gridView.getGridViewModel();
    m_layer = layer;
    m_depth = depth;
    m_slice = slice;
    m_extent = size;
  }

  /**
   * Returns the data this cell carries.
   */
  public abstract Object getData();

  /**
   * Sets the data this cell carries.
   */
  public void setData(Object value)
  {
    // By default do nothing.
  }

  /**
   * Returns the drill state associated with this cell.
   */
  public int getDrillState()
  {
    try
    {
      Object drillState = null;

      // If drill metadata is not supported, the model is never queried and the state is 0.
      if (m_gridView.isMetadataDrillSupported())
      {
        drillState = m_model.getDataAccess().getMemberMetadata(
          getEdge(), m_layer, m_slice, "drillState");
      }
      // A missing value means drill state 0. A non-Integer value would throw ClassCastException,
      // which is not caught here.
      if (null == drillState)
        return 0;
      else
        return ((Integer)drillState).intValue();
    }
    catch (DataException de)
    {
      // The error goes to the model's handler, and 0 is returned so callers always get a value.
      m_model.getErrorHandler().error( de, getClass().getName(),"getDrillState");
      return 0;
    }
  }

  /**
   * Returns the graphics index.
   */
  public int getGraphicIconIndex()
  {
    // -1 means no icon. It is also the result when image metadata is unsupported, the value is not
    // an Integer, or the lookup fails.
    int graphicIndex = -1;
    try
    {
      if (m_gridView.isMetadataImageSupported())
      {
        Object imageIndex = m_model.getDataAccess().getMemberMetadata(
          getEdge(), m_layer, m_slice, "graphicImage");
        if (imageIndex instanceof Integer)
          graphicIndex = ((Integer)imageIndex).intValue();
      }
    }
    catch (DataException de)
    {
      m_model.getErrorHandler().error( de, getClass().getName(),"getGraphicIconIndex");
      graphicIndex = -1;
    }
    return graphicIndex;
  }

  /**
   * Returns the edge this cell is at.
   */
  protected abstract int getEdge();

  /**
   * Being transient, this is not serialized, and Java deserialization does not rerun this
   * initializer.
   */
  protected transient EdgeComponentInfo info = new EdgeComponentInfo(0,0,0);
  protected Model m_model;
  protected GridView m_gridView;
  protected int m_layer;
  protected int m_slice;
  protected int m_extent;
  protected int m_depth;
}
