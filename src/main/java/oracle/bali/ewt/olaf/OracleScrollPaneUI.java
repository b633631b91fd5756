/*
 * Gives each scroll pane its own delegate from createUI; layout, painting and viewport handling
 * come from BasicScrollPaneUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollPaneUI;

/**
 * The Oracle look's scrollpane delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleScrollPaneUI extends BasicScrollPaneUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleScrollPaneUI();
  }
}
