/*
 * Being a ConnectionError, it is also caught by any handler for that type.
 */
package oracle.aurora.server.tools.loadjava;

/**
 * The run was cancelled: stops processing of every remaining object.
 */
public class FatalError extends ConnectionError {
  public FatalError(String why) {
    super(why);
  }
}
