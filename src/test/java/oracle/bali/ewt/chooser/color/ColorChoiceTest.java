/*
 * Checks that a ColorChoice whose popup is closed moves its selection on a right-arrow key; the
 * test calls the key listeners directly instead of going through the event queue.
 */
package oracle.bali.ewt.chooser.color;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.Test;

import oracle.bali.ewt.model.TwoDModel;

/**
 * The color choice button with its popup closed.
 */
public class ColorChoiceTest
{
  @Test
  public void arrowKeyWithPopupClosedSelectsTheNextColor()
  {
    TwoDModel palette = ColorGrid.getDefaultColorPalette();
    // Starts with palette cell (2, 3) of the default palette selected.
    ColorChoice choice = new ColorChoice("color", palette, (Color)palette.getData(2, 3));

    KeyEvent right = new KeyEvent(choice, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT,
                                  KeyEvent.CHAR_UNDEFINED);
    for (KeyListener l : choice.getKeyListeners())
      l.keyPressed(right);
    // The right arrow moves to the next column, cell (3, 3), in the same row.
    assertEquals(palette.getData(3, 3), choice.getSelectedColor());
  }
}
