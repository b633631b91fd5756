/*
 * Sets the renderer's open, closed and leaf icons from image resources named by the caller, each
 * looked up beside owner's class, or beside owner itself when it is a Class.
 */
package oracle.dss.datautil.gui;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree renderer showing the builders' open folder, closed folder and leaf
 * images, loaded beside the given object's class.
 */
public class StandardTreeCellRenderer extends DefaultTreeCellRenderer
{
  public StandardTreeCellRenderer(Object owner, String openImage, String closedImage, String leafImage)
  {
    setOpenIcon(icon(owner, openImage, getDefaultOpenIcon()));
    setClosedIcon(icon(owner, closedImage, getDefaultClosedIcon()));
    setLeafIcon(icon(owner, leafImage, getDefaultLeafIcon()));
  }

  private static javax.swing.Icon icon(Object owner, String name, javax.swing.Icon fallback)
  {
    // The look-and-feel default is used only when name is null: Utils.getImageResource returns a
    // blank 16x16 image, not null, for a missing resource, so a wrong name gives an empty icon.
    Image image = name == null ? null : Utils.getImageResource(owner, name);
    return image != null ? new ImageIcon(image) : fallback;
  }
}
