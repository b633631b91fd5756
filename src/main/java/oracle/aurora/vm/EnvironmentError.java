package oracle.aurora.vm;

/** A failure of the environment the VM runs in (the server session), not of the program. */
public class EnvironmentError extends Error {
  public EnvironmentError(String msg) {
    super(msg);
  }
}
