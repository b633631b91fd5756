// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the component a spin box shows its value in.
package oracle.ewt.spinBox;

import java.awt.Component;

public interface SpinBuddy
{
  Component getComponent();
  void setSpinValue(Object value);
  Object getSpinValue();
}
