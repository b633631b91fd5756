/*
 * Lets view printers draw a preview page into an off-screen image as if printing: the image's
 * Graphics is wrapped as a PrintGraphics that reports its PrintJob and keeps the image for
 * display.
 */
package oracle.dss.samples.printing;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintGraphics;
import java.awt.PrintJob;

import oracle.bali.ewt.graphics.GraphicsProxy;

//////////////////////////////////////////////////////////////////////////
//  
// PreviewPrintGraphics
//  
//   
// Purpose:  This is an implementation of PrintGraphics interface.
// 
//////////////////////////////////////////////////////////////////////////
public class PreviewPrintGraphics extends GraphicsProxy 
                                  implements PrintGraphics		
{
  // Constructors
  public  PreviewPrintGraphics(PrintJob printJob, Image graphicsImage)
  {
    // Public instances draw straight onto the given image, so it must be non-null and able to
    // supply a Graphics.
    this(printJob, graphicsImage, graphicsImage.getGraphics(), true);
  }

  private PreviewPrintGraphics(PrintJob printJob, Image graphicsImage, 
                               Graphics g, boolean mainInstance)
  {
    super(g);
    _job          = printJob;
    _graphicsImage= graphicsImage; 
    _useCustomDispose = mainInstance; 		
  }

  public Image getGraphicsImage() { return _graphicsImage; }

  // Overridden Graphics methods
  public Graphics create( )
  {
    // Each copy shares the job and image but draws through its own child Graphics, marked as not
    // the main instance.
    return new PreviewPrintGraphics( _job, _graphicsImage, getGraphics().create(), false );
  }

  // Overridden PrintGraphics methods
  public PrintJob getPrintJob()
  {
    return _job;
  }

  public void dispose()
  {
    super.dispose();
  }

  private PrintJob _job;
  private Image    _graphicsImage;
  private boolean  _useCustomDispose = false;
}
