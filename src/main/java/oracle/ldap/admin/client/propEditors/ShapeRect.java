package oracle.ldap.admin.client.propEditors;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 *
 *  Shape is a data object with the following properties
 *  origin - position is the location of the Shape
 *  size   - dimension is the size of the Shape
 *  draggable - This Shape can be moved on a GraphCanvas
 *  rubberband - This Shape can be resized on a GraphCanvas
 */
class ShapeRect implements Shape
{
  int x,y,w,h;
  boolean fill_value;

  Rubberband m_band;

  public ShapeRect( boolean fill, Rubberband band )
  {
    fill_value=fill;
    m_band = band;
  }

  public void paint( Graphics g )
  {
    // drawRect covers w+1 by h+1 pixels, while fillRect covers exactly w by h.
    if ( !fill_value )
       g.drawRect(x,y,w,h);
    else 
       g.fillRect(x,y,w,h);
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
    h=p.height;
    w=p.width;
  }
  
  public void setDimension(int pX,int pY)
  {
    h=pY;
    w=pX;
  }
  
  public Dimension getDimension()
  {
    return new Dimension(w,h);
  }
  
  public boolean isMouseOn( int pX, int pY )
  {
 
    // Both edges are inclusive, matching the drawn outline. For x=10, w=20 any pX from 10 to 30
    // hits.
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
     // The outline is drawn at the band point with the current size; the origin stays unchanged
     // until the caller sets it.
     g.drawRect(p.x, p.y, w,h);
  }
 
  public void drawNext( Graphics g )
  {
     Point p = m_band.bounds();
     g.drawRect(p.x, p.y, w,h);
  }

}
