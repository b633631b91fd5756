package oracle.aurora.vm;

/** A class exists but could not be resolved against its resolver. */
public class ClassNotResolvedException extends ClassNotFoundException {
  public ClassNotResolvedException(String msg) {
    super(msg);
  }
}
