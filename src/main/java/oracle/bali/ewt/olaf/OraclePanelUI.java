/*
 * Gives each panel its own delegate from createUI; defaults installation and painting come from
 * BasicPanelUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * The Oracle look's panel delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OraclePanelUI extends BasicPanelUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OraclePanelUI();
  }
}
