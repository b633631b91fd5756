package oracle.bali.ewt.spinBox;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;

import oracle.bali.ewt.LWComponent;

/**
 * A buddy for a SpinBox that displays an image or icon.  The SpinBox must
 * be explicitly set to include an image.
 */
public class BuddyImage extends LWComponent
  implements SpinBuddy
{
  //---------------------------Public Methods----------------------------------
  public Dimension getPreferredSize()
  {
    // Once setPreferredSize has been called, that explicit size wins over the image or icon
    // dimensions.
    if (_set)
      return super.getPreferredSize();

    // The image size is read with this component as observer; AWT reports -1 for a dimension not
    // yet known while the image loads.
    if (_image != null)
      return new Dimension(
        _image.getWidth(this),
        _image.getHeight(this)
      );

    if (_icon != null)
      return new Dimension(
        _icon.getIconWidth(),
        _icon.getIconHeight()
      );

    // With neither an image nor an icon, the buddy takes no space.
    return new Dimension(0,0);
  }
  
  public void paint(Graphics g)
  {
    if (_image != null)
      g.drawImage(_image, 0, 0, this);

    else if (_icon != null)
      // Pass ourselves in as the observing component
      _icon.paintIcon(this, g, 0, 0);
  }

  public void setPreferredSize(Dimension size)
  {
    super.setPreferredSize(size);
    _set = true;
  }

  public void setValue(Object value)
  {
    // Image and Icon are exclusive: setting one clears the other. Any other value type leaves both
    // unchanged but still repaints.
    if (value instanceof Image)
    {
      _image = (Image)value;
      prepareImage(_image, this);
      _icon = null;
    }
    else if (value instanceof Icon)
    {
      _image = null;
      _icon = (Icon)value;
    }
    repaint();
  }
 
  private Image _image;
  private Icon  _icon;
  private boolean _set;
}
