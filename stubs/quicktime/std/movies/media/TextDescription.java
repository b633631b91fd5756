// Stand-in for QuickTime for Java: quicktime.std.movies.media.TextDescription (justification at
// 20, background color at 24, default text box at 30, font and face at 46, foreground color at 51).
package quicktime.std.movies.media;

import java.nio.ByteBuffer;

import quicktime.qd.QDColor;
import quicktime.qd.QDRect;
import quicktime.qd.text.ScrpSTElement;

public class TextDescription extends SampleDescription
{
  TextDescription(ByteBuffer entry) { super(entry); }

  public int getTextJustification() { return entry.getInt(20); }

  public QDColor getBackgroundColor() { return new QDColor(entry.getShort(24), entry.getShort(26), entry.getShort(28)); }

  public QDRect getDefaultTextBox()
  {
    int top = entry.getShort(30), left = entry.getShort(32), bottom = entry.getShort(34), right = entry.getShort(36);
    return new QDRect(left, top, right - left, bottom - top);
  }

  public ScrpSTElement getDefaultStyle()
  {
    return new ScrpSTElement(entry.getShort(46), entry.getShort(48),
                             new QDColor(entry.getShort(53), entry.getShort(55), entry.getShort(57)));
  }
}
