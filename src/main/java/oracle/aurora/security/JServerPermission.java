/*
 * Grants by name alone and uses BasicPermission's matching, so "a.*" implies "a.b" and "*" implies
 * every name; check gives callers a one-call test.
 */
package oracle.aurora.security;

import java.security.AccessController;
import java.security.BasicPermission;

/**
 * A named permission of the server's Java VM ("Debug", "Deploy", "Verifier",
 * "LoadClassInPackage.<class>" ...); names may end in ".*" or be "*".
 */
public class JServerPermission extends BasicPermission {

  public JServerPermission(String name) {
    super(name);
  }

  /**
   * BasicPermission ignores the actions string, so this behaves like the one-argument constructor.
   */
  public JServerPermission(String name, String actions) {
    super(name, actions);
  }

  /** Throws SecurityException unless the callers hold the named permission; no manager, no check. */
  public static void check(String name) {
    // Does nothing when no SecurityManager is installed; otherwise AccessController throws
    // AccessControlException, a SecurityException, if any caller on the stack lacks the
    // permission.
    if (System.getSecurityManager() != null)
      AccessController.checkPermission(new JServerPermission(name));
  }
}
