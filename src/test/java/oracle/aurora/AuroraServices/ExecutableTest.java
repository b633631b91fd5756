/*
 * Runs a class's main as a remote call. Echo extends ExecutableImpl, its server object is
 * connected to the ORB, and a narrowed Executable reference calls main with a StringHolder that
 * receives the output.
 */
package oracle.aurora.AuroraServices;

import static org.junit.Assert.*;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

/** A class's main run as an Executable server object, called by reference over the ORB, output returned. */
public class ExecutableTest {

  public static class Echo extends ExecutableImpl {
    public int main(String[] args) {
      System.out.println("echo " + String.join(" ", args));
      // Printing happens before the throw, so even the failing call returns output.
      if (args.length == 0) throw new IllegalArgumentException("nothing to echo");
      return NORMAL_EXIT;
    }
  }

  @Test
  public void runsMainRemotely() {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    try {
      org.omg.CORBA.Object server = new Echo()._initializeAuroraObject();
      orb.connect(server);
      // The reference goes through its string form and back, so calls travel over the ORB instead
      // of reaching the object directly.
      Executable exe = ExecutableHelper.narrow(orb.string_to_object(orb.object_to_string(server)));
      StringHolder out = new StringHolder();
      assertEquals(ExecutableImpl.NORMAL_EXIT, exe.main(out, new String[] { "a", "b" }));
      assertEquals("echo a b", out.value.trim());
      // The thrown exception becomes ERROR_EXIT, and its message appears in the returned output.
      assertEquals(ExecutableImpl.ERROR_EXIT, exe.main(out, new String[0]));
      assertTrue(out.value.contains("nothing to echo"));
    } finally {
      orb.destroy();
    }
  }
}
