package oracle.aurora.util;

/** Several methods are applicable and none is more specific than all the others. */
public class NoUnambiguousMethodException extends Exception {
  public NoUnambiguousMethodException(String msg) {
    super(msg);
  }
}
