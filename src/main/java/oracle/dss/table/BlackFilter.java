package oracle.dss.table;

import java.awt.image.RGBImageFilter;

/**
 * <p>Basic ImageFilter that "blackens out" everything it gets, keeping
 * only the alpha channel.</p>
 */
class BlackFilter
  extends RGBImageFilter
{

  /**
   * <p>Constructor initializes some internal variables used by this
   * filter.</p>
   */
  public BlackFilter()
  {
    // The result depends only on the pixel value and not on x or y, so palette entries can be
    // filtered directly.
    canFilterIndexColorModel = true;
  }

  /**
   * <p>Filter method used to convert colors in an image into black.</p>
   */
  public int filterRGB(int x, int y, int rgb)
  {
    // Keeps the alpha byte and zeroes red, green and blue. For example, 0x80FF8040 becomes
    // 0x80000000.
    return rgb & 0xFF000000;
  }

}
