/*
 * Draws a small gauge next to a graph node on that node's canvas, in the style chosen by the
 * integer type: a dial with colored zones (1), a vertical thermometer bar (4), an image-based
 * signal indicator (3), or nothing (2). The constructor reads its settings from an admin property
 * object, and adminPropertyChange keeps them current by updating fields and calling repaint.
 * repaint takes the canvas graphics, clears the gauge area while flashing, then redraws through
 * update and paint. A Gaugeflasher thread toggles flashOn every half second so the gauge blinks.
 * shutdown detaches the listener and stops that thread.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class NodeGauge implements Shape, AdminPropertyChangeListener 
{
   GraphNode      m_parent;
   IAdminProp     m_ap;
   /**
    * origin is recomputed on every draw from the parent's origin plus relative_x/relative_y. p and
    * d hold the parent's origin and size from the last draw, and setOrigin(int, int) relies on p.
    */
   Point          origin,p;
   Dimension      g_dim,d;
   /**
    * The gauge range runs from lowestValue to highestValue, and scaleGrad is the step between tick
    * labels. The defaults of 0 to 100 in steps of 10 stay in force for type 3 and when reading the
    * properties fails.
    */
   double         lowestValue;
   double         highestValue = 100;
   double         scaleGrad = 10;
   double         value;
   Font           captionFont = new Font("Helvetica", Font.PLAIN, 12);
   Font           numbersFont = new Font("Helvetica", Font.PLAIN, 8);
   String         caption = "Uncaptioned Meter";

   /**
    * A colored band from lo to hi, drawn by drawMeter as a slice of the dial. Its values are fixed
    * once constructed.
    */
   class MeterZone implements Cloneable
   {
      private String zonename;
      private double lo, hi;
      private Color  zonecolor;

    public MeterZone(String zonename, double lo, double hi, Color zonecolor)
    {
       this.zonename = zonename;
       this.lo = lo;
       this.hi = hi;
       this.zonecolor = zonecolor;
    }

    public String getZoneName() { return zonename; }
    public double getZoneLow() { return lo; }
    public double getZoneHigh() { return hi; }
    public Color getZoneColor() { return zonecolor; }
   }

   /**
    * setZone appends MeterZone entries and nothing removes them. Each zone-setter call therefore
    * adds another slice, and later slices paint over earlier ones.
    */
   Vector zones = new Vector();
  
   /**
    * Blinks the gauge by setting flashOn true, then false, calling repaint and sleeping 500 ms
    * after each change. It ends when m_running is cleared or the thread is interrupted.
    */
   static class Gaugeflasher extends Thread 
   {
      private NodeGauge gauge;
      boolean m_running;
    
      public Gaugeflasher(NodeGauge obj)
      {
         super("GaugeFlasher");
         gauge = obj;
         this.gauge = obj;
         m_running = false;
      }

     /**
      * m_running is set before the thread starts so that run's loop condition holds on its first
      * check.
      */
     public void start()
     {
        m_running = true;
        super.start();
     }

     public void stopme()
     {
        // Clearing the gauge's reference makes a later flashMe(true) create a new thread instead
        // of resuming this one.
        gauge.gf = null;
        m_running = false;
        super.stop();
     }

     public void run()
     {
        while (m_running)
        {
          try 
          {
               gauge.flashOn = true;
               gauge.repaint();
               Thread.sleep(500);
          } catch (InterruptedException e) {
               return;
          }

          try
          {
               gauge.flashOn = false;
               gauge.repaint();
               Thread.sleep(500);
          } catch (InterruptedException e) {
               return;
          }
        }
     }
   }

   /**
    * This array is shared by all instances and refilled by every constructor: index 0 is the
    * low-zone color, 1 the normal zone and 2 the high zone.
    */
   static final Color[] g_color = new Color[3];
   /**
    * Zone bounds are held as {lo, hi}. They keep their last non-null setting and start at 0, 0.
    */
   double[] normalzone = new double[2];
   double[] lowzone = new double[2];
   double[] highzone = new double[2];

   Double[] normal = new Double[2];
   Double[] low = new Double[2];
   Double[] high = new Double[2];


   Graphics  offScreenGraphics;
   Boolean   f_state;
   Gaugeflasher gf;
   /**
    * type selects the drawing style. relative_x and relative_y offset the gauge from the parent's
    * origin, and 0 means unset, which each draw method replaces with its own default.
    */
   int       type,relative_x,relative_y;
   boolean   flashOn = false;
   Integer   state;
   int       idx = -1;

   /**
    * Reads the type first. Range, step, value and the three zone arrays are read only when the
    * type is not 3, while caption, flash state and signal state are read for every type. A
    * PropertyException shows an ErrorAlert and leaves any fields not yet read at their defaults,
    * and construction continues.
    */
   public NodeGauge(IAdminProp ap, GraphNode parent) 
   {
      m_ap = ap;
      m_parent = parent;

      try {
         type = ((Integer)m_ap.getProp(2098263)).intValue();
         if (type != 3)
         {
         lowestValue = ((Double)m_ap.getProp(5243985)).doubleValue();
         highestValue = ((Double)m_ap.getProp(5243986)).doubleValue();
         scaleGrad = ((Double)m_ap.getProp(5243992)).doubleValue();
         value = ((Double)m_ap.getProp(5243984)).doubleValue();
         low = (Double [])m_ap.getProp(273679445);
         normal = (Double [])m_ap.getProp(273679444);
         high = (Double [])m_ap.getProp(273679446);
        }

         caption = (String)m_ap.getProp(1049683);
         f_state = (Boolean)m_ap.getProp(8389721);
         if (f_state != null)
                 flashOn = f_state.booleanValue();
         // Starts the blinking thread at once when the flash property is true.
         flashMe(flashOn);
         state = (Integer)m_ap.getProp(2097694);
     } catch (PropertyException pe) {
          new ErrorAlert(AdminUtil.getFrame(m_parent.getCanvas()), pe);
      }

      g_color[0] = Color.yellow;
      g_color[1] = Color.green;
      g_color[2] = Color.red;
      setCaption(caption);
      // setValue runs after the range is read, so the value is clamped to it. For example, with a
      // range of 0 to 50, a value of 70 becomes 50.
      setValue(value);

      // Only the dial gets zones. The normal zone is added last, so its green slice paints over
      // any overlap with the low and high slices.
      switch(type)
      {
         case 1:
            setlowZone(low);
            sethighZone(high);
            setnormZone(normal);
            break;
      }

      // Registers for property changes. shutdown removes this registration.
      AdminUtil.addAdminPropertyChangeListener(m_ap, this);
   }

   /**
    * low itself must be non-null. If low[0] is null the previous bounds are kept; otherwise low[1]
    * must also be non-null. Each call adds a new zone.
    */
   public void setlowZone(Double[] low)
   {     
      if (low[0] != null)
      {
        lowzone[0] = low[0].doubleValue();
        lowzone[1] = low[1].doubleValue();
      }
      setZone("cyanzone", lowzone[0], lowzone[1], g_color[0]);
      repaint();
   }

   public void sethighZone(Double[] high)
   {
      if (high[0] != null)
      {
        highzone[0] = high[0].doubleValue();
        highzone[1] = high[1].doubleValue();
      }
      setZone("redzone", highzone[0], highzone[1], g_color[2]);
      repaint();
   }

   public void setnormZone(Double[] normal)
   {
      if (normal[0] != null)
      {
        normalzone[0] = normal[0].doubleValue();
        normalzone[1] = normal[1].doubleValue();
      }
      setZone("bluezone", normalzone[0], normalzone[1], g_color[1]);
      repaint();
   }

   public double[] getLowZone()
   {
      return lowzone;
   }

   public double[] getHighZone()
   {
      return highzone;
   }

   public double[] getNormalZone()
   {
      return normalzone;
   }

   public void setMinRange(double min)
   {
      lowestValue = min;
      repaint();
   }
   public void setMaxRange(double max)
   {
      highestValue = max;
      repaint();
   }

   /**
    * Clamps to the current range. For example, with a range of 0 to 100, -5 becomes 0 and 130
    * becomes 100.
    */
   public void setValue(double value)
   {
      this.value = value;
      if (this.value < lowestValue)
         this.value = lowestValue;
      if (this.value > highestValue)
         this.value = highestValue;      
         repaint();
   }

   public double getMinimum()
   {
      return lowestValue;
   }
     
   public double getMaximum()
   {
      return highestValue;
   }

   public double getValue()
   {
      return value;
   }

   public void setCaption(String caption)
   {
      this.caption = caption;
      repaint();
   }

   public void setGaugeType(int t)
   {
      type = t;
      repaint();
   }

   /**
    * Clamps both ends into the range without swapping them. For example, with a range of 0 to 100,
    * lo -10 and hi 120 give a zone from 0 to 100.
    */
   public void setZone(String name, double lo, double hi, Color color)
   {
      if (lo < lowestValue) lo = lowestValue;
      if (hi < lowestValue) hi   = lowestValue;
      if (lo > highestValue) lo = highestValue;
      if (hi > highestValue) hi   = highestValue;
      
      zones.addElement(new MeterZone(name, lo, hi, color));

      repaint();
   }

   public GraphNode getParent()
   {
      return m_parent;
   }

   /**
    * The first true call creates and starts the flasher. Later true calls resume the existing
    * thread, and false suspends it while it is alive.
    */
   public void flashMe(boolean flash)
   {
        if ((gf == null) && (flash))
        {
         gf = new Gaugeflasher(this);
         gf.start();
         return;
        }
        else if ((gf != null) && (flash))
        {
          gf.resume();
          return;
        }
        if ((gf != null) && (!flash) && (gf.isAlive()))
          gf.suspend();
   } 

   /**
    * Draws straight onto the canvas's graphics instead of scheduling a paint. While flashOn is set
    * it first fills the gauge area with the canvas background, and the draw methods then skip most
    * drawing, so the gauge vanishes until the next half-cycle.
    */
   public void repaint()
   {
      offScreenGraphics = ((LWComponent)(m_parent.getCanvas()))
                          .getGraphics();
      if (offScreenGraphics != null)
      {
         if ((flashOn == true) && (origin != null) && (g_dim != null))
         {
            Color canvasColor = m_parent.getCanvas().getBackground();
          
            offScreenGraphics.setColor(canvasColor);
            if (type == 4)
              offScreenGraphics.fillRect(origin.x, origin.y, 
                    g_dim.width+17, g_dim.height);
            else if (type == 1)
              offScreenGraphics.fillRect(origin.x-43, origin.y-38, 91, 42);
         }
      }
      if (offScreenGraphics != null)
         update(offScreenGraphics);
   }

   /**
    * Dispatches on type. Type 2 and unknown types draw nothing.
    */
   public void paint(Graphics g) 
   {
      if (type == 1) 
         drawMeter(g);
      else if (type == 4)
         drawThermoMeter(g);
      else if (type == 2)
      {
      }
      else if (type == 3) 
         drawSignalGauge(g);
    }
     
   public void update(Graphics g) 
   {
      paint(g);
   }

   /**
    * Shows the "on" image when state is 1 and the "off" image for any other non-null state. A null
    * state loads no image.
    */
   private void drawSignalGauge(Graphics g) 
   {
   
      Image img = null;

      if (state != null)
      { 
        if (state.intValue() == 1)
            img = AdminUtil.loadImage("images/gaugeon.gif", m_parent.getCanvas());
        else
            img = AdminUtil.loadImage("images/gaugeoff.gif", m_parent.getCanvas());
      }

      p = m_parent.getOrigin();
      d = m_parent.getDimension();

      // By default the indicator sits 16 px to the right of the node and 15 px above its top.
      if (relative_x == 0)
          relative_x = d.width+16;

      if (relative_y == 0)
          relative_y = -15;

      if (origin == null)
          origin = new Point(p.x + relative_x,p.y + relative_y);
      else
          origin.setLocation(p.x + relative_x, p.y + relative_y);

      // The image's own size is used only while no size has been set. Every other draw resets the
      // size to 32 by 32.
      if ((g_dim == null) && (img != null))
          g_dim = new Dimension(img.getWidth(m_parent.getCanvas()),
                  img.getHeight(m_parent.getCanvas()));
      else
          g_dim = new Dimension(32,32);
        
        // When flashing or when no image is loaded, the matching region of the canvas background
        // image is copied over the gauge area. The source and destination rectangles are equal, so
        // the background shows exactly where the gauge was.
        if ((img != null) && (!flashOn))
        {
          g.drawImage(img, origin.x, origin.y, g_dim.width, g_dim.height, 
             m_parent.getCanvas());
        }
        else if (getParent().getCanvas().getImage() != null)
        {
          g.drawImage(getParent().getCanvas().getImage(), origin.x, origin.y, 
                      origin.x + g_dim.width, origin.y + g_dim.height,
                      origin.x, origin.y, origin.x + g_dim.width,
                      origin.y + g_dim.height,
                      m_parent.getCanvas());
        }

        int stringWidth = (caption == null) ? 0
                          : g.getFontMetrics().stringWidth(caption.toString());

      if (!flashOn)
      {

                   if (caption != null)
                   {
                      g.setColor(Color.black);
                      g.setFont(captionFont);
                      Font f = g.getFont();
                      Toolkit toolkit = Toolkit.getDefaultToolkit();
                      FontMetrics fontmetrics = toolkit.getFontMetrics(f);
                      // Centers the caption under the image, with its baseline 12 px below the
                      // image's bottom.
                      g.drawString(caption, origin.x+(g_dim.width/2) - 
                                   (fontmetrics.stringWidth(caption.toString())/2), 
                                    origin.y + g_dim.height + 12);
                   }
       }
   }

   /**
    * The 700 px sizes are only used in integer divisions: 700/26=26 and 700/25=28 give the needle
    * and inner tick radii, 700/24=29 and 700/22=31 the outer tick radii, and 700/22=31 and
    * 700/21=33 the label radii.
    */
   private void drawMeter(Graphics g) 
   {
      double degToRad = Math.PI/180;
      int meterWidth = 700;
      int meterHeight = 700;

      p = m_parent.getOrigin();
      d = m_parent.getDimension();

      if (relative_x == 0)
          relative_x = d.width/2;

      if (relative_y == 0)
          relative_y = -15;

      if (origin == null)
          origin = new Point(p.x + relative_x,p.y + relative_y);
      else
          origin.setLocation(p.x + relative_x,p.y + relative_y);

      if (g_dim == null)
          g_dim = new Dimension(75,71);

      if (!flashOn)
      {
         for (int i = 0;i < zones.size(); i++)
         {
            MeterZone meterzone = (MeterZone)zones.elementAt(i);
            double loAngle = valueToAngle(meterzone.getZoneLow());
            double hiAngle = valueToAngle(meterzone.getZoneHigh());
            g.setColor(meterzone.getZoneColor());
            // The extent hi-lo is negative because higher values have smaller angles. For example,
            // with a range of 0 to 100, a zone from 80 to 100 starts at 42° with an extent of -32.
            g.fillArc(origin.x-26,origin.y-29, 53,
                      56, (int)loAngle, (int)(hiAngle-loAngle));

         }
      }
      if (!flashOn)
            g.setColor(Color.black);
      // Places a tick at every scaleGrad step from lowestValue up to and including highestValue.
      // scaleGrad must be positive for the loop to end.
      for (double i = lowestValue; i<=highestValue; i+=scaleGrad) 
      {
         // Subtracting from 360 flips the angle for screen coordinates, where y grows downward.
         // The midpoint angle of 90 becomes 270, giving cos 0 and sin -1, so that tick points
         // straight up.
         double angle = 360 - valueToAngle(i);
         angle *= degToRad;
         int inner_x = origin.x+(int)(Math.cos(angle)*(meterWidth/26));
         int inner_y = origin.y +(int)(Math.sin(angle)*(meterHeight/25));
         int outer_x = origin.x+(int)(Math.cos(angle)*(meterWidth/24));
         int outer_y = origin.y +(int)(Math.sin(angle)*(meterHeight/22));
         if (!flashOn)
           g.drawLine(inner_x, inner_y, outer_x, outer_y);
 
         int x = (int)(Math.cos(angle)*(meterWidth/22));
         int y = (int)(Math.sin(angle)*(meterHeight/21));
         int x_diff = 0, y_diff = 0;
         // Labels are pushed 8 px further out horizontally and 2 px down so they clear the tick.
         if (x < 0)
            x_diff = x - 8;
         else
            x_diff = x + 8;
         y_diff = y + 2;
         x = origin.x+x_diff;
         y = origin.y+y_diff;
         if (!flashOn)
           g.setFont(numbersFont);
         // String.valueOf of a double gives text such as "10.0". Half of its width is used to
         // center it.
         int halfw = (g.getFontMetrics().stringWidth(String.valueOf(i)))/2;
         if (!flashOn)
           g.drawString(String.valueOf(i), x-halfw, y);
      }

      double a = 360 - valueToAngle(value);
      
      a *= degToRad;

      if (!flashOn)
         g.setColor(Color.black);
      if (!flashOn)
        g.drawLine(origin.x, origin.y,
                 origin.x+(int)(Math.cos(a)*(meterWidth/26)),
                 origin.y +(int)(Math.sin(a)*(meterHeight/25)));
      if (!flashOn)
        g.fillRect(origin.x, origin.y, 3, 3);

      // The width is measured with the font g holds before the caption font is set. The caption is
      // drawn centered, 51 px above the dial's center.
      int stringWidth = (caption == null) ? 0 : g.getFontMetrics().stringWidth(caption);
      if (!flashOn)
      {
         if (caption != null) 
         {
            g.setFont(captionFont);
            g.drawString(caption, origin.x-stringWidth/2, origin.y-51);
         }
      }
   }

   /**
    * The bar is 10 px wide and the bulb is 13 px across with a 6 px radius. By default the
    * thermometer sits 32 px left of the node, and relative_y stays 0, which aligns its top with
    * the node's top.
    */
   private void drawThermoMeter(Graphics g) 
   {
      int gaugeBarDiameter = 10;
      int gaugeBulbDiameter = (int)(1.3*gaugeBarDiameter); 
      int gaugeBulbRadius = gaugeBulbDiameter/2;

      p = m_parent.getOrigin();
      d = m_parent.getDimension();

      if (relative_x == 0)
          relative_x = (-32);


      if (origin == null)
          origin = new Point(p.x + relative_x,p.y + relative_y);
      else
          origin.setLocation(p.x + relative_x,p.y + relative_y);

      if (g_dim == null)
          g_dim  = new Dimension((gaugeBarDiameter + 6), d.height + 8);


      // The bar and bulb are filled with whatever color g currently holds.
      if (!flashOn)
        g.fillRoundRect(origin.x+3, origin.y, gaugeBarDiameter, 
                         d.height, gaugeBarDiameter, gaugeBarDiameter);
      
      if (!flashOn)
        g.fillOval(origin.x+2, origin.y+d.height-gaugeBulbRadius, 
                   gaugeBulbDiameter, gaugeBulbDiameter);

      g.setColor(Color.black);
      // For example, a range of 0 to 100 in steps of 10 with a 60 px node gives 10 steps over
      // 60-18=42 px, so gradStep is 4.2.
      double totalGradient = (highestValue - lowestValue)/scaleGrad;
      double availableSpace = d.height - 3*gaugeBulbRadius;
      double gradStep = availableSpace /  totalGradient;

      if (!flashOn)
         g.setFont(numbersFont);

      if (!flashOn)
      {
         double gradNum = 0.00;
         for (double i = lowestValue; i<=highestValue; i+=scaleGrad) 
         {
            // The step is truncated before multiplying, so 4.2 becomes 4 and the ticks sit 0, 4, 8
            // and so on up to 40 px above the bulb center.
            int space = (int)gradStep * (int)gradNum;
            g.drawLine(origin.x+3+gaugeBarDiameter/2, 
                       origin.y+d.height-gaugeBulbRadius-space,
                       origin.x+3+gaugeBarDiameter/2+4, 
                       origin.y+d.height-gaugeBulbRadius-space);
            g.drawString(String.valueOf(i), 
                         origin.x+13+gaugeBarDiameter/2, 
                         origin.y+d.height-gaugeBulbRadius-space);
            gradNum = gradNum + 1;
        }
      }

      if (!flashOn)
         g.setColor(Color.red);
     
     // The red level uses the untruncated step, so a value of 50 reaches 21 px while the 50 tick
     // sits at 20 px.
     if (!flashOn)
        g.drawLine(origin.x+3+gaugeBarDiameter/2, 
                  origin.y+d.height-gaugeBulbRadius, 
                  origin.x+3+gaugeBarDiameter/2, 
                  origin.y+d.height-gaugeBulbRadius-
                  (int)((gradStep)*((value - lowestValue)/scaleGrad)));

      if (!flashOn)
      {
         if (caption != null) 
         {
            g.setColor(Color.black);
            g.setFont(captionFont);
            int stringWidth = g.getFontMetrics().stringWidth(caption);
            // The caption is right-aligned to end at the bar's left edge, with its baseline at the
            // node's bottom.
            g.drawString(caption, origin.x + 3 - stringWidth, 
                         origin.y + d.height);
         }
      }
   }

   /**
    * Maps lowestValue to 170° and highestValue to 10° linearly, and needs highestValue to differ
    * from lowestValue. For example, with a range of 0 to 100, the value 25 gives a scale of 1.6
    * and an angle of 170-40=130.
    */
   private double valueToAngle(double value) 
   {
      double gaugeStart = 10;
      double gaugeEnd  = 170;
      double scale = (double)(gaugeEnd - gaugeStart)/(highestValue - lowestValue);
      return gaugeEnd - ((value - lowestValue) * scale);
   }

   public Point     getOrigin()
   {
          return origin;
   }

   public Dimension getDimension()
   {
          return g_dim;
   }

   /**
    * The next draw recomputes origin from the relative offsets, so this setting lasts only until
    * then.
    */
   public void setOrigin(Point p)
   {
          origin = p;
   }

   /**
    * Stores the offset from the parent origin recorded at the last draw, so p is null until a draw
    * has happened. For example, a parent at (100,50) and a drop at (140,35) give an offset of
    * (40,-15).
    */
   public void setOrigin(int x, int y)
   {
          relative_x = x - (p.x);
          relative_y = y - (p.y);
   }

   public void setDimension(Dimension d)
   {
          g_dim = d;
   }

   /**
    * Mutates the existing size, so g_dim must already be set by a draw or by
    * setDimension(Dimension).
    */
   public void setDimension(int w, int h)
   {
          g_dim.width = w;
          g_dim.height = h;
   }

   public boolean isMouseOn(int x, int y)
   {
      // The dial's hit box covers x from origin.x-26 to origin.x+26 and y from 29 px above the
      // center down to the center, which is the dial's upper half.
      if (type == 1)
      {
         if ((origin.x - 26 <= x) && (x <= origin.x+26) && 
             (y >= origin.y - 29) && (y <= origin.y))
            return true;
         else
            return false;
      }
      else if (type == 4)
      {
          if ((origin.x <= x) && (x <= origin.x + g_dim.width)
               && (origin.y <= y) && (y <= origin.y + g_dim.height))
            return true;
          else
            return false;
      }
      else if (type == 3)
      {
          if ((origin.x <= x) && (x <= origin.x + g_dim.width)
               && (origin.y <= y) && (y <= origin.y + g_dim.height))
            return true;
          else
            return false;      
      }
      // Type 2 and unknown types are never hit.
      return false;
   }

   public boolean isDraggable()
   {
          return true;
   }

   /**
    * Outlines the gauge at the rubberband's previous bounds. For the dial, the default 75 by 71
    * size gives an 89 by 63 box offset up and left.
    */
   public void drawLast(Graphics g)
   {
      Point p = m_parent.getCanvas().getRubberband().lastBounds();
      if (type == 1)
          g.drawRect(p.x-45, p.y-60, g_dim.width+14, g_dim.height - 8);
      else if ((type == 4) || (type == 3))
          g.drawRect(p.x, p.y, g_dim.width, g_dim.height);
   }

   /**
    * The same outline as drawLast, but at the rubberband's current bounds.
    */
   public void drawNext(Graphics g)
   {
      Point p = m_parent.getCanvas().getRubberband().bounds();
      if (type == 1)
           g.drawRect(p.x-45, p.y-60, g_dim.width+14, g_dim.height - 8);
      else if ((type == 4) || (type == 3))
           g.drawRect(p.x, p.y, g_dim.width, g_dim.height);
   }

   /**
    * Events arrive chained through hasMoreElements and nextElement. Each one updates the field for
    * its property id and then repaints. Values here are assigned without setValue's clamping, and
    * range changes do not re-clamp the value or existing zones.
    */
   public void adminPropertyChange(AdminPropertyChangeEvent e) 
   {
      for(;;) {
         IAdminProp ap = (IAdminProp)e.getSource();
         if (ap!=null) {
            try {
               switch(e.getPropId()) 
               {
                  case 2098263:
                     type = ((Integer)ap.getProp(2098263)).intValue();
                     break;
                  case 1049683:
                     caption = (String)ap.getProp(1049683);
                     break;
                  case 2097694:
                     state = (Integer)ap.getProp(2097694);
                     break;
                  case 5243984:
                     value = ((Double)ap.getProp(5243984)).doubleValue();
                     break;
                  case 5243985:
                     lowestValue = ((Double)ap.getProp(5243985)).doubleValue();
                     break;
                  case 5243986:
                     highestValue = ((Double)ap.getProp(5243986)).doubleValue();
                     break;
                  case 5243992:
                     scaleGrad = ((Double)ap.getProp(5243992)).doubleValue();
                     break;
                  case 8389721:
                     f_state = (Boolean)ap.getProp(8389721);
                     // The flash property is expected to be a non-null Boolean here.
                     flashOn = f_state.booleanValue();
                     flashMe(flashOn);
                     break;
                  case 273679444:
                     normal = (Double [])ap.getProp(273679444);
                     setnormZone(normal);
                     break;
                  case 273679445:
                     low = (Double [])ap.getProp(273679445);
                     setlowZone(low);
                     break;
                  case 273679446:
                     high = (Double [])ap.getProp(273679446);
                     sethighZone(high);
                     break;
               }
            } catch (PropertyException pe) {
               // The alert does not stop processing: the repaint and any remaining chained events
               // still run.
               new ErrorAlert(AdminUtil.getFrame(m_parent.getCanvas()), pe);
            }
         }
         repaint();
         if(e.hasMoreElements())
            e = (AdminPropertyChangeEvent)e.nextElement();
         else
            break;   
      }
   }

   public Object getObject()
   {
      return m_ap;
   }
   public boolean displayObject(Object o)
   {
      // The match is by identity with the property object.
      if (getObject() != o)
         return false;
      return true;
   }
   public Object getHelpObject()
   {
      return getObject();
   }
   public boolean setObject(Object o)
   {
      // Refuses to switch objects, because the gauge stays bound to the property object passed at
      // construction.
      return false;
   }
   public int getEditorType()
   {
      return 512;
   }
   public IAdminProp[] getCommandList()
   {
      return null;
   }
   public IAdminProp properties()
   {
      return null;
   }
   public void setupToolbar(int where)
   {
   }
   
   public void update()
   {
   }
   
   public boolean isModified(StringBuffer message)
   {
      return false;
   }
   
   public void revert()
   {
   }
   
   public boolean commit()
   {
      return true;
   }
   
   /**
    * Detaches from property changes first, then stops the flasher if it is alive.
    */
   public void shutdown()
   {
      AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
      if ((gf != null) && gf.isAlive())
          gf.stopme();
   }
}
