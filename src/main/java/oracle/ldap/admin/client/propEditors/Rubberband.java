package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;

/**
 * The Rubberband traces the movements of a mouse and updates
 * any registered objects of change in position.
 *
 */
class Rubberband
{

   /**
    * These points are updated in place and the getters return the live objects, so a caller
    * holding one sees later moves. bounds and lastBounds return copies.
    */
   protected Point anchor = new Point(0, 0);
   protected Point stretched = new Point(0, 0);
   protected Point last = new Point(0, 0);
   protected Point end = new Point(0, 0);

   private Component component;
   private boolean firstStretch = true;

   Shape m_shape;

   public Rubberband(Component  c)
   {
      super();
      this.component = c;
   }


   /**
    *  Gets the anchor attribute of the Rubberband object 
    *
    *@return    The anchor value
    */
   public Point getAnchor()
   {
      return anchor;
   }


   /**
    *  Gets the stretched attribute of the Rubberband object 
    *
    *@return    The stretched value
    */
   public Point getStretched()
   {
      return stretched;
   }


   /**
    *  Gets the last attribute of the Rubberband object 
    *
    *@return    The last value
    */
   public Point getLast()
   {
      return last;
   }


   /**
    *  Gets the end attribute of the Rubberband object 
    *
    *@return    The end value
    */
   public Point getEnd()
   {
      return end;
   }


   /**
    *  First call the when starting a band
    *
    *@param  p      the anchor point
    *@param  shape  the shape drawn while stretching
    */
   public void anchor(Point p, Shape shape)
   {
      firstStretch = true;
      m_shape = shape;
      anchor.x = p.x;
      anchor.y = p.y;
      // Starting both stretched and last at the anchor lets the first drawLast in stretch land
      // exactly on the outline drawn here.
      stretched.x = last.x = anchor.x;
      stretched.y = last.y = anchor.y;
      Graphics g = component.getGraphics();
      m_shape.drawNext(g);
   }


   /**
    *  Call each time you get a stretch event. The previous outline is
    *  erased and the new one drawn in XOR mode.
    *
    *@param  p  the new stretched point
    */
   public void stretch(Point p)
   {
      // last must take the old stretched value before it is overwritten, or drawLast would erase
      // at the new point.
      last.x = stretched.x;
      last.y = stretched.y;
      stretched.x = p.x;
      stretched.y = p.y;
      Graphics g = component.getGraphics();
      if (g != null)
      {
         // In XOR mode, drawing the same outline twice restores the pixels. drawLast therefore
         // erases the previous outline before drawNext draws the new one.
         g.setXORMode(component.getBackground());
      }
      m_shape.drawLast(g);
      m_shape.drawNext(g);
   }


   /**
    *  Call when done (i.e. on a mouse up) 
    *
    *@param  p  the end point
    */
   public void end(Point p)
   {
      // last is moved to the end point, so drawLast draws at p rather than at the last stretched
      // point.
      last.x = end.x = p.x;
      last.y = end.y = p.y;
      Graphics g = component.getGraphics();
      m_shape.drawLast(g);
      firstStretch = true;
   }


   /**
    *  Returns the bounding (stretched) point for this rubber band.
    *
    *@return    The boundsValue value
    */
   public Point bounds()
   {
      return new Point(stretched.x, stretched.y);
   }


   public Point lastBounds()
   {
      return new Point(last.x, last.y);
   }

}
