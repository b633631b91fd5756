/*
 * Gives each popup menu its own delegate from createUI; painting, layout and input handling come
 * from BasicPopupMenuUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

/**
 * The Oracle look's popupmenu delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OraclePopupMenuUI extends BasicPopupMenuUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OraclePopupMenuUI();
  }
}
