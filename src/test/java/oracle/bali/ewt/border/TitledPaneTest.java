/*
 * Checks that a TitledPane built with a null title can size, lay out and paint into an offscreen
 * image without failing, and that its content then starts at the top, with no room kept for a
 * title.
 */
package oracle.bali.ewt.border;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * A titled pane without a title: a title is optional.
 */
public class TitledPaneTest
{
  @Test
  public void paneWithoutTitleSizesLaysOutAndPaints()
  {
    JLabel content = new JLabel("content");
    TitledPane pane = new TitledPane(null, content);
    pane.setSize(pane.getPreferredSize());
    pane.doLayout();
    assertEquals(0, content.getY());

    BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    // Painting into a BufferedImage needs no display; the test passes as long as paint throws
    // nothing.
    pane.paint(g);
    g.dispose();
  }
}
