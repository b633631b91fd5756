package oracle.olapi.log;

/**
 * The LogEventVisitor provides an interface for visiting all instances
 * of the fundamental <code>LogEvent</code> Classes.
 *
 */
public interface LogEventVisitor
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
  public Object visitLogEndEvent(LogEndEvent event, Object arg);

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
  public Object visitLogExceptionEvent(LogExceptionEvent event, Object arg);

  /**
   * This method is called for all objects that implement the LogSimpleEvent
   * interface.
   *
   * @param event A LogSimpleEvent.
   * @param arg  Additional arguements for the implement LogSimpleEvent
   * implementation.
   *
   * @return An implementation returned value.
   */
  public Object visitLogSimpleEvent(LogSimpleEvent event, Object arg);

  /**
   * This method is called for all objects that implement the LogStartEvent
   * interface.
   *
   * @param event A LogStartEvent.
   * @param arg  Additional arguements for the implement LogStartEvent
   * implementation.
   *
   * @return An implementation returned value.
   */
  public Object visitLogStartEvent(LogStartEvent event, Object arg);



}
