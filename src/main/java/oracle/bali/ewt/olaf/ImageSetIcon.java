/*
 * Sizes itself from the strip and paints one of the strip's images, chosen from the component's
 * state.
 */
package oracle.bali.ewt.olaf;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.AbstractButton;
import javax.swing.Icon;

import oracle.bali.ewt.graphics.ImageStrip;

/**
 * An icon drawn from an image strip: image 0 normally, 1 pressed, 2 disabled (when the strip has
 * that many).
 */
public class ImageSetIcon implements Icon
{
  public ImageSetIcon(ImageStrip strip)
  {
    _strip = strip;
  }

  public int getIconWidth() { return _strip.getImageWidth(); }

  public int getIconHeight() { return _strip.getImageHeight(); }

  public void paintIcon(Component c, Graphics g, int x, int y)
  {
    int index = 0;
    // Disabled takes precedence over pressed, and a null component counts as enabled and
    // unpressed.
    if (c != null && !c.isEnabled()) index = 2;
    else if (c instanceof AbstractButton && ((AbstractButton)c).getModel().isPressed()) index = 1;
    // A strip too short for the chosen state falls back to image 0, and a null image paints
    // nothing.
    if (index >= _strip.getImageCount()) index = 0;
    Image image = _strip.getImage(index);
    if (image != null) g.drawImage(image, x, y, c);
  }

  private final ImageStrip _strip;
}
