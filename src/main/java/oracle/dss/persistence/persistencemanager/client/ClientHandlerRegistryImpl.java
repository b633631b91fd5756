package oracle.dss.persistence.persistencemanager.client;

import oracle.dss.persistence.persistencemanager.common.HandlerRegistryImpl;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.util.ErrorHandler;

/**
* An implementation of the HandlerRegistry used in the client.
*/
public final class ClientHandlerRegistryImpl extends HandlerRegistryImpl
{
  /**
  * The shared DefaultStateHandler used for unregistered types.
  */
  private StateHandler m_handler = null;

  /**
  * @param eh An ErrorHandler to be used by the StateHandlers.
  */
  public ClientHandlerRegistryImpl(ErrorHandler eh)
  {
    super(eh);
  }

  /**
  * Return the StateHandler for the specified type.
  */
  public StateHandler lookup(String type)
  {
    StateHandler handler = (StateHandler) m_handlers.get(type);

    //Fall back to a shared DefaultStateHandler.
    if (handler == null)
    {
      if (m_handler == null)
      {
        // The handler is created on the first lookup of an unregistered type and then shared by
        // every unregistered type, so it must not keep per-type state.
        m_handler = new DefaultStateHandler(m_eh);
      }
      return m_handler;
    }
    return handler;
  }
}
