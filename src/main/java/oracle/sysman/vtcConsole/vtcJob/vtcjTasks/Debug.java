/*
 * Static debug helper: println(Exception) writes an exception and a stack trace to standard
 * output, and Assert passes its message and a trace to println(String) when the condition is
 * false.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

public class Debug
{
	private static PrintWriter debugLogFileStream = null;

    /**
     * The trace comes from a new Throwable, so it shows the call path to this helper, not where a
     * logged exception was thrown.
     */
    private static String getStackTrace()
    {
        Throwable t = new Throwable();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(os);
        t.printStackTrace(pw);
        pw.flush();
        return os.toString();
    }

    public static void Assert(boolean condition, String message)
    {
        if(!condition)
        {
            println("Assertion Failure ["+message+"]");
            println(getStackTrace());
        }
    }

	public static void print(String str)
	{
	}

	public static void println(String str)
	{
		DateFormat.getDateTimeInstance().format(new Date());
	}

	public static void println(Exception e)
	{
		System.out.println(e.toString());
		System.out.println(getStackTrace());
	}
}
