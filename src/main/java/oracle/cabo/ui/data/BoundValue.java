/*
 * Lets an attribute value be computed when it is read, for each RenderingContext.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * An attribute value computed for each RenderingContext.
 */
public interface BoundValue
{
  public Object getValue(RenderingContext context);
}
