// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears row selection of a grid.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
  void rowSelecting(GridEvent e);
  void rowSelected(GridEvent e);
  void rowDeselecting(GridEvent e);
  void rowDeselected(GridEvent e);
}
