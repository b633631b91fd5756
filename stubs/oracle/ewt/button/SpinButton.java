// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): an up and a down arrow; each press fires a spin event.
package oracle.ewt.button;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;

public class SpinButton extends LWContainer
{
  public SpinButton()
  {
    super(new GridLayout(2, 1));
    _arrow(SwingConstants.NORTH, SpinButtonEvent.UP);
    _arrow(SwingConstants.SOUTH, SpinButtonEvent.DOWN);
  }

  private void _arrow(int direction, final int type)
  {
    BasicArrowButton b = new BasicArrowButton(direction);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        spin(type);
      }
    });
    add(b);
  }

  /** Fires one spin of type (up 1, down 2). */
  public void spin(int type)
  {
    SpinButtonEvent e = new SpinButtonEvent(this, SpinButtonEvent.SPINNING, type);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
      ((SpinButtonListener)en.nextElement()).spinButtonSpinning(e);
  }

  public void addSpinButtonListener(SpinButtonListener l)
  {
    _listeners.addListener(l);
  }

  public void removeSpinButtonListener(SpinButtonListener l)
  {
    _listeners.removeListener(l);
  }

  private ListenerManager _listeners = new ListenerManager();
}
