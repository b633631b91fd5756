/*
 * Builds a three-item tree in an EPLayout, runs relayout, and checks both the computed rectangles
 * and the order in which getNextLink enumerates the links.
 */
package oracle.sysman.vt.graphicalLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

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
    // A child's x is the parent's right edge plus the horizontal white space. For example, root at
    // x 10 with width 40 and white space 20 puts a and b at x 70.
    assertEquals(r.x + r.width + layout.getWhiteSpace().width, ra.x);
    assertEquals(ra.x, rb.x);
    assertTrue(ra.y + ra.height <= rb.y);

    // A fresh GEnumeration is the cursor that getNextLink advances: links come back in the order
    // they were added, and null marks the end.
    GEnumeration links = new GEnumeration();
    assertEquals(root, layout.getNextLink(links).getParent());
    assertEquals(b, layout.getNextLink(links).getChild());
    assertNull(layout.getNextLink(links));
  }
}
