package oracle.sysman.oii.oiix;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 * OiixDebug class provides debugging facility. The following are the debugging levels.
 * <ul>
 * <li> OIIX_DEBUG Level Debugging
 * <li> ERROR_LEVEL Level Debugging
 * <li> CRITICAL_LEVEL Level Debugging
 * <li> WARNING_LEVEL Level Debugging
 * <li> DEBUG_LEVEL Level Debugging
 * <li> INFORMATION_LEVEL Level Debugging
 * </ul>
 */

public class OiixDebug {
  /**
   * Turns on debugging for OIIA Package
   */
  public final static int OIIA_DEBUG =   0x0001;

  /**
   * Turns on debugging for OIIB Package
   */
  public final static int OIIB_DEBUG =   0x0002;

  /**
   * Turns on debugging for OIIC Package
   */
  public final static int OIIC_DEBUG =   0x0004;

  /**
   * Turns on debugging for OIID Package
   */
  public final static int OIID_DEBUG =   0x0008;

  /**
   * Turns on debugging for OIIFB Package
   */
  public final static int OIIFB_DEBUG =   0x0010;

  /**
   * Turns on debugging for OIIFD Package
   */
  public final static int OIIFD_DEBUG =   0x0020;

  /**
   * Turns on debugging for OIIFI Package
   */
  public final static int OIIFI_DEBUG =   0x0040;

  /**
   * Turns on debugging for OIIFM Package
   */
  public final static int OIIFM_DEBUG =   0x0080;

  /**
   * Turns on debugging for OIIFP Package
   */
  public final static int OIIFP_DEBUG =   0x0100;

  /**
   * Turns on debugging for OIIFR Package
   */
  public final static int OIIFR_DEBUG =   0x0200;
  /**
   * Turns on debugging for OIIFW Package
   */
  public final static int OIIFW_DEBUG =   0x0400;

  /**
   * Turns on debugging for OIIG Package
   */
  public final static int OIIG_DEBUG =   0x0800;

  /**
   * Turns on debugging for OIII Package
   */
  public final static int OIII_DEBUG =   0x1000;

  /**
   * Turns on debugging for OIIL Package
   */
  public final static int OIIL_DEBUG =   0x2000;

  /**
   * Turns on debugging for OIIOD Package
   */
  public final static int OIIOD_DEBUG =   0x4000;

  /**
   * Turns on debugging for OIIOF Package
   */
  public final static int OIIOF_DEBUG =   0x8000;

  /**
   * Turns on debugging for OIIOL Package
   */
  public final static int OIIOL_DEBUG =   0x10000;

  /**
   * Turns on debugging for OIIPG Package
   */
  public final static int OIIPG_DEBUG =   0x20000;

  /**
   * Turns on debugging for OIIPU Package
   */
  public final static int OIIPU_DEBUG =   0x40000;

  /**
   * Turns on debugging for OIIPW Package
   */
  public final static int OIIPW_DEBUG =   0x80000;

  /**
   * Turns on debugging for OIIR Package
   */
  public final static int OIIR_DEBUG =   0x100000;

  /**
   * Turns on debugging for OIIS Package
   */
  public final static int OIIS_DEBUG =   0x200000;

 /**
   * Turns on debugging for OIIT Package
   */
  public final static int OIIT_DEBUG =   0x400000;

  /**
   * Turns on debugging for OIIV Package
   */
  public final static int OIIV_DEBUG =   0x800000;

  /**
   * Turns on debugging for OIIX Package
   */
  public final static int OIIX_DEBUG =  0x1000000;

  /**
   * Turns on debugging for profiling (elapsed time messages).
   */
  public final static int OII_PRINTTIME =  0x2000000;

 /**
   * This sets the DBG_PKGS variable to the above values depending on which
   * packages we want to debug at this time.
   */
  public final static int DBG_PKGS = 0x0;

  /**
   * Debugging state on FINEST Level Debugging
   */
  public final static int DEBUG_LEVEL = 2;

  /**
   * Debugging state on INFO Level Debugging
   */
  public final static int INFORMATION_LEVEL = 3;

  /**
   * Debugging state on WARN Level Debugging
   */
  public final static int WARNING_LEVEL = 4;

  /**
   * Debugging state on ERROR Level Debugging
   */
  public final static int ERROR_LEVEL = 15;

  /**
   * Debugging state on SEVERE Level Debugging
   */
  public final static int CRITICAL_LEVEL = 16;

  /**
   * PRINT_TIME is used to control time tracking
   */
  public static boolean PRINT_TIME = Boolean.getBoolean("oracle.installer.printtime");

  /**
   * Run-time Debug Flag, read from the OIIDEBUG system property.
   */
  public static boolean RUNTIME_DBG = Boolean.getBoolean("OIIDEBUG");

  /**
   * Run-time debug level. Used to set debugging level at run-time.
   */
  public static int RUNTIME_DBGLEVEL = java.lang.Integer.getInteger("OIIDEBUGLEVEL", java.lang.Integer.valueOf(2).intValue()).intValue() ;

  /**
   * DEVTIME indicates whether or not we are in development mode.
   */
  public static boolean DEVTIME = true;

  /**
   * Debug messages for diagnosing runtime problems. Prints the message to
   * standard error.
   * @param a_logger Logger pakcage name
   * @param a_msg Message to log.
   */
   public static void debug(String a_logger, String a_msg) {
     // Always prints to standard error as "logger::message". This method does not check
     // RUNTIME_DBG, RUNTIME_DBGLEVEL or DBG_PKGS.
     System.err.println(a_logger + "::" + a_msg);
   }

  /**
   * Debug messages for diagnosing runtime problems. Prints the stack trace
   * of the throwable to standard error.
   * @param a_logger Logger pakcage name
   * @param a_msg Throwable to log.
   */
   public static void debug(String a_logger, Throwable a_msg) {
     // The printed text is the full stack trace, including any causes.
     System.err.println(a_logger + "::" + getThrowableBuf(a_msg));
   }

   private static String getThrowableBuf (Throwable a_msg) {
        final ByteArrayOutputStream bufStream = new ByteArrayOutputStream();
        final PrintWriter out = new PrintWriter(bufStream);
        a_msg.printStackTrace(out);
        // The PrintWriter has no autoflush, so it must be flushed before the bytes are read.
        out.flush();
        // Closing a ByteArrayOutputStream has no effect, so its contents remain readable after
        // close.
        out.close();
        // Uses the platform default charset, the same one the PrintWriter used to encode.
        return bufStream.toString();
   }
    /**
     * printTime() method prints the user message passed to it followed by
     * the current date and time stamp.   This can be used for timing
     * readings and/or approximate resource tracking.
     * @param a_logger Name of the package
     * @param a_msg Message to log
     */

    public static void printTime(String a_logger, String a_msg) {
        // PRINT_TIME is read from the oracle.installer.printtime system property when the class
        // loads. Because it is not final, it can also be changed at run time.
        if (PRINT_TIME == true) {
            final Date hCurrentTime = new Date();
            final String hCurrTimeStr = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG).format(hCurrentTime);
            // No separator is inserted, so the caller's message should end with a space or colon.
            final String hPrintStr = a_msg + hCurrTimeStr;
            debug(a_logger, hPrintStr);
        }
    }
}
