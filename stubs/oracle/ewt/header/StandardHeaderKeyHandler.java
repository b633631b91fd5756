// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): moves the header's focus item by the arrow keys.
package oracle.ewt.header;

import java.awt.event.KeyEvent;

public class StandardHeaderKeyHandler
{
  public void handleKeyEvent(Header header, KeyEvent e)
  {
    if (e.getID() != KeyEvent.KEY_PRESSED)
      return;
    int i = header.getFocusItem();
    if (e.getKeyCode() == KeyEvent.VK_RIGHT && i + 1 < header.getItemCount())
      header.setFocusItem(i + 1);
    else if (e.getKeyCode() == KeyEvent.VK_LEFT && i > 0)
      header.setFocusItem(i - 1);
  }
}
