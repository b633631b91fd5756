package oracle.bali.ewt.elaf.basic;

import java.awt.Image;
import java.awt.LayoutManager;

import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.elaf.EWTShuttleUI;
import oracle.bali.ewt.graphics.ImageStrip;
import oracle.bali.ewt.olaf.ImageSetIcon;

//-----Documentation-----------------------------------------------------------

/**
 * A basic implementation of a EWTShuttleUI, capable of serving as
 * a base for other look and feels.
 *
 * <p>Shuttle uses the following UIDefault keys:
 * <ul><table>
 * <tr valign=top><th>Shuttle.rightArrow</th>
 *                <td width=80%>Right arrow icon.</td></tr>
 * <tr valign=top><th>Shuttle.rightAllArrow</th>
 *                <td width=80%>Right all arrow icon.</td></tr>
 * <tr valign=top><th>Shuttle.leftAllArrow</th>
 *                <td width=80%>Left all arrow icon.</td></tr>
 * <tr valign=top><th>Shuttle.leftArrow</th>
 *                <td width=80%>Left arrow icon.</td></tr>
 * <tr valign=top><th>Shuttle.downAllArrow</th>
 *                <td width=80%>Down all arrow icon.</td></tr>
 * <tr valign=top><th>Shuttle.upArrow</th>
 *                <td width=80%>Up arrow icon.</td></tr>
 * <tr valign=top><th>Shuttle.upAllArrow</th>
 *                <td width=80%>Up all arrow icon.</td></tr>
 * <tr valign=top><th>Shuttle.downArrow</th>
 *                <td width=80%>Down arrow icon.</td></tr>
 * <tr valign=top><th>Shuttle.reorderUpRight</th>
 *                <td width=80%>Reorder up right icon.</td></tr>
 * <tr valign=top><th>Shuttle.reorderDownRight</th>
 *                <td width=80%>Reorder down right icon.</td></tr>
 * <tr valign=top><th>Shuttle.reorderUpLeft</th>
 *                <td width=80%>Reorder up left icon.</td></tr>
 * <tr valign=top><th>Shuttle.reorderDownLeft</th>
 *                <td width=80%>Reorder down left icon.</td></tr>
 * </table></ul>
 */
public abstract class BasicEWTShuttleUI extends EWTShuttleUI
{
  /**
   * When overridden in a subclass, returns the LayoutManager to
   * use for the Shuttle's buttons in the HORIZONTAL case.
   *
   * @return LayoutManager for a horizontal Shuttle
   */
  public abstract LayoutManager getHorizontalButtonLayout(JComponent lwc);


  /**
   * When overridden in a subclass, returns the LayoutManager to
   * use for the Shuttle's buttons in the VERTICAL case.
   *
   * @return LayoutManager for a vertical Shuttle
   */
  public abstract LayoutManager getVerticalButtonLayout(JComponent lwc);


  public int getComponentGap(JComponent lwc)
  {
    // The gap is fixed at 5 for every component.
    return 5;
  }


  public Icon getButtonIcon(
    JComponent lwc,
    int        direction
  )
  {
    // The direction indexes the key table directly. It must lie in 0..11, or an
    // ArrayIndexOutOfBoundsException is thrown, and the table order must match the direction
    // values callers pass.
    String key = _sImages[direction];
    // The component must be an LWComponent; its own defaults map is used, not UIManager.
    java.util.Map defaults = ((LWComponent) lwc).getUIDefaults();
    Image image = (Image) defaults.get(key);

    // A new single-image strip and icon are built on every call; nothing is cached.
    ImageStrip strip = new ImageStrip(image, 1);

    return new ImageSetIcon(strip);
  }


  // UIDefaults keys of the button images, indexed by button
  private static final String[] _sImages =
  {
    "Shuttle.rightArrow",
    "Shuttle.rightAllArrow",
    "Shuttle.leftArrow",
    "Shuttle.leftAllArrow",
    "Shuttle.downArrow",
    "Shuttle.downAllArrow",
    "Shuttle.upArrow",
    "Shuttle.upAllArrow",
    "Shuttle.reorderUpRight",
    "Shuttle.reorderDownRight",
    "Shuttle.reorderUpLeft",
    "Shuttle.reorderDownLeft"
  };
}
