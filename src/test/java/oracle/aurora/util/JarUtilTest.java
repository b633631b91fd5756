/*
 * Jars a directory tree with JarUtil.createJar, unpacks it elsewhere and reads the file back, then
 * checks that extractFile returns null for an absent entry. As the path classes/a/B.txt shows,
 * entries keep the directory's own name as their first segment.
 */
package oracle.aurora.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class JarUtilTest {
  @Test
  public void jarOfDirectoryTreeUnjars() throws Exception {
    File tmp = Files.createTempDirectory("ju").toFile();
    File dir = new File(tmp, "classes");
    new File(dir, "a").mkdirs();
    Files.write(new File(dir, "a/B.txt").toPath(), "hello".getBytes());
    File jar = new File(tmp, "x.jar");
    JarUtil.createJar(jar, dir, null);
    File out = new File(tmp, "out");
    out.mkdir();
    JarUtil.unjar(jar, out);
    assertEquals("hello", new String(Files.readAllBytes(new File(out, "classes/a/B.txt").toPath())));
    assertNull(JarUtil.extractFile(jar, "classes/missing"));
  }
}
