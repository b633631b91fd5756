/*
 * Gives each tabbed pane its own delegate from createUI; tab layout, painting and input handling
 * come from BasicTabbedPaneUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * The Oracle look's tabbedpane delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleTabbedPaneUI extends BasicTabbedPaneUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleTabbedPaneUI();
  }
}
