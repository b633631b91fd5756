// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): text field showing a spin box's value.
package oracle.ewt.spinBox;

import java.awt.Component;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class BuddyTextField extends LWTextField implements SpinBuddy
{
  public BuddyTextField()
  {
    super(3);
  }

  public Component getComponent()
  {
    return this;
  }

  public void setSpinValue(Object value)
  {
    setText(value == null ? "" : value.toString());
  }

  public Object getSpinValue()
  {
    return getText();
  }
}
