/*
 * Instantiates a factory class by name through reflection and asks it for a handler.
 */
package oracle.olapi.log;

import java.util.Properties;

/**
 * Turns a handler descriptor (the class name of a LogHandlerFactory) into a handler.
 */
class LogHandlerCreator
{
  private LogHandlerCreator()
  {
  }

  static LogHandler createHandlerFromString(String descriptor, Properties properties) throws Exception
  {
    // The class needs an accessible no-argument constructor and must implement LogHandlerFactory;
    // otherwise the exception reaches the caller.
    Object factory = Class.forName(descriptor.trim()).getDeclaredConstructor().newInstance();
    return ((LogHandlerFactory)factory).createLogHandler(properties);
  }
}
