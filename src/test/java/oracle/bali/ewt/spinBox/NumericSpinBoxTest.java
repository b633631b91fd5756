/*
 * Presses the down arrow of a NumericSpinBox through its button model and sends arrow keys through
 * Swing key bindings. It checks one step per press, that the arrow disables at the lower bound,
 * and that keys step only the box that has them. The key test needs a shown frame and is skipped
 * without a display.
 */
package oracle.bali.ewt.spinBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;

import org.junit.Assume;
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
    // Every child of the spin button is cast to BasicArrowButton; the one whose direction is SOUTH
    // is taken as the down arrow.
    BasicArrowButton down = null;
    for (Component c : box.getSpinButton().getComponents())
      if (((BasicArrowButton)c).getDirection() == SwingConstants.SOUTH)
        down = (BasicArrowButton)c;

    // From 2, one press gives 1 and a second gives 0, the range minimum.
    press(down);
    assertEquals(1, box.getIntValue());
    press(down);
    assertEquals(0, box.getIntValue());
    assertFalse(down.isEnabled());
  }

  /** The arrow keys step the spin box only when the key goes to the box or its buddy. */
  @Test
  public void arrowKeyStepsOnlyTheSpinBoxThatHasTheKey()
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    NumericSpinBox box = new NumericSpinBox(0, 50);
    box.setIntValue(5);
    JButton other = new JButton("other");
    JPanel panel = new JPanel();
    panel.add(other);
    panel.add(box);
    JFrame frame = new JFrame();
    frame.getContentPane().add(panel);
    frame.pack();
    // The frame is shown so that the components sit in a displayable hierarchy where key bindings
    // resolve.
    frame.setVisible(true);
    try
    {
      // Up on an unrelated button must leave the box at 5; up on the buddy steps it to 6.
      key(other, KeyEvent.VK_UP);
      assertEquals(5, box.getIntValue());
      key((Component)box.getSpinBuddy(), KeyEvent.VK_UP);
      assertEquals(6, box.getIntValue());
    }
    finally
    {
      frame.dispose();
    }
  }

  /**
   * processKeyBindings runs the key bindings of the event's source component and its ancestors, as
   * for a focused component, without needing real focus.
   */
  private static void key(Component target, int keyCode)
  {
    // as the focus owner gets it
    SwingUtilities.processKeyBindings(new KeyEvent(target, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    SwingUtilities.processKeyBindings(new KeyEvent(target, KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
  }

  /**
   * Replays a click on the model: with DefaultButtonModel, releasing the press fires the button's
   * action only while the model is armed, so arming comes first.
   */
  private static void press(BasicArrowButton button)
  {
    ButtonModel m = button.getModel();
    m.setRollover(true);
    m.setArmed(true);
    m.setPressed(true);
    m.setPressed(false);
    // Disarming last returns the model to rest.
    m.setArmed(false);
  }
}
