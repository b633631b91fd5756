// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: a legend of labels with color boxes in one row.
package com.roguewave.chart.standard.v2_1.parts;

import java.awt.Color;

public class SingleRowLegend
{
  public final String[] labels;
  public final Color[] colors;

  public SingleRowLegend() { this(new String[0], new Color[0]); }

  public SingleRowLegend(String[] labels, Color[] colors)
  {
    this.labels = labels;
    this.colors = colors;
  }
}
