/*
 * Holds a video frame's width and height as plain mutable ints; both are 0 until their setters are
 * called.
 */
package oracle.ord.media;

/**
 * Width and height of a video frame.
 */
public class FrameDimension
{
  private int width;
  private int height;

  public FrameDimension()
  {
  }

  public int getWidth()
  {
    return width;
  }

  public void setWidth(int width)
  {
    this.width = width;
  }

  public int getHeight()
  {
    return height;
  }

  public void setHeight(int height)
  {
    this.height = height;
  }
}
