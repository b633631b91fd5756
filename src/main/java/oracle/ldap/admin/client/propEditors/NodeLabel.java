/*
 * Draws a node's text label centered horizontally just below the parent node, and supplies its
 * size and hit box for dragging with the canvas's shared rubberband. Width and height come from
 * the metrics of m_parent.m_parent's font, falling back to 10 px per character and a 10 px height
 * when there is no font or metrics. paint and getOrigin use the canvas font instead. The position
 * setters do nothing, so the label always follows its parent.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;

import oracle.ewt.lwAWT.LWComponent;

class NodeLabel implements Shape 
{
   Object     label;
   GraphNode  m_parent;
   Rubberband m_band;

   public NodeLabel(Object l, GraphNode p) 
   {
      label    = l;
      m_parent = p;
      m_band   = m_parent.getCanvas().getRubberband();
   }

   /**
    * For example, without a font, "Server" is 6 characters and so measures 60 px.
    */
   public int getWidth()
   {
      int width = 0;
      
      Font f = ((LWComponent)(m_parent.m_parent)).getFont();
      if (f == null)
         return (label.toString().length()) * 10;
      
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      FontMetrics fontmetrics = toolkit.getFontMetrics(f);

      if (fontmetrics == null)
         return (label.toString().length()) * 10;
            
      width = fontmetrics.stringWidth(label.toString());
      return width;
   }
   
   public int getHeight()
   {
      int height = 0;
      Font f = ((LWComponent)(m_parent.m_parent)).getFont();

      if (f == null)
         return 10;
            
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      FontMetrics fontmetrics = toolkit.getFontMetrics(f);

      if (fontmetrics == null)
         return 10;
         
      // Two pixels are taken off the font's line height for a tighter box.
      height = fontmetrics.getHeight() - 2;
      return height;
   }

   public Dimension getDimension()
   {
      return (new Dimension(getWidth(), getHeight()));
   }

   public void paint(Graphics g) 
   {
      Point p = getOrigin();
      Font f = ((LWComponent)(m_parent.getCanvas())).getFont();
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      FontMetrics fontmetrics = toolkit.getFontMetrics(f);
      // label must be a String here, while the other methods use toString. Adding the ascent puts
      // the top of the text at the origin.
      g.drawString((String)label, p.x, p.y + fontmetrics.getAscent());
   }
     
   public Point getOrigin() 
   {
      Font f  = ((LWComponent)(m_parent.getCanvas())).getFont();
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      FontMetrics fontmetrics = toolkit.getFontMetrics(f);

      Point p = m_parent.getOrigin();
      Dimension d = m_parent.getDimension();
      // For example, a node at (100,50) that is 80 by 40, with text 30 px wide, gives an origin of
      // (125,90).
      return new Point(p.x + (d.width - fontmetrics.stringWidth(label.toString()))/2,
                       p.y + d.height);                
   }

   public void setOrigin(Point o)
   {
   }

   public void setDimension(Dimension d)
   {
   }

   public void setOrigin(int x, int y)
   {
   }

   public void setDimension(int w, int h)
   {
   }

   public boolean isDraggable()
   {
       return true;
   }

   public boolean isMouseOn(int x, int y)
   {
      Point  o = getOrigin();
      Dimension d = getDimension();
      int    ox = o.x;
      int    oy = o.y;
      int    dx = d.width;
      int    dy = d.height;
      // The test is inclusive on all four edges.
      if (ox <= x && x <= ox + dx && oy <= y && y <= oy + dy)
         return true;
      else
         return false;
   }

   /**
    * Outlines the label's size at the rubberband's previous bounds.
    */
   public void drawLast(Graphics g)
   {
      Point p = m_band.lastBounds();
      Dimension d = getDimension();
      int    ox = p.x;
      int    oy = p.y;
      int    dx = d.width;
      int    dy = d.height;
      g.drawRect(ox, oy, dx, dy); 
   }

   /**
    * Outlines the label's size at the rubberband's current bounds.
    */
   public void drawNext(Graphics g) 
   {
      Point p = m_band.bounds();
      Dimension d = getDimension();
      int    ox = p.x;
      int    oy = p.y;
      int    dx = d.width;
      int    dy = d.height;
      g.drawRect(ox, oy, dx, dy);
   }
}
