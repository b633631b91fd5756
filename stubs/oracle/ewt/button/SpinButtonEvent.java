// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a spin button was pressed: type 1 up, 2 down.
package oracle.ewt.button;

import java.awt.AWTEvent;

public class SpinButtonEvent extends AWTEvent
{
  public static final int SPINNING = 2000;
  public static final int UP = 1;
  public static final int DOWN = 2;

  public SpinButtonEvent(Object source, int id, int type)
  {
    super(source, id);
    _type = type;
  }

  public int getType()
  {
    return _type;
  }

  private int _type;
}
