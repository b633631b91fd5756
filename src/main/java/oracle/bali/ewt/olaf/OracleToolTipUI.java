/*
 * Supplies the tooltip delegate, a new OracleToolTipUI per component with BasicToolTipUI behavior,
 * and a lazy defaults entry that builds the tooltip border.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * The Oracle look's tooltip delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleToolTipUI extends BasicToolTipUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleToolTipUI();
  }

  /** Lazy-value entry for "ToolTip.border"; other keys have no value here. */
  public static Object instantiate(javax.swing.UIDefaults table, Object key, String arg)
  {
    // Each call builds a new one-pixel black line border; table and arg are not read.
    return "ToolTip.border".equals(key) ? new javax.swing.plaf.BorderUIResource.LineBorderUIResource(java.awt.Color.black) : null;
  }
}
