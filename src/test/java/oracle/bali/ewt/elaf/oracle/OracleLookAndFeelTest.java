/*
 * Installs the look-and-feel's defaults over a Metal base table, then checks that scheme colors
 * the base lacks are filled in from its entries: several backgrounds from controlShadow, and the
 * ruler background from control.
 */
package oracle.bali.ewt.elaf.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

public class OracleLookAndFeelTest
{
  @Test
  public void schemeColorsFilledInFromABaseWithoutThemAreUsed()
  {
    UIDefaults defaults = new MetalLookAndFeel().getDefaults();
    Object shadow = defaults.get("controlShadow");
    // The base must supply controlShadow, or the filled-in entries would have nothing to match.
    assertNotNull(shadow);

    new OracleLookAndFeel().installDefaults(defaults);

    assertEquals(shadow, defaults.get("EWTWizard.background"));
    assertEquals(shadow, defaults.get("EWTDialog.background"));
    assertEquals(shadow, defaults.get("EWTRuler.numberColor"));
    assertEquals(shadow, defaults.get("Grid.inactiveSelectedBackground"));
    assertEquals(defaults.get("control"), defaults.get("EWTRuler.background"));
  }
}
