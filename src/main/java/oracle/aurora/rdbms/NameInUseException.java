/*
 * Adds no state to KGEException; callers tell it apart by its type, and the no-argument form
 * leaves the message null.
 */
package oracle.aurora.rdbms;

/**
 * Raised by the kernel when a database object cannot be created or
 * changed (see Handle); unchecked like every KGEException.
 */
public class NameInUseException extends KGEException {
  public NameInUseException() {
    super(null);
  }
  public NameInUseException(String msg) {
    super(msg);
  }
}
