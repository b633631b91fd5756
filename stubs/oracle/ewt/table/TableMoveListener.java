// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears moves of columns and rows of a table.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableMoveListener extends EventListener
{
  void columnMoving(TableEvent e);
  void columnMoved(TableEvent e);
  void rowMoving(TableEvent e);
  void rowMoved(TableEvent e);
}
