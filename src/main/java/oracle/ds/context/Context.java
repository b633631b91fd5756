package oracle.ds.context;

import oracle.ds.comm.event.LogEventPublisher;
import oracle.ds.comm.event.ProfileEventPublisher;
import oracle.ds.comm.event.WarningEventPublisher;

/**
 * Callers should expect null publishers; the default implementation leaves log and warning unset
 * until init.
 */
public interface Context
{

  // Debugging
  public Debugger getDebugger();

  // Log Event Publishing
  public LogEventPublisher getLogEventPublisher();

  // Profile Event Publishing
  public ProfileEventPublisher getProfileEventPublisher();

  // Warning Event Publishing
  public WarningEventPublisher getWarningEventPublisher();
}
