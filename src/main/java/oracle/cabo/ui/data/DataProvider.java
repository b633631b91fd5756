/*
 * Supplies DataObjects by namespace and name for a RenderingContext, with init and cleanup hooks
 * that take the same context.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Supplies the DataObjects of a rendering that are not set on the
 * RenderingContext, by namespace and name.
 */
public interface DataProvider
{
  public void init(RenderingContext context);

  /**
   * Returns the DataObject, or null when this provider has none.
   */
  public DataObject getDataObject(RenderingContext context, String namespace, String name);

  public void cleanup(RenderingContext context);
}
