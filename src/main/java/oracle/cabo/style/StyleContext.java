/*
 * Read-only view that a StyleProvider gets of the rendering: client agent, configuration, error
 * log and locale context. FileSystemStyleCache uses only the error log.
 */
package oracle.cabo.style;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;

/**
 * What a StyleProvider needs to know about the rendering.
 */
public interface StyleContext
{
  public Agent getAgent();

  public Configuration getConfiguration();

  public ErrorLog getErrorLog();

  public LocaleContext getLocaleContext();
}
