/*
 * An unchecked exception, so callers need not declare it; it carries only a message.
 */
package oracle.aurora.net;

/** No presentation (protocol handler) can serve a circuit. */
public class NoPresentationException extends RuntimeException {
  public NoPresentationException(String msg) {
    super(msg);
  }
}
