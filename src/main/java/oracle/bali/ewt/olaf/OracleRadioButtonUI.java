/*
 * Gives each radio button its own basic delegate, and answers the radio button icon lazy value
 * with Metal's radio button icon.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

/**
 * The Oracle look's radiobutton delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleRadioButtonUI extends BasicRadioButtonUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleRadioButtonUI();
  }

  /** Lazy-value entry for "RadioButton.icon"; other keys have no value here. */
  public static Object instantiate(javax.swing.UIDefaults table, Object key, String arg)
  {
    return "RadioButton.icon".equals(key) ? javax.swing.plaf.metal.MetalIconFactory.getRadioButtonIcon() : null;
  }
}
