// Stand-in for QuickTime for Java: quicktime.qd.text.ScrpSTElement, a text style (font, face,
// color) as stored in a text sample description.
package quicktime.qd.text;

import quicktime.qd.QDColor;

public class ScrpSTElement
{
  private final int font, face;
  private final QDColor color;

  public ScrpSTElement(int font, int face, QDColor color) { this.font = font; this.face = face; this.color = color; }

  public int getFont() { return font; }
  public int getFace() { return face; }
  public QDColor getColor() { return color; }
}
