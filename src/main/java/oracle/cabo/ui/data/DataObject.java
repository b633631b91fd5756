/*
 * Extends the shared DataObject with a context-aware selectValue, and implements the plain methods
 * by passing a null context.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * DataObject answering its values for a RenderingContext; as a plain
 * DataObject it selects with no context.
 */
public interface DataObject extends oracle.cabo.share.data.DataObject
{
  public Object selectValue(RenderingContext context, Object select);

  default Object selectValue(Object select)
  {
    return selectValue(null, select);
  }

  default oracle.cabo.share.data.DataObjectList selectChildren(Object select)
  {
    Object value = selectValue(select);
    // A selected value that is not a DataObjectList gives null instead of a ClassCastException.
    return (value instanceof oracle.cabo.share.data.DataObjectList)
           ? (oracle.cabo.share.data.DataObjectList)value : null;
  }
}
