/*
 * Clones a view style built with a font name and checks that the copy keeps the per-side border
 * width and color and equals the original.
 */
package oracle.dss.dataView.managers;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class ViewStyleTest
{
  @Test
  public void cloneKeepsTheBorderOfEachSide()
  {
    // the font-name constructor puts width 3 and blue on all four sides
    ViewStyle style = new ViewStyle(null, null, "Dialog", 12, false, false, 2, 0, false, false, false, false,
                                    Color.blue, 3, 1, 1, 1, 1, null, null);
    ViewStyle copy = (ViewStyle)style.clone();
    assertEquals(3, copy.getBorderWidth(4));
    assertEquals(Color.blue, copy.getBorderColor(8));
    assertEquals(style, copy);
  }
}
