package oracle.aurora.util;

/** Storage sizes (bytes) of a client JDK's VM: 32-bit references, 8-byte object and 12-byte array headers. */
public class JDKRuntimeExtensions extends RuntimeExtensions {
  public JDKRuntimeExtensions() {
    super(1, 1, 2, 2, 4, 8, 4, 8, 4, 8, 12);
  }
}
