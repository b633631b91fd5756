// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): push button. Leftmost/rightmost mark its place in a button bar;
// the default button is the one Enter pushes in its window.
package oracle.ewt.button;

import java.awt.Image;


public class PushButton extends EwtButton
{
  public static final String LEFTMOST_BUTTON_KEY = "leftmost";
  public static final String RIGHTMOST_BUTTON_KEY = "rightmost";

  public PushButton()
  {
  }

  public PushButton(String label)
  {
    super(label);
  }

  public PushButton(Image image)
  {
    super(image);
  }

  public PushButton(String label, Image image)
  {
    super(label, image);
  }

  public void setLeftmost(boolean b)
  {
    _leftmost = b;
  }

  public boolean isLeftmost()
  {
    return _leftmost;
  }

  public void setRightmost(boolean b)
  {
    _rightmost = b;
  }

  public boolean isRightmost()
  {
    return _rightmost;
  }

  /** The default button is pushed by Enter pressed in its window (not in a text area). */
  public void setDefault(boolean b)
  {
    if (b == _default)
      return;
    _default = b;
    if (b)
      java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(_enter, java.awt.AWTEvent.KEY_EVENT_MASK);
    else
      java.awt.Toolkit.getDefaultToolkit().removeAWTEventListener(_enter);
  }

  private java.awt.event.AWTEventListener _enter = new java.awt.event.AWTEventListener()
  {
    public void eventDispatched(java.awt.AWTEvent e)
    {
      java.awt.event.KeyEvent k = (java.awt.event.KeyEvent)e;
      if (k.getID() != java.awt.event.KeyEvent.KEY_PRESSED || k.getKeyCode() != java.awt.event.KeyEvent.VK_ENTER
          || k.isConsumed() || !isShowing() || !isEnabled() || k.getSource() instanceof javax.swing.JTextArea)
        return;
      java.awt.Component src = (java.awt.Component)k.getSource();
      if (javax.swing.SwingUtilities.getWindowAncestor(PushButton.this) == (src instanceof java.awt.Window
          ? src : javax.swing.SwingUtilities.getWindowAncestor(src)))
      {
        k.consume();
        simulatePush();
      }
    }
  };

  public boolean isDefault()
  {
    return _default;
  }

  private boolean _leftmost, _rightmost, _default;
}
