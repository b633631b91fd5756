// Stand-in for QuickTime for Java: quicktime.qd.QDColor, a 16 bit per channel RGB color.
package quicktime.qd;

public class QDColor
{
  private final int red, green, blue;

  public QDColor(int red16, int green16, int blue16) { red = red16 & 0xffff; green = green16 & 0xffff; blue = blue16 & 0xffff; }

  /** 0xRRGGBB of the high bytes */
  public int getRGB() { return ((red >> 8) << 16) | ((green >> 8) << 8) | (blue >> 8); }
}
