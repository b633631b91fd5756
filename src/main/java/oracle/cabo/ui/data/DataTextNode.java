/*
 * Text node whose text comes from a BoundValue, by default a DataBoundValue, which is evaluated at
 * render time instead of being a fixed string.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;

/**
 * UINode that returns text from a DataObject
 */

public class DataTextNode extends TextNode
{
  public DataTextNode(Object select)
  {
    this(new DataBoundValue(select));
  }

  public DataTextNode(String namespace,
                      String source,
                      Object select)
  {
    this(new DataBoundValue(namespace, source, select));
  }

  public DataTextNode(BoundValue key)
  {
    super((String)null);
    _value = key;
  }

  protected Object getTextObject(RenderingContext context)
  {
    // With no context there is nothing to evaluate the bound value against, so no text is
    // produced.
    if (context == null)
      return null;

    return _value.getValue(context);
  }

  private BoundValue      _value;
}
