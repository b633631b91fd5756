/*
 * Runs loadjava and dropjava against a live test schema reached through the thin driver. Each test
 * first writes sources, a jar or a compiled class into a temporary directory, and afterwards reads
 * user_objects through status to see whether an object exists and is VALID. The last test needs no
 * database: it subclasses ServerResourceObject to record the grants it would make. All tests share
 * the ljtest package, and each uses its own class names.
 */
package oracle.aurora.server.tools.loadjava;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import javax.tools.ToolProvider;

import org.junit.Test;

/** loadjava loads a source, a jar with a class and a resource, resolves them; dropjava drops them. */
public class LoadJavaMainTest {

  /**
   * LOGIN packs user, password and the database's host:port:SID into one argument that follows the
   * -user flag.
   */
  static final String USER = "-user", LOGIN = "lj/lj@localhost:1521:LJTEST";

  @Test
  public void loadResolveAndDrop() throws Exception {
    File dir = Files.createTempDirectory("loadjava").toFile();
    File src = new File(dir, "Greeter.java");
    // The class is in package ljtest, so it is stored under the slash-separated name
    // ljtest/Greeter, which status then looks up.
    Files.write(src.toPath(), "package ljtest; public class Greeter { public String hi() { return \"hi\"; } }".getBytes());
    File jar = new File(dir, "lib.jar");
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
      // The jar's one entry is a resource, and its path inside the jar becomes the resource's
      // object name.
      out.putNextEntry(new JarEntry("ljtest/messages.properties"));
      out.write("hello=world\n".getBytes());
    }

    LoadJavaMain load = new LoadJavaMain();
    load.run(new String[] { "-thin", USER, LOGIN, "-resolve", src.getPath(), jar.getPath() });
    assertTrue(load.success());
    // With -resolve, the source, the class compiled from it and the resource are all expected to
    // be VALID.
    assertEquals("VALID", status("ljtest/Greeter", "JAVA SOURCE"));
    assertEquals("VALID", status("ljtest/Greeter", "JAVA CLASS"));
    assertEquals("VALID", status("ljtest/messages.properties", "JAVA RESOURCE"));

    DropJavaMain drop = new DropJavaMain();
    // Dropping takes the same file arguments as loading, with no -resolve.
    drop.run(new String[] { "-thin", USER, LOGIN, src.getPath(), jar.getPath() });
    assertTrue(drop.success());
    // status returns null when user_objects has no such row, so null means the object was dropped.
    assertNull(status("ljtest/Greeter", "JAVA CLASS"));
    assertNull(status("ljtest/messages.properties", "JAVA RESOURCE"));
  }

  /** Sources loaded in one call resolve against each other, the user before the used. */
  @Test
  public void sourcesResolveAgainstEachOther() throws Exception {
    File dir = Files.createTempDirectory("loadjava").toFile();
    File hello = new File(dir, "Hello.java"), util = new File(dir, "Util.java");
    Files.write(hello.toPath(), "package ljtest; public class Hello { String hi() { return Util.word(); } }".getBytes());
    Files.write(util.toPath(), "package ljtest; public class Util { static String word() { return \"hi\"; } }".getBytes());
    LoadJavaMain load = new LoadJavaMain();
    // Hello, which calls Util, is listed first; both must still resolve in this single call.
    load.run(new String[] { "-thin", USER, LOGIN, "-resolve", hello.getPath(), util.getPath() });
    assertTrue(load.success());
    assertEquals("VALID", status("ljtest/Hello", "JAVA CLASS"));
    assertEquals("VALID", status("ljtest/Util", "JAVA CLASS"));
  }

  @Test
  public void sourceThatDoesNotCompileFails() throws Exception {
    File src = new File(Files.createTempDirectory("loadjava").toFile(), "Broken.java");
    // "int x = ;" does not compile, so the load must report failure while the source object stays
    // stored as INVALID.
    Files.write(src.toPath(), "package ljtest; public class Broken { int x = ; }".getBytes());
    LoadJavaMain load = new LoadJavaMain();
    load.run(new String[] { "-thin", USER, LOGIN, "-resolve", src.getPath() });
    assertFalse(load.success());
    assertEquals("INVALID", status("ljtest/Broken", "JAVA SOURCE"));
  }

  /** "@database" and "-Ppassword@database" set only what they name; the user given with -user stays. */
  @Test
  public void databaseAndPasswordArgumentsKeepTheUser() throws Exception {
    File src = new File(Files.createTempDirectory("loadjava").toFile(), "Kept.java");
    Files.write(src.toPath(), "package ljtest; public class Kept { }".getBytes());
    LoadJavaMain load = new LoadJavaMain();
    // The login arrives in two parts: user/password as the -user value and the database as a
    // separate "@..." argument.
    load.run(new String[] { "-thin", USER, "lj/lj", "@localhost:1521:LJTEST", src.getPath() });
    assertTrue(load.success());
    load = new LoadJavaMain();
    // Here -user carries only the user name, and -P supplies password and database together; the
    // same source is loaded again, with -force.
    load.run(new String[] { "-thin", USER, "lj", "-Plj@localhost:1521:LJTEST", "-force", src.getPath() });
    assertTrue(load.success());
    // Neither run passed -resolve, and the source is expected to remain INVALID.
    assertEquals("INVALID", status("ljtest/Kept", "JAVA SOURCE"));
  }

  /** The direct dropper drops a class named with dots, as the slash-named object it is. */
  @Test
  public void directDropTakesDottedClassNames() throws Exception {
    File src = new File(Files.createTempDirectory("loadjava").toFile(), "Dotted.java");
    Files.write(src.toPath(), "package ljtest; public class Dotted { }".getBytes());
    LoadJavaMain load = new LoadJavaMain();
    load.run(new String[] { "-thin", USER, LOGIN, "-resolve", src.getPath() });
    assertEquals("VALID", status("ljtest/Dotted", "JAVA CLASS"));
    // The dropper gets the dotted name ljtest.Dotted and must still find the object stored as
    // ljtest/Dotted.
    new DropJavaImpl().run(new String[] { "-thin", USER, LOGIN, "ljtest.Dotted" });
    assertNull(status("ljtest/Dotted", "JAVA CLASS"));
  }

  /** The direct dropper reads the class files of current compilers (lambdas use the newer constant kinds). */
  @Test
  public void directDropReadsClassFileWithLambda() throws Exception {
    File dir = Files.createTempDirectory("loadjava").toFile();
    File src = new File(dir, "Lam.java");
    Files.write(src.toPath(), "package ljtest; public class Lam { Runnable r = () -> { }; }".getBytes());
    // Compiles with the JDK's own compiler into dir, so the class file lands at ljtest/Lam.class
    // there; -proc:none skips annotation processing, and 0 is the success code.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", dir.getPath(), src.getPath()));
    File cls = new File(dir, "ljtest/Lam.class");
    LoadJavaMain load = new LoadJavaMain();
    load.run(new String[] { "-thin", USER, LOGIN, cls.getPath() });
    assertTrue(load.success());
    assertNotNull(status("ljtest/Lam", "JAVA CLASS"));
    // This time the dropper is given the class file itself and must read it, lambda constants
    // included, to learn which class to drop.
    new DropJavaImpl().run(new String[] { "-thin", USER, LOGIN, cls.getPath() });
    assertNull(status("ljtest/Lam", "JAVA CLASS"));
  }

  /** In the server, the synonym step of a resource grants execute to PUBLIC, with no -grant given. */
  @Test
  public void serverResourceSynonymGrantsToPublic() {
    LoadJavaOptions opts = new LoadJavaOptions();
    final java.util.List<String> granted = new java.util.ArrayList<String>();
    // The anonymous subclass overrides grantOne to record each grantee and report success, so the
    // grant step runs without a database.
    SchemaObject res = new ServerResourceObject(new SchemaObjectFactory(new LoadJavaState(), opts), opts, "ljtest/r.txt", null) {
      boolean grantOne(String user) { granted.add(user); return true; }
    };
    assertTrue(res.synonym());
    // Exactly one grant, to PUBLIC, because opts was left without any -grant list.
    assertEquals(java.util.Arrays.asList("PUBLIC"), granted);
  }

  /**
   * Opens a fresh connection on each call and returns the status of the user's object with that
   * type and name, or null if there is none.
   */
  static String status(String name, String type) throws Exception {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:LJTEST", "LJ", "LJ");
         PreparedStatement ps = c.prepareStatement("select status from user_objects where object_type = ? and object_name = ?")) {
      ps.setString(1, type);
      ps.setString(2, name);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
  }
}
