// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): handles the mouse on a header item.
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public interface HeaderItemInputHandler
{
  void mousePressed(MouseEvent e, Header header, int item);
  void mouseReleased(MouseEvent e, Header header, int item);
  void mouseClicked(MouseEvent e, Header header, int item);
  void mouseEntered(MouseEvent e, Header header, int item);
  void mouseExited(MouseEvent e, Header header, int item);
  void mouseDragged(MouseEvent e, Header header, int item);
  void mouseMoved(MouseEvent e, Header header, int item);
}
