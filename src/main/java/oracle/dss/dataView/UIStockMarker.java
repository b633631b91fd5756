/*
 * Contract for a graph's stock markers: one rising and one falling color for the whole graph, and
 * the marker type at each series and group.
 */
package oracle.dss.dataView;

import java.awt.Color;

/**
 * Stock markers of a graph: rising and falling colors. getStockMarkerType gives 0 for a rising,
 * 1 for a falling and 3 for no stock marker at the series and group.
 */
public interface UIStockMarker
{
  public int getStockMarkerType(int series, int group);

  public Color getRisingColor();

  public void setRisingColor(Color color);

  public Color getFallingColor();

  public void setFallingColor(Color color);
}
