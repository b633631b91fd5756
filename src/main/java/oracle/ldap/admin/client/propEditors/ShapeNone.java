/*
 * A shape that paints nothing and ignores size changes. Hit tests and drag outlines use the parent
 * node's label size, measured from this shape's origin, so dragging shows a box where the label
 * would go.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * not a shape
 */
class ShapeNone implements Shape
{
  int x,y;
  boolean fill_value;
  Rubberband m_band;
  GraphNode  m_parent;

  public ShapeNone( boolean fill, Rubberband band, GraphNode parent )
  {
    fill_value=fill;
    m_band = band;
    m_parent = parent;
  }

  public void paint( Graphics g )
  {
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
  }
  
  public void setDimension(int pX,int pY)
  {
  }
  
  public Dimension getDimension()
  {
    // The reported height is 0 and only the label's width is given, although hit tests and
    // outlines use the label's full height.
    return new Dimension (m_parent.getLabel().getWidth(),0 );
  }
  
  public boolean isMouseOn( int pX, int pY )
  {
    int w,h;
    Dimension d = m_parent.getLabel().getDimension();
    w = d.width;
    h = d.height;
    
   // The x edges are inclusive and the y edges exclusive: with y=5 and a label 12 high, pY=5
   // misses and pY=6 hits.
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
     int w,h;
     // The size is read from the label on each draw, so an outline drawn after the label changes
     // has the new size.
     Dimension d = m_parent.getLabel().getDimension();
     w = d.width;
     h = d.height;
     g.drawRect(p.x,p.y,w,h);
  }
 
  public void drawNext( Graphics g )
  {
     Point p = m_band.bounds();
     int w,h;
     Dimension d = m_parent.getLabel().getDimension();
     w = d.width;
     h = d.height;
     g.drawRect(p.x,p.y,w,h);
  }
  
}
