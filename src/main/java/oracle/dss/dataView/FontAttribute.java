/*
 * Lets font tools read a component's font and set a new one, whatever kind of component it is.
 */
package oracle.dss.dataView;

import java.awt.Font;

/**
 * A view component whose font the font tools can read and set.
 */
public interface FontAttribute
{
  public Font getFont();

  public void setFont(Font font);
}
