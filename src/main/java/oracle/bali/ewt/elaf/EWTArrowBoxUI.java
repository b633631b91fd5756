/*
 * Abstract delegate that each look subclasses to give an ArrowBox its increment and decrement
 * buttons.
 */
package oracle.bali.ewt.elaf;

import javax.swing.AbstractButton;
import javax.swing.plaf.ComponentUI;

import oracle.bali.ewt.scrolling.ArrowBox;

/**
 * UI delegate contract for ArrowBox components: supplies the two arrow buttons.
 */
public abstract class EWTArrowBoxUI extends ComponentUI
{
  public abstract AbstractButton getIncrementButton(ArrowBox box);

  public abstract AbstractButton getDecrementButton(ArrowBox box);
}
