/*
 * Counts calls in a static counter that every instance shares and that calls() exposes; beginCall
 * increments it, and the natives pass idle limits in seconds to the kernel.
 */
package oracle.aurora.net;

/**
 * Ends sessions left idle: counts the calls into the session and tells the
 * kernel how long a session may wait for its next request.
 */
public class SessionScavenger {
  /**
   * Static, so calls() reports the total across all instances.
   */
  private static int calls;

  /** Called before a presentation runs; hasActivity tells whether input is waiting. */
  public synchronized void beginCall(boolean hasActivity) {
    calls++;
  }

  public synchronized void endOfCall() {
  }

  public static synchronized int calls() {
    return calls;
  }

  /** Idle time (seconds) after which the session ends. */
  public static native void timeoutSession(int seconds);

  /** Longest idle time (seconds) a session may be given. */
  public static native void timeoutSessionMax(int seconds);
}
