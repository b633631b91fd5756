// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: the pie chart kind: one slice per row of a column.
package com.roguewave.chart.standard.v2_1;

public class PieChart
{
  final boolean exploded;
  final int column;

  public PieChart(boolean exploded, int column)
  {
    this.exploded = exploded;
    this.column = column;
  }
}
