/*
 * Paints a component-tree cell's install status as a localized word. getStatusText reads the
 * cell's label data, unwraps its dependency component and uses the install status number as an
 * index into the resource keys. getPreferredSize and paint both call it, so the measured text and
 * the drawn text always match.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Paints the install status column: install, upgrade, reinstall,
 * downgrade, deinstall, already installed or not installed.
 */
public class OiifcCTInstallStatusPainter extends AbstractPainter
{
  /**
   * Indexed by getInstallStatus, so status 0 reads the first key and 6 the last; the order must
   * match the status numbers.
   */
  private static final String[] STATUS_KEYS = {
    "S_CT_IS_INSTALL", "S_CT_IS_UPGRADE", "S_CT_IS_REINSTALL", "S_CT_IS_DOWNGRADE",
    "S_CT_IS_DEINSTALL", "S_CT_IS_INSTALLED", "S_CT_IS_NOT_INSTALLED" };

  protected String getStatusText(PaintContext pc)
  {
    Object data = pc.getPaintData(PaintContext.LABEL_KEY);
    if (!(data instanceof OiifcCompTreeObject))
      return "";
    OiifcIDepBaseObject obj = ((OiifcCompTreeObject) data).getInterfaceObject();
    if (!(obj instanceof OiifcIDepCompObject))
      return "";
    int status = ((OiifcIDepCompObject) obj).getInstallStatus();
    // Any status outside 0..6, negative ones included, paints as an empty cell instead of
    // overrunning the array.
    if (status < 0 || status >= STATUS_KEYS.length)
      return "";
    return OiixResourceBundle.getString(STATUS_KEYS[status], STATUS_KEYS[status]);
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    FontMetrics fm = pc.getFontMetrics(pc.getPaintFont());
    // Adds 2 pixels of padding on each side; paint starts the text at x + 2 to match.
    return new Dimension(fm.stringWidth(getStatusText(pc)) + 4, fm.getHeight());
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    FontMetrics fm = pc.getFontMetrics(pc.getPaintFont());
    g.setColor(pc.getPaintForeground());
    g.setFont(pc.getPaintFont());
    // A baseline at (height + ascent - descent) / 2 centres the glyphs: with height 20, ascent 12
    // and descent 4, the baseline sits 14 below y.
    g.drawString(getStatusText(pc), x + 2, y + (height + fm.getAscent() - fm.getDescent()) / 2);
  }
}
