/*
 * Feeds a scripted session to DSAdminShell.main and checks its printed output: register the test
 * package, search by keyword, execute the service with a request file, deregister, then search
 * again. A temporary directory holds three files: the connection config, whose descriptor named
 * test is the one that "@test" in -u refers to; the request document; and the script, one menu
 * choice or answer per line.
 */
package oracle.ds.utils.admin;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/** The admin shell run on a script: register a service package, find it, execute it, deregister it. */
public class DSAdminShellTest
{
  @Test
  public void registersSearchesExecutesAndDeregisters() throws Exception
  {
    String pkg = new File(getClass().getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParent();
    File dir = Files.createTempDirectory("dsadmin").toFile();
    File cfg = new File(dir, "DSAdminConfig.xml"), req = new File(dir, "req.xml"), script = new File(dir, "script");
    Files.write(cfg.toPath(), ("<DS_ADMIN_CONFIG><DS_CONNECTION_DESCRIPTORS><DS_CONNECTION_DESCRIPTOR name=\"test\">"
      + "<DS_DRIVER>oracle.ds.driver.DSDirectDriver</DS_DRIVER><DS_URL>jdbc:oracle:thin:@localhost:1521:DSADMIN</DS_URL>"
      + "</DS_CONNECTION_DESCRIPTOR></DS_CONNECTION_DESCRIPTORS></DS_ADMIN_CONFIG>").getBytes("UTF-8"));
    Files.write(req.toPath(), "<ITEMS xmlns=\"urn:shop:items:in\"/>".getBytes("UTF-8"));
    // The search answers "2" and "pencils" appear twice, once before D removes urn:shop:items and
    // once after it. Each X leaves a menu level, and the final ones let the shell end.
    Files.write(script.toPath(), ("R\nS\nR\n" + pkg + "\nS\n2\npencils\nX\nX\nE\nS\nurn:shop:items\n" + req
      + "\nX\nR\nS\nD\nurn:shop:items\nS\n2\npencils\nX\nX\nX\n").getBytes("UTF-8"));
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    try
    {
      // the search results come with the rest of the shell's output, not on standard error
      System.setOut(new PrintStream(shown, true, "UTF-8"));
      // Error output goes to a buffer that is thrown away, so only standard output is checked.
      System.setErr(new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
      DSAdminShell.main(new String[] { "-u", "DSSYS/dssys@test", "-c", cfg.getPath(), "-i", script.getPath() });
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
    }
    String text = shown.toString("UTF-8");
    // The executed service answers the request with its output document holding one ITEM.
    assertTrue(text, text.contains("<ITEMS xmlns=\"urn:shop:items:out\"><ITEM>pencil</ITEM></ITEMS>"));
    // found before deregistering, not after
    String[] searches = text.split("Service IDs:");
    // Splitting on the header gives the text before the first search plus one piece for each
    // search, so 3 pieces mean exactly two searches were printed.
    assertEquals(text, 3, searches.length);
    assertTrue(text, searches[1].contains("\turn:shop:items\n"));
    // The second search runs after deregistration and must no longer list the service.
    assertFalse(text, searches[2].contains("urn:shop:items"));
  }
}
