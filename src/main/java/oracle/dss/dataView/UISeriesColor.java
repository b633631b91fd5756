/*
 * Color access for each series of a graph; both methods are declared to throw
 * SeriesOutOfRangeException.
 */
package oracle.dss.dataView;

import java.awt.Color;

/**
 * Colors kept per series of a graph.
 */
public interface UISeriesColor
{
  public Color getColor(int series) throws oracle.dss.util.SeriesOutOfRangeException;

  public void setColor(Color color, int series) throws oracle.dss.util.SeriesOutOfRangeException;
}
