// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: a click on the cells of a chart (row and column of
// each cell hit; the charts here report one).
package com.roguewave.chart.standard.v2_1.events;

import java.util.EventObject;

public class ChartClickEvent extends EventObject
{
  private final int[] _rows, _cols;

  public ChartClickEvent(Object source, int row, int col)
  {
    super(source);
    _rows = new int[] { row };
    _cols = new int[] { col };
  }

  public int getRow(int i) { return _rows[i]; }
  public int getColumn(int i) { return _cols[i]; }
  public int getCount() { return _rows.length; }
}
