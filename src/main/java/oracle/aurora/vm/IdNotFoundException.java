/*
 * A checked exception, so callers must catch or declare it; the message is optional.
 */
package oracle.aurora.vm;

/** No user or role has the given name, number or class. */
public class IdNotFoundException extends Exception {
  public IdNotFoundException() {
    super();
  }
  public IdNotFoundException(String msg) {
    super(msg);
  }
}
