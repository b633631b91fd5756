// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears cell selection of a grid.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridCellSelectListener extends EventListener
{
  void cellSelecting(GridEvent e);
  void cellSelected(GridEvent e);
  void cellDeselecting(GridEvent e);
  void cellDeselected(GridEvent e);
}
