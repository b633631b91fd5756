/*
 * Exercises both BabyHttp and BabyHttp2 by calling handleJavaCall directly and capturing what it
 * writes to the server's os stream. The public static page method here is the target of the calls,
 * and main records whether the server invoked it.
 */
package oracle.aurora.net;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** A GET under /java/ calls a page method Class.method?arg&arg, which prints the page and returns its content type. */
public class BabyHttpTest {

  /**
   * Set only by main, so a test can tell whether the server ran it; reset to false before the
   * check.
   */
  static boolean mainRan;

  public static String page(String[] args) {
    System.out.print("<p>" + args[0] + "," + args[1] + "</p>");
    return "text/html";
  }

  public static void main(String[] args) {
    mainRan = true;
  }

  /**
   * Replaces the server's output stream with an in-memory one, so the returned text is exactly
   * what handling that path wrote.
   */
  static String get(BabyHttp server, String file) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    server.os = new PrintStream(out);
    server.handleJavaCall(file);
    return out.toString();
  }

  static String get(BabyHttp2 server, String file) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    server.os = new PrintStream(out);
    server.handleJavaCall(file);
    return out.toString();
  }

  @Test
  public void pageMethodShowsItsOutput() throws Exception {
    // The query "a&b" reaches page as args {"a","b"}, and the exact match means nothing but the
    // page's own output is written.
    assertEquals("<p>a,b</p>", get(new BabyHttp(), "/java/oracle.aurora.net.BabyHttpTest.page?a&b"));
    assertEquals("<p>a,b</p>", get(new BabyHttp2(), "/java/oracle.aurora.net.BabyHttpTest.page?a&b"));
  }

  @Test
  public void onlyPageMethodsAreCalled() throws Exception {
    mainRan = false;
    get(new BabyHttp(), "/java/oracle.aurora.net.BabyHttpTest.main?a");
    assertFalse(mainRan);
    get(new BabyHttp2(), "/java/oracle.aurora.net.BabyHttpTest.main?a");
    assertFalse(mainRan);
  }
}
