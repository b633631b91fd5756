/*
 * Checked exception, so every method that raises it must declare it; both constructors only pass
 * an optional message on.
 */
package oracle.aurora.rdbms;

/**
 * Raised by the database object handles (see Handle).
 */
public class InvalidResolverPatternException extends Exception {
  public InvalidResolverPatternException() {
    super();
  }
  public InvalidResolverPatternException(String msg) {
    super(msg);
  }
}
