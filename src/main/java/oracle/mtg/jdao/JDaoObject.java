/*
 * Base class for the native wrappers: it holds the integer handle that subclasses fill in and pass
 * to native calls, a shared error-message bundle, and debug printing switched by per-instance and
 * static flags. A handle of -1 means no native object.
 */
package oracle.mtg.jdao;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ResourceBundle;

public class JDaoObject {

  /**
   * Loaded once, when the class is initialized; if the bundle class cannot be found, that class
   * initialization fails.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.jdao.JDaoErrorRes");

  /**
   * -1 means no native object; subclasses replace it in their constructors and set it back to -1
   * in deinit.
   */
  protected int cObjectID = -1; // instance ref to underlying c/c++ instance
                                // handle

  protected boolean DEBUG_ON = false;

  protected static boolean STATIC_DEBUG_ON = false;

  public void deinit() {
    cObjectID = -1;
  }

  public int getCObjectID() {
    return cObjectID;
  }

  protected void finalize() {
    cObjectID = -1;
  }

  /**
   * Looks szCode up in the shared bundle; an unknown code throws MissingResourceException rather
   * than returning null.
   */
  protected String getErrorMessage(String szCode) {
    Object objResult = null;
    objResult = res.getString(szCode);
    return (String) objResult;
  }

  /**
   * Blocks until a line is read from standard input; the line is not used, and an IOException is
   * swallowed.
   */
  protected static void pause() {
    BufferedReader wrInput = new BufferedReader(new InputStreamReader(
        System.in));
    try {
      String szData = wrInput.readLine();
    } catch (IOException e) {
    }
  }

  /**
   * Prints only when this instance's DEBUG_ON is set; String.valueOf turns a null message into
   * "null".
   */
  protected void println(String szMessage) {
    if (DEBUG_ON) {
      System.out.println("java: " + String.valueOf(szMessage));
    }
  }

  protected static void sprintln(String szMessage) {
    if (STATIC_DEBUG_ON) {
      System.out.println("java: " + String.valueOf(szMessage));
    }
  }

}
