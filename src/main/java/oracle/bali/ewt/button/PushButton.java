/*
 * Stores its bar position as Boolean client properties, so any code holding the component can read
 * them through the two public keys.
 */
package oracle.bali.ewt.button;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A push button; in a button bar it records whether it sits at the left or right end, which the
 * look uses to round its ends.
 */
public class PushButton extends JButton
{
  public static final String LEFTMOST_BUTTON_KEY = "LeftmostButton";
  public static final String RIGHTMOST_BUTTON_KEY = "RightmostButton";

  public PushButton()
  {
  }

  public PushButton(String text)
  {
    super(text);
  }

  public PushButton(Icon icon)
  {
    super(icon);
  }

  public PushButton(String text, Icon icon)
  {
    super(text, icon);
  }

  public void setLeftmost(boolean leftmost)
  {
    putClientProperty(LEFTMOST_BUTTON_KEY, Boolean.valueOf(leftmost));
  }

  public boolean isLeftmost()
  {
    // Only an explicit false reads as false: unset or non-Boolean values count as leftmost.
    return !Boolean.FALSE.equals(getClientProperty(LEFTMOST_BUTTON_KEY));
  }

  public void setRightmost(boolean rightmost)
  {
    putClientProperty(RIGHTMOST_BUTTON_KEY, Boolean.valueOf(rightmost));
  }

  public boolean isRightmost()
  {
    // Same rule, so a button never marked is both ends at once.
    return !Boolean.FALSE.equals(getClientProperty(RIGHTMOST_BUTTON_KEY));
  }
}
