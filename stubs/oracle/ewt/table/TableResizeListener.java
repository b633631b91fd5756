// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears resizing of columns and rows of a table.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableResizeListener extends EventListener
{
  void columnResized(TableEvent e);
  void rowResized(TableEvent e);
}
