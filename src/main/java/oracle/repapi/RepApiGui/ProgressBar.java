/*
 * Draws a 300 by 32 bar with text that scrolls to the right, using its own thread. The constructor
 * starts that thread, which redraws through getGraphics every 13 ms. stopAnimation ends the thread
 * for good, so a stopped bar cannot be restarted. suspendAnimation and resumeAnimation only pause
 * and resume drawing.
 */
package oracle.repapi.RepApiGui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

public class ProgressBar 
extends Component
implements Runnable 
{
  public String text = "";
  public boolean done = false;
  public boolean suspend = false;
  public Thread animation;

  /**
   * The pause between frames, in milliseconds; the text moves one pixel per drawn frame.
   */
  private final int rate = 13;
  private final int width = 300;
  private final int height = 32;

  private final Color bg_color = Color.white;
  private final Color fg_color = Color.red;

  public ProgressBar() 
  {
    this.setFont(new Font("Helvetica", Font.BOLD, 11));
    animation = new Thread(this);
    animation.start();
  }

  public void setText(String t) 
  {
    text = t;
  }

  public void stopAnimation() 
  {
    done = true;
  }

  public void suspendAnimation() 
  {
    suspend = true;
  }

  public void resumeAnimation() 
  {
    suspend = false;
  }

  /**
   * The extra 2 pixels in each direction leave room for the 3D border drawn at 0 and width+1.
   */
  public Dimension getPreferredSize() 
  {
    return new Dimension(width + 2, height + 2);
  }

  public Dimension getMinimumSize() 
  {
    return new Dimension(width + 2, height + 2);
  }

  public void run() 
  { 
    int x = 1;
    int length = 0;

    while (!done) 
    {
      try 
      { 
        Thread.sleep(rate); 
      } 
      catch (InterruptedException e) { }
      // getGraphics returns null until the component is displayable, so nothing is drawn before it
      // is shown; while suspended, x stays put.
      Graphics g = getGraphics();
      if (g != null && !suspend) 
      {
        g.setColor(bg_color);
        g.fillRect(1, 1, width, height);
        g.setColor(fg_color);
        g.drawString(text, x, 23);
        length = g.getFontMetrics(g.getFont()).stringWidth(text);
        // Once the text start reaches the right edge it jumps back to 1.
        if (x >= width) 
        {
          x = 1;
        } 
        else if (x + length >= width) 
        {
          // At x = 250 the second copy starts at 250 + 2 - 300 = -48.
          int x2 = -1 * (width - x - 2);  // wrap the text around to the left edge
          g.drawString(text, x2, 23);
        }
        g.setColor(Color.black);
        g.draw3DRect(0,0,width+1,height+1,false);
        x++;
        // Each frame obtains a new Graphics, so it is disposed every pass.
        g.dispose();
      } 
    }
  }
}
