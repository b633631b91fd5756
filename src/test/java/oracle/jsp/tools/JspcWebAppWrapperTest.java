/*
 * Checks the in-database JSP publishing path end to end. The JSP runtime classes and the servlet
 * API jar are loaded into the session's schema with loadjava, and a one-page WAR is written to a
 * temp directory. JspcWebAppWrapper.main then translates the WAR while stdout is captured. The
 * captured log and the schema's class loader show the result: the page class resolves by name in
 * the schema, extends HttpJsp, and comes from a loader other than the runtime's.
 */
package oracle.jsp.tools;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.server.tools.loadjava.LoadJavaMain;
import oracle.jsp.runtime.HttpJsp;

/** The in-database publisher translates a web app's page, loadjava compiles it into the schema, whose class loader finds it. */
public class JspcWebAppWrapperTest {

  @Test
  public void publishesPageIntoCurrentSchema() throws Exception {
    File dir = Files.createTempDirectory("jspwar").toFile();
    // the database's JSP runtime: the servlet API and the page classes, loaded into the session's schema
    String user = Schema.currentSchema().toString();
    // Fails at once unless the session runs as SYS; that same name is then the loadjava target
    // schema and the lookup schema.
    assertEquals("SYS", user);
    File rt = new File(dir, "jsprt.jar");
    // The runtime classes are read as files from the directory holding HttpJsp.class, so this
    // works only when that class is loaded from a directory rather than a jar.
    File rtDir = new File(HttpJsp.class.getResource("HttpJsp.class").toURI()).getParentFile();
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(rt))) {
      for (File f : rtDir.listFiles((d, n) -> n.endsWith(".class"))) {
        // Entries are put under oracle/jsp/runtime/ so the jar's paths match the package of the
        // classes read flat from the directory.
        out.putNextEntry(new ZipEntry("oracle/jsp/runtime/" + f.getName()));
        out.write(Files.readAllBytes(f.toPath()));
      }
    }
    File servlet = new File(javax.servlet.jsp.JspFactory.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    LoadJavaMain.serverMain("-schema " + user + " " + servlet.getPath() + " " + rt.getPath());

    File war = new File(dir, "app.war");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(war))) {
      out.putNextEntry(new ZipEntry("wartest/hello.jsp"));
      out.write("<% int n = 2; %>Items: <%= n * 21 %>\n".getBytes("ISO-8859-1"));
    }
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // The wrapper reports to System.out; finally puts the real stream back even if translation
    // throws.
    System.setOut(new PrintStream(log, true));
    try {
      JspcWebAppWrapper.main(new String[] { war.getPath() });
    } finally {
      System.setOut(stdout);
    }
    assertTrue(log.toString(), log.toString().contains("Translated name is _wartest/_hello.java"));
    Class page = DbmsJava.classForNameAndSchema("_wartest._hello", user);
    assertEquals(HttpJsp.class, page.getSuperclass());
    // A loader different from the runtime's shows the page class was found in the schema.
    assertNotSame(HttpJsp.class.getClassLoader(), page.getClassLoader());
    try {
      // A name never published must raise ClassNotFoundException, so the lookup above cannot be
      // passing for every name.
      DbmsJava.classForNameAndSchema("_wartest._absent", user);
      fail();
    } catch (ClassNotFoundException e) { }
  }
}
