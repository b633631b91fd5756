/*
 * Gives each option pane its own delegate from createUI; layout, buttons and messages all come
 * from BasicOptionPaneUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * The Oracle look's optionpane delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleOptionPaneUI extends BasicOptionPaneUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleOptionPaneUI();
  }
}
