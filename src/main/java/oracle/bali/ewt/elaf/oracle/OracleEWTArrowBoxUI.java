/*
 * Supplies the decrement and increment buttons for an ArrowBox: orientation 0 yields west and east
 * arrows, and any other value yields north and south. Each call builds a new button through
 * _button.
 */
package oracle.bali.ewt.elaf.oracle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.bali.ewt.elaf.EWTArrowBoxUI;
import oracle.bali.ewt.scrolling.ArrowBox;

/**
 * Oracle look of arrow boxes: plain arrow buttons, left/right for a horizontal box (orientation 0)
 * and up/down for a vertical one.
 */
public class OracleEWTArrowBoxUI extends EWTArrowBoxUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleEWTArrowBoxUI();
  }

  public AbstractButton getDecrementButton(ArrowBox box)
  {
    return _button(box.getOrientation() == 0 ? SwingConstants.WEST : SwingConstants.NORTH);
  }

  public AbstractButton getIncrementButton(ArrowBox box)
  {
    return _button(box.getOrientation() == 0 ? SwingConstants.EAST : SwingConstants.SOUTH);
  }

  private static AbstractButton _button(int direction)
  {
    BasicArrowButton b = new BasicArrowButton(direction);
    // Not focusable, so clicking an arrow leaves keyboard focus where it was.
    b.setFocusable(false);
    return b;
  }
}
