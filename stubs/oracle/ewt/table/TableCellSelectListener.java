// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears cell selection of a table.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableCellSelectListener extends EventListener
{
  void cellSelecting(TableEvent e);
  void cellSelected(TableEvent e);
  void cellDeselecting(TableEvent e);
  void cellDeselected(TableEvent e);
}
