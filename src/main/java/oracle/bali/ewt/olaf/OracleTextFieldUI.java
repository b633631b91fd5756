/*
 * Supplies the text field delegate: createUI ignores its component and returns a new
 * OracleTextFieldUI, which adds nothing to BasicTextFieldUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextFieldUI;

/**
 * The Oracle look's textfield delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleTextFieldUI extends BasicTextFieldUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleTextFieldUI();
  }
}
