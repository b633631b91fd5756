/*
 * Gives each check box its own basic delegate, and answers the check box icon lazy value with
 * Metal's check box icon.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxUI;

/**
 * The Oracle look's checkbox delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleCheckBoxUI extends BasicCheckBoxUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleCheckBoxUI();
  }

  /** Lazy-value entry for "CheckBox.icon"; other keys have no value here. */
  public static Object instantiate(javax.swing.UIDefaults table, Object key, String arg)
  {
    return "CheckBox.icon".equals(key) ? javax.swing.plaf.metal.MetalIconFactory.getCheckBoxIcon() : null;
  }
}
