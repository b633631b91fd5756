// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: told when a data model's values change.
package com.roguewave.chart.core.v2_1.events;

public interface DataUpdateListener extends java.util.EventListener
{
  void dataUpdated(Object model);
}
