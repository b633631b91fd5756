/*
 * Supplies the toolbar delegate, a new OracleToolBarUI per component with BasicToolBarUI behavior,
 * and a lazy defaults entry that builds the toolbar border.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarUI;

/**
 * The Oracle look's toolbar delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleToolBarUI extends BasicToolBarUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleToolBarUI();
  }

  /** Lazy-value entry for "ToolBar.border"; other keys have no value here. */
  public static Object instantiate(javax.swing.UIDefaults table, Object key, String arg)
  {
    // Each call builds a new etched border; table and arg are not read.
    return "ToolBar.border".equals(key) ? new javax.swing.plaf.BorderUIResource.EtchedBorderUIResource() : null;
  }
}
