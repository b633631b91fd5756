// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: told of a click on a chart's data.
package com.roguewave.chart.standard.v2_1.events;

public interface ChartClickListener extends java.util.EventListener
{
  void chartClick(ChartClickEvent e);
}
