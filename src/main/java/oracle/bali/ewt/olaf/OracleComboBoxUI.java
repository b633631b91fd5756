/*
 * Gives each combo box its own delegate from createUI; painting, layout and input handling are all
 * inherited from BasicComboBoxUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * The Oracle look's combobox delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleComboBoxUI extends BasicComboBoxUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleComboBoxUI();
  }
}
