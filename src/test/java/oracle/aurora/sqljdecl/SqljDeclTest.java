/*
 * Feeds SqljDecl.run a small source text and checks what it reports: the first public type, the
 * top-level types in source order, and whether SQLJ constructs appear. It also checks that an
 * unfinished comment ends in a TokenMgrError. Names come back slash-separated, with the package
 * path in front.
 */
package oracle.aurora.sqljdecl;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.Enumeration;

import org.junit.Test;

/** The declaration scanner loadjava names sources by: first public type, all top-level types, SQLJ use. */
public class SqljDeclTest {

  @Test
  public void namesTopLevelTypesSkippingCommentsStringsAndBodies() throws Exception {
    // The input hides decoy class keywords in a comment, a string literal and a nested body, and
    // uses Shop.class; none of these may count as a declaration, while the #sql iterator line adds
    // Items.
    SqljDecl d = SqljDecl.run("Shop.sqlj", new StringReader(
      "package a.b; /* class Fake */ import java.util.*;\n"
      + "class Helper { class Inner {} String s = \"class Nope\"; }\n"
      + "public class Shop { Object o = Shop.class; void m() { #sql { COMMIT }; } }\n"
      + "#sql iterator Items (String name);\n"));
    assertEquals("a/b/Shop", d.getFirstName());
    // The three are Helper, Shop and Items: Inner is nested, and Fake and Nope are not code.
    assertEquals(3, d.getClassDeclsSize());
    Enumeration e = d.getClassDecls();
    assertEquals("a/b/Helper", e.nextElement());
    assertEquals("a/b/Shop", e.nextElement());
    assertEquals("a/b/Items", e.nextElement());
    assertTrue(d.isSqljPresent());
  }

  @Test(expected = TokenMgrError.class)
  public void unterminatedCommentIsATokenError() throws Exception {
    SqljDecl.run("X.java", new StringReader("class X { /* no end"));
  }
}
