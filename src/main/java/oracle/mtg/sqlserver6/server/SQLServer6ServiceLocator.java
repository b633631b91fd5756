/*
 * Keeps one lazily created SQLServer6ServiceImpl in a static field. Both getters lock the class,
 * so concurrent first calls build the service only once.
 */
package oracle.mtg.sqlserver6.server;

import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;

/** Gives the one SQL Server 6 service of the session, made on first use. */
public class SQLServer6ServiceLocator
{
  private static SQLServer6ServiceImpl _service;

  private SQLServer6ServiceLocator()
  {
  }

  /**
   * The UIIntegration is passed on as a ServiceAccess, so it must be one for this call to compile.
   */
  public static synchronized SQLServer6Service getClientInstance(UIIntegration ui)
  {
    return getServiceInstance(ui);
  }

  public static synchronized SQLServer6ServiceImpl getServiceInstance(ServiceAccess access)
  {
    // Only the access given on the very first call is stored; arguments of later calls are
    // ignored.
    if (_service == null)
    {
      _service = new SQLServer6ServiceImpl();
      _service.setServiceAccess(access);
      _service.init();
    }
    return _service;
  }
}
