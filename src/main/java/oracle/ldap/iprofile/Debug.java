/*
 * Writes debug messages to a log file opened by initialise, and falls back to standard output when
 * the file cannot be opened; the stream and the DEBUG switch are static, so every instance shares
 * them.
 */
package oracle.ldap.iprofile;

import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * <p>Title: Debug</p>
 *
 * <p>Description: Library to display Debug statements</p>
 */

public class Debug {

  public static boolean DEBUG = true;

  public static PrintStream pOut;

  /**
   * 
   * @param filePath - Filepath for log file
   * Open or create a new file denoted by the FilePath
   */
  public void initialise(String filePath) {

    try {
      pOut = new PrintStream(new FileOutputStream(filePath ) );
    } catch (Exception e) {
        System.out.println("error in opening trace file");
        pOut = System.out;
        }

   }

  /**
   * 
   * @param msg Message to be printed  out
   */
  public void print(Object msg) {
    pOut.println(msg);
  }

}
