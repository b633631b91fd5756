/*
 * Window that sizes itself to the image, or to a fallback from height, and centres and shows
 * itself in the constructor. It paints only the image.
 */
package oracle.mtg.migrationUI;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

/** The splash window shown while the workbench starts; it stays until disposed. */
public class SplashScreen extends Window
{
  private Image m_image;

  /** @param height height of the window when the image has none yet */
  public SplashScreen(Frame parent, Image image, int height)
  {
    super(parent);
    m_image = image;
    // An image that has not loaded yet reports -1, which selects the fallback size below.
    int w = image == null ? -1 : image.getWidth(null);
    int h = image == null ? -1 : image.getHeight(null);
    // Fallback width is one and a half times the height; for example, a null image with height 200
    // gives a 300 by 200 window.
    setSize(w > 0 ? w : height * 3 / 2, h > 0 ? h : height);
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres on the screen. For a 1024 by 768 screen and a 300 by 200 window, the window goes to
    // 362, 284.
    setLocation((screen.width - getWidth()) / 2, (screen.height - getHeight()) / 2);
    setVisible(true);
  }

  public void paint(Graphics g)
  {
    if (m_image != null)
      g.drawImage(m_image, 0, 0, this);
  }
}
