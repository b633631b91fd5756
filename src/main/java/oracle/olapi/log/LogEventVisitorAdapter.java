package oracle.olapi.log;

/**
 * The LogEventVisitorAdapter is a basic implementation visitor class.  All of
 * the required methods by the LogEventVisitor interface are implemented in
 * the class.  The general policy if calls are made to the most fundamental
 * LogSimpleEvent with simple pass-thru behavior and permits the developer to
 * override only those methods that require a different behavior.  The return
 * value for any call made to the adapter will return a null value.
 *
 */
public class LogEventVisitorAdapter implements LogEventVisitor
{

  /**
   * This method is called for all objects that implement the LogEndEvent
   * interface.
   *
   * @param event A LogEndEvent.
   * @param arg  Additional arguements for the implement LogEndEvent
   * implementation.
   *
   * @return An implementation returned value.
   */
  public Object visitLogEndEvent(LogEndEvent event, Object arg)
  {
    // End events fall through to the start handler and then to the simple handler. Overriding
    // visitLogStartEvent therefore also covers end events.
    return visitLogStartEvent(event, arg);
  }

  /**
   * This method is called for all objects that implement the
   * LogExceptionEvent interface.
   *
   * @param event A LogExceptionEvent.
   * @param arg  Additional arguements for the implement LogExceptionEvent
   * implementation.
   *
   * @return An implementation returned value.
   */
  public Object visitLogExceptionEvent(LogExceptionEvent event, Object arg)
  {
    // Exception events fall through to the simple handler.
    return visitLogSimpleEvent(event, arg);
  }

  /**
   * This method is called for all objects that implement the LogSimpleEvent
   * interface.  The basic implementation return null.
   *
   * @param event A LogSimpleEvent.
   * @param arg  Additional arguements for the implement LogSimpleEvent
   * implementation.
   *
   * @return An implementation returned value.
   */
  public Object visitLogSimpleEvent(LogSimpleEvent event, Object arg)
  {
    // Every default path ends here with null.
    return null;
  }

  /**
   * This method is called for all objects that implement the LogStartEvent
   * interface.  The basic implementation return null.
   *
   * @param event A LogStartEvent.
   * @param arg  Additional arguements for the implement LogStartEvent
   * implementation.
   *
   * @return An implementation returned value.
   */
  public Object visitLogStartEvent(LogStartEvent event, Object arg)
  {
    return visitLogSimpleEvent(event, arg);
  }


}
