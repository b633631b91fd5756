/*
 * Paints the FormsIconStore image for the given id in the middle of its bounds.
 */
package oracle.sysman.vif;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Shows the image of a tree item's detail view, centred.
 */
public class FormsImagePanel extends EwtComponent
{
  private TreeItem m_item;
  private Image    m_image;

  public FormsImagePanel(TreeItem item, String imageId)
  {
    m_item = item;
    m_image = FormsIconStore.getIcon(imageId);
  }

  public Dimension getPreferredSize()
  {
    // Adding 8 leaves a 4-pixel margin around the image, so a 16x16 icon asks for 24x24.
    return new Dimension(m_image.getWidth(null) + 8, m_image.getHeight(null) + 8);
  }

  public void paint(Graphics g)
  {
    // The image is centred by halving the spare space: a width of 40 puts a 16-pixel image at x
    // 12.
    g.drawImage(m_image, (getWidth() - m_image.getWidth(null)) / 2,
                (getHeight() - m_image.getHeight(null)) / 2, null);
  }
}
