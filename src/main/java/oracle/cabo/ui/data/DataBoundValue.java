/*
 * Selects one value from a DataObject: either the context's current data object, or one looked up
 * by namespace and source name. A missing data object gives null, and any exception from the
 * selection is logged and turned into null.
 */
package oracle.cabo.ui.data;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.ui.RenderingContext;

/**
 * DataObject bound-value implementation
 * 
 */

public class DataBoundValue implements BoundValue
{
  public DataBoundValue(Object select)
  {
    this(null, null, select);
  }

  public DataBoundValue(String namespace,
                        String source,
                        Object key)
  {
    _namespace = namespace;
    _source = source;
    _select = key;
  }

  public Object getValue(RenderingContext context)
  {
    // The source alone decides which lookup is used; with a null source the namespace is ignored.
    DataObject obj = (_source == null) ?
      context.getCurrentDataObject() : 
      context.getDataObject(_namespace, _source);

    if (obj == null)
    {
      return null;
    }

    try
    {
      return obj.selectValue(_select);
    }
    catch (Exception e)
    {
      context.getErrorLog().logError(e);
      return null;
    }
  }

  private String      _namespace;
  private String      _source;
  private Object      _select;
}
