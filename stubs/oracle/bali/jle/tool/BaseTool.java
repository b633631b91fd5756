// Stand-in for oracle.bali.jle.tool.BaseTool of the layout editor: a tool that, while picked up by
// a canvas, dispatches the canvas events to processMouse.../processKey... methods.
package oracle.bali.jle.tool;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventSource;

public class BaseTool implements LayoutTool
{
  public void pickup(JLECanvas canvas, JLEEventSource source)
  {
    _canvas = canvas;
    _source = source;
  }

  public void drop()
  {
    _canvas = null;
    _source = null;
  }

  public JLECanvas getCanvas() { return _canvas; }

  public boolean isEnabled() { return _enabled; }

  /** A disabled tool lets every event pass. */
  public void setEnabled(boolean enabled) { _enabled = enabled; }

  public JLEEventSource getEventSource() { return _source; }

  public void processEvent(JLEEvent e)
  {
    if (!_enabled) return;
    switch (e.getID())
    {
      case MouseEvent.MOUSE_PRESSED: processMousePressed(e); break;
      case MouseEvent.MOUSE_RELEASED: processMouseReleased(e); break;
      case MouseEvent.MOUSE_CLICKED: processMouseClicked(e); break;
      case MouseEvent.MOUSE_DRAGGED: processMouseDragged(e); break;
      case MouseEvent.MOUSE_MOVED: processMouseMoved(e); break;
      case KeyEvent.KEY_PRESSED: processKeyPressed(e); break;
      default: break;
    }
  }

  /** A press of the first button without the popup modifiers. */
  protected static boolean isPrimaryMouseEvent(JLEEvent e)
  {
    int m = e.getModifiers();
    return (m & (java.awt.event.InputEvent.BUTTON2_MASK | java.awt.event.InputEvent.BUTTON3_MASK)) == 0;
  }

  protected void processMousePressed(JLEEvent e) {}
  protected void processMouseReleased(JLEEvent e) {}
  protected void processMouseClicked(JLEEvent e) {}
  protected void processMouseDragged(JLEEvent e) {}
  protected void processMouseMoved(JLEEvent e) {}
  protected void processKeyPressed(JLEEvent e) {}

  public void paintTool(Graphics g) {}

  private JLECanvas _canvas;
  private JLEEventSource _source;
  private boolean _enabled = true;
}
