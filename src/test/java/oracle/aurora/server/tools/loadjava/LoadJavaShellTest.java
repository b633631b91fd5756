/*
 * Loads one source into its own schema, then runs H2's Shell tool with the Oracle driver against
 * that schema and checks its printed listing of user_objects.
 */
package oracle.aurora.server.tools.loadjava;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.h2.tools.Shell;
import org.junit.Test;

/** The README's SQL shell on the database stand-in lists what loadjava loaded in user_objects. */
public class LoadJavaShellTest {

  @Test
  public void shellListsUserObjects() throws Exception {
    File src = new File(Files.createTempDirectory("loadjava").toFile(), "Shown.java");
    Files.write(src.toPath(), "package ljshell; public class Shown { }".getBytes());
    LoadJavaMain load = new LoadJavaMain();
    load.run(new String[] { "-thin", "-user", "ljs/ljs@localhost:1521:LJSHELL", src.getPath() });
    assertTrue(load.success());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Shell shell = new Shell();
    // The shell prints into the buffer, so its output can be matched afterwards.
    shell.setOut(new PrintStream(out, true));
    shell.runTool("-driver", "oracle.jdbc.driver.OracleDriver", "-url", "jdbc:oracle:thin:@localhost:1521:LJSHELL",
        "-user", "ljs", "-password", "ljs", "-sql", "select object_name, object_type from user_objects");
    // (?s) lets .* cross line ends; the row shows the name padded with spaces before the | column
    // separator and the type.
    assertTrue(out.toString(), out.toString().matches("(?s).*ljshell/Shown +\\| JAVA SOURCE.*"));
  }
}
