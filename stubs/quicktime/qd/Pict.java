// Stand-in for QuickTime for Java: quicktime.qd.Pict, a picture. The stand-in decodes no video, so
// no Pict is ever made from a movie; compress is refused.
package quicktime.qd;

import quicktime.QTException;

public class Pict
{
  private final QDRect frame;

  Pict(QDRect frame) { this.frame = frame; }

  public QDRect getPictFrame() { return frame; }

  /**
   * Always throws, unlike QuickTime, which returns a compressed copy of the picture.
   */
  public Pict compress(int quality, int codecType) throws QTException
  { throw new QTException("No image codec in the QuickTime stand-in"); }
}
