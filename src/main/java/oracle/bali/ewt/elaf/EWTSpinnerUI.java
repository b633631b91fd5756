/*
 * Abstract delegate whose one method defaults to zero insets on every side, for a look to
 * override.
 */
package oracle.bali.ewt.elaf;

import oracle.bali.ewt.util.ImmInsets;

import javax.swing.plaf.ComponentUI;

import oracle.bali.ewt.spinBox.SpinBox;

/**
 * UI delegate contract for SpinBox components.
 */
public abstract class EWTSpinnerUI extends ComponentUI
{
  /** Space around the spin buttons. */
  public ImmInsets getSpinButtonInsets(SpinBox box)
  {
    return new ImmInsets(0, 0, 0, 0);
  }
}
