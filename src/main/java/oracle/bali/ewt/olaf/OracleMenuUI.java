/*
 * Gives each menu its own delegate from createUI; painting, popup handling and input come from
 * BasicMenuUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuUI;

/**
 * The Oracle look's menu delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleMenuUI extends BasicMenuUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleMenuUI();
  }
}
