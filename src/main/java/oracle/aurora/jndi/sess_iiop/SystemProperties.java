/*
 * Runs the lookup inside doPrivileged so only this code's permissions are checked.
 */
package oracle.aurora.jndi.sess_iiop;

import java.security.AccessController;
import java.security.PrivilegedAction;

/** System properties read with the privileges of this code, so callers need no property permission. */
public class SystemProperties {
  public static String getProperty(final String name) {
    return (String)AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
        // Gives null when the property is not set.
        return System.getProperty(name);
      }
    });
  }
}
