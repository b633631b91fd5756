/*
 * Color choice whose icon draws the tool image and paints a 4-pixel bar of the selected color
 * along its bottom edge. The icon reads getSelectedColor on every paint, so updateIconColor only
 * has to repaint after the selection changes.
 */
package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;

/**
 * Color choice of the fill and font color tools: its icon is the tool image with a bar of the
 * selected color under it.
 */
public class NewColorChoice1 extends ColorChoice
{
  /** Image filter of the color icon; cleared by the tools' cleanUp. */
  public java.awt.image.ImageFilter _filter;

  /** The icon of the named image (relative to ToolBar) with the selected color bar. */
  public Icon getColorIcon(String imageName)
  {
    java.awt.Image image = ImageUtils.getImageResource(ToolBar.class, imageName);
    final ImageIcon base = image != null ? new ImageIcon(image) : null;
    return new Icon()
    {
      // An image that is missing or has no size still gives a 16 by 16 icon, holding just the
      // color bar.
      public int getIconWidth() { return base != null && base.getIconWidth() > 0 ? base.getIconWidth() : 16; }

      public int getIconHeight() { return base != null && base.getIconHeight() > 0 ? base.getIconHeight() : 16; }

      public void paintIcon(Component c, Graphics g, int x, int y)
      {
        if (base != null)
          base.paintIcon(c, g, x, y);
        Color color = getSelectedColor();
        if (color != null)
        {
          g.setColor(color);
          // For a 16 pixel tall icon the bar fills rows y+12 to y+15, over the bottom of the
          // image.
          g.fillRect(x, y + getIconHeight() - 4, getIconWidth(), 4);
        }
      }
    };
  }

  /** Repaints the icon after the selected color changed. */
  public void updateIconColor()
  {
    repaint();
  }
}
