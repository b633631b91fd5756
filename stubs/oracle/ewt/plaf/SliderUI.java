// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): UI delegate of the slider: paints track and thumb, moves the
// thumb by mouse and arrow keys.
package oracle.ewt.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.slider.Slider;
import oracle.ewt.slider.SliderInputHandler;

public class SliderUI extends ComponentUI
{
  public Painter getPainter(Slider s)
  {
    return _PAINTER;
  }

  public SliderInputHandler getSliderInputHandler(Slider s)
  {
    return _HANDLER;
  }

  static int valueAt(BoundedRangeModel m, int x, int width)
  {
    int range = m.getMaximum() - m.getMinimum();
    return m.getMinimum() + (width <= 0 ? 0 : Math.round((float)range * Math.max(0, Math.min(x, width)) / width));
  }

  private static final Painter _PAINTER = new AbstractPainter()
  {
    public Dimension getPreferredSize(PaintContext pc)
    {
      return new Dimension(100, 16);
    }

    public void paint(PaintContext pc, Graphics g, int x, int y, int w, int h)
    {
      g.setColor(Color.gray);
      g.drawLine(x, y + h / 2, x + w - 1, y + h / 2);
      Object o = pc.getPaintData("Model");
      if (o instanceof BoundedRangeModel)
      {
        BoundedRangeModel m = (BoundedRangeModel)o;
        int range = Math.max(1, m.getMaximum() - m.getMinimum());
        int tx = x + (w - 6) * (m.getValue() - m.getMinimum()) / range;
        g.setColor(pc.getPaintForeground());
        g.fillRect(tx, y, 6, h);
      }
    }
  };

  private static final SliderInputHandler _HANDLER = new SliderInputHandler()
  {
    public void processKeyEvent(KeyEvent e, Slider s)
    {
      BoundedRangeModel m = s.getModel();
      if (m == null || e.getID() != KeyEvent.KEY_PRESSED)
        return;
      if (e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_DOWN)
        m.setValue(Math.max(m.getMinimum(), m.getValue() - 1));
      else if (e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyCode() == KeyEvent.VK_UP)
        m.setValue(Math.min(m.getMaximum(), m.getValue() + 1));
    }

    public void processMouseEvent(MouseEvent e, Slider s)
    {
      if (e.getID() == MouseEvent.MOUSE_PRESSED)
        processMouseMotionEvent(e, s);
    }

    public void processMouseMotionEvent(MouseEvent e, Slider s)
    {
      BoundedRangeModel m = s.getModel();
      if (m != null)
        m.setValue(valueAt(m, e.getX(), s.getWidth()));
    }

    public boolean isArmed(Slider s)
    {
      return false;
    }
  };
}
