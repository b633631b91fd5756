/*
 * Two arrow buttons whose presses become SpinButtonEvents for the registered listeners. _wire
 * gives each arrow a Swing Timer: pressing fires one step at once and starts the timer, which
 * keeps firing while the arrow stays pressed and armed; release stops it and resets the
 * SpinAccelerator. Every step goes through _fire, which drops steps from a disabled arrow and
 * advances the accelerator after the listeners have run; this class never reads the increment
 * itself.
 */
package oracle.bali.ewt.spinBox;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A pair of up/down arrow buttons (side by side if horizontal) that report spin steps while held.
 */
public class SpinButton extends JComponent
{
  public SpinButton(boolean horizontal)
  {
    setLayout(new GridLayout(horizontal ? 1 : 2, horizontal ? 2 : 1));
    _up = new BasicArrowButton(horizontal ? SwingConstants.EAST : SwingConstants.NORTH);
    _down = new BasicArrowButton(horizontal ? SwingConstants.WEST : SwingConstants.SOUTH);
    // Horizontal puts the down (west) arrow on the left and the up (east) arrow on the right.
    if (horizontal) { add(_down); add(_up); } else { add(_up); add(_down); }
    _wire(_up, SpinButtonEvent.INCREMENT);
    _wire(_down, SpinButtonEvent.DECREMENT);
  }

  public Dimension getPreferredSize()
  {
    return isPreferredSizeSet() ? super.getPreferredSize() : new Dimension(16, 20);
  }

  public void addSpinButtonListener(SpinButtonListener l) { _listeners.addElement(l); }
  public void removeSpinButtonListener(SpinButtonListener l) { _listeners.removeElement(l); }

  public SpinAccelerator getAccelerator() { return _accelerator; }
  public void setAccelerator(SpinAccelerator accelerator) { _accelerator = accelerator; }

  public boolean isIncrementEnabled() { return _up.isEnabled(); }
  /**
   * ANDed with the whole component's state, so an arrow can't be enabled while the spin button is
   * disabled; setEnabled sets both arrows at once.
   */
  public void setIncrementEnabled(boolean enabled) { _up.setEnabled(enabled && isEnabled()); }
  public boolean isDecrementEnabled() { return _down.isEnabled(); }
  public void setDecrementEnabled(boolean enabled) { _down.setEnabled(enabled && isEnabled()); }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _up.setEnabled(enabled);
    _down.setEnabled(enabled);
  }

  /** A press steps once, then repeats every 60 ms after 400 ms while held. */
  private void _wire(final JButton button, final int type)
  {
    final Timer timer = new Timer(60, e -> _fire(type));
    timer.setInitialDelay(400);
    button.getModel().addChangeListener(e ->
    {
      // Armed drops when the pointer leaves a held button, so dragging off it stops the repeat.
      boolean pressed = button.getModel().isPressed() && button.getModel().isArmed();
      if (pressed && !timer.isRunning())
      {
        // started first: a step that disables this arrow re-enters here, and must not step again
        timer.start();
        _fire(type);
      }
      else if (!pressed && timer.isRunning())
      {
        timer.stop();
        if (_accelerator != null) _accelerator.reset();
      }
    });
  }

  private void _fire(int type)
  {
    if (!(type == SpinButtonEvent.INCREMENT ? _up : _down).isEnabled()) return;
    SpinButtonEvent ev = new SpinButtonEvent(this, type);
    // A snapshot, so a listener may add or remove listeners during the dispatch.
    Object[] ls = _listeners.toArray();
    for (int i = 0; i < ls.length; i++) ((SpinButtonListener)ls[i]).spinButtonSpinning(ev);
    if (_accelerator != null) _accelerator.advance();
  }

  private final JButton _up;
  private final JButton _down;
  private SpinAccelerator _accelerator;
  private final Vector _listeners = new Vector();
}
