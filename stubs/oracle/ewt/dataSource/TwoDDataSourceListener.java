// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears changes of a TwoDDataSource.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
  void columnsAdded(TwoDDataSourceEvent e);
  void columnsRemoved(TwoDDataSourceEvent e);
  void invalidateColumns(TwoDDataSourceEvent e);
  void rowsAdded(TwoDDataSourceEvent e);
  void rowsRemoved(TwoDDataSourceEvent e);
  void invalidateRows(TwoDDataSourceEvent e);
  void invalidateCells(TwoDDataSourceEvent e);
}
