/*
 * Event sent after a query's selections change; the two-argument constructor makes it not
 * consumable.
 */
package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;

/**
 * Selections of the query changed.
 */
public class SelectionChangedEvent extends SelectionEvent
{
  public SelectionChangedEvent(Object source, Selection[] selections)
  {
    super(source, selections, false);
  }

  public SelectionChangedEvent(Object source, Selection[] selections, boolean consumable)
  {
    super(source, selections, consumable);
  }
}
