package oracle.express.connection;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import java.applet.Applet;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Properties;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
import oracle.express.idl.ExpressConnectionModule.ServerInterface;
import oracle.express.idl.ExpressConnectionModule.ServerInterfaceHelper;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStruct;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.olapi.ArraySet;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

/**
 * Manages one or more connections to an End-Participant Server.
 */
public final class ConnectionManager {
    /**
     * Set only by init(); init(Applet) returns managers that are never stored here.
     */
    private static ConnectionManager _singleton;

    private ORB _orb;

    /**
     * Filled and emptied only through the Connection callbacks below. Becoming empty tears down
     * the OlapiLog.
     */
    private Set _openConnections;

    /**
     * Created on first request, and backed by _openConnections, so it shows later opens and
     * closes.
     */
    private Set _unmodifiableOpenConnections;

    /**
     * Checks to see if an IDL interface was compatible with the IDL interface
     * of the Connection Manager.
     *
     * @param object        the IDL object to validate
     * @return              a reference to the IDL object, narrowed to a
     *                      ServerInterface
     */
    private ServerInterface _checkVersion(org.omg.CORBA.Object object)
        throws ConnectionFailureException {
        // A null result from narrow is reported as an invalid stub rather than passed on.
        ServerInterface si = ServerInterfaceHelper.narrow(object);
        // Required major version and minimum minor version of the server API
        int MAJOR = 6;
        int MINOR = 3;
        if (si == null)
            throw new InvalidRemoteStubConnectionFailureException();
        VersionInfoStruct vis = null;

        try {
            vis = si.getVersionInfo();
        }
        catch (ExpressException ee) {
            throw new ExpressServerException(ee);
        }
        catch (NO_IMPLEMENT ni) {
            throw new ObjectClosedException(ni.toString());
        }

        // The major version must match exactly and the minor may be higher. Servers at 6.3 or 6.9
        // pass, while 6.2 or 7.0 fail.
        if (vis.majorVersion != MAJOR || vis.minorVersion < MINOR)
            throw new InvalidVersionConnectionFailureException();
        return si;
    }

    /**
     * Callback method for an EP connection to notify the
     * ConnectionManager that it has closed.  This method is called by
     * Connection.
     *
     * @undocumented
     *
     * @param connection    the Connection which is closing
     */
    final void _connectionClosed(Connection connection) {
        // When the last open connection closes the log is destroyed. connect() calls
        // OlapiLog.init() again for the next one.
        _openConnections.remove(connection);
        if (_openConnections.isEmpty())
            OlapiLog.destroy();
    }

    /**
     * Callback method for an EP connection to notify the ConnectionManager
     * that it has opened. This method is called by Connection.
     *
     * @undocumented
     *
     * @param connection    the Connection that is opening
     */
    final void _connectionOpened(Connection connection) {
        _openConnections.add(connection);
    }

    /**
     * Sent to the server as the client host in connect(). A lookup failure becomes a connection
     * failure.
     */
    private static String _getHostName() throws ConnectionFailureException {
        try {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException uhe) {
            throw new LocalHostConnectionFailureException();
        }
    }
    
    private ORB _getORB() {
        return _orb;
    }

    private ConnectionManager(ORB orb) {
        _orb = orb;
        _openConnections = new ArraySet();
    }

    /**
     * Lock object for init(), resolved on first use.
     */
    static Class connectionManagerClass;

    /**
     * Turns the checked ClassNotFoundException into an Error, so the call can sit inside the
     * synchronized expression.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Opens a new EP connection.
     *
     * @undocumented
     *
     * @param remoteStub    a Connection interface IDL reference
     * @param properties    properties to use when establishing connection
     */
    public Connection connect(org.omg.CORBA.Object remoteStub,
                              Properties properties)
        throws AuthenticationException,
               ConnectionFailureException,
               ExpressServerException,
               ObjectClosedException {
        return connect(remoteStub, properties, Locale.getDefault());
    }

    /**
     * Opens a new EP connection.
     *
     * @undocumented
     *
     * @param remoteStub    a Connection interface IDL reference
     * @param properties    properties to use when establishing connection
     * @param locale        locale to use for this connection
     */
    public Connection connect(org.omg.CORBA.Object remoteStub,
                              Properties properties,
                              Locale locale) throws AuthenticationException,
                                                    ConnectionFailureException,
                                                    ExpressServerException,
                                                    ObjectClosedException {
        // Logging is initialised on every connect, since closing the last connection destroys it.
        OlapiLog.init();
        OlapiLog.createEvent(1, new StringBuffer("ConnectionManager: Connection made [Thread=").append((Thread.currentThread()).getName()).append("]").toString());

        LogStartEvent le = OlapiLog.createStartEvent(1, "ConnectionManager: connect()");
        OlapiLog.addMessage(le);
        try {
            // Steps run in a fixed order: version check, parameter discovery, connect (which
            // returns a challenge), then respond with the computed answer. The connection exists
            // only after respond succeeds.
            ServerInterface si = _checkVersion(remoteStub);
            // Built before the loop below, so the changes that loop makes to properties are not in
            // what the server receives.
            PropertyStruct[] psrs = ConnectionParameterInfo._propertiesToPropertySequence(properties);
            String userNameOne = null;
            String password = null;
            ConnectionParameterInfoStruct[] cpis = null;
            try {
                // An empty criteria sequence asks for the full parameter list, which is used to
                // find the USERID and PASSWORD names.
                cpis = si.getConnectionParameterInfo(new PropertyStruct[0]);
            }
            catch (ExpressException ee) {
                throw new ExpressServerException(ee);
            }
            catch (NO_IMPLEMENT ni) {
                throw new ObjectClosedException(ni.toString());
            }

            String encryptedPassword = null;

            for (int i = 0; i < cpis.length; i++) {
                if (cpis[i].type == ConnectionParameterTypeEnum.USERID)
                    userNameOne = properties.getProperty(cpis[i].name);
                else if (cpis[i].type == ConnectionParameterTypeEnum.PASSWORD) {
                    password = properties.getProperty(cpis[i].name);
                    // The caller's Properties object is changed here: the password entry's value
                    // becomes the parameter name.
                    properties.put(cpis[i].name, cpis[i].name);
                }
            }

            ConnectionInterface ci = null;
            StringHolder key = new StringHolder();
            try {
                // key is an out parameter; the server fills it with the challenge used below.
                ci = si.connect(_getHostName(), locale.getLanguage(), locale.getCountry(), locale.getVariant(), psrs, key);
            }
            catch (ExpressException ee) {
                throw new ExpressServerException(ee);
            }
            catch (RemoteAuthenticationException rae) {
                throw new AuthenticationException(rae.toString());
            }
            catch (RemoteTaskInterruptedException rtie) {
                throw new TaskInterruptedException(rtie.toString());
            }
            catch (NO_IMPLEMENT ni) {
                throw new ObjectClosedException(ni.toString());
            }

            // Requires that the server listed both a USERID and a PASSWORD parameter and that
            // properties held values for them. Both are upper-cased before the response is
            // computed.
            O3LoginManager om = new O3LoginManager(userNameOne.toUpperCase(), password.toUpperCase());
            // The challenge is turned into bytes with the platform default charset.
            encryptedPassword = om.getStringResponse(key.value.getBytes());

            try {
                ci.respond(encryptedPassword);
            }
            catch (ExpressException ee) {
                throw new ExpressServerException(ee);
            }
            catch (RemoteAuthenticationException rae) {
                throw new AuthenticationException(rae.toString());
            }
            catch (RemoteTaskInterruptedException rtie) {
                throw new TaskInterruptedException(rtie.toString());
            }
            catch (NO_IMPLEMENT ni) {
                throw new ObjectClosedException(ni.toString());
            }

            return new Connection(this, ci, locale);
        }
        finally {
            // The end event is logged whether connect returns or throws.
            OlapiLog.addMessage(OlapiLog.createEndEvent(le));
        }
    }


    /**
     * Returns a List of ConnectionParameterInfo describing the information
     * required to connect to an EP listener.
     *
     * @undocumented
     *
     * @param listener      a Listener interface IDL reference
     * @param properties    the connection criteria of interest
     */
    public List getConnectionParameterInfo(org.omg.CORBA.Object listener,
                                           Properties properties) throws ConnectionFailureException,
                                                                         ExpressServerException,
                                                                         ObjectClosedException {
        ServerInterface si = _checkVersion(listener);
        PropertyStruct[] props = ConnectionParameterInfo._propertiesToPropertySequence(properties);
        ConnectionParameterInfoStruct[] cpis = null;
        try {
            cpis = si.getConnectionParameterInfo(props);
        }
        catch (ExpressException ee) {
            throw new ExpressServerException(ee);
        }
        catch (NO_IMPLEMENT ni) {
            throw new ObjectClosedException(ni.toString());
        }
        // Each server struct becomes one entry of an unmodifiable list, in server order.
        return ConnectionParameterInfo._fromConnectionParameterInfoSequence(cpis);
    }

    /**
     * Returns the Connections that are currently opened by this
     * ConnectionManager.
     *
     * @undocumented
     */
    public Set getOpenConnections() {
        // Lazy creation is not synchronized. Concurrent first calls may each create a view, and
        // every view reflects the same live set.
        if (_unmodifiableOpenConnections == null)
            _unmodifiableOpenConnections = Collections.unmodifiableSet(_openConnections);
        return _unmodifiableOpenConnections;
    }

    /**
     * Obtains and initializes the singleton instance of this class.
     *
     * @undocumented
     */
    public static ConnectionManager init() { 
       // Double-checked locking on the class object
       if(_singleton == null){
          // The second check below stops two threads that both passed the first check from each
          // creating an ORB.
          synchronized(connectionManagerClass == null ? connectionManagerClass = classForName("oracle.express.connection.ConnectionManager") : connectionManagerClass){
             if(_singleton == null)
                _singleton = new ConnectionManager(ORB.init());
          }
       }
       return _singleton;
    }

    /**
     * Creates a new instance of this class using the specified applet's
     * context.
     *
     * @undocumented
     *
     * @param applet        an Applet (use "self")
     */
    public static ConnectionManager init(Applet applet) {
        // Each call builds a new manager with its own applet ORB. init() still returns the
        // separate singleton.
        return new ConnectionManager(ORB.init(applet, null));
    }
}
