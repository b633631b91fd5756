/*
 * Checks that an ArrowBox with no view can be laid out, and that after two calls to
 * setViewportView the second view is the one in the viewport.
 */
package oracle.bali.ewt.scrolling;

import static org.junit.Assert.assertSame;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * The arrow box without a view, and with its view replaced.
 */
public class ArrowBoxTest
{
  @Test
  public void boxWithoutViewLaysOutAndTakesAViewLater()
  {
    ArrowBox box = new ArrowBox();
    box.setSize(100, 20);
    // Layout with no view set must not fail.
    box.doLayout();

    JLabel first = new JLabel("first");
    box.setViewportView(first);
    // replacing the view clears the viewport first
    JLabel second = new JLabel("second");
    box.setViewportView(second);
    assertSame(second, box.getViewport().getView());
  }
}
