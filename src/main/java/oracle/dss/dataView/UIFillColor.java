/*
 * Getter and setter pair for one component's fill color.
 */
package oracle.dss.dataView;

import java.awt.Color;

/**
 * A view component with a fill color.
 */
public interface UIFillColor
{
  public Color getFillColor();

  public void setFillColor(Color color);
}
