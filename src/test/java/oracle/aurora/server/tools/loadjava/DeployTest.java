/*
 * Three tools write into the server's deploy directory or schema: loadjava with a jar whose entry
 * lies under oracle/aurora/deploy/, Deploy.main with a plain file, and SchemaObjectFactory with
 * one source. The deploy tests point the oracle_home property at a temporary home holding javavm,
 * so the copies land in home/javavm/deploy. The database login comes from LoadJavaMainTest.
 */
package oracle.aurora.server.tools.loadjava;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Test;

/** A jar's oracle/aurora/deploy/ entries go through the server's Deploy entry points into its deploy directory; SchemaObjectFactory loads one object. */
public class DeployTest {

  @Test
  public void deployEntryIsCopiedIntoServerDeployDirectory() throws Exception {
    File dir = Files.createTempDirectory("deploy").toFile();
    new File(dir, "home/javavm").mkdirs();
    System.setProperty("oracle.aurora.rdbms.oracle_home", new File(dir, "home").getPath());
    // 70000 bytes span more than one buffer, and filling with i * 31 truncated to a byte makes
    // lost or reordered chunks show up in the comparison.
    byte[] data = new byte[70000];
    for (int i = 0; i < data.length; i++) data[i] = (byte)(i * 31);
    File jar = new File(dir, "dep.jar");
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
      out.putNextEntry(new JarEntry("oracle/aurora/deploy/lib.bin"));
      out.write(data);
    }
    LoadJavaMain load = new LoadJavaMain();
    load.run(new String[] { "-thin", LoadJavaMainTest.USER, LoadJavaMainTest.LOGIN, jar.getPath() });
    assertTrue(load.success());
    assertArrayEquals(data, Files.readAllBytes(new File(dir, "home/javavm/deploy/lib.bin").toPath()));
  }

  @Test
  public void schemaObjectFactoryLoadsOneSource() throws Exception {
    File src = new File(Files.createTempDirectory("sof").toFile(), "One.java");
    Files.write(src.toPath(), "package ljtest; public class One { }".getBytes());
    // The same source is named twice; the one object must still end up VALID.
    SchemaObjectFactory.main(new String[] { "-thin", LoadJavaMainTest.USER, LoadJavaMainTest.LOGIN, "-resolve",
      "28", src.getPath(), src.getPath() });
    assertEquals("VALID", LoadJavaMainTest.status("ljtest/One", "JAVA SOURCE"));
  }

  /** Deploy's own main sends a file longer than one buffer; the deployed copy holds exactly its bytes. */
  @Test
  public void mainDeploysFileOfSeveralBuffers() throws Exception {
    File dir = Files.createTempDirectory("deploy").toFile();
    new File(dir, "home/javavm").mkdirs();
    System.setProperty("oracle.aurora.rdbms.oracle_home", new File(dir, "home").getPath());
    byte[] data = new byte[70000];
    for (int i = 0; i < data.length; i++) data[i] = (byte)(i * 7);
    File in = new File(dir, "main.bin");
    Files.write(in.toPath(), data);
    // The second argument names the file under the deploy directory.
    Deploy.main(new String[] { in.getPath(), "main.bin" });
    assertArrayEquals(data, Files.readAllBytes(new File(dir, "home/javavm/deploy/main.bin").toPath()));
  }
}
