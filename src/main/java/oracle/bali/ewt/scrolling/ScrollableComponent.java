/*
 * Sizes and a coordinate conversion for a component whose canvas may be larger than what it shows.
 */
package oracle.bali.ewt.scrolling;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A component larger inside than on screen: its canvas is scrolled.
 */
public interface ScrollableComponent
{
  public Dimension getCanvasSize();

  public int getCanvasWidth();

  public int getCanvasHeight();

  /** A point of the component's outer area in canvas coordinates. */
  public Point convertOuterToCanvas(int x, int y);
}
