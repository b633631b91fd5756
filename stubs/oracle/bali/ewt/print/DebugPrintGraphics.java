// Stand-in for oracle.bali.ewt.print.DebugPrintGraphics of the Swing toolkit: the Graphics of one
// page of a preview print job, drawing into an image.
package oracle.bali.ewt.print;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintGraphics;
import java.awt.PrintJob;
import java.awt.image.BufferedImage;

import oracle.bali.ewt.graphics.GraphicsProxy;

public class DebugPrintGraphics extends GraphicsProxy implements PrintGraphics
{
  public DebugPrintGraphics(int width, int height, PrintJob job)
  {
    this(new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB), job);
  }

  private DebugPrintGraphics(BufferedImage image, PrintJob job)
  {
    super(_white(image));
    _image = image;
    _job = job;
  }

  private DebugPrintGraphics(BufferedImage image, Graphics g, PrintJob job)
  {
    super(g);
    _image = image;
    _job = job;
  }

  public Image getGraphicsImage() { return _image; }

  public PrintJob getPrintJob() { return _job; }

  public Graphics create() { return new DebugPrintGraphics(_image, getGraphics().create(), _job); }

  private static Graphics _white(BufferedImage image)
  {
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, image.getWidth(), image.getHeight());
    g.setColor(Color.black);
    return g;
  }

  private final BufferedImage _image;
  private final PrintJob _job;
}
