package oracle.aurora.util.tools;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.sql.SQLException;
import java.text.DecimalFormat;

/**
 * Environment for our tools. It collects error counters and writes messages
 * to a configurable writer, filtered by a verbosity level.
 */
public class ToolEnv {
private PrintWriter writer;

//All levels are written using this
public static final int ALWAYS = 0;
//These three are in increasing order of seriousness. All 3 are counted.
public static final int ERROR = 1;
public static final int WARN = 2;
public static final int INFO = 3;
//This is like INFO but has some stack traces, and perhaps SQL or other low level details
public static final int DEBUG = 4;
boolean connectionFailure = false;

public static final int MAX_LEVEL = 4;

private int verbose= WARN;

/**
 * Indexed by level, 0 through MAX_LEVEL; countAs with any other level throws
 * ArrayIndexOutOfBoundsException.
 */
private int count[] = new int[MAX_LEVEL+1];

public ToolEnv(OutputStream stream){
  this(stream, WARN);
}

public ToolEnv(OutputStream stream, int verbose){
  this(new PrintWriter(stream), verbose);
}

public ToolEnv(PrintWriter writer){
  this(writer, WARN);
}

public ToolEnv(PrintWriter writer, int verbose){
  this.writer = writer;
  this.verbose = verbose;
}

public ToolEnv(Writer writer){
  this(writer, WARN);
}

public ToolEnv(Writer writer, int verbose){
  this(new PrintWriter(writer), verbose);
}

 
/** Checks if the argument contains the error number. */
public boolean checkCode(String smsg, int ecode){
  // Pads the code to five digits, e.g. 1013 gives "ORA-01013". A null message gives false.
  String c = "ORA-" + new DecimalFormat("00000").format(ecode);
  return (smsg != null && smsg.indexOf(c) >= 0);
}

/** Checks if any of the exceptions in chain contains the error number. */
public boolean checkCode(SQLException sex, int ecode){
  boolean r = false;
  // Walks the getNextException chain and stops at the first exception whose code or message
  // matches; a null start gives false.
  for(r = false;
      sex != null && ! r;
      sex = sex.getNextException()){
    r = (sex.getErrorCode() == ecode || checkCode(sex.getMessage(), ecode));
  }
  return r;
}
/** Increases the counter for the level. */
public void countAs(int level){
  count[level]++;
}
/** Writes a message appropriate for a thrown exception to the writer. */
public void err(Exception ex){
  err(ex, "unknown activity");
}

/** Writes a message appropriate for a thrown exception to the writer indicating
  * that it was thrown while attempting to perform activity.  
  * If verbose is at least 4 writes a stack trace.
  * @exception ToolError if we see a user interrupt.
  */
public void err(Exception ex, String activity){
  int r = ERROR;
  if (ex instanceof SQLException){
    SQLException sex = (SQLException)ex;
    // A user interrupt leaves by throwing, before anything is written or counted.
    if (checkCode(sex, 1013)){
      throw new ToolError("interrupted by user");
    }
    else{
      // An error code of 0 is also treated as a connection failure. The flag is only ever set
      // here, never cleared.
      if (checkCode(sex, 3113) || checkCode(sex, 3114) ||
           sex.getErrorCode() == 0 )
           {
           connectionFailure = true;
      }
      else{
        if (checkCode(sex, 29552))
          //ORA-29552 is reported as a warning
        r = WARN;
      }
    }
  }
  String why = (r == WARN) ? "Warning" : "Error";
  out(why + " while " + activity, r);
  if (ex instanceof SQLException && ((SQLException)ex).getErrorCode() != 0)
    //the exception has an ora error, spell it with an extra space
    out("    " + ex.getMessage(), r);
  else
    out("    Exception " + ex.toString(), r);
  // Counted even when out wrote nothing because of the verbosity level.
  countAs(r);
  // The trace goes straight to the writer and bypasses the level filter in out.
  if (verbose >= 4){
    Exception trace = ex;
    if (ex instanceof ToolException &&((ToolException)ex).getChain() != null)
      //prefer the chained exception for the trace
      trace = ((ToolException)ex).getChain();
    trace.printStackTrace(writer);
  }
}
public void err(String m){
  out(m, ERROR);
  countAs(ERROR);
}
/** Returns number of errors. */
public int getErrorCount(){
  return count[ERROR];
}
/** Returns number of warnings. */
public int getWarningCount(){
  return count[WARN];
}
public void msg(String m){
  out(m, INFO);
}
/**
  Writes the message to the writer if level is at most verbose.
*/
public void out(String m, int level){
  if(level <= verbose){
    writer.println(m);
  }
}
public void warn(String m){
  out(m, WARN);
  countAs(WARN);
}


}
