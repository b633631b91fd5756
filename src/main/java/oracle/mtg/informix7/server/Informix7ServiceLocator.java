package oracle.mtg.informix7.server;

import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;

/**
 * Implements the methods for getting the singleton instances of
 * Informix 7 migration service.
 */
public class Informix7ServiceLocator
{

    /**
     * No instances are made; the service is reached only through the static accessors below.
     */
    private Informix7ServiceLocator()
    {
      super();
    }

    /**
     * Returns an instance of the Informix 7 service to be used outside
     * the server.
     * @param serviceAccess a serviceAccess
     * @return a clientInstance
     */
    public static Informix7Service getClientInstance(UIIntegration serviceAccess)
    {
        // Both accessors share one instance, so whichever is called first fixes its ServiceAccess;
        // later calls to either return that instance and ignore their argument.
        if (m_service != null) {
            return m_service;
        }

        // The service access is set before init() runs, and only the initialised instance is
        // stored or returned.
        m_service = new Informix7ServiceImpl();
        m_service.setServiceAccess(serviceAccess);

        m_service.init();

        return m_service;
    }

    /**
     * Returns an instance of the Informix 7 service to be used inside
     * the server.
     * @param aServiceAccess a ServiceAccess
     * @return a serviceInstance
     */
    public static Informix7ServiceImpl getServiceInstance(ServiceAccess aServiceAccess)
    {
        if (m_service != null) {
            return m_service;
        }

        m_service = new Informix7ServiceImpl();
        m_service.setServiceAccess(aServiceAccess);

        m_service.init();

        return m_service;
    }

    /**
     * Shared by getClientInstance and getServiceInstance.
     */
    private static Informix7ServiceImpl m_service = null;
}
