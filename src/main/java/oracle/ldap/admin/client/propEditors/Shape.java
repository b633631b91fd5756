/*
 * Interface for a figure with an origin and a size that paints itself, answers hit tests and may
 * be dragged on a canvas.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public interface Shape
{
   public void paint( Graphics g );

   public Point getOrigin();
   public Dimension getDimension();
   public void setOrigin(Point p);
   public void setDimension(Dimension d);
   public void setOrigin(int x, int y);
   public void setDimension(int x, int y);
   public boolean isMouseOn( int x, int y );
   public boolean isDraggable();
   /**
    * Implementations outline the figure at the band's previous point (drawLast) or current point
    * (drawNext), so a drag can erase and redraw.
    */
   public void drawLast( Graphics g );
   public void drawNext( Graphics g );
}
