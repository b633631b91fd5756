/*
 * Base context holding a debugger and log, warning and profile publishers. The constructor fills
 * in a debugger and a no-op profiler, leaving log and warning publishers null. Init, reached
 * through the subclass init chain, replaces all four with property-configured instances, and the
 * setters let callers swap any of them.
 */
package oracle.ds.context;

import java.sql.Connection;

import oracle.ds.DSException;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.event.DSLogEventPublisher;
import oracle.ds.comm.event.DSProfileEventPublisher;
import oracle.ds.comm.event.DSWarningEventPublisher;
import oracle.ds.comm.event.LogEventPublisher;
import oracle.ds.comm.event.ProfileEventPublisher;
import oracle.ds.comm.event.WarningEventPublisher;
import oracle.ds.utils.DSProperties;

class DefaultContext
  implements Context, CommExceptionConstants
{

  protected Debugger m_dbg;

  protected LogEventPublisher m_logp;

  protected WarningEventPublisher m_wrnp;

  protected ProfileEventPublisher m_pfrp;

  protected DefaultContext()
  {
    m_dbg = null;
    m_logp = null;
    m_wrnp = null;
    m_pfrp = null;
    m_dbg = new DefaultDebugger();
    m_pfrp = new DefaultProfiler();
  }

  public Debugger getDebugger()
  {
    return m_dbg;
  }

  public LogEventPublisher getLogEventPublisher()
  {
    return m_logp;
  }

  public ProfileEventPublisher getProfileEventPublisher()
  {
    return m_pfrp;
  }

  public WarningEventPublisher getWarningEventPublisher()
  {
    return m_wrnp;
  }

  /**
   * The publishers are built with this object cast to ConnectionContext, so init needs the runtime
   * object to implement that interface, as DefaultConnectionContext does; each is then configured
   * from the same properties.
   */
  void init(Connection conn, DSProperties props)
    throws DSException
  {
    m_dbg = new DefaultDebugger();
    ((DefaultDebugger)m_dbg).readProperties(props);
    m_logp = new DSLogEventPublisher((ConnectionContext)this);
    m_logp.readProperties(props);
    m_wrnp = new DSWarningEventPublisher((ConnectionContext)this);
    m_wrnp.readProperties(props);
    m_pfrp = new DSProfileEventPublisher((ConnectionContext)this);
    m_pfrp.readProperties(props);
  }

  public void setDebugger(Debugger dbg)
  {
    m_dbg = dbg;
  }

  public void setLogEventPublisher(LogEventPublisher wrnp)
  {
    m_logp = wrnp;
  }

  public void setProfileEventPublisher(ProfileEventPublisher pfrp)
  {
    m_pfrp = pfrp;
  }

  public void setWarningEventPublisher(WarningEventPublisher wrnp)
  {
    m_wrnp = wrnp;
  }

}
