/*
 * Gives each radio button menu item its own basic delegate. It answers the check icon lazy value
 * with Metal's radio button menu item icon, so the look borrows that icon instead of drawing its
 * own.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonMenuItemUI;

/**
 * The Oracle look's radiobuttonmenuitem delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleRadioButtonMenuItemUI extends BasicRadioButtonMenuItemUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleRadioButtonMenuItemUI();
  }

  /** Lazy-value entry for "RadioButtonMenuItem.checkIcon"; other keys have no value here. */
  public static Object instantiate(javax.swing.UIDefaults table, Object key, String arg)
  {
    return "RadioButtonMenuItem.checkIcon".equals(key) ? javax.swing.plaf.metal.MetalIconFactory.getRadioButtonMenuItemIcon() : null;
  }
}
