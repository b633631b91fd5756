// Stand-in for oracle.bali.jle.event.JLEEvent of the layout editor: a mouse, key or focus event
// with its position in content (double) coordinates.
package oracle.bali.jle.event;

import java.awt.event.InputEvent;
import java.util.EventObject;

public class JLEEvent extends EventObject
{
  /** A focus event. */
  public JLEEvent(Object source, int id)
  {
    super(source);
    _id = id;
  }

  /** A key event. */
  public JLEEvent(Object source, int id, long when, int modifiers, int keyCode, char keyChar)
  {
    this(source, id);
    _when = when;
    _modifiers = modifiers;
    _keyCode = keyCode;
    _keyChar = keyChar;
  }

  /** A mouse event at (x, y) in content coordinates. */
  public JLEEvent(Object source, int id, long when, int modifiers, double x, double y, int clickCount)
  {
    this(source, id);
    _when = when;
    _modifiers = modifiers;
    _x = x;
    _y = y;
    _clickCount = clickCount;
  }

  public int getID() { return _id; }
  public long getWhen() { return _when; }
  public int getModifiers() { return _modifiers; }
  public double getX() { return _x; }
  public double getY() { return _y; }
  public int getClickCount() { return _clickCount; }
  public int getKeyCode() { return _keyCode; }
  public char getKeyChar() { return _keyChar; }
  public boolean isShiftDown() { return (_modifiers & InputEvent.SHIFT_MASK) != 0; }
  public boolean isControlDown() { return (_modifiers & InputEvent.CTRL_MASK) != 0; }
  public boolean isMetaDown() { return (_modifiers & InputEvent.META_MASK) != 0; }
  public boolean isPopupTrigger() { return (_modifiers & InputEvent.META_MASK) != 0; }
  public void consume() { _consumed = true; }
  public boolean isConsumed() { return _consumed; }

  /** Moves the event's position (when passing it into a child's coordinates). */
  public void translatePoint(double dx, double dy)
  {
    _x += dx;
    _y += dy;
  }

  private final int _id;
  private long _when;
  private int _modifiers;
  private double _x;
  private double _y;
  private int _clickCount;
  private int _keyCode;
  private char _keyChar;
  private boolean _consumed;
}
