// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears row selection of a table.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableRowSelectListener extends EventListener
{
  void rowSelecting(TableEvent e);
  void rowSelected(TableEvent e);
  void rowDeselecting(TableEvent e);
  void rowDeselected(TableEvent e);
}
