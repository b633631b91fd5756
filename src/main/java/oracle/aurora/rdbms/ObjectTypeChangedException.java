/*
 * Checked exception, so callers must declare or catch it; both constructors only pass an optional
 * message on.
 */
package oracle.aurora.rdbms;

/**
 * Raised by the database object handles (see Handle).
 */
public class ObjectTypeChangedException extends Exception {
  public ObjectTypeChangedException() {
    super();
  }
  public ObjectTypeChangedException(String msg) {
    super(msg);
  }
}
