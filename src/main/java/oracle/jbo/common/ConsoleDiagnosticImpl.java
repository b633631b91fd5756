/*
 * Console trace channel: only println adds the prefix, while print and stack traces go to
 * System.out bare.
 */
package oracle.jbo.common;

/** Writes the trace lines to System.out, each starting with jbo.debug.prefix. */
public class ConsoleDiagnosticImpl implements IDiagnostic {
    /**
     * Read once at construction; null means no prefix.
     */
    private String mPrefix = DiagnosticFactory.getProperty(DiagnosticFactory.PN_DEBUG_PREFIX);

    public void print(String msg) {
        System.out.print(msg);
    }

    public void println(String msg) {
        System.out.println((mPrefix == null ? "" : mPrefix) + msg);
    }

    public void printStackTrace(Throwable t) {
        t.printStackTrace(System.out);
    }
}
