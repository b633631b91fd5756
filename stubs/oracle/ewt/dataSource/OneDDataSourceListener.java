// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears changes of a OneDDataSource.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface OneDDataSourceListener extends EventListener
{
  void itemsAdded(OneDDataSourceEvent e);
  void itemsRemoved(OneDDataSourceEvent e);
  void invalidateItems(OneDDataSourceEvent e);
}
