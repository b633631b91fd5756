/*
 * Exercises three things: TopSort's grouping of a directed graph into ordered components, DynaHash
 * insert, remove and find as the table grows, and TopSort.main reading edges as text from standard
 * input. components turns the cursor of cursors from enumerate into one string per component, so
 * the tests compare plain strings.
 */
package oracle.aurora.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** TopSort puts each cycle in one component and every component after those with edges into it. */
public class TopSortTest {

  /**
   * Each outer element is itself a Cursor over the members of one component; the members are
   * concatenated, so a single node gives its own name.
   */
  static List<String> components(TopSort ts) {
    List<String> out = new ArrayList<String>();
    for (Cursor c = ts.enumerate(); c.next(); ) {
      StringBuffer b = new StringBuffer();
      for (Cursor m = (Cursor)c.get(); m.next(); ) b.append(m.get());
      out.add(b.toString());
    }
    return out;
  }

  @Test
  public void cyclesBecomeOneComponentInOrder() {
    TopSort ts = new TopSort();
    String a = "a", b = "b", c = "c", d = "d", e = "e";
    // The d -> e edge is added first, so the order of the result cannot simply follow insertion
    // order.
    ts.addEdge(d, e);
    ts.addEdge(a, b);
    ts.addEdge(b, c);
    ts.addEdge(c, a);
    ts.addEdge(c, d);
    List<String> comps = components(ts);
    assertEquals(3, comps.size());
    // a, b and c form a cycle and become one component of three; member order inside it is not
    // fixed, so only membership is checked. The edge c -> d then puts d after the cycle, and e
    // after d.
    assertTrue(comps.get(0).length() == 3 && comps.get(0).contains("a") && comps.get(0).contains("c"));
    assertEquals("d", comps.get(1));
    assertEquals("e", comps.get(2));
  }

  @Test
  public void dynaHashFindsByKeyAfterSplits() {
    DynaHash h = new DynaHash();
    Object[] objs = new Object[5000];
    // insert returns null for an object not already present; 5000 inserts make the table grow many
    // times.
    for (int i = 0; i < objs.length; i++) assertNull(h.insert(objs[i] = new Object()));
    // Removes every even-indexed object, which leaves 2500.
    for (int i = 0; i < objs.length; i += 2) assertSame(objs[i], h.remove(objs[i]));
    h.checkIntegrity();
    assertEquals(2500, h.size());
    assertNull(h.find(objs[0]));
    assertSame(objs[1], h.find(objs[1]));
  }

  @Test
  public void mainReadsNumericNamesAndOddInput() throws Exception {
    InputStream oldIn = System.in;
    PrintStream oldOut = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      // Two edges, 1->2 and 2->3, then a lone x that adds nothing to the output; main prints one
      // component per line, each name followed by a space.
      System.setIn(new ByteArrayInputStream("1 2\n2 3\nx\n".getBytes()));
      System.setOut(new PrintStream(out, true));
      TopSort.main(new String[0]);
    } finally {
      System.setIn(oldIn);
      System.setOut(oldOut);
    }
    // Line endings are normalised so the check holds where println writes CRLF.
    assertEquals("1 \n2 \n3 \n", out.toString().replace("\r\n", "\n"));
  }
}
