package oracle.jdeveloper.cm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * The connection manager is responsible for maintaining a collection of
 * conenction descriptors that specify the user information needed to
 * open connections (e.g., username, password, etc.).  Instances can be
 * retrieved by name.
 */
public final class ConnectionManager {
    /**
     * Guards only creation of the shared instance; instance methods lock on the manager itself.
     */
    private static final Object      __LOCK__           = new Object();
    static final String              TRACE_CATEGORY     = "CM";
    private static ConnectionManager _singleton;
    // Maps connection name to ConnectionDescriptor object
    private InSenHashtable           _connectionDescriptors =
        new InSenHashtable();
    private HashMap                  _connectionFactories = new HashMap();
    private List                     _connectionTypes   = new ArrayList();
    /**
     * Descriptors are read from _cStore lazily on first access. This stays false while the store
     * returns null, so every access tries the read again.
     */
    private boolean                  _loadedConnectionDescriptors = false;
    private List                     _connectionListeners = new ArrayList();
    private ConnectInfoPrompter      _defaultPrompter;
    private ConnectionStore          _cStore = new DefaultConnectionStore();
    /**
     * Set once setDefaultPrompter is called, even with null, so getDefaultPrompter stops trying to
     * create the default dialog.
     */
    private boolean                  _defaultPrompterSet = false;

    /**
     * Returns the names of all registered connection types.
     *
     * @return an array of connection type names
     */
    public String[] getConnectionTypeNames() {
        // Names come from getName, while getConnectionType matches on getTypeName; the two may
        // differ for a type.
        String[] names = new String[_connectionTypes.size()];
        Iterator iterator = _connectionTypes.iterator();
        int i = 0;
        ConnectionType type;

        while (iterator.hasNext()) {
            type = (ConnectionType)iterator.next();
            names[i++] = type.getName();
        }

        return names;
    }


    /**
     * Returns a connection type object by its type name (e.g. "FTP").
     *
     * @param type the connection type
     * @return the connection type object, or null if none matches
     *
     */
    public ConnectionType getConnectionType(String type) {
        // Linear search in registration order; the first type whose getTypeName equals the
        // argument wins. type must not be null.
        int lastPos = _connectionTypes.size();

        ConnectionType thisOne;
        for (int i = 0; i < lastPos; i++) {
            thisOne = (ConnectionType)_connectionTypes.get(i);

            if (type.equals(thisOne.getTypeName())) {
                return thisOne;
            }
        }

        return null;
    }


    /**
     * Returns all registered connection types.
     *
     * @return an iterator  of connection types
     */
    public Iterator getConnectionTypes() {
        // Iterator over the live list, so removing through it removes the type from this manager.
        return _connectionTypes.iterator();
    }


    /**
     * Stores a connection descriptor for the connection name. The name
     * is also stored within the descriptor with key "ConnectionName".
     *
     * @param name the name to store the connection descriptor
     * @param descriptor the connection descriptor to store
     * @exception IOException if an I/O exception occurs
     */
    public synchronized void putConnectionDescriptor(String name,
                                                     ConnectionDescriptor descriptor)
        throws IOException {
        // Reading first also triggers the lazy load, so replacing a stored entry is reported as a
        // modification rather than an add.
        ConnectionDescriptor oldDescriptor =
            getConnectionDescriptorImpl(name);

        // The copy keeps the caller's later edits out of the stored entry. The name is stamped
        // before the equality check, so an identical descriptor is a no-op and fires nothing.
        descriptor = (ConnectionDescriptor)descriptor.clone();
        descriptor.put("ConnectionName", name);

        if ((null != oldDescriptor) && (oldDescriptor.equals(descriptor))) {
            return;
        }

        // Only the in-memory map changes; nothing is written back to the connection store.
        _connectionDescriptors.put(name, descriptor);

        if (null == oldDescriptor) {
            // Listeners run while this manager's lock is held. For a modification the old
            // descriptor is the source and the new one the data.
            fireConnectionEvent(0,
                                descriptor);
        } else {
            fireConnectionEvent(1,
                                oldDescriptor, descriptor);
        }
    }


    /**
       * Removes the specified connection from the manager.  Pass in the name of
       * the connection as the parameter.
       *
       * @param name the name of the connection to remove
       *
       * @return the <code>ConnectionDescriptor</code> that was removed
       *
       * @exception IOException if an I/O exception occurs
       */
    public synchronized ConnectionDescriptor removeConnectionDescriptor(String name)
        throws IOException {
        ConnectionDescriptor oldDescriptor =
            getConnectionDescriptorImpl(name);

        _connectionDescriptors.remove(name);

        // Removing an unknown name is silent: no event is fired and null is returned.
        if (null != oldDescriptor) {
            fireConnectionEvent(4,
                                oldDescriptor);
        }

        return oldDescriptor;
    }


    /**
     * Dumps all connections in the Connection Manager into an XML file
     * using the current <code>WritableConnectionStore</code>.
     *
     * @param destination the name of the output file
     *
     * @exception oracle.jdeveloper.cm.CMException
     *            if the connection store is not a
     *            <code>WritableConnectionStore</code> or writing fails
     */
    public void deployToFile(String destination) throws CMException {
        deployToFile(destination, false);
    }



    /**
         * Dumps all connections to an XML file.
         * See the documentation for <code>deployToFile(String)</code>
         * for details on use.
         *
         * This method allows the user to specify whether or not any
         * passwords marked deployable should be deployed or not.
    	     *
         * @param destination the name of the output file
         * @param stripPasswords if <code>true</code>, always strip passwords
         *
         * @exception oracle.jdeveloper.cm.CMException
         *            if the connection store is not a
         *            <code>WritableConnectionStore</code> or writing fails
         */
    public void deployToFile(String destination, boolean stripPasswords) throws
        CMException {
        WritableConnectionStore wcs = null;

        // Only a WritableConnectionStore can write, so a read-only store fails before any file is
        // opened.
        if (_cStore instanceof WritableConnectionStore) {
            wcs = (WritableConnectionStore)_cStore;
        } else {
            throw new CMException(new IllegalArgumentException("ConnectionStore is not a WritableConnectionStore"));
        }

        // Load the stored descriptors first so the file lists all connections.
        try {
            if (!_loadedConnectionDescriptors) {
                loadConnectionDescriptors();
            }
        } catch (IOException ioEx) {
            throw new CMException(ioEx);
        }

        List l = new ArrayList();
        Iterator iter = _connectionDescriptors.values().iterator();

        while (iter.hasNext()) {
            l.add(iter.next());
        }

        wcs.write(destination, l, stripPasswords);

        l = null;
    }


    /**
     * Returns a singleton instance of ConnectionManager.
     *
     * @return the singleton instance
     */
    public static ConnectionManager getInstance() {
        // Lazy creation inside the lock so concurrent first callers share one instance.
        synchronized (__LOCK__) {
            if (null != _singleton) {
                return _singleton;
            }

            ConnectionManager cm = new ConnectionManager();
            _singleton = cm;

            return cm;
        }
    }


    /**
     * Returns a new, private instance of the
     * <code>ConnectionManager</code> instead of the shared singleton.
     *
     * @return a new instance of <code>ConnectionManager</code>
     */
    public static ConnectionManager getPrivateInstance() {
        // Each private instance registers its own types and factories and has its own descriptors,
        // listeners, prompter and store.
        return new ConnectionManager();
    }


    /**
     * Returns an open connection for the specified connection name.
     *
     * @param name the name of the connection descriptor
     * @return the connection, or null if unassociated with a connection
     * @exception CMException if a connection could not be established
     * @exception IOException if an I/O exception occurs
     */
    public ConnectionWrapper getConnection(String name)
        throws CMException, IOException {
        // The default prompter may be null when none is set and the default dialog cannot be
        // created.
        return getConnection(name, getDefaultPrompter());
    }


    /**
     * Returns an open connection for the specified connection name.
     *
     * @param name the name of the connection descriptor
     * @param prompter the <code>ConnectInfoPrompter</code>
     * @return the connection, or null if the name is unassociated with a connection
     * @exception CMException if a connection could not be established
     * @exception IOException if an I/O exception occurs
     */
    public synchronized ConnectionWrapper getConnection(String name,
                                                        ConnectInfoPrompter prompter)
        throws CMException, IOException {
        // Returns null, not an exception, for an unknown name. The factory receives the stored
        // descriptor itself, not a copy.
        return createNewConnection(name, prompter);
    }


    /**
     * Returns an open connection for the named connection descriptor, modified
     * by the properties specified by the properties object.
     *
     * @param name the name of the connection descriptor
     * @param properties the properties
     * @return the connection
     *
     * @exception IOException if an I/O exception occurs
     * @exception CMException if a connection could not be established
     */
    public ConnectionWrapper getConnection(String name,
                                           Properties properties)
        throws IOException, CMException {
        return getConnection(name, properties, getDefaultPrompter());
    }


    /**
     * Returns an open connection for the named connection descriptor, modified
     * by the properties specified by the properties object.
     *
     * @param name the name of the connection descriptor
     * @param properties the properties
     * @param prompter the <code>ConnectInfoPrompter</code>
     * @return the connection
     *
     * @exception IOException if an I/O exception occurs
     * @exception CMException if a connection could not be established
     */
    public ConnectionWrapper getConnection(String name,
                                           Properties properties,
                                           ConnectInfoPrompter prompter)
        throws IOException, CMException {
        // getConnectionDescriptor returns a copy, so the overrides below apply to this connection
        // only and never reach the stored descriptor.
        ConnectionDescriptor descriptor = getConnectionDescriptor(name);
        Enumeration keys = properties.propertyNames();

        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            descriptor.put(key, properties.get(key));
        }

        return createNewConnectionImpl(descriptor, prompter);
    }


    /**
     * Returns an open connection Wrapper for the specified Connection Descriptor.
     *
     * @param descriptor the connection descriptor
     * @return a <code>ConnectionWrapper</code>
     *
     * @exception CMException if a connection could not be established
     */
    public ConnectionWrapper getConnection(ConnectionDescriptor descriptor)
        throws CMException {
        return getConnection(descriptor, getDefaultPrompter());
    }


    /**
     * Returns an open connection Wrapper for the specified Connection Descriptor.
     *
     * @param descriptor the connection descriptor
     * @param prompter the <code>ConnectInfoPrompter</code>
     * @return a <code>ConnectionWrapper</code>
     *
     * @exception CMException if a connection could not be established
     */
    public ConnectionWrapper getConnection(ConnectionDescriptor descriptor,
                                           ConnectInfoPrompter prompter)
        throws CMException {
        // No copy is made; the factory receives the caller's descriptor as is.
        return createNewConnectionImpl(descriptor, prompter);
    }


    /**
     * Creates and stores a new, empty connection descriptor whose name is
     * the given base followed by the first number that is not yet in use.
     * A copy of the stored descriptor is returned.
     *
     * @param base the base of the name, or null for "Connection"
     * @return a copy of the new connection descriptor
     *
     * @see #putConnectionDescriptor
     *
     * @exception IOException if an I/O exception occurs
     */
    public synchronized ConnectionDescriptor getUniqueConnectionDescriptor(String base)
        throws IOException {
        // Numbering starts at 1 and takes the first gap. Example: with "Connection1" and
        // "Connection2" taken, the loop stops at count 3 and stores "Connection3".
        if (null == base) {
            base = "Connection";
        }

        int count = 1;
        ConnectionDescriptor desc = null;
        String uniqueName;

        for (uniqueName = base + count; (desc = getConnectionDescriptorImpl(uniqueName)) != null;
                uniqueName = base + count) {
            ++count;
        }

        desc = new ConnectionDescriptor();
        desc.put("ConnectionName", uniqueName);

         // putConnectionDescriptor stores the descriptor and fires an added event
        putConnectionDescriptor(uniqueName, desc);
        // Looked up again so the caller gets a copy, not the stored instance.
        return getConnectionDescriptor(uniqueName);
    }


    /**
     * Returns the connection descriptor that corresponds to the specified
     * name.  The actual, stored descriptor is not returned, but a copy is, so
     * calling put on it will have no effect on the Connection Manager.
     *
     * @param name the name of the connection descriptor
     * @return the connection descriptor or null if it doesn't exist
     *
     * @see #putConnectionDescriptor
     *
     * @exception IOException if an I/O exception occurs
     */
    public ConnectionDescriptor getConnectionDescriptor(String name)
        throws IOException {
        ConnectionDescriptor desc = getConnectionDescriptorImpl(name);

        // The clone keeps callers from editing the stored entry; changes take effect only through
        // putConnectionDescriptor.
        return (desc != null) ? (ConnectionDescriptor)desc.clone() : null;
    }


    /**
     * Determine whether a connection with the specified name exists.
     *
     * @param name the name of a connection
     * @return true if the named connection exists
     * @exception IOException if an I/O exception occurs
     */
    public boolean connectionDescriptorExists(String name)
        throws IOException {
        if (!_loadedConnectionDescriptors) {
            loadConnectionDescriptors();
        }

        return _connectionDescriptors.containsKey(name);
    }


    /**
     * Returns the names of all managed connections.
     *
     * @return the names of all managed connections
     * @exception IOException if an I/O exception occurs
     */
    public synchronized String[] getConnectionNames() throws IOException {
        if (!_loadedConnectionDescriptors) {
            loadConnectionDescriptors();
        }

        // Sized for all entries. Descriptors without a ConnectionName are skipped without
        // advancing i, so the found names are packed at the front.
        String[] names = new String[_connectionDescriptors.size()];
        Iterator iterator = _connectionDescriptors.values().iterator();
        int i = 0;
        int blanks = 0;

        while (iterator.hasNext()) {
            Object descriptor = iterator.next();

            names[i] =
 ((ConnectionDescriptor)descriptor).getProperty("ConnectionName");

            if (names[i] == null) {
                blanks++;
            } else {
                i++;
            }
        }

        if (blanks > 0) {
            // Example: 5 entries with 1 unnamed fill names[0..3]; copying the first 4 drops only
            // the unused trailing slot.
            String[] nonBlanks = new String[names.length - blanks];

            try {
                System.arraycopy(names, 0, nonBlanks, 0, nonBlanks.length);
                names = nonBlanks;
            } catch (Exception ex) {
                throw new IOException();
            }
        }

        return names;
    }


    /**
     * Returns the names of all connections of the specified connection type.
     *
     * @param type the connection type
     * @return the names of all connections of the specified connection type
     * @exception IOException if an I/O exception occurs
     */
    public String[] getConnectionNames(String type) throws IOException {
        return getConnectionNames(type, false);
    }


    /**
     * Returns the names of all connections of the specified connection type,
     * optionally restricted to connections using the Oracle JDBC driver
     *
     * @param type the connection type
     * @param oracleOnly when true and <tt>type</tt> is null or a JDBC type,
     *                   only connections using the Oracle JDBC driver match
     * @return names of all connections of the specified type
     * @exception IOException if an I/O exception occurs
     */
    public String[] getConnectionNames(String type, boolean oracleOnly)
        throws IOException {
        Properties p = new Properties();

        if (type != null) {
            p.put(ConnectionDescriptor.CONNECTION_TYPE, type);
        }

        // The Oracle driver criterion is added only for no type or a JDBC-like type; for any other
        // type the flag has no effect.
        if (oracleOnly &&
                ((type == null) || (type.equals("JDBC")) ||
                (type.equals(ConnectionDescriptor.CONN_ORACLE_JDBC)) ||
                (type.equals(ConnectionDescriptor.CONN_ORACLE_JSERVER)))) {
            p.put(ConnectionDescriptor.JDBC_DRIVER,
                  "oracle.jdbc.driver.OracleDriver");
        }

        return getConnectionNames(p);
    }


    /**
     * Returns the names of all connections matching the specified criteria
     *
     * @param properties the specified criteria
     * @return names of all connections matching criteria
     * @exception IOException if an I/O exception occurs
     */
    public String[] getConnectionNames(Properties properties)
        throws IOException {
        if (!_loadedConnectionDescriptors) {
            loadConnectionDescriptors();
        }

        // A descriptor matches when every criteria key has an equal value, with null on both sides
        // counting as equal. Empty criteria match every descriptor. Values on both sides must be
        // Strings, or the casts fail.
        Vector names = new Vector();
        Iterator iterator = _connectionDescriptors.values().iterator();

        while (iterator.hasNext()) {
            ConnectionDescriptor d = (ConnectionDescriptor)iterator.next();
            boolean addIt = true;
            Enumeration keys = properties.keys();

            while (addIt && keys.hasMoreElements()) {
                Object key = keys.nextElement();
                String requiredValue = (String)properties.get(key);
                String descriptorValue = (String)d.get(key);

                if (((null == descriptorValue) && (null != requiredValue)) ||
                        ((null == requiredValue) && (null != descriptorValue)) ||
                        ((null != requiredValue) && !requiredValue.equals(descriptorValue))) {
                    addIt = false;
                }
            }

            if (addIt) {
                // The name is taken from the descriptor, not from the map key.
                names.addElement(d.getConnectionName());
            }
        }

        String[] result = new String[names.size()];
        names.copyInto(result);

        return result;
    }


    /**
     * Get the current default prompter
     *
     * @return returns the default prompter, or null if none is available
     */
    public ConnectInfoPrompter getDefaultPrompter() {
        // A failed attempt leaves both fields unchanged, so the next call tries again.
        if ((null == _defaultPrompter) && (!_defaultPrompterSet)) {
            // No prompter has been set; try to create the default dialog
            try {
                _defaultPrompter =
                        (ConnectInfoPrompter)Class.forName("oracle.jdeveloper.cm.ConnectInformationDialog").newInstance();
            } catch (Exception ex) {
                return null;
            }
        }

        return _defaultPrompter;
    }


    /**
     * Obsolete method. Use setDefaultPrompter()
     *
     * @param prompter the <code>ConnectInfoPrompter</code>
     *
     * @see #setDefaultPrompter
     */
    public void setPrompter(ConnectInfoPrompter prompter) {
        setDefaultPrompter(prompter);
    }


    /**
     * Set the default prompter
     *
     * @param prompter the <code>ConnectInfoPrompter</code>
     */
    public void setDefaultPrompter(ConnectInfoPrompter prompter) {
        // Marking as set even for null lets callers turn off the default dialog.
        _defaultPrompterSet = true;
        _defaultPrompter = prompter;
    }


    /**
     * Add a new ConnectionListener to receive notification that a connection
     * has been added, modified, opened, closed or removed.
     *
     * @param l the <code>ConnectionListener</code>
     */
    public synchronized void addConnectionListener(ConnectionListener l) {
        _connectionListeners.add(l);
    }


    /**
     * Remove a previously added ConnectionListener
     *
     * @param l the <code>ConnectionListener</code>
     */
    public synchronized void removeConnectionListener(ConnectionListener l) {
        _connectionListeners.remove(l);
    }


    //
    // Methods for package communication only.
    //
    void fireConnectionEvent(int id, Object source) {
        fireConnectionEvent(id, source, null);
    }


    /**
     * Listeners run synchronously on the calling thread; an exception from one stops delivery to
     * the rest.
     */
    void fireConnectionEvent(int id, Object source, Object data) {
        if (_connectionListeners.size() == 0) {
            return;
        }

        // Make a copy of the listeners list in case anyone adds/removes from the listener list while we are walking it
        Vector listeners = new Vector(_connectionListeners);

        ConnectionEvent evt = new ConnectionEvent(id, source, data);
        Enumeration enumeration = listeners.elements();

        // 0 = added, 1 = modified, 2 = opened, 3 = closed, 4 = removed
        switch (id) {
        case 0:
            fireConnectionAdded(enumeration, evt);
            break;

        case 1:
            fireConnectionModified(enumeration, evt);
            break;

        case 2:
            fireConnectionOpened(enumeration, evt);
            break;

        case 3:
            fireConnectionClosed(enumeration, evt);
            break;

        case 4:
            fireConnectionRemoved(enumeration, evt);
            break;

        // Unknown ids are dropped without notifying anyone.
        default:
            break;
        }
    }


    private void fireConnectionModified(java.util.Enumeration enumer,
                                        ConnectionEvent evt) {
        for (; enumer.hasMoreElements(); ) {
            ((ConnectionListener)enumer.nextElement()).connectionModified(evt);
        }
    }


    private void fireConnectionAdded(java.util.Enumeration enumer,
                                     ConnectionEvent evt) {
        for (; enumer.hasMoreElements(); ) {
            ((ConnectionListener)enumer.nextElement()).connectionAdded(evt);
        }
    }


    private void fireConnectionRemoved(java.util.Enumeration enumer,
                                       ConnectionEvent evt) {
        for (; enumer.hasMoreElements(); ) {
            ((ConnectionListener)enumer.nextElement()).connectionRemoved(evt);
        }
    }


    private void fireConnectionOpened(java.util.Enumeration enumer,
                                      ConnectionEvent evt) {
        for (; enumer.hasMoreElements(); ) {
            ((ConnectionListener)enumer.nextElement()).connectionOpened(evt);
        }
    }


    private void fireConnectionClosed(java.util.Enumeration enumer,
                                      ConnectionEvent evt) {
        for (; enumer.hasMoreElements(); ) {
            ((ConnectionListener)enumer.nextElement()).connectionClosed(evt);
        }
    }


    private ConnectionDescriptor getConnectionDescriptorImpl(String name)
        throws IOException {
        if (!_loadedConnectionDescriptors) {
            loadConnectionDescriptors();
        }

        // Returns the stored instance itself; public callers clone it before handing it out.
        return (ConnectionDescriptor)_connectionDescriptors.get(name);
    }


    /**
     * Entries are keyed by their ConnectionName property, so a later entry with the same name
     * replaces an earlier one. Entries already in the map are kept.
     */
    private void loadConnectionDescriptors() throws IOException {
        if (!_loadedConnectionDescriptors) {
            List cl = _cStore.read();

            // A null list leaves the flag false, so the read is retried on the next access.
            if (null == cl) {
                return;
            }

            Iterator iter = cl.iterator();

            while (iter.hasNext()) {
                ConnectionDescriptor cDesc = (ConnectionDescriptor)iter.next();
                _connectionDescriptors.put(cDesc.getProperty("ConnectionName"),
                                           cDesc);
            }

            _loadedConnectionDescriptors = true;
        }
    }


    /**
     * Set the connection store to source the connections from
     *
     * @param store the <code>ConnectionStore</code>
     *
     * @see ConnectionStore
     */
    public void setConnectionStore(ConnectionStore store) {
        // Forces the next access to read the new store. Entries already loaded stay in the map,
        // and the new store's entries are added or replace them by name.
        _loadedConnectionDescriptors = false;
        _cStore = store;
    }


    /**
     * Get the connection store used to source the connections
     *
     * @return the <code>ConnectionStore</code>
     *
     * @see ConnectionStore
     */
    public ConnectionStore getConnectionStore() {
        return _cStore;
    }


    synchronized void registerConnectionType(ConnectionType connType) {
        try {
            _connectionTypes.add(connType);
            registerFactory(connType.getTypeName(), connType.getFactoryClass());
        } catch (Exception ex) {
        }
    }


    private ConnectionManager() {
        // Types are registered here, so an unreadable type list makes both getInstance and
        // getPrivateInstance throw.
        registerConnectionTypes();
    }


    private void registerConnectionTypes() {
        Properties ctypes = new Properties();

        try {
            // Resolved relative to this class's package. Expected keys are "nc" with the count and
            // "c1" through "c<nc>" with ConnectionType class names; nc=2 reads c1 and c2.
            InputStream is =
                getClass().getResourceAsStream("ConnectionTypes.properties");
            ctypes.load(is);

            int nc = Integer.parseInt((String)ctypes.get("nc"));
            int i = 0;

            for (i = 1; i <= nc; i++) {
                ConnectionType cTypeClass = null;
                String clazz = (String)ctypes.get("c" + i);

                try {
                    cTypeClass =
                            (ConnectionType)Class.forName(clazz).newInstance();
                } catch (Throwable t) {
                    System.err.println("Unable to create instance of ConnectionType");
                    System.err.println("Type=[ " + clazz + "]");

                    // ThreadDeath is rethrown so a stopped thread still stops; other failures are
                    // only logged and the loop continues.
                    if (t instanceof ThreadDeath) {
                        throw (ThreadDeath)t;
                    }
                }

                if (null != cTypeClass) {
                    registerConnectionType(cTypeClass);
                }
            }
        } catch (IOException ioEx) {
            throw new RuntimeException("Unable to register connection types");
        }
    }


    /**
     * One factory instance per type name, created here and shared by every connection of that
     * type. A failure leaves no entry, which later surfaces as a CMException for that type.
     */
    private void registerFactory(String type, String className) {
        try {
            _connectionFactories.put(type,
                                     Class.forName(className).newInstance());
        } catch (Exception ex) {
        }
    }


    private ConnectionWrapper createNewConnection(String name,
                                                  ConnectInfoPrompter prompter)
        throws CMException, IOException {
        ConnectionDescriptor cDesc = getConnectionDescriptorImpl(name);

        if (null == cDesc) {
            return null;
        }

        return createNewConnectionImpl(cDesc, prompter);
    }


    private ConnectionWrapper createNewConnectionImpl(ConnectionDescriptor descriptor,
                                                      ConnectInfoPrompter prompter)
        throws CMException {
        // The key is the descriptor's connection type, which must equal a registered getTypeName
        // exactly.
        ConnectionFactory factory = (ConnectionFactory)_connectionFactories.get(descriptor.getConnectionType());

        if (null == factory) {
            throw new CMException("Unable to instantiate connection factory (" +
                                  descriptor.getConnectionType() + ")");
        }

        ConnectionWrapper wrapper =
            factory.createConnection(descriptor, prompter, this);
        // The "opened" event carries the wrapper, not the descriptor, as its source.
        fireConnectionEvent(2, wrapper);

        return wrapper;
    }
}
