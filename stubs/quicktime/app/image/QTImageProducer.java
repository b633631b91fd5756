// Stand-in for QuickTime for Java: quicktime.app.image.QTImageProducer, an AWT image producer over
// a presenter. Its images are blank (no presenter can be made by the stand-in).
package quicktime.app.image;

import java.awt.Dimension;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;

import quicktime.QTException;

public class QTImageProducer implements ImageProducer
{
  private final MemoryImageSource source;

  public QTImageProducer(ImagePresenter presenter, Dimension size) throws QTException
  {
    // The presenter is ignored, and zero pixels show as transparent black, unlike QuickTime's
    // producer, which draws the presenter.
    source = new MemoryImageSource(size.width, size.height, new int[size.width * size.height], 0, size.width);
  }

  public void addConsumer(ImageConsumer ic) { source.addConsumer(ic); }
  public boolean isConsumer(ImageConsumer ic) { return source.isConsumer(ic); }
  public void removeConsumer(ImageConsumer ic) { source.removeConsumer(ic); }
  public void startProduction(ImageConsumer ic) { source.startProduction(ic); }
  public void requestTopDownLeftRightResend(ImageConsumer ic) { source.requestTopDownLeftRightResend(ic); }
}
