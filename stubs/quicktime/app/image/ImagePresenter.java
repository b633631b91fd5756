// Stand-in for QuickTime for Java: quicktime.app.image.ImagePresenter, an image drawn from a
// picture. The stand-in has no picture decoder.
package quicktime.app.image;

import quicktime.QTException;
import quicktime.qd.Pict;

public class ImagePresenter
{
  private ImagePresenter() {}

  public static ImagePresenter fromPict(Pict pict) throws QTException
  { throw new QTException("No picture decoder in the QuickTime stand-in"); }
}
