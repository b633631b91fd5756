/*
 * Wraps a SortableTwoDDataSource and forwards every data, row, column and sort call to it
 * unchanged. The one addition is listener registration. Each listener is added to or removed from
 * both the wrapped source and a local ListenerManager, which getListenerMgr exposes so callers can
 * reach the same listeners through the wrapper.
 */
package oracle.sysman.vif;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

class DataSourceWrapper extends SortableTwoDDataSource {
  private SortableTwoDDataSource m_ds;
  private ListenerManager m_list;

  public DataSourceWrapper(SortableTwoDDataSource ds)
  {
    m_ds = ds;
    m_list = new ListenerManager();
  }

  public void addColumns(int col, int existingColumns) {
    m_ds.addColumns(col, existingColumns);
  }

  /**
   * Requires the wrapped source to be an AbstractTwoDDataSource, because the cast throws
   * ClassCastException otherwise. Registering on the wrapped source means change events from the
   * wrapped data reach the listener directly.
   */
  public void addDataSourceListener(TwoDDataSourceListener l) {
    ((AbstractTwoDDataSource)m_ds).addDataSourceListener(l);
    m_list.addListener(l);
  }

  public void addRows(int row, int existingRows) {
    m_ds.addRows(row, existingRows);
  }

  public int getColumnCount() {
    return m_ds.getColumnCount();
  }

  public Object getData(int row, int column) {
    return m_ds.getData(row, column);
  }

  public ListenerManager getListenerMgr() {
    return m_list;
  }

  public int getRowCount() {
    return m_ds.getRowCount();
  }

  public void removeColumns(int col, int count) {
    m_ds.removeColumns(col, count);
  }

  public void removeDataSourceListener(TwoDDataSourceListener l) {
    ((AbstractTwoDDataSource)m_ds).removeDataSourceListener(l);
    m_list.removeListener(l);
  }

  public void removeRows(int row, int count) {
    m_ds.removeRows(row, count);
  }

  public void setData(int row, int column, Object value) {
    m_ds.setData(row, column, value);
  }

  public void sort(int column, boolean ascending) {
    m_ds.sort(column, ascending);
  }
}
