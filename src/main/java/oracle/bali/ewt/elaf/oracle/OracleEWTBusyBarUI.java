/*
 * Paints a busy bar with a background and a gray frame every time. Then, only for an LWComponent
 * whose paint data holds a running flag of TRUE, it adds a highlight block placed by the state
 * value.
 */
package oracle.bali.ewt.elaf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.elaf.EWTBusyBarUI;
import oracle.bali.ewt.painter.PaintContext;

/**
 * Oracle look of busy bars: while running, a block a fifth of the bar wide moves one step to the
 * right at each state, wrapping at the end.
 */
public class OracleEWTBusyBarUI extends EWTBusyBarUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleEWTBusyBarUI();
  }

  public Dimension getPreferredSize(JComponent c)
  {
    return new Dimension(100, 14);
  }

  public void paint(Graphics g, JComponent c)
  {
    int w = c.getWidth(), h = c.getHeight();
    g.setColor(c.getBackground());
    g.fillRect(0, 0, w, h);
    g.setColor(Color.gray);
    g.drawRect(0, 0, w - 1, h - 1);
    if (!(c instanceof LWComponent)) return;
    PaintContext pc = ((LWComponent)c).getPaintContext();
    if (!Boolean.TRUE.equals(pc.getPaintData(IS_RUNNING_KEY))) return;
    Object state = pc.getPaintData(STATE_KEY);
    // The block is a fifth of the width but at least 4 pixels, and positions step by 4 pixels. For
    // w=100 the block is 20 with 24 steps, so state 30 gives x = 1 + 6 * 4 = 25.
    int block = Math.max(4, w / 5), steps = Math.max(1, (w - 2) / 4);
    int x = 1 + ((state instanceof Integer) ? ((Integer)state).intValue() % steps : 0) * 4;
    Color fill = UIManager.getColor("textHighlight");
    g.setColor(fill == null ? Color.blue : fill);
    g.fillRect(x, 2, Math.min(block, w - 1 - x), h - 4);
    // Overflow wraps to the left edge: state 23 gives x=93, so 6 pixels are drawn at the right and
    // 14 from x=1.
    if (x + block > w - 1) g.fillRect(1, 2, x + block - (w - 1), h - 4);
  }
}
