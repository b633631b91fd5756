/*
 * Tests of the ojspc translator. page writes a file under a root, creating its folders. Each test
 * runs Jspc.translate with command-line style arguments and checks the returned status and the
 * generated source or class. Status 0 means success; these tests also expect -1 for a page syntax
 * error and -5 when an output folder cannot be made. Source goes under -srcdir with
 * underscore-prefixed names, so shop/cart.jsp becomes _shop/_cart.java.
 */
package oracle.jsp.tools;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Test;

/** ojspc translates a page, with an included file, into the Java source of a servlet class. */
public class JspcTest {

  /**
   * Writes the text as ISO-8859-1 and creates parent folders, so nested paths such as
   * shop/header.jsp work.
   */
  static File page(File root, String name, String text) throws Exception {
    File f = new File(root, name);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("ISO-8859-1"));
    return f;
  }

  @Test
  public void translatesPage() throws Exception {
    File root = Files.createTempDirectory("jspc").toFile();
    page(root, "shop/header.jsp", "<h1>Shop</h1>\n");
    File jsp = page(root, "shop/cart.jsp",
      "<%@ page import=\"java.util.*\" %>\n<%! int hits; %>\n<%@ include file=\"header.jsp\" %>\n"
      + "<% hits++; %>Items: <%= new ArrayList().size() %>\n");
    File src = new File(root, "src");
    int status = new Jspc().translate(new String[] {
      "-appRoot", root.getPath(), "-srcdir", src.getPath(), "-d", new File(root, "out").getPath(),
      "-noCompile", jsp.getPath() });
    assertEquals(0, status);
    String java = new String(Files.readAllBytes(new File(src, "_shop/_cart.java").toPath()), "ISO-8859-1");
    assertTrue(java.contains("package _shop;"));
    assertTrue(java.contains("import java.util.*;"));
    assertTrue(java.contains("public class _cart extends oracle.jsp.runtime.HttpJsp"));
    assertTrue(java.contains("int hits;"));
    // The included header's text must be inlined into the including page's source.
    assertTrue(java.contains("<h1>Shop</h1>"));
    assertTrue(java.contains("hits++;"));
    assertTrue(java.contains("out.print( new ArrayList().size() );"));
  }

  @Test
  public void pageDeclaringAnotherEncodingIsReadAgainInIt() throws Exception {
    File root = Files.createTempDirectory("jspc").toFile();
    File jsp = new File(root, "utf.jsp");
    // The page is written in UTF-8 and declares that charset; é survives only if the translator
    // rereads the file in UTF-8 after finding the directive.
    Files.write(jsp.toPath(), "<%@ page contentType=\"text/html;charset=UTF-8\" %>caf\u00e9".getBytes("UTF-8"));
    File src = new File(root, "src");
    assertEquals(0, new Jspc().translate(new String[] {
      "-appRoot", root.getPath(), "-srcdir", src.getPath(), "-noCompile", jsp.getPath() }));
    String java = new String(Files.readAllBytes(new File(src, "_utf.java").toPath()), "UTF-8");
    assertTrue(java.contains("caf\u00e9"));
  }

  @Test
  public void unterminatedScriptletIsAnError() throws Exception {
    File root = Files.createTempDirectory("jspc").toFile();
    // The scriptlet is never closed with %>, so translation returns -1.
    File jsp = page(root, "bad.jsp", "<% int x = 1;\n");
    int status = new Jspc().translate(new String[] {
      "-appRoot", root.getPath(), "-srcdir", new File(root, "src").getPath(), "-noCompile", jsp.getPath() });
    assertEquals(-1, status);
  }

  @Test
  public void beanTagsAreTranslatedAndCompiled() throws Exception {
    File root = Files.createTempDirectory("jspc").toFile();
    // useBean in session scope, a literal setProperty, a wildcard setProperty that fills bean
    // properties from matching request parameters, and a getProperty that prints the value.
    File jsp = page(root, "when.jsp", "<jsp:useBean id=\"d\" class=\"java.util.Date\" scope=\"session\" />\n"
      + "<jsp:setProperty name=\"d\" property=\"time\" value=\"42\" /><jsp:setProperty name=\"d\" property=\"*\" />"
      + "<jsp:getProperty name=\"d\" property=\"time\" />");
    File src = new File(root, "src"), out = new File(root, "out");
    // Without -noCompile the source is also compiled, with the test classpath added; the class
    // file must then appear in out.
    assertEquals(0, new Jspc().translate(new String[] { "-appRoot", root.getPath(), "-srcdir", src.getPath(),
      "-d", out.getPath(), "-addclasspath", System.getProperty("java.class.path"), jsp.getPath() }));
    String java = new String(Files.readAllBytes(new File(src, "_when.java").toPath()), "ISO-8859-1");
    assertTrue(java, java.contains("java.util.Date d = (java.util.Date) pageContext.getAttribute(\"d\", 3);"));
    assertTrue(java, java.contains("d.setTime(java.lang.Long.valueOf(\"42\"));"));
    // The wildcard setProperty is expected to read one request parameter for each settable Date
    // property, year among them.
    assertTrue(java, java.contains("request.getParameter(\"year\")"));
    assertTrue(java, java.contains("out.print( d.getTime());"));
    assertTrue(new File(out, "_when.class").isFile());
  }

  @Test
  public void hotloadPageReadsItsTextFromTheResourceFile() throws Exception {
    File root = Files.createTempDirectory("jspc").toFile();
    File jsp = page(root, "hot.jsp", "<b>Hot</b><%= 6 * 7 %>");
    File src = new File(root, "src"), out = new File(root, "out");
    // With -hotload and -extres, static text moves out of the source into _hot.res, a serialized
    // string array.
    assertEquals(0, new Jspc().translate(new String[] { "-hotload", "-extres", "-appRoot", root.getPath(),
      "-srcdir", src.getPath(), "-d", out.getPath(), "-addclasspath", System.getProperty("java.class.path"), jsp.getPath() }));
    String java = new String(Files.readAllBytes(new File(src, "_hot.java").toPath()), "ISO-8859-1");
    assertFalse(java, java.contains("<b>Hot</b>"));
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(out, "_hot.res")))) {
      assertArrayEquals(new String[] { "<b>Hot</b>" }, (String[])in.readObject());
    }
    // Loads the compiled page from out with the test's loader as parent, then calls
    // __jsp_hotload_class on a new instance; it must run without throwing.
    Class page = new URLClassLoader(new URL[] { out.toURI().toURL() }, getClass().getClassLoader()).loadClass("_hot");
    page.getMethod("__jsp_hotload_class").invoke(page.getConstructor().newInstance());
  }

  @Test
  public void unwritableOutputIsFileError() throws Exception {
    File root = Files.createTempDirectory("jspc").toFile();
    File jsp = page(root, "shop/cart.jsp", "Items");
    File src = new File(root, "src");
    page(src, "_shop", "");   // a file where the package folder would go
    assertEquals(-5, new Jspc().translate(new String[] {
      "-appRoot", root.getPath(), "-srcdir", src.getPath(), "-noCompile", jsp.getPath() }));
  }
}
