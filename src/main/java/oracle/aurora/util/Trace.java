/*
 * Prints numbered trace records whose level is below suppressionLevel, together with the frame
 * that called into this class, or the whole stack from that frame down when fullStack is set. Each
 * record builds a fresh Throwable, prints its stack into a reusable StringWriter, and drops
 * leading lines until the first line outside this class. doTrace is synchronized, so the counter
 * and the shared writer are used by one thread at a time. Setters can change the output stream,
 * the level and the flags between calls.
 */
package oracle.aurora.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

    /**
     * Trace facility.
     **/

public class Trace {

    static protected final int SKIP_LINES = 2; // leading stack trace lines to skip

    protected int suppressionLevel;
    protected boolean fullStack; // show the entire stack or not
    protected boolean giveThread; // report current thread & #threads or not....
    protected int counter; // number of trace requests so far
    protected StringWriter straceSW; // for Throwable.printStackTrace
    protected PrintWriter  stracePW;
    protected PrintStream outStream;

    public static final int    DEF_LEVEL      = 1;
    public static final boolean DEF_FULLSTACK  = false;
    public static final boolean DEF_GIVETHREAD = false;
    public static final int    DEF_SUPP       = DEF_LEVEL;

    public Trace() { this(DEF_LEVEL, DEF_FULLSTACK, DEF_GIVETHREAD); }

    public Trace(int suppress) { this(suppress, DEF_FULLSTACK, DEF_GIVETHREAD); }

    public Trace(int suppress, boolean fullStack) { this(suppress, fullStack, DEF_GIVETHREAD); }

    public Trace(int suppress, boolean fullStack, boolean giveThread) {
	suppressionLevel = suppress;
	this.fullStack   = fullStack;
	this.giveThread  = giveThread;
	counter          = 0;
	straceSW         = new StringWriter();
	stracePW         = new PrintWriter(straceSW);
	outStream        = System.out;
	// With the default levels this does not print, because level 1 is not below suppression 1.
	trace("Trace instance created");
    }

    public void doTrace(String msg) { doTrace(msg, DEF_LEVEL); }

    public synchronized void doTrace(String msg, int level) {
	// real work of the trace
	if (!wouldTrace(level)) return;

	StringBuffer buf = new StringBuffer();
	// The counter is post-incremented, so the first printed record is numbered 0.
	buf.append("\n"+counter++ +":tr["+level+"]");
	// With giveThread set, the record also shows the caller's thread name and the active thread
	// count.
	if (giveThread) buf.append("["+Thread.currentThread().getName()+":"+Thread.activeCount()+"]");
	if (msg != null) buf.append(" - "+msg);

	Throwable t = new Throwable();
	t.fillInStackTrace();
	t.printStackTrace(stracePW);
	stracePW.flush();
	String strace = straceSW.toString();
	// Clearing the buffer keeps each record's stack separate from the previous one.
	straceSW.getBuffer().setLength(0); // reset stackWriter buffer to zero

	// skip lines we don't want...
	String ls = System.getProperty("line.separator");
	int beg=0;
	// Skips the Throwable header line and the doTrace frame itself.
	for (int i=0; i < SKIP_LINES; i++) beg = strace.indexOf(ls, beg) + ls.length();
 	for (int end=strace.indexOf(ls, beg); true; end=strace.indexOf(ls, beg)) {
	    int tr = strace.indexOf("oracle.aurora.util.Trace", beg);	// skip frames of this class
	    // A match after the current line's end belongs to a later line, so the current line is the
	    // caller's frame and the skipping stops.
	    if (tr==-1 || tr>end) break;
	    else beg = end+ls.length();
 	}
	// bang, report
	buf.append("\n"+(fullStack ? strace.substring(beg) : strace.substring(beg, strace.indexOf(ls, beg)))+"\n");
	// Without fullStack only that single caller line is appended.
	outStream.println(buf.toString());
	outStream.flush();
    }

    public boolean getFullStack() { return fullStack; }

    public boolean getGiveThread() { return giveThread; }
    
    public PrintStream getOutputStream() { return outStream; }

    public int getSkipLines() { return 0; }

    public int getSuppressionLevel() { return suppressionLevel; }

    public void setFullStack(boolean fs) { fullStack = fs; }

    public void setGiveThread(boolean gt) { giveThread = gt; }

    public PrintStream setOutputStream(PrintStream ps) { // returns old output stream
	// The previous stream is returned so a caller can restore it.
	PrintStream result = outStream;
	outStream = ps;
	return result;
    }

    public int setSkipLines(int nVal) { return nVal; } // returns the given value

    public void setSuppressionLevel(int lev) { suppressionLevel = lev; }

    public void trace() { if (wouldTrace(DEF_LEVEL)) doTrace(null, DEF_LEVEL); }

    public void trace(String msg) { if (wouldTrace(DEF_LEVEL)) doTrace(msg, DEF_LEVEL); }

    public void trace(String msg, int level) { if (wouldTrace(level)) doTrace(msg, level); }

    public final boolean wouldTrace() { return wouldTrace(DEF_LEVEL); }

    /**
     * Levels below suppressionLevel are printed. With suppression 1, level 0 prints and level 1
     * does not.
     */
    public final boolean wouldTrace(int level) { return level < suppressionLevel; }
}
