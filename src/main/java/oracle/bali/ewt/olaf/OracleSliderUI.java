/*
 * Gives each slider its own basic delegate bound to that slider; the cast in createUI fails with
 * ClassCastException for any other component.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * The Oracle look's slider delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleSliderUI extends BasicSliderUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleSliderUI((JSlider)c);
  }

  public OracleSliderUI(JSlider c)
  {
    super(c);
  }
}
