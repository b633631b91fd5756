/*
 * Drives the admin shell's main exactly as a person would use it, by feeding typed lines through a
 * replaced standard input and capturing what the shell prints. The first test runs the menu once
 * and checks the subscriber's creation, listing, details and granted provider in the captured
 * text. The second test has the shell run an external script that floods its error stream, and
 * checks that the script's last output line still arrives. Each test writes its own temporary
 * connection configuration, which names one descriptor, "test", that the -u argument then refers
 * to.
 */
package oracle.syndication.server.admin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.junit.Test;

/** The syndication admin shell managing subscribers, as an administrator types the commands. */
public class OSSAdminShellTest
{
  @Test
  public void addsGrantsAndShowsASubscriber() throws Exception
  {
    // Run before the shell starts so that the database behind the configured connection is in
    // place when main connects.
    oracle.syndication.db.OSSGatewayDatabase.install();
    File cfg = File.createTempFile("OSSAdminConfig", ".xml");
    // Each test uses its own database name in the connection URL, so one test's rows cannot show
    // up in the other's output.
    Files.write(cfg.toPath(), ("<OSS_ADMIN_CONFIG><OSS_CONNECTION_DESCRIPTORS><OSS_CONNECTION_DESCRIPTOR name=\"test\">"
      + "<OSS_URL>jdbc:oracle:thin:@localhost:1521:OSSJOB7</OSS_URL><OSS_POOL_SIZE>2</OSS_POOL_SIZE>"
      + "</OSS_CONNECTION_DESCRIPTOR></OSS_CONNECTION_DESCRIPTORS></OSS_ADMIN_CONFIG>").getBytes("UTF-8"));
    // The typed script: every menu choice is followed by the answers it prompts for, one per line,
    // and the final X lines leave the menus so that main returns instead of waiting on input.
    String commands = "B\nA\nsub1\nreseller\nsub1@example.com\nhttp://sub1.example/ice\n"
      + "G\nsub1\ncp9\nS\nP\nsub1\nL\nsub1\nX\nX\n";
    // The real streams are kept so the finally block can restore them even if main throws.
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    try
    {
      System.setIn(new ByteArrayInputStream(commands.getBytes("UTF-8")));
      // Autoflush is on so nothing printed stays buffered when the captured bytes are read.
      System.setOut(new PrintStream(shown, true, "UTF-8"));
      OSSAdminShell.main(new String[] { "-u", "ossadmin/ossadmin@test", "-c", cfg.getPath() });
    }
    finally
    {
      System.setIn(in);
      System.setOut(out);
    }
    String text = shown.toString("UTF-8");
    assertTrue(text, text.contains("Subscriber[sub1] has been created successfully"));
    assertTrue(text, text.contains("[1]\tsub1"));
    assertTrue(text, text.contains("Email\t sub1@example.com"));
    assertTrue(text, text.contains("Content Provider ID cp9"));
  }

  /**
   * A shell that stalled on the script's flood of error output would hang the run; the limit turns
   * such a hang into a failure.
   */
  @Test(timeout = 60000)
  public void runsAShellCommandThatWritesMuchToItsErrorStream() throws Exception
  {
    oracle.syndication.db.OSSGatewayDatabase.install();
    File cfg = File.createTempFile("OSSAdminConfig", ".xml"), script = File.createTempFile("noisy", ".sh");
    Files.write(cfg.toPath(), ("<OSS_ADMIN_CONFIG><OSS_CONNECTION_DESCRIPTORS><OSS_CONNECTION_DESCRIPTOR name=\"test\">"
      + "<OSS_URL>jdbc:oracle:thin:@localhost:1521:OSSJOB8</OSS_URL><OSS_POOL_SIZE>2</OSS_POOL_SIZE>"
      + "</OSS_CONNECTION_DESCRIPTOR></OSS_CONNECTION_DESCRIPTORS></OSS_ADMIN_CONFIG>").getBytes("UTF-8"));
    // The script writes 20000 warning lines to its error stream and only afterwards prints
    // finished on standard output.
    Files.write(script.toPath(), "i=0\nwhile [ $i -lt 20000 ]; do echo warning $i >&2; i=$((i+1)); done\necho finished\n".getBytes("UTF-8"));
    String text = oracle.syndication.gateway.OSSContextManagerTest.shell("!sh " + script + "\nX\n", cfg);
    // The word can only appear if the script ran to its end.
    assertTrue(text, text.contains("finished"));
  }
}
