// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: a point given as fractions of the chart's width and
// height plus a pixel offset.
package com.roguewave.chart.core.v2_1.graphics;

public class RelativePosition
{
  public final double x, y;
  public final int dx, dy, anchor;

  public RelativePosition(double x, double y, int dx, int dy, int anchor)
  {
    this.x = x; this.y = y; this.dx = dx; this.dy = dy; this.anchor = anchor;
  }
}
