package oracle.aurora.server.tools.loadjava;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.DecimalFormat;

/**
    Report warnings and errors.
 */
class ToolLog {

//////////////////////////////////////////////////////////////////////////////
//                      D A T A   M E M B E R S
//////////////////////////////////////////////////////////////////////////////

    private PrintWriter writer;

    private boolean verbose;
    private boolean debug;
    private boolean addTime;      // print times?

    private long startTime;       // in millis
    private long lastTime;        // in millis

    int errorCount;
    int warningCount;

    boolean connectionFailure;

//////////////////////////////////////////////////////////////////////////////
//                              I N I T
//////////////////////////////////////////////////////////////////////////////

    /**
        See {@link #ToolLog(PrintWriter,boolean,boolean)}
     */
    public ToolLog(OutputStream out, boolean verbose, boolean debug){
        // Autoflush is on, so println output is written at once.
        this(new PrintWriter(out, true), verbose, debug);
    }

    /**
        See {@link #ToolLog(PrintWriter,boolean,boolean)}
     */
    public ToolLog(PrintStream out, boolean verbose, boolean debug){
        this(new PrintWriter(out, true), verbose, debug);
    }

    /**
       Set up a ToolLog.
       <p>
       @param out where this logger writes messages
       @param verbose whether messages in {@link #msg(String)} are written
       @param debug whether causes of errors should be printed also
      */
    public ToolLog(PrintWriter out, boolean verbose, boolean debug){
        writer = out;
        this.verbose = verbose;
        this.debug = debug;
    }

//////////////////////////////////////////////////////////////////////////////
//                      L O G G I N G
//////////////////////////////////////////////////////////////////////////////

    /**
       Return true if ORA-<i>code</i> is found in the text <i>msg</i>.
     */
    public boolean checkCode(String msg, int code) {
        // Pads to five digits, so code 1013 becomes "ORA-01013".
        String pat =  "ORA-" + new DecimalFormat("00000").format(code);
        return (msg != null  &&  msg.indexOf(pat) >= 0);
    }

    /**
       Return true if ORA-<i>code</i> is found in <i>ex</i> or
       one of <i>ex</i>s chained SQLExceptions.
     */
    public boolean checkCode(SQLException ex, int code) {
        boolean result = false;
        boolean found = false;
        int count = 0;
        // Stops at the first match or after 100 links, so a cyclic next-exception chain cannot
        // loop forever.
        for (SQLException next = ex;
             (next != null) && !found && count < 100;
             next = next.getNextException()) {
            found = ((next.getErrorCode() == code) || checkCode(next.getMessage(), code));
            ++count;
        }
        if (count > 100) {
            System.out.println("loop in SQLException next chain");
            int x = 0;
            for (SQLException s = ex; x<100 && s != null; s=s.getNextException(), ++x) {
                System.out.println("    " + s);
            }
        }
        return found;
    }

    /**
       Report an error.
     */
    public void err(Exception ex, String what) {
        err(ex, what, false);
    }

    /**
       Report an error, or a warning if <tt>warning</tt> is true.
       <p>
       For a SQLException, ORA-01013 throws a ConnectionError;
       ORA-03113, ORA-03114 or an error code of 0 set connectionFailure;
       otherwise ORA-29552 makes the error a warning.
     */
    public void err(Exception ex, String what, boolean warning) {
        if (ex instanceof SQLException) {
            SQLException sex = (SQLException)ex;
            // A user interrupt aborts by throwing; it is neither printed nor counted.
            if (checkCode(sex, 1013)) {
                throw new ConnectionError("interrupted by user");
            } else if (checkCode(sex, 3113) || 
                       checkCode(sex, 3114) ||
                       sex.getErrorCode() == 0) {
                this.connectionFailure = true;
            } else {
                // Downgraded to a warning, so it counts toward warningCount instead of errorCount.
                if (checkCode(sex, 29552)) {
                    warning = true;
                }
            }
        }
        String tag = (warning)? "Warning" : "Error";
        println(tag + " while " + what);
        // A nonzero code prints only the server message; a code-0 SQLException or any other
        // exception prints its toString.
        if (ex instanceof SQLException && ((SQLException)ex).getErrorCode() != 0) {
             println("    " + ex.getMessage());
        } else {
            println("    " + "Exception " + ex.toString());
        }
        if (debug) {
            Exception exForTrace = ex;
            // For a ToolsException with a chained cause, the cause's trace is printed instead.
            if (ex instanceof ToolsException && ((ToolsException)ex).getChain() != null) {
                exForTrace = ((ToolsException)ex).getChain();
            }
            exForTrace.printStackTrace(writer);
        }
        if (!warning) {
            errorCount++;
        } else {
            warningCount++;
        }
        writer.flush();
    }

    /**
       Report an error.
       If m contains 'ORA-29552' increment
       warningCount rather then errorCount.
     */
    public void err(String m) {
        // Unlike the exception form, this never throws and never sets connectionFailure.
        if (checkCode(m, 29552)) {
           warningCount++;
        } else {
            errorCount++;
        }
        println(m);
    }

    public boolean getConnectionFailure() {
        return this.connectionFailure;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    /**
        Write <i>msg</i> to the output unless
        {@link #ToolLog(PrintWriter,boolean,boolean)}
        was given <i>verbose</i> as false.
     */
    public void msg(String m) {
        if (verbose) {
            println(m);
        }
    }

    /**
        Print <i>msg</i>, prefixed with time values in seconds
        when times are enabled.
        The time values are elapsed time since the
        last message and time since the output started.
     */
    private void println(String msg) {
        if (addTime) {
            // The clock starts at the first timed message, not at construction. Messages at 1.5 s
            // and 4 s print "[1.5 sec, 1.5 sec]" and "[2.5 sec, 4.0 sec]".
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            long t = System.currentTimeMillis() - startTime; // in millis
            msg = "[" + ((t - lastTime)/1000.0) + " sec, " + (t/1000.0) + " sec] " + msg;
            lastTime = t;
        }
        writer.println(msg);
        writer.flush();
    }

    /**
       @see #getConnectionFailure
     */
    public void setConnectionFailure(boolean cf) {
        connectionFailure = cf;
    }

    /**
        Display the time of printed messages.
     */
    public void setTime(boolean addTime) {
        this.addTime = addTime;
    }

    public void warn(Exception ex, String m) {
        err(ex, m, true);
    }
    public void warn(String m) {
        // Prints only; unlike warn(Exception, String), it does not increment warningCount.
        println("Warning: " + m);
    }
}
