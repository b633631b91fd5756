// Stand-in for oracle.bali.ewt.graphics.ColorUtils of the Swing toolkit: color arithmetic.
package oracle.bali.ewt.graphics;

import java.awt.Color;

public final class ColorUtils
{
  /** Luminance 0-255 from the usual weights 0.299, 0.587, 0.114. */
  public static int getApproximateLuminance(Color c)
  {
    return (c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114) / 1000;
  }

  /** A shade darker by a third. */
  public static Color darkerShadeColor(Color c)
  {
    if (c == null) return null;
    return new Color(c.getRed() * 2 / 3, c.getGreen() * 2 / 3, c.getBlue() * 2 / 3, c.getAlpha());
  }

  public static Color brighterShadeColor(Color c)
  {
    if (c == null) return null;
    return new Color(255 - (255 - c.getRed()) * 2 / 3, 255 - (255 - c.getGreen()) * 2 / 3,
                     255 - (255 - c.getBlue()) * 2 / 3, c.getAlpha());
  }

  private ColorUtils() {}
}
