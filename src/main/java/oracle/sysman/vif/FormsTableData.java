/*
 * Sortable two-dimensional data source that also records each listener in its own ListenerManager.
 * getListenerMgr exposes that manager, so callers reach the same listeners the base class
 * notifies. Adding and removing update both the base class and the manager.
 */
package oracle.sysman.vif;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

public class FormsTableData extends SortableTwoDDataSource
  implements FormsTwoDDataSource
{
  /**
   * A second listener list, kept in step only through the overridden add and remove methods.
   */
  private ListenerManager m_list = new ListenerManager();

  public FormsTableData(int rows, int columns)
  {
    super(rows, columns);
  }

  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    super.addDataSourceListener(listener);
    this.m_list.addListener(listener);
  }

  public ListenerManager getListenerMgr()
  {
    return this.m_list;
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    super.removeDataSourceListener(listener);
    this.m_list.removeListener(listener);
  }
}
