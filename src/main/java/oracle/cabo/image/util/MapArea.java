/*
 * Holds one rectangle of an HTML image map and formats it as the shape and coords values of an
 * area.
 */
package oracle.cabo.image.util;

import java.awt.Rectangle;

/**
 * A rectangular area of an image map.
 */
public class MapArea
{
  public MapArea(Rectangle bounds)
  {
    _bounds = bounds;
  }

  public String getShape()
  {
    return "rect";
  }

  /**
   * "left,top,right,bottom"
   */
  public String getCoordinatesString()
  {
    // Bounds at (10, 20) of size 30 by 40 give "10,20,40,60".
    return _bounds.x + "," + _bounds.y + "," +
           (_bounds.x + _bounds.width) + "," + (_bounds.y + _bounds.height);
  }

  private Rectangle _bounds;
}
