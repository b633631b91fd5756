/*
 * Checks that OrderedCollection rejects index size in elementAt and setElementAt with
 * ArrayIndexOutOfBoundsException, and that the refused set leaves the element and the size
 * unchanged.
 */
package oracle.aurora.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class OrderedCollectionTest {
  @Test
  public void indexAtSizeIsRejected() {
    OrderedCollection oc = new OrderedCollection();
    oc.append("a");
    try {
      // After one append, index 1 equals the size, one past the last valid index.
      oc.elementAt(1);
      fail("elementAt(size)");
    } catch (ArrayIndexOutOfBoundsException expected) {
    }
    try {
      oc.setElementAt("b", 1);
      fail("setElementAt(size)");
    } catch (ArrayIndexOutOfBoundsException expected) {
    }
    assertEquals("a", oc.firstElement());
    assertEquals(1, oc.getSize());
  }
}
