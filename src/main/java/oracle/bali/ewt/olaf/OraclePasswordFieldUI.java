/*
 * Gives each password field its own delegate from createUI; echo-character display and editing
 * come from BasicPasswordFieldUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPasswordFieldUI;

/**
 * The Oracle look's passwordfield delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OraclePasswordFieldUI extends BasicPasswordFieldUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OraclePasswordFieldUI();
  }
}
