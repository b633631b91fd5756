/*
 * Gives each split pane its own delegate from createUI; the divider, layout and input handling
 * come from BasicSplitPaneUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * The Oracle look's splitpane delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleSplitPaneUI extends BasicSplitPaneUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleSplitPaneUI();
  }
}
