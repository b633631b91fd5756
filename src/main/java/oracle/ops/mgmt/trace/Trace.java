/*
 * Process-wide trace output kept in static fields: the flags and level start from system
 * properties, configure and the setters change them at run time, and the out methods read them
 * under the class lock. A message is printed when tracing is on and its level is at or below the
 * current level, with optional time and thread-name prefixes.
 */
package oracle.ops.mgmt.trace;

import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * Trace channel of the cluster management tools. Messages go to stderr, or to the file given to
 * configure, when tracing is enabled (property TRACING.ENABLED) and their level is within the
 * trace level (property TRACING.LEVEL, default 16).
 */
public class Trace
{
   private static boolean     s_enabled    = Boolean.getBoolean("TRACING.ENABLED");
   /**
    * Integer.getInteger gives 16 when the property is missing or not a number; Boolean.getBoolean
    * above is true only for the text true, in any letter case.
    */
   private static int         s_level      = Integer.getInteger("TRACING.LEVEL", 16).intValue();
   private static boolean     s_debug      = false;
   private static boolean     s_timeStamp  = false;
   private static boolean     s_threadName = false;
   private static PrintStream s_out        = System.err;

   private Trace()
   {
   }

   public static void out(String msg)
   {
      // Level 1 passes whenever the trace level is 1 or more, including the default 16.
      out(msg, 1);
   }

   public static synchronized void out(String msg, int level)
   {
      // With the default level 16, a level 20 message is dropped and a level 5 message printed.
      if (!s_enabled || level > s_level)
         return;
      StringBuffer sb = new StringBuffer();
      if (s_timeStamp)
         sb.append('[').append(new java.util.Date()).append("] ");
      if (s_threadName)
         sb.append('[').append(Thread.currentThread().getName()).append("] ");
      s_out.println(sb.append(msg).toString());
   }

   public static synchronized void out(Throwable t)
   {
      // Stack traces ignore the level and depend only on the enabled flag.
      if (s_enabled)
         t.printStackTrace(s_out);
   }

   /**
    * Sets up the channel; with toFile the messages go to fileName (appended when append is set).
    * Returns false when the file cannot be opened, leaving the channel as it was.
    */
   public static synchronized boolean configure(boolean enable, boolean timeStamp, boolean threadName,
                                                boolean toFile, String fileName, boolean append)
   {
      // When toFile is false the current stream stays, even a file opened by an earlier call; a
      // failed open returns before any flag changes.
      if (toFile)
      {
         try
         {
            // The true argument makes the stream flush on every println.
            s_out = new PrintStream(new FileOutputStream(fileName, append), true);
         }
         catch (Exception e)
         {
            return false;
         }
      }
      s_enabled = enable;
      s_timeStamp = timeStamp;
      s_threadName = threadName;
      return true;
   }

   /** Lets the debug-level messages (levels above the default) through. */
   public static void enableDebugTracing()
   {
      s_debug = true;
      // Raises the level to the largest int so every level passes; tracing itself is not switched
      // on.
      s_level = Integer.MAX_VALUE;
   }

   public static void traceEnabled(boolean enabled)
   {
      s_enabled = enabled;
   }

   public static void setTraceLevel(int level)
   {
      s_level = level;
   }

   /** Always printed: the text goes to stdout, e.g. the daemon's READY line. */
   public static void traceToStdOut(String msg)
   {
      // Bypasses the flags and the trace stream and adds no newline; the flush sends the text out
      // at once.
      System.out.print(msg);
      System.out.flush();
   }

   public static boolean isDebug()
   {
      return s_debug;
   }
}
