/*
 * Reads words from the file named by args[0] into a DynaHash keyed by Locator ident, with an
 * optional bucket power in args[1], then prints statistics, removes every word again and checks
 * that the table ends empty.
 */
package oracle.aurora.util;

import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;

/// Test program for extensible hashing objects.

class DynaHashTest {

  public static void main(String[] args) throws IOException {
    DynaHash.assert_.setSuppressionLevel(2);
    StreamTokenizer str = scan(args[0]);
    int bp = DynaHash.DEF_BPOWER;
    if (args.length > 1) bp = Integer.valueOf(args[1]).intValue();
    // Two Locators match when their ident values are equal, so repeated words collapse onto one
    // stored element.
    DynaHash dht = new DynaHash(new Identifier() {
							   public int hash(Object obj) {
							     return ((Locator)obj).ident.hashCode();
							   }
							   public boolean identify(Object obj0, Object obj1) {
							     return ((Locator)obj0).ident.equals(((Locator)obj1).ident);
							   }
							 }, bp);
    int ctr = 0;
    for (int tt; (tt = str.nextToken()) != StreamTokenizer.TT_EOF;) {
      if (tt == StreamTokenizer.TT_WORD) {
        if (ctr % 1000 == 0) System.out.print(new StringBuffer()
                                              .append(ctr)
                                              .append(" ")
                                              .toString());
        Locator probe = new Locator(str.sval);
        // insert returns the element already stored for this word, or null after storing probe, so
        // each hit goes to the table's copy.
        Locator hres = (Locator)dht.insert(probe);
        if (hres == null) probe.addHit(ctr);
        else hres.addHit(ctr);
        ++ctr;
      }
    }
    System.out.println("");
    // Asserts that every directory entry in use is set and runs each bucket's own check.
    dht.checkIntegrity();
    PrintWriter out = new PrintWriter(System.out);
    dht.getStats().print(out);
    out.flush();
    System.out.println("Sizes:");
    for (HashBucket hb = dht.first; hb != null; hb = hb.next)
      System.out.print(new StringBuffer().append(hb.size).append(" ").toString());
    System.out.println("");
    System.out.println("Deleting...");
    // Rescanning the file repeats each word as often as before; after its first removal, later
    // removals of that word return null.
    str = scan(args[0]);
    ctr = 0;
    for (int tt; (tt = str.nextToken()) != StreamTokenizer.TT_EOF;) {
      if (tt == StreamTokenizer.TT_WORD) {
        if (ctr % 1000 == 0) {
          System.out.print(new StringBuffer()
                           .append(ctr)
                           .append(" ")
                           .toString());
          dht.checkIntegrity();
        }
        ++ctr;
        Locator probe = new Locator(str.sval);
        Locator hres = (Locator)dht.remove(probe);
        if (hres != null) Assertion.assert__3(hres.equals(probe));
      }
    }
    Assertion.assert__3(dht.size() == 0);
    dht.getStats().print(out);
    out.flush();
  }

  /**
   * Letters, underscore, hyphen and apostrophe become word characters; numeric tokens are not
   * TT_WORD and are skipped by both loops.
   */
  static StreamTokenizer scan(String fname) throws IOException {
    StreamTokenizer str = new StreamTokenizer(new FileReader(fname));
    str.wordChars('a', 'z');
    str.wordChars('A', 'Z');
    str.wordChars('_', '_');
    str.wordChars('-', '-');
    str.wordChars('\'', '\'');
    return str;
  }

}
