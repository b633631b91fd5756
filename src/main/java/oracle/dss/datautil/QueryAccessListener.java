/*
 * Listener for a QueryAccess, with one method for each event: a dimension's data changed, a
 * selection changed, or the dimension list changed.
 */
package oracle.dss.datautil;

import java.util.EventListener;

/**
 * Hears the changes of a QueryAccess.
 */
public interface QueryAccessListener extends EventListener
{
  public void dataAccessChanged(DataAccessChangedEvent e);

  public void selectionChanged(SelectionChangedEvent e);

  public void dimensionsChanged(DimensionsChangedEvent e);
}
