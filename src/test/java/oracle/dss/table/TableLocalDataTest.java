/*
 * Builds a Table on the local sample data source and reads cells back through the table model's
 * data source and its column header source. It checks the row count, a product cell, two sales
 * cells and the heading of the fourth column.
 */
package oracle.dss.table;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import oracle.dss.dataView.LocalDataSource;

import org.junit.Assume;
import org.junit.Test;

public class TableLocalDataTest
{
  @Test
  public void tableShowsTheLocalRecords()
  {
    // The test is skipped rather than failed when no display is available, because it has to
    // construct a Table.
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Table table = new Table();
    table.setDataSource(new LocalDataSource());
    TableData data = table.getTableModel().getTableDataSource();
    // getData takes the column first and the row second. Column 3 is Sales, so (3, 0) is the first
    // record's sales and (3, 1) is the second record's.
    assertEquals(24, data.getRowCount());
    assertEquals("Tents", data.getData(0, 0));
    assertEquals("1200.00", data.getData(3, 0));
    // row 1: Tents, 1999, West (three quarters of the East sales)
    assertEquals("900.00", data.getData(3, 1));
    assertEquals("Sales", ((TableHeaderCell)table.getTableModel().getColumnDataSource().getData(3)).getData());
  }
}
