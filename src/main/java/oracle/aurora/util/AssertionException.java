/*
 * Unchecked, so code that raises it needs no throws clause.
 */
package oracle.aurora.util;

/** A checked condition (see Assertion) does not hold. */
public class AssertionException extends RuntimeException {
  public AssertionException(String msg) {
    super(msg);
  }
}
