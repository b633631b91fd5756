/*
 * Runs the command-line mains of the folder packager and of the simple registry on the test
 * package folder, and checks what they print or store. The packager's output is caught by pointing
 * standard output and error at one buffer. The registry mains are checked afterwards by querying
 * the registry tables over JDBC. Each registry test names its own database in the URL.
 */
package oracle.ds.registry;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

/** The packager and registry test mains: a package folder is read and shown, and registered from the command line. */
public class DServicePkgMainsTest
{
  static String pkg() throws Exception
  {
    // new File(URI) accepts only file: URIs, so the MANIFEST resource must sit in a directory, not
    // inside a jar. Its parent directory is the package folder.
    return new File(DServicePkgMainsTest.class.getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParent();
  }

  // job: DirDServicePkg <folder> shows the package's service descriptor and its documents
  @Test
  public void folderPackagerShowsThePackage() throws Exception
  {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    try
    {
      System.setOut(new PrintStream(shown, true, "UTF-8"));
      // Error output goes to the same buffer, so any printed stack trace makes "Exception" appear
      // and fails the last assertion.
      System.setErr(System.out);
      DirDServicePkg.main(new String[] { pkg() });
    }
    finally
    {
      // The streams are restored in finally, so a failing main leaves the console as it was.
      System.setOut(out);
      System.setErr(err);
    }
    String s = shown.toString("UTF-8");
    assertTrue(s, s.contains("Document with id [urn:shop:items]"));
    assertTrue(s, s.contains("Document with id [ann@shop.example]"));
    assertFalse(s, s.contains("Exception"));
  }

  // job: DSSimpleRegistry <trace> <url> <user> <pw> <consumer> REGISTER <folder> puts the service in the registry
  @Test
  public void registryMainRegistersAPackage() throws Exception
  {
    String url = "jdbc:oracle:thin:@localhost:1521:REGMAIN";
    // Arguments in order: trace flag, URL, user, password, consumer, the REGISTER action and its
    // folder.
    DSSimpleRegistry.main(new String[] { "trace", url, "DSSYS", "dssys", "DSSYS", "REGISTER", pkg() });
    try (Connection c = DriverManager.getConnection(url, "DSSYS", "dssys"))
    {
      ResultSet rs = c.createStatement().executeQuery("SELECT HDR_NAMING_ID, HDR_DEP_CLASS_KEYWORDS FROM DSSYS.DS$SERVICES");
      assertTrue(rs.next());
      assertEquals("urn:shop:items", rs.getString(1));
      // Both keywords come back in one column, separated by a space.
      assertEquals("items pencils", rs.getString(2));
    }
  }

  // job: DSSimpleRegistry ... -file COMMANDS runs every line, the last one without a newline too, numbers as written
  @Test
  public void registryMainRunsAnActionFile() throws Exception
  {
    String url = "jdbc:oracle:thin:@localhost:1521:REGFILE";
    File cmds = File.createTempFile("actions", ".txt");
    // The last command has no newline after it, so the test fails unless the file reader also runs
    // a final line that is not terminated. MAXROWS is given under NA with the value 25.
    Files.write(cmds.toPath(), ("ADDCATEGORY cn=shop\nREGISTER " + pkg()
      + "\nGRANTSERVICEPRIVILEGE DSSYS urn:shop:items\nADDPROPERTY urn:shop:items MAXROWS NA 25").getBytes("UTF-8"));
    DSSimpleRegistry.main(new String[] { "trace", url, "DSSYS", "dssys", "DSSYS", "-file", cmds.getPath() });
    try (Connection c = DriverManager.getConnection(url, "DSSYS", "dssys"))
    {
      ResultSet rs = c.createStatement().executeQuery("SELECT VAL FROM DSSYS.DS$USER_PROPERTIES WHERE NAME='MAXROWS'");
      assertTrue(rs.next());
      // The value is stored as the text "25", as written in the command.
      assertEquals("25", rs.getString(1));
      // the contact's quote is stored as written
      rs = c.createStatement().executeQuery("SELECT NAME FROM DSSYS.DS$CONTACTS");
      assertTrue(rs.next());
      assertEquals("Ann O'Neil", rs.getString(1));
    }
  }
}
