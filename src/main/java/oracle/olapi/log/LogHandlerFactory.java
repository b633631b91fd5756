/*
 * Declares the hook that builds a handler from its own properties.
 */
package oracle.olapi.log;

import java.util.Properties;

/**
 * Makes a handler from its properties; named by class in the log properties.
 */
public interface LogHandlerFactory
{
  public LogHandler createLogHandler(Properties properties);
}
