/*
 * Unchecked exception for kernel errors; the subclasses add no state and only tell the kind of
 * failure apart.
 */
package oracle.aurora.rdbms;

/**
 * An error raised by the database kernel under a native call.
 */
public class KGEException extends RuntimeException {
  public KGEException(String msg) {
    super(msg);
  }

  /** Throws a copy whose message also says where it happened. */
  public void amendMessageAndRethrow(String where) {
    // The copy is a plain KGEException even when this is a subclass, so a catch for
    // NameInUseException does not catch it; with a null message and where "load" the text reads
    // "null in load".
    KGEException e = new KGEException(getMessage() + " in " + where);
    // Keeps the original frames, so the trace points to where the kernel error was raised rather
    // than to this method.
    e.setStackTrace(getStackTrace());
    throw e;
  }
}
