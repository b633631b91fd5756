/*
 * Exposes a graph's series colors and series count to toolbar tools.
 */
package oracle.dss.dataView;

/**
 * What the toolbar tools ask of a graph view.
 */
public interface GraphAttribute
{
  public UISeriesColor getUISeriesColor();

  public int getSeriesObjectCount();
}
