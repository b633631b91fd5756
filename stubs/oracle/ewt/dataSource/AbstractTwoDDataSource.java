// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): TwoDDataSource base that keeps and notifies listeners.
package oracle.ewt.dataSource;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public abstract class AbstractTwoDDataSource implements TwoDDataSource
{
  public void addDataSourceListener(TwoDDataSourceListener l)
  {
    _listeners.addListener(l);
  }

  public void removeDataSourceListener(TwoDDataSourceListener l)
  {
    _listeners.removeListener(l);
  }

  protected void fire(TwoDDataSourceEvent e)
  {
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)en.nextElement();
      switch (e.getID())
      {
        case TwoDDataSourceEvent.COLUMNS_ADDED: l.columnsAdded(e); break;
        case TwoDDataSourceEvent.COLUMNS_REMOVED: l.columnsRemoved(e); break;
        case TwoDDataSourceEvent.COLUMNS_INVALID: l.invalidateColumns(e); break;
        case TwoDDataSourceEvent.ROWS_ADDED: l.rowsAdded(e); break;
        case TwoDDataSourceEvent.ROWS_REMOVED: l.rowsRemoved(e); break;
        case TwoDDataSourceEvent.ROWS_INVALID: l.invalidateRows(e); break;
        default: l.invalidateCells(e);
      }
    }
  }

  private ListenerManager _listeners = new ListenerManager();
}
