package oracle.bali.ewt.spinBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;

import javax.swing.ButtonModel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

import org.junit.Test;

/**
 * The arrows of a numeric spin box, pressed as the mouse does.
 */
public class NumericSpinBoxTest
{
  /** Each press of the down arrow moves one step; at the lower bound the arrow is off, nothing thrown. */
  @Test
  public void downArrowStepsOncePerPressAndStopsAtTheBound()
  {
    NumericSpinBox box = new NumericSpinBox(0, 50);
    box.setIntValue(2);
    BasicArrowButton down = null;
    for (Component c : box.getSpinButton().getComponents())
      if (((BasicArrowButton)c).getDirection() == SwingConstants.SOUTH)
        down = (BasicArrowButton)c;

    press(down);
    assertEquals(1, box.getIntValue());
    press(down);
    assertEquals(0, box.getIntValue());
    assertFalse(down.isEnabled());
  }

  private static void press(BasicArrowButton button)
  {
    ButtonModel m = button.getModel();
    m.setRollover(true);
    m.setArmed(true);
    m.setPressed(true);
    m.setPressed(false);
    m.setArmed(false);
  }
}
