/*
 * Gives each list its own delegate from createUI; painting, layout and selection handling come
 * from BasicListUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

/**
 * The Oracle look's list delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleListUI extends BasicListUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleListUI();
  }
}
