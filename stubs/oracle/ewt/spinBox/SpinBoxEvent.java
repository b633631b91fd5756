// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the value of a spin box changed.
package oracle.ewt.spinBox;

import java.awt.AWTEvent;

public class SpinBoxEvent extends AWTEvent
{
  public static final int VALUE_CHANGED = 2401;

  public SpinBoxEvent(Object source, Object value)
  {
    super(source, VALUE_CHANGED);
    _value = value;
  }

  public Object getValue()
  {
    return _value;
  }

  private Object _value;
}
