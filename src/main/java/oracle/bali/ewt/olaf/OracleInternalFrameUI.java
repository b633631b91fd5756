/*
 * Gives each internal frame its own basic delegate bound to that frame; the cast in createUI fails
 * with ClassCastException for any other component.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The Oracle look's internalframe delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleInternalFrameUI extends BasicInternalFrameUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleInternalFrameUI((JInternalFrame)c);
  }

  public OracleInternalFrameUI(JInternalFrame c)
  {
    super(c);
  }
}
