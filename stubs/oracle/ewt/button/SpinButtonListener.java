// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears a spin button.
package oracle.ewt.button;

import java.util.EventListener;

public interface SpinButtonListener extends EventListener
{
  void spinButtonSpinning(SpinButtonEvent e);
}
