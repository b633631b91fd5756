/*
 * Gives each scroll bar its own delegate from createUI; painting, layout and input handling come
 * from BasicScrollBarUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * The Oracle look's scrollbar delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleScrollBarUI extends BasicScrollBarUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleScrollBarUI();
  }
}
