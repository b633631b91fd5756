/*
 * Sets every size through one constructor call and adds no methods to RuntimeExtensions.
 */
package oracle.aurora.util;

/** Storage sizes (bytes) in the server's VM, whose objects carry a 16-byte and arrays a 20-byte header. */
public class AuroraRuntimeExtensions extends RuntimeExtensions {
  public AuroraRuntimeExtensions() {
    super(1, 1, 2, 2, 4, 8, 4, 8, 4, 16, 20);
  }
}
