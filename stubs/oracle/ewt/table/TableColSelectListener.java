// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears column selection of a table.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableColSelectListener extends EventListener
{
  void columnSelecting(TableEvent e);
  void columnSelected(TableEvent e);
  void columnDeselecting(TableEvent e);
  void columnDeselected(TableEvent e);
}
