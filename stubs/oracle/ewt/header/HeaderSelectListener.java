// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears selection of header items.
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderSelectListener extends EventListener
{
  void itemSelecting(HeaderEvent e);
  void itemSelected(HeaderEvent e);
  void itemDeselecting(HeaderEvent e);
  void itemDeselected(HeaderEvent e);
}
