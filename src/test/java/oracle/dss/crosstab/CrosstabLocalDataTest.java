/*
 * Shows a crosstab over the built-in local data source and checks its cells after a page change
 * and a pivot, the round trip of its XML state, and how many pages its printer produces. Each test
 * needs a real display and is skipped when headless. Every crosstab gets its data source before
 * anything is read from its model.
 */
package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.util.DataAccess;

import org.junit.Assume;
import org.junit.Test;

public class CrosstabLocalDataTest
{
  @Test
  public void crosstabShowsAndPivotsTheLocalCube() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    CrosstabModel model = crosstab.getCrosstabModel();
    assertEquals("1999", model.getColumnDataSource().getData(0, 0).toString());
    assertEquals("1320.00", model.getCrosstabDataSource().getData(1, 0));
    // the second page (West) shows three quarters of the East sales
    model.getDataDirector().changeEdgeCurrentSlice(DataAccess.PAGE_EDGE, 1);
    assertEquals("990.00", model.getCrosstabDataSource().getData(1, 0));
    // years and products change edges
    model.getDataDirector().pivot(DataAccess.COLUMN_EDGE, DataAccess.ROW_EDGE, 0, 0, 0);
    assertEquals("Tents", model.getColumnDataSource().getData(0, 0).toString());
  }

  @Test
  public void savedStateRestoresHiddenRows() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Crosstab saved = new Crosstab();
    saved.setDataSource(new LocalDataSource());
    // a hidden row and no hidden column
    saved.setRowVisible(1, false);
    Crosstab restored = new Crosstab();
    // The restored crosstab gets its own data source first, so the saved XML is applied over
    // existing rows; the assertion needs setXMLAsString to report true.
    restored.setDataSource(new LocalDataSource());
    assertTrue(restored.setXMLAsString(saved.getXMLAsString()));
    assertFalse(restored.isRowVisible(1));
    assertTrue(restored.isRowVisible(0));
  }

  @Test
  public void printerPrintsEveryLogicalPage()
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    // The crosstab is laid out in a shown frame before printing, and the frame is disposed in
    // finally even when an assertion fails.
    JFrame frame = new JFrame();
    frame.getContentPane().add(crosstab);
    frame.setSize(400, 300);
    frame.setVisible(true);
    try
    {
      CrosstabPrinter printer = new CrosstabPrinter(crosstab);
      printer.setRangeType(1);
      Graphics g = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).getGraphics();
      assertTrue(printer.startPrint());
      int pages = 0;
      // prepareFirstPage starts the loop, and each later page is prepared only while hasNextPage
      // holds. The ++pages < 10 guard fails the test rather than looping without end.
      for (boolean more = printer.prepareFirstPage(g); more; more = printer.hasNextPage() && printer.prepareNextPage(g))
        assertTrue(printer.renderPage(g) && ++pages < 10);
      printer.endPrint();
      // one page for each region of the page edge
      assertEquals(2, pages);
    }
    finally
    {
      frame.dispose();
    }
  }
}
