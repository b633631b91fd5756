/*
 * Unchecked, so it can pass up through methods that do not declare it.
 */
package oracle.aurora.server.tools.loadjava;

/**
 * The session was lost or interrupted: stops the whole run.
 */
public class ConnectionError extends RuntimeException {
  public ConnectionError(String why) {
    super(why);
  }
}
