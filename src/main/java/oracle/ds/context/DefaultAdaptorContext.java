/*
 * Adaptor context that holds an adaptor and a class loader and delegates every consumer, debugging
 * and event-publisher query to a wrapped consumer context. It either builds that context from a
 * consumer name or takes a ready one.
 */
package oracle.ds.context;

import oracle.ds.comm.event.LogEventPublisher;
import oracle.ds.comm.event.ProfileEventPublisher;
import oracle.ds.comm.event.WarningEventPublisher;
import oracle.ds.engine.Adaptor;

public class DefaultAdaptorContext implements AdaptorContext
{

  private ConsumerContext m_cc;

  protected ClassLoader m_cl;

  private Adaptor m_adaptor;

  /**
   * Builds a DefaultConsumerContext without calling init, so only its default debugger and
   * profiler exist and the log and warning publishers stay null; classes load through the system
   * loader.
   */
  public DefaultAdaptorContext(String dscn, Adaptor adp)
  {
    m_cc = null;
    m_cl = null;
    m_adaptor = null;
    m_adaptor = adp;
    m_cc = new DefaultConsumerContext();
    ((DefaultConsumerContext)m_cc).setConsumer(dscn);
    m_cl = ClassLoader.getSystemClassLoader();
  }

  public DefaultAdaptorContext(Adaptor adp, ConsumerContext cc, ClassLoader cl)
  {
    m_cc = null;
    m_cl = null;
    m_adaptor = null;
    m_adaptor = adp;
    m_cc = cc;
    m_cl = cl;
  }

  public Adaptor getAdaptor()
  {
    return m_adaptor;
  }

  public ClassLoader getClassLoader()
  {
    return m_cl;
  }

  public String getConsumer()
  {
    return m_cc.getConsumer();
  }

  public ConsumerContext getConsumerContext()
  {
    return m_cc;
  }

  public Debugger getDebugger()
  {
    return m_cc.getDebugger();
  }

  public LogEventPublisher getLogEventPublisher()
  {
    return m_cc.getLogEventPublisher();
  }

  public ProfileEventPublisher getProfileEventPublisher()
  {
    return m_cc.getProfileEventPublisher();
  }

  public WarningEventPublisher getWarningEventPublisher()
  {
    return m_cc.getWarningEventPublisher();
  }

  public void setClassLoader(ClassLoader cl)
  {
    m_cl = cl;
  }
}
