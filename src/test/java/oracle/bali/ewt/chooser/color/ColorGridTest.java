/*
 * Checks ColorGrid both ways: a mouse press selects the palette color of the cell under it, and
 * paint fills each cell with its color. Sizing the grid to 16 pixels per cell fixes where each
 * cell lies, so pixel positions map straight to palette indices.
 */
package oracle.bali.ewt.chooser.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

import oracle.bali.ewt.model.TwoDModel;

/**
 * The color palette grid: it paints each color in its cell, and a click selects the color under
 * the mouse.
 */
public class ColorGridTest
{
  @Test
  public void clickSelectsThePaintedColor() throws Exception
  {
    TwoDModel palette = ColorGrid.getDefaultColorPalette();
    ColorGrid grid = new ColorGrid(palette, null);
    grid.setSize(palette.getColumnCount() * 16, palette.getRowCount() * 16);
    // Nothing is selected before the first press.
    assertNull(grid.getSelectedColor());

    Color expected = (Color)palette.getData(2, 3);
    // cell (2, 3) spans x 32..47, y 48..63
    grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, 0, 40, 56, 1, false,
                                      MouseEvent.BUTTON1));
    // The press at (40, 56) falls in column 40/16 = 2 and row 56/16 = 3.
    assertEquals(expected, grid.getSelectedColor());

    BufferedImage image = new BufferedImage(grid.getWidth(), grid.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    // The clip is set explicitly to the whole grid, so paint covers every cell.
    g.setClip(0, 0, grid.getWidth(), grid.getHeight());
    grid.paint(g);
    g.dispose();
    assertEquals(expected.getRGB(), image.getRGB(40, 56));
    // Cell (5, 0) is checked at its centre, x = 5*16+8 = 88 and y = 8, to show that cells other
    // than the selected one are painted too.
    assertEquals(((Color)palette.getData(5, 0)).getRGB(), image.getRGB(5 * 16 + 8, 8));
  }
}
