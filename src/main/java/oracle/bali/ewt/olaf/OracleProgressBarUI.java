/*
 * Gives each progress bar its own delegate from createUI; painting, animation and sizing come from
 * BasicProgressBarUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicProgressBarUI;

/**
 * The Oracle look's progressbar delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleProgressBarUI extends BasicProgressBarUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleProgressBarUI();
  }
}
