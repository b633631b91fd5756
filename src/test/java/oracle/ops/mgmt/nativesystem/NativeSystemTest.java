/*
 * Checks that NativeSystem.rununixcmd finishes when a command writes more than a pipe holds, both
 * with and without an environment; the timeout turns a hang into a failure.
 */
package oracle.ops.mgmt.nativesystem;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NativeSystemTest
{
   /** A command writing more than a pipe holds, to stdout and stderr, still finishes. */
   @Test(timeout = 30000)
   public void commandWithLargeOutputFinishes()
   {
      String cmd = "seq 1 100000";
      assertEquals("1| :successful", NativeSystem.rununixcmd(cmd, true));
      assertEquals("1|" + cmd + " :successful", NativeSystem.rununixcmd(cmd, new String[] {"A=1"}, true));
   }
}
