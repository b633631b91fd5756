/*
 * Gives each popup menu separator its own delegate from createUI; its painting and sizing are
 * inherited from BasicPopupMenuSeparatorUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuSeparatorUI;

/**
 * The Oracle look's popupmenuseparator delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OraclePopupMenuSeparatorUI extends BasicPopupMenuSeparatorUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OraclePopupMenuSeparatorUI();
  }
}
