/*
 * Holds one service for the whole process under class-level locking. A call whose non-null access
 * differs from the held service's access replaces that service, and a null access reuses whatever
 * service already exists.
 */
package oracle.mtg.sybase.server;

import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;

/** Gives the Sybase service of the session, made on first use (again when the session changes). */
public class SybaseServiceLocator
{
  private static SybaseServiceImpl _service;

  private SybaseServiceLocator()
  {
  }

  public static synchronized SybaseService getClientInstance(UIIntegration ui)
  {
    return getServiceInstance(ui);
  }

  public static synchronized SybaseServiceImpl getServiceInstance(ServiceAccess access)
  {
    // a new session (another service access) gets a new service; none keeps the current one
    if (_service == null || access != null && _service.getServiceAccess() != access)
    {
      if (_service != null)
        _service.deinit();
      // The access is set before init, so init already sees it.
      _service = new SybaseServiceImpl();
      _service.setServiceAccess(access);
      _service.init();
    }
    return _service;
  }
}
