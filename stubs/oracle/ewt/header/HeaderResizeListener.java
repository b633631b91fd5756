// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears resizing of header items.
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderResizeListener extends EventListener
{
  void itemResizing(HeaderEvent e);
  void itemResized(HeaderEvent e);
}
