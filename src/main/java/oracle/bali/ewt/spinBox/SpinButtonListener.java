/*
 * Called by SpinButton once per step, including each repeat of a held arrow.
 */
package oracle.bali.ewt.spinBox;

import java.util.EventListener;

public interface SpinButtonListener extends EventListener
{
  public void spinButtonSpinning(SpinButtonEvent ev);
}
