package oracle.olapi.log;

/**
 * This class contains all of the logic to determine if a message should be
 * created and generate the message.  Creation depends on the presence of
 * handlers; without handlers a shared placeholder event is returned.
 *
 */
class LogEventFactory
{
  private LogSessionState state = null;

  /**
   * Constructor
   *
   * @param state The session state this factory is associated with.
   */
  LogEventFactory(LogSessionState state)
  {
    this.state = state;
  }

  /**
   * Create a <code>LogEndEvent</code> with the specified text.
   *
   * @param start The LogEvent representing the start of a pair LogStartEvent and
   * LogEndEvent.
   * @param message The text for the event.
   *
   * @return A LogEndEvent with the specifed message, if the session has
   * handlers; otherwise, the placeholder event.
   */
  LogEndEvent createElapsedEvent(LogEvent start, String message)
  {
  //Wrap all exceptions in a finally block to ensure that the
  //the client application maintains its formatting level.
  try {
    // The nesting level is lowered while the event is built and restored in finally, even on an
    // exception, so a level of 2 ends at 2.
    state.decNestingLevel();

    //If there are handlers return the LogEndEvent
    return !state.hasHandlers() ?
      (LogEndEvent)LogEndEvent.getPlaceHolder() :
      new LogEndEvent(start, message);
    }
    finally {
    state.incNestingLevel();
    }
  }

  /**
   * Create a <code>LogEndEvent</code> using the specified text.
   *
   * @param start The LogStartEvent that this LogEndEvent completes.
   * @param message The text for the event.
   *
   * @return A LogEndEvent is created.
   */
  LogEndEvent createEndEvent(LogStartEvent start, String message)
  {
    // Nothing restores this decrement. It closes the level opened by createStartEvent, so nesting
    // goes from 1 to 2 at the start and back to 1 here.
    state.decNestingLevel();

    //If session has no handlers return the return the session placeholder.
    return state.hasHandlers() ? new LogEndEvent(start, message) :
    (LogEndEvent)LogEndEvent.getPlaceHolder();
  }

  /**
   * Create a <code>LogExceptionEvent</code> with the specified level.
   *
   * @param level The severity level of the event.
   * @param message The text for the event.
   * @param throwable an Object with a logable exception.  Exception can
   * be any Throwable Object, but most likely Serializable.
   *
   * @return A LogEvent of the specified <code>level</code>.
   */
  LogEvent createExceptionEvent(int level, String message, Throwable throwable)
  {
    //If session has no handlers return the session placeholder.
    return state.hasHandlers() ?
    new LogExceptionEvent(state.getNestingLevel(), level, message, throwable) :
    LogExceptionEvent.getPlaceHolder();
  }

  /**
   * Create a <code>LogSimpleEvent</code> with the specified level.
   *
   * @param level The severity level of the event.
   * @param message The text for the event.
   *
   * @return A LogEvent of the specified <code>level</code>.
   */
  LogEvent createSimpleEvent(int level, String message)
  {
    //If session has no handlers return the session placeholder.
    return state.hasHandlers() ?
      new LogSimpleEvent(state.getNestingLevel(), level, message) :
      LogSimpleEvent.getPlaceHolder();
  }

  /**
   * Create a <code>LogStartEvent>/code> using the specified text.
   *
   * @param level The severity level of the event.
   * @param message The text for the event.
   *
   * @return A LogStartEvent is created.
   */
  LogStartEvent createStartEvent(int level, String message)
  {
    //Wrap all exceptions in a finally block to ensure that the
    //the client application maintains its format level.
    try {
      //If session has no handlers return the session placeholder.
      return state.hasHandlers() ? new LogStartEvent(state.getNestingLevel(), level, message) :
        (LogStartEvent)LogStartEvent.getPlaceHolder();
    }
    finally {
      // The increment happens even when the placeholder is returned or hasHandlers throws, so the
      // matching createEndEvent decrement stays balanced.
      state.incNestingLevel();
    }
  }


}
