/*
 * Drives the ValueAxis panel against a graph of three quarters with sales 3, 6 and 9, then checks
 * the graph's state and its exported image. Both tests are skipped when headless. The first
 * compares GIF pixels before and after apply to find where the axis title was drawn. The second
 * runs a Swing timer that closes every showing dialog with its window button and counts them, so
 * applyAfterCheck's warning is answered without a user.
 */
package oracle.dss.graph.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.Timer;

import oracle.dss.graph.Graph;
import oracle.dss.graph.LocalXMLDataSource;

import org.junit.Assume;
import org.junit.Test;

import tdg.ObjClassID;
import tdg.draw.DetObj;

public class ValueAxisTest
{
  /** The Y1 axis panel's title and fixed maximum are in the graph exported after it applied them. */
  @Test
  public void exportShowsAxisTitleAndFixedMaximum() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Graph graph = new Graph(new LocalXMLDataSource(new Object[] {"Q1", "Q2", "Q3"}, new Object[] {"Sales"},
                                                   new Object[][] {{new Double(3)}, {new Double(6)}, {new Double(9)}}));
    BufferedImage before = export(graph);
    ValueAxis panel = new ValueAxis(graph, 42);
    panel.m_axisTitle.setText("Revenue kNOK");
    // Unchecking the box and typing 12 fixes the maximum at 12 instead of the automatic one.
    panel.m_maximumBox.setSelected(false);
    ((javax.swing.JTextField)panel.m_maximumField).setText("12");
    panel.apply();
    BufferedImage after = export(graph);

    // the scale ends at 12, not at the data's 9: the bar of 6 reaches half way up the frame
    Rectangle frame = graph.getPFJ().getRect(graph.getPFJ().getFrame()), bar = null;
    for (Iterator it = graph.getPFJ().getDetectiv().getVectorList().iterator(); it.hasNext(); )
    {
      DetObj o = (DetObj)it.next();
      // Group 1 is Q2, value 6; with the scale ending at 12, its bar is half the frame's height,
      // within two pixels.
      if (o.getObjectID() == ObjClassID.BAR_RISER && o.getGroupID() == 1)
        bar = o.getShape(graph.getPFJ().getVC()).getBounds();
    }
    assertEquals(frame.height / 2.0, bar.height, 2);

    // the title is new left of the value labels, and reads upwards
    int left = graph.getPFJ().getVC().x(frame.x - 2700);
    Rectangle title = null;
    // Every changed pixel is unioned into one box; a box more than three times taller than wide
    // means the text runs vertically.
    for (int x = 0; x < left; x++)
      for (int y = 0; y < after.getHeight(); y++)
        if (before.getRGB(x, y) != after.getRGB(x, y))
          title = title == null ? new Rectangle(x, y, 1, 1) : title.union(new Rectangle(x, y, 1, 1));
    assertNotNull(title);
    assertTrue(title.height > 3 * title.width);
  }

  /** A set minimum with an automatic maximum applies; a warning closed by its window button applies nothing. */
  @Test
  public void minimumWithAutomaticMaximumAndClosedWarning() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Graph graph = new Graph(new LocalXMLDataSource(new Object[] {"Q1", "Q2", "Q3"}, new Object[] {"Sales"},
                                                   new Object[][] {{new Double(3)}, {new Double(6)}, {new Double(9)}}));
    final int[] dialogs = {0};
    // the user closes each dialog with the window's close button
    Timer closer = new Timer(100, new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
          if (windows[i] instanceof JDialog && windows[i].isShowing())
          {
            dialogs[0]++;
            // The closing event is what the window button sends, so the dialog gets neither Yes
            // nor No.
            windows[i].dispatchEvent(new WindowEvent(windows[i], WindowEvent.WINDOW_CLOSING));
          }
      }
    });
    closer.start();
    try
    {
      ValueAxis panel = new ValueAxis(graph, 42);
      panel.m_minimumBox.setSelected(false);
      ((javax.swing.JTextField)panel.m_minimumField).setText("1");
      // 1 is below the data's smallest value, 3, so no warning appears and the minimum applies at
      // once.
      assertTrue(panel.applyAfterCheck());
      assertEquals(0, dialogs[0]);
      assertEquals(1, graph.getY1Axis().getAxisMinValue(), 0);

      // a minimum above the data's asks Yes/No first
      ((javax.swing.JTextField)panel.m_minimumField).setText("4");
      // 4 is above 3, so a warning is shown; closed without an answer, it applies nothing and the
      // minimum stays 1.
      assertFalse(panel.applyAfterCheck());
      assertEquals(1, dialogs[0]);
      assertEquals(1, graph.getY1Axis().getAxisMinValue(), 0);
    }
    finally
    {
      // Stopped in finally so the timer never closes dialogs belonging to later tests.
      closer.stop();
    }
  }

  private static BufferedImage export(Graph graph) throws Exception
  {
    // The GIF is decoded back into a BufferedImage so single pixels can be compared.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    graph.exportToGIF(out);
    return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
  }
}
