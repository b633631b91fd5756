/*
 * Draws an image scaled to w by h at x,y on the parent node's canvas. The size comes from the
 * image whenever one is present. While the image is dragged, only a rectangle of that size is
 * outlined at the Rubberband points.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

class ShapeImage implements Shape
{
  int x,y,w,h;
  Rubberband m_band;
  Image    m_image;
  GraphNode m_parent;


  public ShapeImage( boolean fill, Rubberband band, Image image, GraphNode parent )
  {
    // The fill flag is not stored, since an image is never drawn filled or outlined.
    m_parent = parent;
    m_band = band;
    m_image = image;
  }

  public void paint( Graphics g )
  {
    // Size is taken from the image on first use, while w or h is still 0 or unknown.
    initDimension();
    if ( m_image != null )
    {
      g.drawImage( m_image, x, y, w, h,m_parent.getCanvas() ); 
    }
  }

  public boolean imageUpdate(Image img,
                             int infoflags,
                             int x,
                             int y,
                             int width,
                             int height)
  {
    return true;
  }

  public Image getImage()
  {
    return m_image;
  }
  
  public Point getOrigin()
  {
    return new Point(x,y);
  }
  
  public void setOrigin(Point p)
  {
    x=p.x;
    y=p.y;
  }
  
  public void setOrigin(int pX,int pY)
  {
    x=pX;
    y=pY;
  }
  
  public void setDimension(Dimension p)
  {
      setDimension( p.width, p.height );
  }
  
  public void setDimension(int pX,int pY)
  {
    // an image always keeps its own size
    if ( m_image == null )
    {
      h=pY;
      w=pX;
    }
    else
    {
      // Image.getHeight and getWidth return -1 while the size is not yet known. initDimension
      // refills sizes that are 0 or -1.
      h = m_image.getHeight(m_parent.getCanvas());
      w = m_image.getWidth(m_parent.getCanvas());
    }
  }

  public void initDimension()
  {
    // This refills the size when either side is 0 or -1. An image still loading reports -1, so the
    // size is read again on the next paint, hit test or outline.
    if ( (w<=0 || h<=0) && (m_image != null) )
    {
      h = m_image.getHeight(m_parent.getCanvas());
      w = m_image.getWidth(m_parent.getCanvas());
    }
  }
  
  public Dimension getDimension()
  {
    initDimension();
    return new Dimension(w,h);
  }

  public boolean isMouseOn( int pX, int pY )
  {
    initDimension();
    // Unlike ShapeCircle, both axes are inclusive here, so a point on any edge of the image counts
    // as a hit.
    if ( ( x <= pX && pX <= (x+w) ) &&
         ( y <= pY && pY <= (y+h)) )
        return true;
    return false;
  }

  public boolean isDraggable()
  {
    return true;
  }
  
  public void drawLast( Graphics g )
  {
     Point p = m_band.lastBounds();
     initDimension();
     // The drag outline is a plain rectangle of the image's size rather than the image itself.
     g.drawRect(p.x,p.y,w,h);
  }
 
  public void drawNext( Graphics g )
  {
     Point p = m_band.bounds();
     initDimension();
      g.drawRect(p.x,p.y,w,h);
  }

}
