// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears value changes of a spin box.
package oracle.ewt.spinBox;

import java.util.EventListener;

public interface SpinBoxListener extends EventListener
{
  void spinBoxValueChanged(SpinBoxEvent e);
}
