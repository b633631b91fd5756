package oracle.dss.connection.server.drivers.mdm;

import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.connection.server.drivers.VisiConnection;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.PropertyMap;
import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.express.connection.AuthenticationException;
import oracle.express.connection.Connection;
import oracle.express.connection.ConnectionFailureException;
import oracle.express.connection.ConnectionManager;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

import org.omg.CORBA.ORB;

/**
 * Connection driver that binds to an OLAP server over CORBA and opens an OLAPI connection. It then
 * lazily builds the data provider, transaction and SPL executor on that connection. A property bag
 * must be set before connect() or disconnect(), since both read and write it without a null check.
 */
public class MDMConnectionDriverImpl implements ConnectionDriver {

    private ErrorHandler m_eh = new DefaultErrorHandler();
    private Connection m_OLAPIConnection;
    private ConnectionManager m_ConnectionManager;
    private PropertyBag m_ConnectionPropertyBag;
    private Properties m_ConnectionProperties;
    private Locale m_locale;

    private ExpressDataProvider m_ExpressDataProvider;
    private ExpressTransactionProvider m_ExpressTransactionProvider;
    private SPLExecutor m_SPLExecutor;
    /**
     * Set only when this driver creates the transaction provider itself. Being transient, it is
     * not serialized with the driver.
     */
    private transient Transaction m_Transaction;
    private ORB m_Orb;
    private SecurityDriverManager m_manager;

    public MDMConnectionDriverImpl() {
    }

    /**
     * Is the driver connected?
     *
     * @return true if the driver is connected
     */
    public boolean isConnected() {
        // True only when connect() opened a connection and it is still open. A connection that was
        // closed elsewhere reports false here.
        if (m_OLAPIConnection != null) {
            return m_OLAPIConnection.isOpen();
        }
        return false;
    }

    /**
     * Connect to the specified connection.
     *
     * @param aConnectionPropertyBag the connection to connect
     * @return the connection property bag
     * @throws ConnectionException if the specified connection cannot be connected, has
     *                             an invalid server name specified or is secured and has a
     *                             user id and password mismatch
     */
    public PropertyBag connect(PropertyBag aConnectionPropertyBag)
            throws ConnectionException {
        /* Open the connection using the properties specified. */
        m_ConnectionPropertyBag = aConnectionPropertyBag;
        // The new bag replaces the stored one first, so connect() compares it against the
        // properties of the previous attempt. If they differ, it reconnects.
        connect();
        return m_ConnectionPropertyBag;
    }

    /**
     * Disconnect this connection.
     *
     * @param aConnectionPropertyBag
     * @return The connection property bag
     * @throws ConnectionException if the disconnect fails
     */
    public PropertyBag disconnect(PropertyBag aConnectionPropertyBag)
            throws ConnectionException {
        // The bag is stored first because disconnect() writes the status into the stored bag, so
        // it must not be null.
        m_ConnectionPropertyBag = aConnectionPropertyBag;
        disconnect();
        return m_ConnectionPropertyBag;
    }

    /**
     * Retrieve the connection string.
     *
     * @return the connection string
     */
    public String getConnectionString() {
        if (m_ConnectionPropertyBag == null) {
            return null;
        }
        else {
            return (m_ConnectionPropertyBag.getStrPropertyValue("Connection String"));
        }
    }

    /**
     * Get the driver type.
     *
     * @return the driver type
     */
    public String getDriverType() {
        return ("MDM");
    }

    /**
     * Connect to a MDM DB.
     *
     * @return the connection status; either connected (1) or a connection failure (4)
     * @throws ConnectionException if the connect fails, if the server name
     *                             is invalid, or if an authentication error occurs
     */
    public int connect()
            throws ConnectionException {
        // The open connection is reused when server type, connection string, user and password
        // match the stored properties. Otherwise it is closed before a new one is opened.
        if (m_OLAPIConnection != null) {
            if (isConnectionSame(m_ConnectionProperties, m_ConnectionPropertyBag)) {
                // Returns connected without writing the status into the bag again.
                return 1;
            }
            // Reconnecting, disconnect existing connection.
            disconnect();
        }

        // Initialized once and kept across reconnects.
        if (m_ConnectionManager == null) {
            m_ConnectionManager = ConnectionManager.init();
        }

        /* Create the connection properties for connecting */
        if (m_ConnectionProperties == null) {
            // Created once and cleared by later connects. isConnectionSame compares the next bag
            // against it.
            m_ConnectionProperties = new Properties();
        }
        else {
            m_ConnectionProperties.clear();
        }

        // Bag keys are renamed for the connection layer: "Server Type" becomes "ServerType",
        // "user_name" becomes "UserID", "password" becomes "Password". Null or empty values are
        // not copied.
        String serverType = m_ConnectionPropertyBag.getStrPropertyValue("Server Type");
        if ((serverType != null) && (!serverType.equals(""))) {
            m_ConnectionProperties.put("ServerType", serverType);
        }
        String userName = m_ConnectionPropertyBag.getStrPropertyValue("user_name");
        if ((userName != null) && (!userName.equals(""))) {
            m_ConnectionProperties.put("UserID", userName);
        }
        String password = m_ConnectionPropertyBag.getStrPropertyValue("password");
        if ((password != null) && (!password.equals(""))) {
            m_ConnectionProperties.put("Password", password);
        }
        String sqlDebugFile = m_ConnectionPropertyBag.getStrPropertyValue("SQLDebugFile");
        if ((sqlDebugFile != null) && (!sqlDebugFile.equals(""))) {
            m_ConnectionProperties.put("SQLDebugFile", sqlDebugFile);
        }
        // The pluggable provider in this package chooses how to bind from these: ior first, then
        // url, then the connection string.
        String ior = m_ConnectionPropertyBag.getStrPropertyValue("ior");
        if ((ior != null) && (!ior.equals(""))) {
            m_ConnectionProperties.put("ior", ior);
        }

        String url = m_ConnectionPropertyBag.getStrPropertyValue("url");
        if ((url != null) && (!url.equals(""))) {
            m_ConnectionProperties.put("url", url);
        }


        m_eh.trace("-ConnectionBean-MDMDriver is going to connect ", this.getClass().getName(), "connect");
        // The trace lists server, type, user and debug file, but not the password.
        m_eh.trace(" (ServerName=" + m_ConnectionPropertyBag.getStrPropertyValue("Connection String") + "; ServerType=" + serverType + "; Username=" + userName + "; SQLDebugFile=" + sqlDebugFile + ")", this.getClass().getName(), "connect");

        // Used only for the elapsed time in the success trace.
        Date start = new java.util.Date();

        try {
            org.omg.CORBA.Object bindObjectInstance = null;

            // Try to get the orb.
            m_Orb = getORB();

            // Binding needs both an ORB, set through setDriverSpecificObject, and a security
            // driver manager. If either is missing, nothing is bound and connect() returns 4
            // instead of throwing.
            if (m_Orb != null) {
                // See if there is a pluggable provider.
                if (m_manager != null) {

                    // Both providers are looked up under the same "olap" key. A
                    // BISecurityException from authentication or from the provider is rethrown
                    // below as a ConnectionException.
                    AuthenticationProvider authProvider =
                            m_manager.getPluggableAuthDriver("olap");
                    ConnectionProvider connProvider =
                            m_manager.getPluggableConnDriver("olap");

                    //Determine if there is a pluggable driver.
                    if (authProvider != null) {
                        // Pluggable authentication provider was found.
                        authProvider.authenticate(m_ConnectionProperties);
                    }

                    // The ORB and connection string are added only for the provider call and
                    // removed right after it. They are therefore not passed to
                    // ConnectionManager.connect.
                    if (connProvider != null) {
                        // A pluggable connection driver was found.
                        m_ConnectionProperties.put("Orb Reference", m_Orb);
                        if (m_ConnectionPropertyBag.getStrPropertyValue("Connection String") != null) {
                            m_ConnectionProperties.put("Connection String", m_ConnectionPropertyBag.getStrPropertyValue("Connection String"));
                        }

                        bindObjectInstance = (org.omg.CORBA.Object) connProvider.connect(m_ConnectionProperties);
                        m_ConnectionProperties.remove("Orb Reference");
                        m_ConnectionProperties.remove("Connection String");

                    }
                    // Use the default provider.
                    else {
                        // Without a connection provider, the VisiBroker bind is used directly with
                        // the connection string. The ior and url values are ignored on this path.
                        bindObjectInstance = VisiConnection.connect(m_Orb, m_ConnectionPropertyBag.getStrPropertyValue("Connection String"));
                    }
                }
                // No security driver manager; nothing is bound.
                else {
                    m_eh.trace("********ConnectionBean-MDMDriver: DriverManager is null ", this.getClass().getName(), "connect");
                }
            }
            else {
                m_eh.trace("********ConnectionBean-MDMDriver: ORB is null ", this.getClass().getName(), "connect");
            }

            // A null bind result leaves the connection null, so the check below returns 4.
            // A copy goes to ConnectionManager.connect, which replaces the password entry with its
            // parameter name; isConnectionSame compares against the stored password.
            if (bindObjectInstance != null) {
                m_OLAPIConnection = m_ConnectionManager.connect((org.omg.CORBA.Object) bindObjectInstance, (Properties) m_ConnectionProperties.clone());
            }
            else {
                m_eh.trace("********ConnectionBean-MDMDriver: CORBA bind failure", this.getClass().getName(), "connect");
            }

            if (m_OLAPIConnection == null) {
                m_eh.trace("*********ConnectionBean-MDMDriver: OLAPI connection failure", this.getClass().getName(), "connect");
                return 4;
            }
            // The connection string is kept for isConnectionSame only once connected.
            if (m_ConnectionPropertyBag.getStrPropertyValue("Connection String") != null) {
                m_ConnectionProperties.put("Connection String", m_ConnectionPropertyBag.getStrPropertyValue("Connection String"));
            }
            // The status is written into the bag only on success. The failure path returns 4
            // without touching it.
            m_ConnectionPropertyBag.setIntPropertyValue("Connection Status", 1, 1);
            long total = (new java.util.Date()).getTime() - start.getTime();
            // total / 1000 is long division done before the widening to float, so only whole
            // seconds are traced: 2750 ms traces as 2.0.
            float num_seconds_used = total / 1000;
            m_eh.trace("-ConnectionBean-MDMDriver: Connected Successfully: Time=" + num_seconds_used + " seconds", this.getClass().getName(), "connect");
            return (1);


        }
        catch (AuthenticationException ax) {
            // Authentication errors get their own message key. Connection failures and security
            // provider errors share the other key.
            throw new ConnectionException(oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle.class, "16600", new Object[]{ax.getLocalizedMessage()}, getLocale(), ax, "MDM");
        }
        catch (ConnectionFailureException aex) {
            throw new ConnectionException(oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle.class, "16601", new Object[]{aex.getLocalizedMessage()}, getLocale(), aex, "MDM");
        }
        catch (BISecurityException bde) {
            throw new ConnectionException(oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle.class, "16601", new Object[]{bde.getLocalizedMessage()}, getLocale(), bde, "MDM");
        }
    }

    /**
     * Disconnect a MDM connection instance.
     *
     * @return the disconnected connection status (2)
     * @throws ConnectionException if the disconnect fails
     */
    public int disconnect()
            throws ConnectionException {

        // disconnect the connection if it exists.
        if (m_OLAPIConnection != null) {
            // Cleared so that isConnected, connect and the lazy getters see no connection. The
            // status below is written even when there was no connection to close.
            m_OLAPIConnection.close();
            m_OLAPIConnection = null;
            m_ExpressDataProvider = null;
            m_SPLExecutor = null;
        }
        m_ConnectionPropertyBag.setIntPropertyValue("Connection Status", 2, 1);
        m_eh.trace("-ConnectionBean-MDMDriver is disconnected from OLAPI", this.getClass().getName(), "connect");
        return (2);
    }

    /**
     * Set the connection information.
     *
     * @param aPropertyBag
     * @return 1 once the property bag is set
     * @throws ConnectionException if the connection information cannot be set
     */
    public int setConnectionPropertyBag(PropertyBag aPropertyBag)
            throws ConnectionException {
        m_ConnectionPropertyBag = aPropertyBag;
        return (1);
    }

    /**
     * Get the connection information.
     *
     * @return the connection information
     */
    public PropertyBag getConnectionPropertyBag() throws ConnectionException {
        return (m_ConnectionPropertyBag);
    }

    /**
     * Get the property map for the specified connection driver.
     *
     * @return the property map
     * @throws ConnectionException if the property map cannot be found
     */
    public PropertyMap getPropertyMap()
            throws ConnectionException {
        return (null);
    }

    /**
     * Set the property map for the specified connection driver.
     *
     * @param aPropertyMap the property map to set
     * @return integer representing whether the driver was set successfully
     * @throws ConnectionException if the driver cannot be connected
     */
    public int setPropertyMap(PropertyMap aPropertyMap)
            throws ConnectionException {
        return 0;
    }

    /**
     * Get the constant map for the specified connection driver.
     *
     * @param aPropertyMap the property map for which to retrieve the CustomDef constants,
     * @return the constant map
     * @throws ConnectionException if the driver cannot be connected or
     *                             the specified map is invalid
     */
    public PropertyMap getConstantMap(PropertyMap aPropertyMap)
            throws ConnectionException {
        return (null);
    }

    /**
     * Execute the specified command.
     *
     * @param aCommand    the command to execute
     * @param aParameters the parameters to the command
     * @return the results of the command
     * @throws ConnectionException if the connection is invalid
     */
    public String executeCommand(String aCommand, PropertyBag aParameters) throws ConnectionException {
        // Requires an open connection, because getSPLExecutor returns null without one.
        // aParameters is not used.
        String result = "";

        m_SPLExecutor = getSPLExecutor();
        result = m_SPLExecutor.executeCommand(aCommand);

        return result;
    }

    /**
     * Evaluate the specified expression.
     *
     * @param aExpression the expression to evaluate
     * @param aParameters the parameters to the expression
     * @return the result of the evaluation
     * @exception ConnectionException if the query fails
     */
    public Object evaluateExpression(String aExpression, PropertyBag aParameters) throws ConnectionException {
        return (null);
    }

    /**
     * Determines whether or not the current connection to the OLAP Server,
     * if any, is using the same credentials, or connected via the same connection
     * string as that specified.
     *
     * @param aConnectionProperties the previous connection properties
     * @param aPropertyBag          the current or new connection property bag
     * @return true if the existing connection is to the same server using the same
     * credentials; false otherwise
     */
    private boolean isConnectionSame(Properties aConnectionProperties, PropertyBag aPropertyBag) {
        // A null on either side counts as different and forces a reconnect. Missing stored values
        // and null values in the new bag both read as "", as connect() stores no null or empty
        // value.
        if ((aConnectionProperties != null) && (aPropertyBag != null)) {
            // Compare the server type
            String existingStr = aConnectionProperties.getProperty("ServerType");
            if (existingStr == null) {
                existingStr = "";
            }
            String newStr = aPropertyBag.getStrPropertyValue("Server Type");
            if (!existingStr.equals(newStr == null ? "" : newStr)) {
                return false;
            }
            // Compare the connection string
            existingStr = aConnectionProperties.getProperty("Connection String");
            if (existingStr == null) {
                existingStr = "";
            }
            newStr = aPropertyBag.getStrPropertyValue("Connection String");
            if (!existingStr.equals(newStr == null ? "" : newStr)) {
                return false;
            }
            // Compare the user name
            existingStr = aConnectionProperties.getProperty("UserID");
            if (existingStr == null) {
                existingStr = "";
            }
            newStr = aPropertyBag.getStrPropertyValue("user_name");
            if (!existingStr.equals(newStr == null ? "" : newStr)) {
                return false;
            }
            // Compare the password
            existingStr = aConnectionProperties.getProperty("Password");
            if (existingStr == null) {
                existingStr = "";
            }
            newStr = aPropertyBag.getStrPropertyValue("password");
            if (!existingStr.equals(newStr == null ? "" : newStr)) {
                return false;
            }
            // All elements are the same, return true
            return true;
        }
        return false;
    }

    /**
     * Set the MDM-specific driver object, if it is allowable.
     *
     * @param aDriverSpecificObject the driver-specific object to allow
     * @param aPropertyBag          propertybag identify the driver-specific object to allow
     * @return 1 if the object was set, 0 otherwise
     * @throws ConnectionException if the allowable object is invalid
     */
    public int setDriverSpecificObject(Object aDriverSpecificObject, PropertyBag aPropertyBag)
            throws ConnectionException {

        // The object is identified by the first matching key, checked in this order. ErrorHandler
        // and Locale are matched by string value; TransactionProvider and ORB by any property. The
        // object is cast to the matching type, so a mismatched object throws ClassCastException.
        // Returns 1 when set, 0 when no key matched.
        if (aDriverSpecificObject == null || aPropertyBag == null) {
            return 0;
        }
        else if (aPropertyBag.getStrPropertyValue("ErrorHandler") != null) {
            m_eh = (ErrorHandler) aDriverSpecificObject;
            return 1;
        }
        else if (aPropertyBag.getStrPropertyValue("Locale") != null) {
            setLocale((Locale) aDriverSpecificObject);
            return 1;

        }
        else if (aPropertyBag.getProperty("TransactionProvider") != null) {
            // A data provider that already exists keeps the transaction provider it was built
            // with.
            return setTransactionProvider((TransactionProvider) aDriverSpecificObject);
        }
        else if (aPropertyBag.getProperty("ORB") != null) {
            // Must be set before connect(), which reads the ORB to bind.
            return setORB((ORB) aDriverSpecificObject);
        }
        return (0);
    }

    /**
     * Retrieve the OLAPI- or MDM-specific driver object which is allowed for this driver.
     *
     * @param aPropertyBag identifies the driver-specific object to retrieve
     * @return the allowable driver-specific object
     * @throws ConnectionException if the allowable object is invalid
     */
    public Object getDriverSpecificObject(PropertyBag aPropertyBag)
            throws ConnectionException {

        // The first matching key wins, in this order. Several of these getters may trigger a full
        // connect.
        if (aPropertyBag == null) {
            return null;
        }
        else if (aPropertyBag.getProperty("DataProvider") != null) {
            // DataProvider and ExpressDataProvider return the same cached instance.
            return getDataProvider();
        }
        else if (aPropertyBag.getProperty("ExpressDataProvider") != null) {
            return getExpressDataProvider();
        }
        else if (aPropertyBag.getProperty("TransactionProvider") != null) {
            return getTransactionProvider();
        }
        else if (aPropertyBag.getProperty("Transaction") != null) {
            return getTransaction();
        }
        else if (aPropertyBag.getProperty("SPLExecutor") != null) {
            return getSPLExecutor();
        }
        else if (aPropertyBag.getProperty("ExpressConnection") != null) {
            return getExpressConnection();
        }
        else if (aPropertyBag.getProperty("ORB") != null) {
            return getORB();
        }
        return null;
    }

    /**
     * Remove driver-specific objects; this driver removes nothing.
     *
     * @param aParent identifies the objects to remove
     * @return always 0
     * @exception ConnectionException if the objects cannot be removed
     */
    public int removeDriverSpecificObjects(PropertyBag aParent)
            throws ConnectionException {

        return 0;
    }

    /**
     * Return the unique ExpressDataProvider instance.
     *
     * @return the Express Data Provider instance
     */
    private ExpressDataProvider getExpressDataProvider()
            throws ConnectionException {
        // If dataprovider has not been retrieved
        if (m_ExpressDataProvider == null) {
            /* Create an Express data provider using the connection already
                   created during the existing session */

            // If the express connection has not been connected, then connect.
            if (m_OLAPIConnection == null) {
                // getExpressConnection connects on demand using the stored property bag and ORB,
                // and stays null if that connect returns 4.
                m_OLAPIConnection = getExpressConnection();
                if (m_OLAPIConnection == null) {
                    return null;
                }
            }

            // Create the Express Transactionprovider if it has not been created.
            if (m_ExpressTransactionProvider == null) {
                m_ExpressTransactionProvider = new ExpressTransactionProvider();
                // The transaction is captured only here. A provider supplied through
                // setTransactionProvider leaves m_Transaction unset.
                m_Transaction = m_ExpressTransactionProvider.getCurrentTransaction();
            }

            // The field is then replaced with the data provider's own transaction provider, so
            // getTransactionProvider returns the one the data provider uses.
            m_ExpressDataProvider = new ExpressDataProvider(m_OLAPIConnection, m_ExpressTransactionProvider);
            // Retrieve the transaction provider from the express data provider.
            m_ExpressTransactionProvider = (ExpressTransactionProvider) m_ExpressDataProvider.getTransactionProvider();
        }
        return m_ExpressDataProvider;
    }

    /**
     * Return the unique TransactionProvider instance.
     *
     * @return the transaction provider instance
     */
    private TransactionProvider getTransactionProvider() {
        // Null until a data provider is built or a provider is set.
        return (m_ExpressTransactionProvider);
    }

    /**
     * Set the TransactionProvider as the driverobject.
     * @param aObject TransactionProvider object to be set in.
     * @return int returning status of setting action
     */
    private int setTransactionProvider(TransactionProvider aObject) {

        // The object must be an ExpressTransactionProvider, or the cast throws ClassCastException.
        m_ExpressTransactionProvider = (ExpressTransactionProvider) aObject;

        return (1);
    }

    /**
     * Return the instance of SPLExecutor.
     *
     * @return the instance of SPLExecutor
     */
    private SPLExecutor getSPLExecutor() {
        // Built once on first use while a connection exists. Without a connection it returns null,
        // and a later call tries again.
        if (m_SPLExecutor == null) {
            // SPLExecutor has not been retrieved
            if (m_OLAPIConnection != null) {
                m_SPLExecutor = new SPLExecutor(m_OLAPIConnection);
            }
        }
        return m_SPLExecutor;
    }

    /**
     * Return the current transaction instance, creating the data provider
     * first if needed.
     *
     * @return the current transaction instance
     */
    private Transaction getTransaction() throws ConnectionException {
        // Building the data provider is what sets m_Transaction when this driver creates the
        // transaction provider.
        if (m_Transaction == null) {
            // If the data provider has not been created, create it first, in order to create the transactionprovider
            getExpressDataProvider();
        }
        return m_Transaction;
    }

    /**
     * Get DataProvider as the driverobject.
     *
     * @return DataProvider object
     */
    private DataProvider getDataProvider()
            throws ConnectionException {
        // Same cached instance as the ExpressDataProvider request returns.
        return getExpressDataProvider();
    }

    /**
     * Return the ORB object.
     *
     * @return the ORB object
     */
    private ORB getORB() {
        return m_Orb;
    }

    /**
     * Set the ORB object.
     *
     * @param aObject Object to be set in.
     * @return int returning status of setting action
     */
    private int setORB(ORB aObject) {

        m_Orb = aObject;

        return (1);
    }

    /**
     * Without a manager, connect() binds nothing and returns 4.
     */
    public void setSecurityDriverManager(SecurityDriverManager manager) {

        m_manager = manager;
    }

    public void setRemoteConnection(Object o) {
    }

    public Object getRemoteConnection() {
        return null;
    }

    public Locale getLocale() {
        // Falls back to the JVM default on first use and keeps it. Setting null makes the next
        // call pick the default again.
        if (m_locale == null) {
            m_locale = Locale.getDefault();
        }
        return m_locale;
    }

    public void setLocale(Locale locale) {
        m_locale = locale;
    }

    private Connection getExpressConnection() throws ConnectionException {
        // Connects on demand, so the lazy getters can throw connect()'s ConnectionException.
        // Returns null when connect() returned 4.
        if (m_OLAPIConnection == null) {
            connect();
        }
        return m_OLAPIConnection;
    }
}
