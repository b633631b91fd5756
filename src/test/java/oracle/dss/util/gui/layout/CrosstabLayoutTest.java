/*
 * Drives a CrosstabLayout over the local sample data through a stub LayoutAccess. The stub keeps
 * the measure order in the test's own field, so the test can read whatever order the layout writes
 * back. One test checks which layers start on the column and row headers, pivots them by a drag
 * and applies the result. The other test moves and swaps measures through performPivot.
 */
package oracle.dss.util.gui.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;

import org.junit.Test;

public class CrosstabLayoutTest
{
  /**
   * This is the measure order that the layout sees. getMeasures hands out a copy and setMeasures
   * stores the array it is given, so assertions on this field reflect only what the layout has set
   * back through setMeasures.
   */
  private String[] m_measures = {"Sales", "Cost", "Units"};

  private LayoutAccess access(final DataSource ds)
  {
    return new LayoutAccess()
    {
      public DataSource getDataSource() { return ds; }
      public void release() {}
      public int getMeasureEdge() { return 1; }
      public String[] getMeasures(String metaName) { return m_measures.clone(); }
      public void setMeasures(String[] measures) { m_measures = measures; }
      public void setCursorEvaluation(boolean evaluate) {}
    };
  }

  @Test
  public void layoutShowsAndPivotsTheLocalLayers()
  {
    CrosstabLayout layout = new CrosstabLayout();
    layout.setLayoutAccess(access(new LocalDataSource()));
    // The crosstab field is read directly, which works because this test is in the layout's own
    // package.
    Crosstab ct = layout.m_crosstab;
    assertArrayEquals(new String[] {"Year"}, ct.getColumnHeader().getItems());
    assertArrayEquals(new String[] {"Product"}, ct.getRowHeader().getItems());
    assertEquals(1, ct.getDataPointOrientation());
    // The data point grid holds one item for each of the three measures kept in m_measures.
    assertEquals(3, ct.getDataPointGrid().getItemCount());

    // dragging the column layer onto the rows pivots the data director
    ct.firePivotEvent(ct.getColumnHeader(), 0, ct.getRowHeader(), 0);
    assertArrayEquals(new String[] {"Product"}, ct.getColumnHeader().getItems());
    assertArrayEquals(new String[] {"Year"}, ct.getRowHeader().getItems());
    assertEquals(true, layout.apply());
  }

  @Test
  public void measuresMoveOnDragAndSwapOtherwise()
  {
    CrosstabLayout layout = new CrosstabLayout();
    layout.setLayoutAccess(access(new LocalDataSource()));
    // drag: Sales goes after Units
    layout.performPivot(-1, -1, 0, 2, true);
    // The trace is: from Sales, Cost, Units, index 0 is taken out and put after index 2.
    assertArrayEquals(new String[] {"Cost", "Units", "Sales"}, m_measures);
    // swap: first and last change places
    layout.performPivot(-1, -1, 0, 2, false);
    // The swap works on the order the drag left behind. Swapping indexes 0 and 2 of Cost, Units,
    // Sales gives Sales, Units, Cost.
    assertArrayEquals(new String[] {"Sales", "Units", "Cost"}, m_measures);
    // an index out of range changes nothing
    assertEquals(false, layout.performPivot(-1, -1, 0, 5, true));
  }
}
