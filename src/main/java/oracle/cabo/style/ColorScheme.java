/*
 * Interface for a named color scheme: getName identifies it, and getColor maps a key to an AWT
 * Color or null.
 */
package oracle.cabo.style;

import java.awt.Color;

/**
 * A named set of colors that images and styles are drawn in.
 */
public interface ColorScheme
{
  public String getName();

  /**
   * The color of a key such as "dark", "light", "text", or null.
   */
  public Color getColor(String key);
}
