/*
 * Gives each desktop icon its own delegate from createUI; painting, layout and input handling are
 * all inherited from BasicDesktopIconUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicDesktopIconUI;

/**
 * The Oracle look's desktopicon delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleDesktopIconUI extends BasicDesktopIconUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleDesktopIconUI();
  }
}
