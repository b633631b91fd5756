/*
 * Builds the crosstab's format panel at 600 by 400 and finds its lists depth first. It paints into
 * an offscreen image so the list renderers run as they would on screen. Each test then applies the
 * panel and checks how the crosstab's view format prints -45.5.
 */
package oracle.dss.gridView.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.gui.CrosstabFormatsPanel;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.managers.ViewFormat;

import org.junit.Assume;
import org.junit.Test;

/**
 * The crosstab's format panel, Number tab.
 */
public class NumberFormatPanelTest
{
  /** A negative style clicked under Currency stays selected while the panel repaints, and OK applies it. */
  @Test
  public void chosenNegativeCurrencyStyleIsApplied()
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    CrosstabFormatsPanel panel = new CrosstabFormatsPanel(crosstab);
    panel.setSize(600, 400);
    List<JList> lists = new ArrayList<JList>();
    lists(panel, lists);
    // Relies on the depth-first order: the first list found is the number-type list, the second
    // the negative-style list.
    JList types = lists.get(0), negatives = lists.get(1);

    types.setSelectedIndex(NumberFormatPanel.NUMBER_FORMAT_TYPE_CURRENCY);
    paint(panel);
    negatives.setSelectedIndex(2);   // $-123
    // Painting after each click runs the renderers, which must leave the chosen negative row
    // selected.
    paint(panel);

    assertEquals(2, negatives.getSelectedIndex());
    assertTrue(panel.apply());
    // Negative style 2 with two decimals prints -45.5 as "$-45.50".
    assertEquals("$-45.50", ((ViewFormat)crosstab.getViewFormat()).DoubleToString(new Double(-45.5)));
  }

  /** A Currency format whose negative style is 123$- (row 7) reopens on that row, and OK keeps it. */
  @Test
  public void storedNegativeCurrencyStyleIsShownAndKept()
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    ViewFormat vf = new ViewFormat();
    vf.setNumberType(ViewFormat.CURRENCY);
    vf.setCurrencySymbolUsed(true);
    vf.setCurrencySymbol("$");
    // Row 7 of the negative-currency list is the stored style the panel must select when it opens.
    vf.setNegCurFmt(7);
    crosstab.setViewFormat(vf);
    CrosstabFormatsPanel panel = new CrosstabFormatsPanel(crosstab);
    panel.setSize(600, 400);
    List<JList> lists = new ArrayList<JList>();
    lists(panel, lists);
    paint(panel);

    assertEquals("123$-", lists.get(1).getSelectedValue());
    assertTrue(panel.apply());
    assertEquals("45.50$-", ((ViewFormat)crosstab.getViewFormat()).DoubleToString(new Double(-45.5)));
  }

  private static void lists(Container c, List<JList> found)
  {
    // Each container is laid out before its children are walked, so paint draws them at their
    // laid-out sizes.
    c.doLayout();
    for (Component k : c.getComponents())
    {
      if (k instanceof JList)
        found.add((JList)k);
      if (k instanceof Container)
        lists((Container)k, found);
    }
  }

  /** Paints the panel as the screen would, renderers and all. */
  private static void paint(Container panel)
  {
    // The walk is repeated only for its layout step; the lists it finds are discarded.
    lists(panel, new ArrayList<JList>());
    BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
    panel.paint(image.getGraphics());
  }
}
