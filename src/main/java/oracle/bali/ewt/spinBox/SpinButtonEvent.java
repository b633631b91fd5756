/*
 * Carries one step from a SpinButton; getType gives back the int passed to the constructor,
 * INCREMENT or DECREMENT as SpinButton sends it.
 */
package oracle.bali.ewt.spinBox;

import java.util.EventObject;

/**
 * A spin step: type 1 up (increment), 2 down.
 */
public class SpinButtonEvent extends EventObject
{
  public static final int INCREMENT = 1;
  public static final int DECREMENT = 2;

  public SpinButtonEvent(Object source, int type)
  {
    super(source);
    _type = type;
  }

  public int getType() { return _type; }

  private final int _type;
}
