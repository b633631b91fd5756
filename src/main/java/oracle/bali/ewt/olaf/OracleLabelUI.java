/*
 * Gives each label its own delegate from createUI; all painting and sizing come from BasicLabelUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * The Oracle look's label delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleLabelUI extends BasicLabelUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleLabelUI();
  }
}
