// Stand-in for oracle.bali.ewt.header.HeaderItemInputHandler of the Swing toolkit: receives the
// mouse events of header items.
package oracle.bali.ewt.header;

import java.awt.event.MouseEvent;

public interface HeaderItemInputHandler
{
  public void mouseClicked(MouseEvent e, Header header, int item);
  public void mousePressed(MouseEvent e, Header header, int item);
  public void mouseReleased(MouseEvent e, Header header, int item);
  public void mouseEntered(MouseEvent e, Header header, int item);
  public void mouseExited(MouseEvent e, Header header, int item);
  public void mouseMoved(MouseEvent e, Header header, int item);
  public void mouseDragged(MouseEvent e, Header header, int item);
}
