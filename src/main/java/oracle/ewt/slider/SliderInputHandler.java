package oracle.ewt.slider;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Handles key and mouse input for a Slider and reports whether it is armed.
 **/
public interface SliderInputHandler
{
  public void processKeyEvent(
    KeyEvent  event,
    Slider    slider);

  public void processMouseEvent(
    MouseEvent event,
    Slider     slider);

  public void processMouseMotionEvent(
    MouseEvent event,
    Slider     slider);

  /**
   * Called on every paint; true adds the armed bit to the slider's paint state.
   */
  public boolean isArmed(
    Slider slider);
}
