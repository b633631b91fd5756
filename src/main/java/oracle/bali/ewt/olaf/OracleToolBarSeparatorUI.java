/*
 * Supplies the toolbar separator delegate: createUI ignores its component and returns a new
 * OracleToolBarSeparatorUI, which adds nothing to BasicToolBarSeparatorUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarSeparatorUI;

/**
 * The Oracle look's toolbarseparator delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleToolBarSeparatorUI extends BasicToolBarSeparatorUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleToolBarSeparatorUI();
  }
}
