/*
 * Compiles a one-class package with the system compiler into a temporary classes directory, then
 * runs the batch class processor on it with Names given by -forEachClass, and checks what Names
 * recorded. The processor receives only the inspector's class name, so Names and the test meet
 * only through the static seen list. run records the class name before walking its fields, which
 * is why index 0 must hold it.
 */
package oracle.aurora.ncomp.jasper.binary;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import org.junit.Test;

/** The batch class processor (jasper.binary.Main) reads class files and applies a -forEachClass inspector to each. */
public class MainTest {
  /**
   * Never cleared, so it holds everything recorded in this JVM.
   */
  static final List<String> seen = new ArrayList<String>();

  public static class Names implements BinaryClassInspector {
    public BinaryClassInspector init(Environment env) { return this; }
    public void run(BinaryClass b) {
      seen.add(b.getName().toString());
      for (FieldDefinition f = b.getFirstField(); f != null; f = f.getNextField())
        seen.add(f.toString());
    }
  }

  @Test
  public void inspectorSeesEachClassAndItsMembers() throws Exception {
    File dir = Files.createTempDirectory("jasper").toFile();
    File src = new File(dir, "q/Pt.java");
    src.getParentFile().mkdirs();
    Files.write(src.toPath(), "package q; public class Pt { int x; long dist(Pt o) { return 0; } }".getBytes());
    File classes = new File(dir, "classes");
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
      "--release", "8", "-d", classes.getPath(), src.getPath()));
    // as Main runs it, without the exit at the end
    new BinaryBatchClassProcessor(new String[] { "-classpath", classes.getPath(), "-forEachClass", Names.class.getName(), "q.Pt" }) {
      { getConfiguration().parseCommandLine(); getConfiguration().findEnvironment(); processTasks(); }
    };
    assertEquals("q.Pt", seen.get(0));
    assertTrue(seen.toString(), seen.contains("int x"));
    // Either spelling passes, since the parameter type may print qualified or simple.
    assertTrue(seen.toString(), seen.contains("long dist(q.Pt)") || seen.contains("long dist(Pt)"));
  }
}
