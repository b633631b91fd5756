// Stand-in for oracle.bali.jle.tool.CompoundTool of the layout editor: two tools at once; the
// first sees each event first.
package oracle.bali.jle.tool;

import java.awt.Graphics;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventSource;

public class CompoundTool implements LayoutTool
{
  public CompoundTool(LayoutTool first, LayoutTool second)
  {
    _first = first;
    _second = second;
  }

  public LayoutTool getFirstTool() { return _first; }
  public LayoutTool getSecondTool() { return _second; }

  public void pickup(JLECanvas canvas, JLEEventSource source)
  {
    _first.pickup(canvas, source);
    _second.pickup(canvas, source);
  }

  public void drop()
  {
    _first.drop();
    _second.drop();
  }

  public void processEvent(JLEEvent e)
  {
    _first.processEvent(e);
    if (!e.isConsumed()) _second.processEvent(e);
  }

  public void paintTool(Graphics g)
  {
    _first.paintTool(g);
    _second.paintTool(g);
  }

  private final LayoutTool _first;
  private final LayoutTool _second;
}
