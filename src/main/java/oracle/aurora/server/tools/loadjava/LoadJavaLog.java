package oracle.aurora.server.tools.loadjava;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.DecimalFormat;

/** Manages output during the load activities of LoadJava. */

public class LoadJavaLog {

    LogOptions opts;
    
    /** Start time for statistics printing. */
    private long startTime;
    
    /** Time at last event for statistics printing. */
    private long lastTime;

    /** Was the error caused by connection failure? */
    private boolean connectionFailure;
    
    public LoadJavaLog() {
	this(new LogOptions());
    }
    
    public LoadJavaLog(LogOptions opts) {
	this.opts = opts;
    }

    /** Return true iff <CODE>msg</CODE> contains the substring "ORA-nnnnn",
	where nnnnn is <CODE>code</CODE> padded to five digits. */
    boolean checkCode(String msg, int code) {
	// For example, code 1013 gives the pattern "ORA-01013". Codes above 99999 keep all their
	// digits.
	String pat = "ORA-" + (new DecimalFormat("00000")).format(code);
	return msg != null && msg.indexOf(pat) >= 0;
    }	

    /** Search the SQLException <CODE>ex</CODE> and its chained exceptions
	for SQL error code <CODE>code</CODE>. */
    public boolean checkCode(SQLException ex, int code) {
	boolean result = false;
	boolean found = false;
	int count = 0;
	SQLException next = ex;
	// At most 100 links of the next-exception chain are followed, so a chain that loops back still
	// ends. A link matches on its error code or on the ORA- text in its message.
	while (next != null && !found && count < 100) {
	    found = next.getErrorCode() == code ||
		    checkCode(next.getMessage(), code);
	    count++;
	    next = next.getNextException();
	}
	if (count > 100) {
	    System.out.println("loop in SQLException next chain");
	    SQLException s = ex;
	    int x = 0;
	    while (x < 100 && s != null) {
		System.out.println("    " + s);
		s = s.getNextException();
		x++;
	    }
	}
	return found;
    }
    
    /** Print an error message to output showing that the exception did not
	allow completion of the indicated operation. */
    public void err(Exception ex, String what) {
	err(ex, what, false);
    }
    
    /** Print an error or warning for <CODE>ex</CODE> to the writer used
	for output. */
    void err(Exception ex, String what, boolean warning) {
	// SQL exceptions indicating termination of the session are noted
	// by setting an instance variable.
	if (ex instanceof SQLException) {
	    SQLException sex = (SQLException) ex;
	    // A user cancel throws ConnectionError at once, before anything is printed.
	    if (checkCode(sex, 1013)) { // user requested cancel
		throw new ConnectionError("interrupted by user");
	    } else if (checkCode(sex, 3113) // broken connection
		       || checkCode(sex, 3114) // not connected to Oracle
		       || sex.getErrorCode() == 0) {
		// An error code of 0 also marks a connection failure.
		connectionFailure = true;
	    } else if (checkCode(sex, 29552)) {
		warning = true;
	    }
	}
	// Warnings, including SQL errors promoted by code 29552, are dropped under -nowarn. Errors
	// always print.
	if (! warning
	    || ! getOpts().getBoolean("-nowarn")) {
	    String tag = warning ? "Warning" : "Error";
	    println(tag + " while " + what);
	    // When the code is 0, the exception's toString is printed in place of its message.
	    if (ex instanceof SQLException // pretty print SQL err message
		&& ((SQLException)ex).getErrorCode() != 0) {
		println("    " + ex.getMessage());
	    } else {
		println("    " + "Exception " + ex.toString());
	    }
	    if (getOpts().getBoolean("-debug")) {
		Exception exForTrace = ex;
		// If ex is ToolsException then it might have an exception
		// chained to it; print the trace of that one instead
		if ((ex instanceof ToolsException)
		    && ((ToolsException)ex).getChain() != null)
		{
		    exForTrace = ((ToolsException)ex).getChain();
		}
		exForTrace.printStackTrace(getWriter());
	    }
	    getWriter().flush();
	}
    }

    /** Print an error to the output. */
    public void err(String m) {
	println(m);
    }

    /** Print a failure message; do not if <CODE>compat817</CODE>. */
    public void failErr(String m) {
	if (! getOpts().getBoolean("-compat817")) {
	    println(m);
	}
    }

    /** Return the <CODE>connectionFailure</CODE> flag. */
    public boolean getConnectionFailure() {
	return connectionFailure;
    }

    private boolean getDebug() {
	return opts.getDebug();
    }

    public LogOptions getOpts() {
	return opts;
    }

    private boolean getTime() {
	return opts.getTime();
    }
    
    private boolean getVerbose() {
	return opts.getVerbose();
    }

    PrintWriter getWriter() {
	return opts.getWriter();
    }

   
    /** Print a message to the output (provided it's verbose). */
    public void msg(String m) {
	if (getVerbose()) {
	    println(m);
	}
    }

    void println(String msg) {
	if (getTime()) {
	    // The clock starts at the first timed message. For example, with t = 2500 ms and lastTime
	    // = 1000 ms the prefix is "[1.5 sec, 2.5 sec] ".
	    if (startTime == 0) {
		startTime = System.currentTimeMillis();
	    }
	    long t = System.currentTimeMillis() - startTime;
	    msg = "[" + ((t - lastTime) / 1000d) + " sec, " + (t / 1000d) + " sec] " + msg;
	    lastTime = t;
	}
	getWriter().println(msg);
	getWriter().flush();
    }
   
    /** Set the <CODE>connectionFailure</CODE> flag. */
    public void setConnectionFailure(boolean cf) {
	connectionFailure = cf;
    }

   public void setWriter(PrintWriter output) {
	getOpts().setOut(output);
   }
    
    /** Print an warning message to the output. */
    public void warn(Exception ex, String when) {
	err(ex, when, true);
    }

    public void warn(String m) {
	if (! getOpts().getBoolean("-nowarn")) {
	    println("Warning: "+m);
	}
    }
}
