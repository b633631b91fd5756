/*
 * Static front that forwards every trace call to one shared IDiagnostic channel, created on first
 * use, and raises failed assertions as exceptions after tracing them.
 */
package oracle.jbo.common;

/**
 * Static trace output of the runtime. The channel comes from DiagnosticFactory on first use
 * (property jbo.debugoutput: console, silent, pipe or a class name).
 */
public class Diagnostic {
    private static IDiagnostic sDiag;

    /**
     * Private constructor: all members are static.
     */
    private Diagnostic() {
    }

    public static synchronized void init() {
        // Creates the channel only once; later calls keep it.
        if (sDiag == null) sDiag = DiagnosticFactory.createDiagnostic();
    }

    private static IDiagnostic diag() {
        if (sDiag == null) init();
        return sDiag;
    }

    public static void print(String msg) {
        diag().print(msg);
    }

    public static void println(String msg) {
        diag().println(msg);
    }

    public static void println(StringBuffer msg) {
        diag().println(msg.toString());
    }

    public static void printStackTrace(Throwable t) {
        diag().printStackTrace(t);
    }

    public static void ASSERT(boolean cond) {
        ASSERT(cond, "Assertion failed", null); //$NON-NLS-1$
    }

    public static void ASSERT(boolean cond, String msg) {
        ASSERT(cond, msg, null);
    }

    /** A failed assertion is traced and raised as a JboException carrying msg. */
    public static void ASSERT(boolean cond, String msg, Object[] params) {
        // The trace line is written before throwing, so the failure shows in the trace output even
        // if a caller catches the exception.
        if (!cond) {
            println("ASSERT: " + msg); //$NON-NLS-1$
            throw new oracle.jbo.JboException(msg, "", params); //$NON-NLS-1$
        }
    }
}
