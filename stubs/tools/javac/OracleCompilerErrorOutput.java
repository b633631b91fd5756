// Stand-in for the in-server javac's error output (sun.tools.javac.OracleCompilerErrorOutput of
// the database's patched JDK compiler, moved out of sun.*): collects the compiler's messages and,
// when the compile ends, hands them on; the database would keep them as the source's errors,
// here they go to standard error when the compile failed.
package tools.javac;

import java.io.ByteArrayOutputStream;

public class OracleCompilerErrorOutput extends ByteArrayOutputStream
{
  private boolean terminated;

  public synchronized void terminate(boolean ok)
  {
    if (terminated) return;
    terminated = true;
    if (!ok && size() > 0) System.err.print(new String(toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
  }
}
