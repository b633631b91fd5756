/*
 * Reads tooltip text straight from the view's DataAccess each time it is asked and keeps no state
 * between calls, so clone just makes a new instance.
 */
package oracle.dss.dataView;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;

/**
 * Gives the tooltip text of the component under the mouse: the formatted value of a data
 * cell, or the long label of a header member.
 */
public class RolloverTextManager implements Cloneable
{
  public String getRolloverText(Dataview view, ComponentHandle handle, int x, int y, int modifiers)
  {
    DataAccess da = view != null ? view.getDataAccess() : null;
    if (da == null || handle == null)
      return null;
    try
    {
      if (handle instanceof DataComponentHandle)
      {
        DataComponentHandle h = (DataComponentHandle)handle;
        Object v = da.getValue(h.getRow(), h.getColumn(), DataMap.DATA_FORMATTED);
        // The unformatted value is the fallback when no formatted one exists.
        if (v == null)
          v = da.getValue(h.getRow(), h.getColumn(), DataMap.DATA_UNFORMATTED);
        return v != null ? v.toString() : null;
      }
      if (handle instanceof EdgeComponentHandle)
      {
        EdgeComponentHandle h = (EdgeComponentHandle)handle;
        // Edge handles read the long label at their edge, depth and index; any other handle type
        // gets null.
        Object v = da.getMemberMetadata(h.getEdge(), h.getDepth(), h.getIndex(), MetadataMap.METADATA_LONGLABEL);
        return v != null ? v.toString() : null;
      }
    }
    catch (Exception e)
    {
      // The error is reported and the method falls through to return null.
      view.getErrorHandler().error(e, getClass().getName(), "getRolloverText");
    }
    return null;
  }

  /** Nothing is kept between calls, so a new data source needs no reset. */
  public void dataSourceChanged()
  {
  }

  public Object clone()
  {
    return new RolloverTextManager();
  }
}
