// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): header input handler that ignores the mouse.
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public class NullInputHandler implements HeaderItemInputHandler
{
  private static final NullInputHandler _sHandler = new NullInputHandler();

  public static HeaderItemInputHandler getHeaderItemInputHandler()
  {
    return _sHandler;
  }

  public void mousePressed(MouseEvent e, Header header, int item)
  {
  }

  public void mouseReleased(MouseEvent e, Header header, int item)
  {
  }

  public void mouseClicked(MouseEvent e, Header header, int item)
  {
  }

  public void mouseEntered(MouseEvent e, Header header, int item)
  {
  }

  public void mouseExited(MouseEvent e, Header header, int item)
  {
  }

  public void mouseDragged(MouseEvent e, Header header, int item)
  {
  }

  public void mouseMoved(MouseEvent e, Header header, int item)
  {
  }
}
