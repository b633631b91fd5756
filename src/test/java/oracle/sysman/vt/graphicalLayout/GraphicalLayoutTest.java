/*
 * Builds EPLayout trees of items and checks the geometry relayout produces and the painting of an
 * outline. One test links a root to two children and reads back their rectangles and the link
 * walk; the other toggles an outline and paints the item's background parts onto a white image.
 */
package oracle.sysman.vt.graphicalLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import oracle.bali.jle.geom.AffineTransform;

import org.junit.Test;

public class GraphicalLayoutTest
{
  // left to right by default: the children stand one white space right of the parent, one
  // below the other
  @Test
  public void laysOutTreeOfItems()
  {
    EPLayout layout = new EPLayout(new GraphicalScrollBox());
    GItem root = new GItem("root");
    GItem a = new GItem("a");
    GItem b = new GItem("b");
    layout.addGItem(root);
    layout.addGItem(a);
    layout.addGItem(b);
    layout.addGLink(root, a);
    layout.addGLink(root, b);
    layout.relayout();

    Rectangle r = root.getRect(), ra = a.getRect(), rb = b.getRect();
    // Child x is the root's right edge plus the white-space width; for example, root x 10, width
    // 40 and space 20 give 70.
    assertEquals(r.x + r.width + layout.getWhiteSpace().width, ra.x);
    assertEquals(ra.x, rb.x);
    assertTrue(ra.y + ra.height <= rb.y);

    // A fresh GEnumeration walks the links from the start; the second is root to b, and a third
    // call returns null because only two links exist.
    GEnumeration links = new GEnumeration();
    assertEquals(root, layout.getNextLink(links).getParent());
    assertEquals(b, layout.getNextLink(links).getChild());
    assertNull(layout.getNextLink(links));
  }

  // an item outlined, then not, then outlined again draws its border again
  @Test
  public void outlineTurnedBackOnIsDrawn()
  {
    EPLayout layout = new EPLayout(new GraphicalScrollBox());
    EPItem item = new EPItem(null, "root", 0, null);
    layout.addGItem(item);
    item.setIsOutlined(true);
    layout.relayout();
    item.setIsOutlined(false);
    layout.relayout();
    item.setIsOutlined(true);
    layout.relayout();

    BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 200, 200);
    // Only the EPItemBackground sub-items are painted, each with a new AffineTransform, onto the
    // white canvas.
    for (int i = 0; i < item.getItemCount(); i++)
      if (item.getItem(i) instanceof EPItem.EPItemBackground)
        ((EPItem.EPItemBackground)item.getItem(i)).paintItemImpl(g, new AffineTransform());
    // The canvas starts all white, so a black pixel at (1,1) can only come from the border drawn
    // after the outline was turned back on.
    assertEquals(Color.black.getRGB(), image.getRGB(1, 1));
  }
}
