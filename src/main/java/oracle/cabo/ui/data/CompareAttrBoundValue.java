package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * BoundValue implementation that compares the wrapped value with
 * an attribute of a node.
 *
 * Returns Boolean.TRUE if the wrapped value equals the attribute
 * value (or both are null), and null otherwise.
 *
 */

public class CompareAttrBoundValue implements BoundValue
{
  /**
   * Create a CompareAttr-converting bound value
   */
  public CompareAttrBoundValue(BoundValue wrapped, UINode checkedNode)
  {
    // Compares against the node's "value" attribute.
    this(wrapped, checkedNode, "value");
  }


  public CompareAttrBoundValue(BoundValue wrapped,
                               UINode     checkedNode,
                               String     checkedAttr)
  {
    _base       = wrapped;
    _node       = checkedNode;
    _attr       = checkedAttr;
  }


  public Object getValue(RenderingContext context)
  {
    Object base = _base.getValue(context);
    Object test = _node.getAttributeValue(context, _attr);
    if (base != null)
    {
      // Uses the bound value's equals, so types must match: Integer 1 and String "1" are unequal.
      if (base.equals(test))
      {
        return Boolean.TRUE;
      }
    }
    else if (test == null)
    {
      return Boolean.TRUE;
    }

    // A mismatch gives null, not Boolean.FALSE, so callers see either TRUE or no value at all.
    return null;
    
  }
    
  private BoundValue    _base;
  private UINode        _node;
  private String        _attr;
}
