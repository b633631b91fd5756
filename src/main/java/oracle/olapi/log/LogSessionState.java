/*
 * Tracks the nesting depth and lets the event factory ask whether the session has handlers.
 */
package oracle.olapi.log;

/**
 * What the event factory of a session needs to know: the nesting depth and whether anyone listens.
 */
class LogSessionState
{
  private int nestingLevel = 0;
  private LogSession session;

  LogSessionState(LogSession session)
  {
    this.session = session;
  }

  synchronized void decNestingLevel()
  {
    // The guard keeps an unmatched decrement at zero instead of letting the level go negative.
    if (nestingLevel > 0)
      nestingLevel--;
  }

  synchronized void incNestingLevel()
  {
    nestingLevel++;
  }

  synchronized int getNestingLevel()
  {
    return nestingLevel;
  }

  boolean hasHandlers()
  {
    return session.hasHandlers();
  }
}
