// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears cell edits of a grid.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridEditListener extends EventListener
{
  void cellEditing(GridEvent e);
  void cellEdited(GridEvent e);
}
