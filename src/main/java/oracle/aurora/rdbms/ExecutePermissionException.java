/*
 * Extends ClassNotFoundException, so handlers for missing classes also catch it; the constructors
 * only pass on the optional message.
 */
package oracle.aurora.rdbms;

/** A class exists but the current schema may not execute it, so it cannot be loaded. */
public class ExecutePermissionException extends ClassNotFoundException {
  public ExecutePermissionException() {
    super();
  }
  public ExecutePermissionException(String msg) {
    super(msg);
  }
}
