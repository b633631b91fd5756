/*
 * Every method ignores its argument, null included, and returns at once.
 */
package oracle.jbo.common;

/** Drops all trace output. */
public class SilentDiagnosticImpl implements IDiagnostic {
    public void print(String msg) {
    }

    public void println(String msg) {
    }

    public void printStackTrace(Throwable t) {
    }
}
