/*
 * Looks a type up in the inherited m_handlers table. For a type with no entry, it returns one
 * DefaultStateHandler that is created on first need and reused afterward, so lookup never returns
 * null.
 */
package oracle.dss.persistence.persistencemanager.server;

import oracle.dss.persistence.persistencemanager.common.HandlerRegistryImpl;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.util.ErrorHandler;

/**
 * The HandlerRegistry of the server: types with no registered handler are
 * stored and loaded by one shared DefaultStateHandler.
 */
public final class ServerHandlerRegistryImpl extends HandlerRegistryImpl
{
  /**
   * Stays null until lookup first meets an unregistered type.
   */
  private StateHandler m_handler = null;

  public ServerHandlerRegistryImpl(ErrorHandler eh)
  {
    super(eh);
  }

  public StateHandler lookup(String type)
  {
    StateHandler handler = (StateHandler) m_handlers.get(type);
    if (handler == null)
    {
      if (m_handler == null)
        m_handler = new DefaultStateHandler(m_eh);
      return m_handler;
    }
    return handler;
  }
}
