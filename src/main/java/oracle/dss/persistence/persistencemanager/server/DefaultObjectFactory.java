/*
 * Extends the client DefaultObjectFactory and adds only an ApplicationModule reference. That
 * reference is kept from construction and returned by getApplicationModule, while the error
 * handler goes to the superclass.
 */
package oracle.dss.persistence.persistencemanager.server;

import oracle.jbo.ApplicationModule;
import oracle.dss.util.ErrorHandler;

/**
 * The object factory of the server: the same type to class mapping as the
 * client's, for the application module the persistence manager runs in.
 */
public class DefaultObjectFactory extends oracle.dss.persistence.persistencemanager.client.DefaultObjectFactory
{
  private ApplicationModule m_appModule;

  public DefaultObjectFactory(ErrorHandler eh, ApplicationModule appModule)
  {
    super(eh);
    m_appModule = appModule;
  }

  public ApplicationModule getApplicationModule()
  {
    return m_appModule;
  }
}
