/*
 * Supplies the pivot header images and, through instantiate, default appearances for UI defaults
 * entries. The image getters load their triangle resource through OracleUIUtils on every call.
 * instantiate builds a new UIResourceAppearance for each key it knows, reading the colors from the
 * table it is given.
 */
package oracle.bali.ewt.elaf.oracle;

import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.plaf.ComponentUI;

import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.elaf.basic.UIResourceAppearance;
import oracle.bali.ewt.graphics.Appearance;

/**
 * Oracle look of pivot headers: the drill triangles and the default header appearance.
 */
public class OracleEWTPivotHeaderUI extends EWTPivotHeaderUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleEWTPivotHeaderUI();
  }

  /** The triangle of a member that can be drilled into. */
  public Image getDrillImage(JComponent c)
  {
    return OracleUIUtils.getImage("drillTriangle.gif");
  }

  /** The triangle of a member that is drilled. */
  public Image getDrilledImage(JComponent c)
  {
    return OracleUIUtils.getImage("drilledTriangle.gif");
  }

  /**
   * Lazy-value entry for "PivotHeader.DefaultAppearance" and "Header.DefaultAppearance" (control
   * colors, leading justify) and "Grid.DefaultAppearance" (window colors).
   */
  public static Object instantiate(UIDefaults table, Object key, String arg)
  {
    if ("Grid.DefaultAppearance".equals(key))
    {
      Appearance a = new UIResourceAppearance();
      a.setBackground(table.getColor("window"));
      a.setForeground(table.getColor("windowText"));
      return a;
    }
    // Both header keys share one recipe, but each lookup still gets its own instance.
    if ("PivotHeader.DefaultAppearance".equals(key) || "Header.DefaultAppearance".equals(key))
    {
      Appearance a = new UIResourceAppearance();
      a.setBackground(table.getColor("control"));
      a.setForeground(table.getColor("controlText"));
      a.setHorizontalJustify(Appearance.JUSTIFY_START);
      return a;
    }
    // Any other key yields null, so this method answers only the three keys above.
    return null;
  }
}
