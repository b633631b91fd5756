/*
 * Checked exception carrying only a message; Verifier prefixes that message with the entity path.
 */
package oracle.aurora.classverifier;

/** A class could not be read or checked at all. */
public class VerifierException extends Exception {
  public VerifierException(String msg) {
    super(msg);
  }
}
