/*
 * Runs MemStat.writeDump on a class's static fields and checks both the object graph and the HTML
 * files it writes. The first test builds a two-node cycle with an array and checks that each
 * object is counted once, that referrers are recorded and that totals do not double-count. The
 * second test checks that the per-class summary keeps two classes of the same size.
 */
package oracle.aurora.memstat;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MemStatTest
{
  public static class Node { public Node next; public Object[] items; }

  /**
   * This is the static root that writeDump starts from when given MemStatTest.class.
   */
  public static Node root;

  public static class Left { public Object ref; }
  public static class Right { public Object ref; }
  public static class Roots { public static Left left; public static Right right; }

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void writeDumpReportsGraphOfStaticFields() throws Exception
  {
    Node a = new Node(), b = new Node();
    a.next = b;
    b.next = a;
    a.items = new Object[] { b, null };
    root = a;
    File dir = tmp.newFolder("ms");
    MemStat ms = MemStat.writeDump(MemStatTest.class, dir.getPath(), "report");

    // a, b and a's array, each once although b is reached twice
    MemStatResult[] results = ms.getResults();
    assertEquals(3, results.length);
    // Results come in the order reached: a through the root, b through a.next, then a's array.
    MemStatResult ra = results[0], rb = results[1];
    assertSame(a, ra.node);
    assertSame(b, rb.node);
    // b is referred to by a.next and by a.items[0]
    assertSame(ra, rb.getReferrer(0).ref);
    assertSame(results[2], rb.getReferrer(1).ref);
    // each total holds every object reachable from it once, whatever the paths
    int all = ra.getDirectSize()[0] + rb.getDirectSize()[0] + results[2].getDirectSize()[0];
    assertEquals(all, ra.totalSize[0]);
    assertEquals(all, rb.totalSize[0]);

    // The summary is written under the given name plus .htm, and the object list under the name
    // plus 1.htm.
    String summary = new String(Files.readAllBytes(new File(dir, "report.htm").toPath()));
    assertTrue(summary.contains("root"));
    String objects = new String(Files.readAllBytes(new File(dir, "report1.htm").toPath()));
    assertTrue(objects.contains("[circular reference]"));
  }

  @Test
  public void writeDumpListsEveryClassOfTheSameSize() throws Exception
  {
    // one instance each of two classes of the same size: both have a row in the summary
    Roots.left = new Left();
    Roots.right = new Right();
    File dir = tmp.newFolder("same");
    MemStat.writeDump(Roots.class, dir.getPath(), "report");
    String summary = new String(Files.readAllBytes(new File(dir, "report.htm").toPath()));
    // Only the section between these two headings is checked, so a class name found elsewhere in
    // the page does not count.
    String byClass = summary.substring(summary.indexOf("Allocated Objects by Class"),
      summary.indexOf("Objects Accessible From"));
    assertTrue(byClass.contains(Left.class.getName()));
    assertTrue(byClass.contains(Right.class.getName()));
  }
}
