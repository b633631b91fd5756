/*
 * Adds no state to KGEException and stays unchecked; the no-argument form passes a null message.
 */
package oracle.aurora.rdbms;

/**
 * Raised by the kernel when a database object cannot be created or
 * changed (see Handle); unchecked like every KGEException.
 */
public class WouldReplaceException extends KGEException {
  public WouldReplaceException() {
    super(null);
  }
  public WouldReplaceException(String msg) {
    super(msg);
  }
}
