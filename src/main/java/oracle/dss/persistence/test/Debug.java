/*
 * Sends debug lines to standard output or to a file chosen once, at class load, from the
 * DEBUG_FILENAME system property. Lines are written only while the public DEBUG flag is true.
 * startTimer and stopTimer set or clear a start time; while it is set, each line is prefixed with
 * the milliseconds elapsed since startTimer.
 */
package oracle.dss.persistence.test;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * Prints debug messages to System.out, or to the file named by the
 * DEBUG_FILENAME system property when it is set.
 */
public class Debug {

  static long s_lngStartTime = 0;
  static PrintWriter s_printWriter = null;
  static boolean s_blnsysOut = true;
  
  public static boolean DEBUG = false;
  static {
    try {
      if( System.getProperty( "DEBUG_FILENAME") == null) {
        s_blnsysOut = true;
      }
      else {
        s_blnsysOut = false;
        try {          
          s_printWriter = new PrintWriter(new FileOutputStream(System.getProperty( "DEBUG_FILENAME")));
        }
        catch(Exception e) {e.printStackTrace();}
      }      
    }
    catch(SecurityException e) {
      System.out.println("In Applet mode, only System.out supported");
      s_blnsysOut = true;
    }      
  }
  
  public static void println( String s){    
    if(DEBUG) {
      if(s_blnsysOut){
        // A start time of zero means no timer is running, so no elapsed-time prefix is added.
        System.out.println((( s_lngStartTime != 0) ? (System.currentTimeMillis() - s_lngStartTime) + ": "  : "") + s);
      }
      else {
        s_printWriter.println((( s_lngStartTime != 0) ? (System.currentTimeMillis() - s_lngStartTime) + ": "  : "") + s);
        s_printWriter.flush();
      }        
    }
  }
  
  public static void startTimer() {
    s_lngStartTime = System.currentTimeMillis();
  }
  
  public static void stopTimer() {
    s_lngStartTime = 0;
  }

  public static void assert_(boolean expr, String msg) {
    if(!expr) println(msg);
  }
}
