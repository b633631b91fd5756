/*
 * Adds no state to KGEException; the no-argument form passes a null message, which
 * amendMessageAndRethrow prints as "null in ...".
 */
package oracle.aurora.rdbms;

/**
 * Raised by the kernel when a database object cannot be created or
 * changed (see Handle); unchecked like every KGEException.
 */
public class ModifyPermissionException extends KGEException {
  public ModifyPermissionException() {
    super(null);
  }
  public ModifyPermissionException(String msg) {
    super(msg);
  }
}
