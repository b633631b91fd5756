/*
 * Wraps one image cut into icons of a fixed cell width, passing every Image method straight to the
 * wrapped image and adding counting and cropping of single cells. The constructor waits for the
 * image to load, so widths are known when getImageCount and getImage(index) run.
 */
package oracle.ewt.graphics;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

/**
 * One image holding a row of equally wide icons (e.g. normal, pressed, disabled states);
 * used as an image it is the whole strip.
 */
public class ImageStrip extends Image
{
  public ImageStrip(Image image, int cellWidth)
  {
    if (cellWidth <= 0)
      throw new IllegalArgumentException("cell width " + cellWidth);
    _image = image;
    _cellWidth = cellWidth;
    ImageUtils.loadImage(image);
  }

  public Image getImage()
  {
    return _image;
  }

  public int getCellWidth()
  {
    return _cellWidth;
  }

  public int getImageCount()
  {
    int w = (_image == null) ? -1 : _image.getWidth(null);
    // An unknown width (no image, still loading or failed) gives 0. Otherwise leftover pixels are
    // dropped but at least one cell counts: width 48 with cell 16 gives 3, width 40 gives 2, and
    // width 10 gives 1.
    return (w <= 0) ? 0 : Math.max(1, w / _cellWidth);
  }

  /** Icon number index of the strip. */
  public Image getImage(int index)
  {
    if (index < 0 || index >= getImageCount())
      throw new IndexOutOfBoundsException("image " + index + " of " + getImageCount());
    int h = _image.getHeight(null);
    // Each call builds a new image that crops cell index from x = index * cellWidth at full
    // height: cell 2 of width 16 starts at x = 32.
    return java.awt.Toolkit.getDefaultToolkit().createImage(
      new FilteredImageSource(_image.getSource(), new CropImageFilter(index * _cellWidth, 0, _cellWidth, h)));
  }

  public int getWidth(ImageObserver o)
  {
    return _image.getWidth(o);
  }

  public int getHeight(ImageObserver o)
  {
    return _image.getHeight(o);
  }

  public ImageProducer getSource()
  {
    return _image.getSource();
  }

  public Graphics getGraphics()
  {
    return _image.getGraphics();
  }

  public Object getProperty(String name, ImageObserver o)
  {
    return _image.getProperty(name, o);
  }

  private Image _image;
  private int _cellWidth;
}
