/*
 * Gives each button its own basic delegate, and answers the button border lazy value from the
 * basic borders.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * The Oracle look's button delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleButtonUI extends BasicButtonUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleButtonUI();
  }

  /** Lazy-value entry for "Button.border"; other keys have no value here. */
  public static Object instantiate(javax.swing.UIDefaults table, Object key, String arg)
  {
    // Each lookup gets the border that BasicBorders builds at that moment.
    return "Button.border".equals(key) ? javax.swing.plaf.basic.BasicBorders.getButtonBorder() : null;
  }
}
