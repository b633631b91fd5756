/*
 * Hosts the printing sample applet in a frame, checks the size of the graph's sample data, and
 * prints each view, graph then crosstab, through its ViewPrinter onto an off-screen page image.
 * Each printer goes through startPrint, prepareFirstPage, renderPage and endPrint in that order
 * and must report a single page.
 */
package oracle.dss.samples.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import oracle.dss.crosstab.CrosstabPrinter;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.graph.GraphPrinter;

import org.junit.Assume;
import org.junit.Test;

public class MultiViewPrintAppletTest
{
  @Test
  public void appletShowsCrosstabAndGraphAndPrintsBoth() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    MultiViewPrintApplet applet = new MultiViewPrintApplet();
    // init is called directly, before the applet is added to a frame and shown.
    applet.init();
    JFrame frame = new JFrame();
    frame.getContentPane().add(applet);
    frame.setSize(800, 600);
    frame.setVisible(true);
    try
    {
      // without a data source both views show the sample data: 4 products by 3 years
      assertEquals(3, applet.m_graph.getColumnCount());
      assertEquals(4, applet.m_graph.getRowCount());
      // the graph prints onto one page, drawn inside the margins
      ViewPrinter printer = new GraphPrinter(applet.m_graph);
      // The same page image is used by both printers, but only the graph's output is checked.
      BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
      assertTrue(printer.startPrint());
      assertTrue(printer.prepareFirstPage(page.getGraphics()));
      assertTrue(printer.renderPage(page.getGraphics()));
      assertTrue(printer.isFirstPhysicalPage() && !printer.hasNextPage());
      printer.endPrint();
      // A new TYPE_INT_RGB image reads back as opaque black, 0xff000000, so any other value at the
      // page's centre column, x = 612 / 2 = 306, at y = 200 shows the graph drew there.
      assertTrue(page.getRGB(306, 200) != 0xff000000);
      // the crosstab, its paging control above the grid, prints onto one page that is the last
      printer = new CrosstabPrinter(applet.m_crosstab);
      assertTrue(printer.startPrint());
      assertTrue(printer.prepareFirstPage(page.getGraphics()));
      assertTrue(printer.renderPage(page.getGraphics()));
      assertTrue(printer.isLastPhysicalPage() && !printer.hasNextPage());
      printer.endPrint();
    }
    finally
    {
      // dispose in finally closes the frame even when an assertion fails.
      frame.dispose();
    }
  }
}
