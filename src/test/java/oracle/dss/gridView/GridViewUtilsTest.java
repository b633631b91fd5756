/*
 * Copies databody style properties from one table's databody to another's, target first and source
 * second. It checks that both tables then have the page-break and graphic-bar flags set.
 */
package oracle.dss.gridView;

import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.table.Table;

import org.junit.Assume;
import org.junit.Test;

public class GridViewUtilsTest
{
  private static DatabodyViewStyle style(Table table)
  {
    // The databody is cast to DatabodyStyleable to reach the view style that holds those flags.
    return ((DatabodyStyleable)table.getDatabody()).getDatabodyViewStyle();
  }

  @Test
  public void databodyStyleCopyFillsTheNewViewAndKeepsTheOld()
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Table oldOne = new Table();
    oldOne.setDataSource(new LocalDataSource());
    Table newOne = new Table();
    newOne.setDataSource(new LocalDataSource());
    style(oldOne).setHPageBreak(true);
    style(oldOne).setGraphicBarVisible(true);
    // as the views copy their databody: copyGrid(newOne, oldOne)
    GridViewUtils.copyDatabodyStyleProperties((DatabodyStyleable)newOne.getDatabody(), (DatabodyStyleable)oldOne.getDatabody());
    assertTrue(style(oldOne).isHPageBreak() && style(oldOne).isGraphicBarVisible());
    assertTrue(style(newOne).isHPageBreak() && style(newOne).isGraphicBarVisible());
  }
}
