// Stand-in for oracle.bali.jle.event.JLEEventSource of the layout editor: something that takes
// layout editor events.
package oracle.bali.jle.event;

public interface JLEEventSource
{
  public void processEvent(JLEEvent e);
}
