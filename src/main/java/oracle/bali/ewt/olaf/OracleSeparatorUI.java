/*
 * Gives each separator its own delegate from createUI; painting and sizing are all inherited from
 * BasicSeparatorUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSeparatorUI;

/**
 * The Oracle look's separator delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleSeparatorUI extends BasicSeparatorUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleSeparatorUI();
  }
}
