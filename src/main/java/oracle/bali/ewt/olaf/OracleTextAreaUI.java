/*
 * Supplies the text area delegate: createUI ignores its component and returns a new
 * OracleTextAreaUI, which adds nothing to BasicTextAreaUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextAreaUI;

/**
 * The Oracle look's textarea delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleTextAreaUI extends BasicTextAreaUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleTextAreaUI();
  }
}
