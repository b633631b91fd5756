/*
 * Gives each menu item its own delegate from createUI; painting, sizing and input handling come
 * from BasicMenuItemUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuItemUI;

/**
 * The Oracle look's menuitem delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleMenuItemUI extends BasicMenuItemUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleMenuItemUI();
  }
}
