/*
 * Checked exception for a schema that could not be found; both constructors only pass an optional
 * message on.
 */
package oracle.aurora.rdbms;

/**
 * Raised by the database object handles (see Handle).
 */
public class SchemaNotFoundException extends Exception {
  public SchemaNotFoundException() {
    super();
  }
  public SchemaNotFoundException(String msg) {
    super(msg);
  }
}
