/*
 * Checks that a ToolEnv at its default level writes err output and ALWAYS output to its writer but
 * drops msg output.
 */
package oracle.aurora.util.tools;

import static org.junit.Assert.*;

import java.io.StringWriter;

import org.junit.Test;

public class ToolEnvTest {
  @Test
  public void defaultLevelShowsErrorsNotInfo() {
    StringWriter w = new StringWriter();
    ToolEnv env = new ToolEnv(w);
    env.err("bad thing");
    env.msg("chatter");
    // ALWAYS is the level for text that must appear whatever the setting.
    env.out("always", ToolEnv.ALWAYS);
    String text = w.toString();
    assertTrue(text, text.contains("bad thing"));
    assertTrue(text, text.contains("always"));
    assertFalse(text, text.contains("chatter"));
  }
}
