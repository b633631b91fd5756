/*
 * Sizes a spin box as its children laid side by side without gaps, plus the border insets.
 */
package oracle.bali.ewt.elaf.oracle;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import oracle.bali.ewt.elaf.EWTSpinnerUI;

/**
 * Oracle look of spin boxes: the spin buttons sit flush at the side.
 */
public class OracleEWTSpinnerUI extends EWTSpinnerUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleEWTSpinnerUI();
  }

  /** The buddy and the spin buttons side by side. */
  public Dimension getPreferredSize(JComponent c)
  {
    Dimension d = new Dimension();
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Dimension p = c.getComponent(i).getPreferredSize();
      d.width += p.width;
      // Height is that of the tallest child: a buddy of 80x20 and buttons of 16x22 give 96x22
      // before insets. With no children, only the insets remain.
      d.height = Math.max(d.height, p.height);
    }
    Insets in = c.getInsets();
    return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
  }
}
