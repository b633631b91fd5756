/*
 * setTool calls pickup when a tool becomes current and drop when it is replaced; in between the
 * canvas passes it each event through processEvent and calls paintTool after the items.
 */
package oracle.bali.jle;

import java.awt.Graphics;

import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventSource;

/**
 * A tool of a JLECanvas: picked up by the canvas, it receives the canvas events first and may
 * paint over the items.
 */
public interface LayoutTool extends JLEEventSource
{
  public void pickup(JLECanvas canvas, JLEEventSource source);

  public void drop();

  public void processEvent(JLEEvent e);

  public void paintTool(Graphics g);
}
