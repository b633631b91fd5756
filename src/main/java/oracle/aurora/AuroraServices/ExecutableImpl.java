/*
 * Base class for objects exposed as Executable. _initializeAuroraObject wraps the instance in a
 * tie object that serves remote calls, and the two-argument main delegates to the abstract one.
 */
package oracle.aurora.AuroraServices;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public abstract class ExecutableImpl implements ActivatableObject, ExecutableOperations {

	public static final int NORMAL_EXIT = 0;
	public static final int ERROR_EXIT = 1;

	public final org.omg.CORBA.Object _initializeAuroraObject() {
		return new _tie_Executable(this);
	}

	// runs main(String[]) with stdout and stderr captured into sysOut
	public final int main(org.omg.CORBA.StringHolder sysOut, String[] argv) {
		PrintStream oldOut = System.out;
  		PrintStream oldErr = System.err;
  		ByteArrayOutputStream currentOut = new ByteArrayOutputStream(500);
  		PrintStream target = new PrintStream(currentOut);
  		int retVal = NORMAL_EXIT;
  		try {
  			System.setOut(target);
 	 		System.setErr(target);
 	 		retVal = main(argv);
  		} catch (Throwable t) {
  			// Any throwable, including errors, becomes exit code 1. Its stack trace ends up in the
  			// captured text because System.err is redirected at this point.
  			retVal = ERROR_EXIT;
  			t.printStackTrace();
  		} finally {
  			// Done in finally so output printed before a failure is still returned, and before the
  			// original streams are restored.
  			sysOut.value = currentOut.toString();
  			System.setOut(oldOut);
  			System.setErr(oldErr);
  		}
  		return retVal;
	}

	abstract public int main(String[] args) throws Throwable;

}
