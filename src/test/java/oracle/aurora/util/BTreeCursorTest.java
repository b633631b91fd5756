/*
 * Builds a BTree of even integers and checks bounded BTreeCursor traversal against a brute-force
 * list for every pair of bounds. It also checks membership lookups in a tree with wide nodes. Both
 * tests share the INTS comparator and the evens builder, which sets the tree's order.
 */
package oracle.aurora.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A bounded BTree cursor visits exactly the elements between its bounds, forwards and back. */
public class BTreeCursorTest {

  /**
   * Plain subtraction is enough here because every value stays between -1 and 600, far from int
   * overflow.
   */
  static final Comparator INTS = new Comparator() {
    public int compare(Object a, Object b) {
      return ((Integer)a).intValue() - ((Integer)b).intValue();
    }
  };

  /**
   * Inserts 0, 2, …, 2(n-1), and passes order for both short parameters of the BTree constructor.
   */
  static BTree evens(int n, int order) {
    BTree t = new BTree(INTS, BTree.DEF_PRINTER, (short)order, (short)order);
    for (int i = 0; i < n; i++) t.insert(Integer.valueOf(2 * i));
    return t;
  }

  @Test
  public void boundedCursorVisitsRangeBothWays() {
    BTree t = evens(20, 5);
    // Bounds run from -1 to 40, so the loops cover odd bounds, bounds outside the stored 0..38,
    // and lo == hi; for lo = 3 and hi = 8 the expected list is 4, 6, 8.
    for (int lo = -1; lo <= 40; lo++) {
      for (int hi = lo; hi <= 40; hi++) {
        List<Integer> expected = new ArrayList<Integer>();
        for (int v = 0; v < 40; v += 2) if (v >= lo && v <= hi) expected.add(v);
        BTreeCursor c = new BTreeCursor(t, Integer.valueOf(lo), Integer.valueOf(hi));
        List<Object> got = new ArrayList<Object>();
        while (c.next()) got.add(c.get());
        assertEquals("[" + lo + ", " + hi + "]", expected, got);
        List<Object> back = new ArrayList<Object>();
        while (c.previous()) back.add(0, c.get());
        // Skipped for an empty range, where the result of previous is not asserted.
        if (!expected.isEmpty()) assertEquals("back [" + lo + ", " + hi + "]", expected, back);
      }
    }
    // an upper bound below every element gives nothing
    assertFalse(new BTreeCursor(t, null, Integer.valueOf(-1)).next());
  }

  @Test
  public void wideInnerNodesFindEveryKey() {
    // 300 keys with order 12 give inner nodes with many children; every even key must be found and
    // every odd key must miss.
    BTree t = evens(300, 12);
    for (int i = 0; i < 300; i++) {
      assertTrue(String.valueOf(2 * i), t.contains(Integer.valueOf(2 * i)));
      assertFalse(t.contains(Integer.valueOf(2 * i + 1)));
    }
  }
}
