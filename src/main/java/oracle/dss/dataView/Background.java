/*
 * Lets the background color of a view be read and set.
 */
package oracle.dss.dataView;

import java.awt.Color;

/**
 * The background of a view, whose color the fill tool sets.
 */
public interface Background
{
  public Color getBackground();

  public void setBackground(Color color);
}
