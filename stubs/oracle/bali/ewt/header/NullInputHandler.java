// Stand-in for oracle.bali.ewt.header.NullInputHandler of the Swing toolkit: ignores all events.
package oracle.bali.ewt.header;

import java.awt.event.MouseEvent;

public class NullInputHandler implements HeaderItemInputHandler
{
  public NullInputHandler() {}

  public void mouseClicked(MouseEvent e, Header header, int item) {}
  public void mousePressed(MouseEvent e, Header header, int item) {}
  public void mouseReleased(MouseEvent e, Header header, int item) {}
  public void mouseEntered(MouseEvent e, Header header, int item) {}
  public void mouseExited(MouseEvent e, Header header, int item) {}
  public void mouseMoved(MouseEvent e, Header header, int item) {}
  public void mouseDragged(MouseEvent e, Header header, int item) {}
}
