/*
 * Draws an oval in the box x,y,w,h, either outlined or filled. While it is being dragged, it
 * outlines the oval at the shared Rubberband's previous and current points.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Circle used for labeling
 */
class ShapeCircle implements Shape
{
  int x,y,w,h;
  boolean fill_value;
  private final int startAngle = 0; 
  private final int endAngle = 360;
  Rubberband m_band;

  public ShapeCircle( boolean fill, Rubberband band )
  {
    fill_value=fill;
    m_band = band;
  }

  public void paint( Graphics g )
  {
    if ( !fill_value )
       g.drawOval(x,y,w,h);
    else 
       g.fillOval(x,y,w,h);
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
 
    // The hit test uses the bounding box, not the oval. Its x edges are inclusive and its y edges
    // exclusive: with y=10 and h=20, pY=10 misses and pY=11 hits.
    if ( ( x <= pX && pX <= (x+w) ) &&
         ( y < pY && pY < (y+h)) )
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
     // An arc from 0 through 360 degrees is the full oval outline, at the band's last point and
     // with the stored size.
     g.drawArc(p.x, p.y, w,h, startAngle, endAngle);
  }
 
  public void drawNext( Graphics g )
  {
     Point p = m_band.bounds();
     g.drawArc(p.x, p.y, w,h, startAngle, endAngle);
  }

}
