/*
 * setPressed runs the subclass's processPulse at once for an armed, enabled press and restarts a
 * Swing Timer that repeats it on the event thread; any other setPressed call stops the timer.
 */
package oracle.bali.ewt.button;

import javax.swing.AbstractButton;
import javax.swing.DefaultButtonModel;
import javax.swing.Timer;

/**
 * A button model that pulses while the button is held down: once at the press, then every 50 ms
 * after a 300 ms delay.
 */
public abstract class ContinuousButtonModel extends DefaultButtonModel
{
  protected ContinuousButtonModel(AbstractButton button)
  {
    _button = button;
    _timer = new Timer(50, e -> processPulse());
    _timer.setInitialDelay(300);
  }

  public AbstractButton getButton() { return _button; }

  public void setPressed(boolean pressed)
  {
    super.setPressed(pressed);
    if (pressed && isArmed() && isEnabled())
    {
      processPulse();
      // restart resets the initial delay, so every new press waits 300 ms again.
      _timer.restart();
    }
    else
      _timer.stop();
  }

  /** One step of the held button. */
  protected abstract void processPulse();

  private final AbstractButton _button;
  private final transient Timer _timer;
}
