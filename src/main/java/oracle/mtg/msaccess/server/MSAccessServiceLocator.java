package oracle.mtg.msaccess.server;

import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;

public class MSAccessServiceLocator {

  /**
   * Shared by both getters, so whichever runs first decides whether init sees the UIIntegration or
   * the ServiceAccess.
   */
  private static MSAccessServiceImpl _service = null;

  private MSAccessServiceLocator() {
  }
  /**
   * Once the service exists, later calls return it and ignore the ui argument.
   */
  public static MSAccessService getClientInstance(UIIntegration ui) {
    // right now we only have a local implementation for this service
    if(_service != null)
      return _service;
    // the service is created only once and then reused
     _service = new MSAccessServiceImpl();
     _service.setServiceAccess(ui);
     _service.init();
    return _service;
  }

  public static MSAccessServiceImpl getServiceInstance(ServiceAccess serviceAccess)
  {
    // right now we only have a local implementation for this service
    if(_service != null)
      return _service;
    // the service is created only once and then reused
     _service = new MSAccessServiceImpl();
     _service.setServiceAccess(serviceAccess);
     _service.init();
    return _service;
  }

}
