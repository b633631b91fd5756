// Stand-in for oracle.bali.ewt.graphics.TransparencyFilter of the Swing toolkit: makes pixels of
// one color transparent.
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

public class TransparencyFilter extends RGBImageFilter
{
  public TransparencyFilter(Color transparent)
  {
    _rgb = transparent.getRGB() | 0xff000000;
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    return ((rgb | 0xff000000) == _rgb) ? (rgb & 0x00ffffff) : rgb;
  }

  private final int _rgb;
}
