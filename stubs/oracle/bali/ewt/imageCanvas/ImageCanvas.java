// Stand-in for oracle.bali.ewt.imageCanvas.ImageCanvas of the Swing toolkit: shows one image at its
// own size.
package oracle.bali.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

public class ImageCanvas extends JComponent
{
  public ImageCanvas()
  {
    this(null);
  }

  public ImageCanvas(Image image)
  {
    _image = image;
  }

  public Image getImage() { return _image; }

  public void setImage(Image image)
  {
    _image = image;
    revalidate();
    repaint();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet() || _image == null) return super.getPreferredSize();
    return new Dimension(Math.max(0, _image.getWidth(this)), Math.max(0, _image.getHeight(this)));
  }

  protected void paintComponent(Graphics g)
  {
    if (isOpaque())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    if (_image != null) g.drawImage(_image, 0, 0, this);
  }

  private Image _image;
}
