/*
 * The socket is opened once, in the constructor. If connecting fails, mOut is null and every call
 * falls back to the console output of the superclass for the whole life of the object.
 */
package oracle.jbo.common;

import java.io.PrintStream;
import java.net.Socket;

/**
 * Sends the trace lines to a listener at jbo.pipe.target (host[:port], port 1100 by default);
 * when none listens the lines go to the console.
 */
public class PipeDiagnosticImpl extends ConsoleDiagnosticImpl {
    private PrintStream mOut;

    public PipeDiagnosticImpl() {
        String target = DiagnosticFactory.getProperty(DiagnosticFactory.PN_PIPE_TARGET);
        int port = 1100;
        // Example: "loghost:1200" gives host "loghost" and port 1200, while "loghost" keeps port
        // 1100; a colon at index 0 is not treated as a separator.
        int colon = target.indexOf(':');
        if (colon > 0) {
            port = Integer.parseInt(target.substring(colon + 1));
            target = target.substring(0, colon);
        }
        try {
            mOut = new PrintStream(new Socket(target, port).getOutputStream(), true);
        } catch (Exception e) {
            mOut = null;
        }
    }

    public void print(String msg) {
        if (mOut != null) mOut.print(msg); else super.print(msg);
    }

    public void println(String msg) {
        if (mOut != null) mOut.println(msg); else super.println(msg);
    }

    public void printStackTrace(Throwable t) {
        if (mOut != null) t.printStackTrace(mOut); else super.printStackTrace(t);
    }
}
