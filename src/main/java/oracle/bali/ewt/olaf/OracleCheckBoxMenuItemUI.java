/*
 * Gives each check box menu item its own basic delegate. It answers the check icon lazy value with
 * Metal's check box menu item icon, so the look borrows that icon instead of drawing its own.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

/**
 * The Oracle look's checkboxmenuitem delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleCheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleCheckBoxMenuItemUI();
  }

  /** Lazy-value entry for "CheckBoxMenuItem.checkIcon"; other keys have no value here. */
  public static Object instantiate(javax.swing.UIDefaults table, Object key, String arg)
  {
    return "CheckBoxMenuItem.checkIcon".equals(key) ? javax.swing.plaf.metal.MetalIconFactory.getCheckBoxMenuItemIcon() : null;
  }
}
