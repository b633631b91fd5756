package oracle.dss.samples.printing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintJob;
import java.awt.Toolkit;

//////////////////////////////////////////////////////////////////////////
// 
// PreviewPrintJob 
//  
// Purpose:  A PrintJob that renders pages into off-screen images for
//           print preview.
//
//////////////////////////////////////////////////////////////////////////
public class PreviewPrintJob extends PrintJob
{
  /////////////////////////////////////////////////////////////////////////
  //
  // Constructor
  // 
  /////////////////////////////////////////////////////////////////////////
  public PreviewPrintJob(int pageWidth, int pageHeight,int maxPageNumber )
  {
    // One image more than requested: maxPageNumber 1 gives images 0 and 1.
    m_numPages = maxPageNumber + 1;
    m_nextPageIndex = 0;
    m_pageSize = new Dimension(pageWidth, pageHeight);
    m_frames = new Frame[m_numPages];
    m_images = new Image [m_numPages];
    
    for( int i=0; i<m_numPages; i++ )
    {
      m_frames[i] = new Frame();
      // pack() gives the frame a peer; createImage on an AWT component without one returns null.
      m_frames[i].pack();
      m_images[i] = m_frames[i].createImage(pageWidth, pageHeight);
   }
    
  }

  /////////////////////////////////////////////////////////////////////////
  //
  // Methods 
  // 
  /////////////////////////////////////////////////////////////////////////

  // Get the Graphics context for the next page. The images in m_images[]
  // are used in turn.
  public Graphics getGraphics()
  {
    // Images are handed out in rotation, 0, 1, 0, 1 for two images, so an image is reused two
    // calls later.
    m_currentImage = m_images[m_nextPageIndex];

    if ( m_nextPageIndex == m_numPages-1 )
      m_nextPageIndex = 0;      
    else
      m_nextPageIndex++;

    Graphics g = new PreviewPrintGraphics( this, m_currentImage);
    // Clipping and filling white erases whatever an earlier use of this image left in it.
    g.setClip( 0,0,m_pageSize.width,m_pageSize.height );    
    Color oldColor = g.getColor();
    g.setColor( Color.white );
    g.fillRect( 0, 0, m_pageSize.width, m_pageSize.height );   
    g.setColor( oldColor );
    return g;
  }

  // Get the dimensions of the page.
  public Dimension getPageDimension()
  {
    return m_pageSize;
  }


  // Get the resolution of the print device in pixels per inch.
  public int getPageResolution()
  {
    // The preview is shown on screen, so the screen resolution serves as the page resolution.
    return Toolkit.getDefaultToolkit().getScreenResolution();
  }

  // Whether pages are returned in lastPage-first order. All pages are
  // returned in first-to-lastPage order.
  public boolean lastPageFirst()
  {
    return false;
  }

  // End the print job.
  public void end()
  {
  }

  /////////////////////////////////////////////////////////////////////////
  //
  // Members
  //
  /////////////////////////////////////////////////////////////////////////

  protected Dimension m_pageSize;
  protected Frame[]   m_frames;
  protected Image[]   m_images;
  protected Image     m_currentImage;
  protected int       m_nextPageIndex;
  protected int       m_numPages;

  
public Image getImage() 
{
    // The image last handed out by getGraphics; null before the first call.
    return  m_currentImage ;    
}
}
