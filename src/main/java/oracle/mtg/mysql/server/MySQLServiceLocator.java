package oracle.mtg.mysql.server;

import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;

/**
 * This is the locator for MySQL specific migration services.
 *
 */
public class MySQLServiceLocator {

    /**
     * Disabled constructor
     */
    private MySQLServiceLocator() {
    } // MySQLServiceLocator

    /**
     * Returns an instance of MySQLService on a client side.
     * Create a new instance if needed.
     *
     * @param ui <code>UIIntegration</code> instance.
     * @return instance
     */
    public static MySQLService getClientInstance(UIIntegration ui) {
        // Both factories share one instance. Whichever is called first sets the access object, and
        // later calls ignore their argument.
        if (_service != null) {
            return _service;
        }

        // not yet created, so initialise

        _service = new MySQLServiceImpl();
        _service.setServiceAccess(ui);
        _service.init();

        return _service;
    }

    /**
     * Returns an instance of MySQLService on a server side.
     * Create a new instance if needed.
     *
     * @param sa <code>ServiceAccess</code> instance.
     * @return instance
     */
    public static MySQLServiceImpl getServiceInstance(ServiceAccess sa) {
        // Returns the same instance getClientInstance may already have built. In that case the
        // ServiceAccess passed here is not applied.
        if (_service != null) {
            return _service;
        }

        // not yet created, so initialise

        _service = new MySQLServiceImpl();
        _service.setServiceAccess(sa);
        _service.init();

        return _service;
    }


    /**
     * Pointer to a single instance of a {@link MySQLService}.
     */
    private static MySQLServiceImpl _service = null;
}
