/*
 * Compiles sources written to a temporary folder through JdkDriver, using a FileInterface whose
 * reporter records each message as level:line:text. One test compiles two classes of one package
 * and loads the result in a fresh class loader. It checks that the call works and that an unknown
 * option is reported as ignored. The other test checks that a type error fails the compile and
 * reaches the reporter with its line.
 */
package oracle.aurora.jdkcompiler;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.aurora.compiler.ErrorPosition;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.notinserver.ExternalSourceFile;
import oracle.aurora.notinserver.FileInterface;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JdkDriverTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Shared by every reporter that face creates, so each test reads all messages once compile
   * returns.
   */
  private final List messages = new ArrayList();

  // the file system compiler interface, with its messages kept
  private FileInterface face()
  {
    return new FileInterface(null)
    {
      public ErrorReporter getReporter()
      {
        return new ErrorReporter()
        {
          public void close() {}
          public void report(ErrorPosition where, int level, String msg)
          {
            messages.add(level + ":" + where.getLine() + ":" + msg);
          }
        };
      }
    };
  }

  private ExternalEntity source(String name, String text) throws Exception
  {
    File f = new File(tmp.getRoot(), name + ".java");
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return new ExternalSourceFile(f.getPath());
  }

  @Test
  public void compilesSourcesIntoDestinations() throws Exception
  {
    File out = tmp.newFolder("classes");
    ExternalEntity[] sources = {
      source("Hello", "package p; public class Hello { public static String hi() { return \"hi \" + Name.NAME; } }"),
      source("Name", "package p; class Name { static final String NAME = \"there\"; }") };
    // The messages serve as the failure text, so a failed compile shows why it failed.
    assertTrue(messages.toString(), new JdkDriver(face(), "test").compile(new String[] { "-d", out.getPath(), "-g", "-sqlj.warn=all" }, sources));
    // A null parent keeps p.Hello from being found on the test's own class path, so it must come
    // from the output folder.
    ClassLoader loader = new URLClassLoader(new URL[] { out.toURI().toURL() }, null);
    assertEquals("hi there", loader.loadClass("p.Hello").getMethod("hi").invoke(null));
    // The -sqlj.warn=all option is reported as ignored, yet the compile still succeeds.
    assertTrue(messages.toString(), messages.toString().contains("option ignored: -sqlj.warn=all"));
  }

  @Test
  public void errorsGoToTheReporter() throws Exception
  {
    File out = tmp.newFolder("classes");
    ExternalEntity[] sources = { source("Bad", "class Bad {\n  int x = \"no\";\n}") };
    assertFalse(new JdkDriver(face(), "test").compile(new String[] { "-d", out.getPath() }, sources));
    assertTrue(messages.toString(), messages.toString().startsWith("[" + ErrorReporter.ErrorLevel + ":2:"));
  }
}
