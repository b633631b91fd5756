/*
 * Supplies read-only labels for the column pivot handles, with one entry per layer of edge 0 of
 * the crosstab's data access. A label is the layer metadata's long dimension name. It is fetched
 * only when the crosstab shows pivot labels and supports that metadata. Otherwise the result is
 * null, as it is for a negative index or a failed lookup, which are logged.
 */
package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

public class ColumnHeaderPivotHandleData extends ArrayOneDModel implements Serializable {

  protected CrosstabModel model;
  protected Crosstab crosstab;
  private static final String m_method_getdata = "getData(int index)";

  public ColumnHeaderPivotHandleData(CrosstabModel aModel, Crosstab aGrid) throws EdgeOutOfRangeException {
    // The model size is set once here from the layer count of edge 0; the constructor fails if
    // that edge is out of range.
    super(aModel.getDataAccess().getLayerCount(0));
    this.crosstab = aGrid;
    this.model = aModel;
  }

  //the user cannot change pivot handle data
  public void setData(int index, Object value) { }

  /**
   * Stored values are never read. Each call queries the layer metadata again, so labels track the
   * current data access.
   */
  public Object getData(int index) {
    Object result = null;

    if (index < 0) {
      this.crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getdata);
      return null;
    }

    // When labels are visible but long-name metadata is unsupported, result stays null and is
    // returned at the end.
    if (this.crosstab.isPivotLabelVisible()) {
      if(this.crosstab.isLayerMetaLongLabelSupported()){
        try{
          //return the layer meta data if the index is valid
          result = this.model.getDataAccess().
                          getLayerMetadata(0,
                                           index,
                                           "dimLongName");
        }catch(EdgeOutOfRangeException edOorE) {
          this.crosstab.getErrorHandler().log("invalid edge", getClass().getName(), m_method_getdata);
          return null;
        }catch(LayerOutOfRangeException layOorE) {
          this.crosstab.getErrorHandler().log("invalid layer", getClass().getName(), m_method_getdata);
          return null;
        }
      }

    }else{
      //if pivot label is not visible
      return null;
    }
    return result;

  }

}
