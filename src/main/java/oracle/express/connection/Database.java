package oracle.express.connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.olapi.ArraySet;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Represents an OLAP database on the server.
 */
public final class Database {
    private String _name;

    private Connection _connection;

    private DatabaseInterface _databaseInterface;

    /**
     * Starts true and, once false, never becomes true again.
     */
    private boolean _open = true;

    private Set _supportedMetadataModels;

    /**
     * Notified in registration order. A listener added twice is called twice.
     */
    private List _closeListeners;

    Database(String databaseName, Connection connection, DatabaseInterface dbi) {
        _name = databaseName;
        _connection = connection;
        _databaseInterface = dbi;
        _closeListeners = new ArrayList();
        // Registers with the Connection as soon as it is built.
        _connection._databaseOpened(this);
    }

    /**
     * Order matters here: the flag is cleared and the Connection updated before listeners run, so
     * listeners see isOpen() return false.
     */
    private void _closed() {
        _open = false;
        _connection._databaseClosed(this);
        Iterator it = _closeListeners.iterator();
        while(it.hasNext())
            ((DatabaseCloseListener)it.next()).databaseClosed(this);
    }

    /**
     * Every remote call goes through here, so calls on a closed database fail locally.
     */
    private DatabaseInterface _getDatabaseInterface() throws ObjectClosedException {
        if (!isOpen())
            throw new ObjectClosedException();
        return _databaseInterface;
    }

    /**
     * Registers a DatabaseCloseListener.
     *
     * @param listener      the DatabaseCloseListener
     */
    public final void addCloseListener(DatabaseCloseListener listener) {
        _closeListeners.add(listener);
    }

    /**
     * Closes this database on the server.
     *
     * @exception ExpressServerException    if the server reports an error
     */
    public final void close() throws ExpressServerException {
        // A second close, or a close after the Connection closed, does nothing.
        if (!isOpen())
            return;
        try {
            _getDatabaseInterface().close();
        }
        catch (ExpressException ee) {
            throw new ExpressServerException(ee);
        }
        catch (NO_IMPLEMENT ni) {
            // The remote object is already gone; treat the database as closed.
        }
        // Also reached when the remote object is gone. On ExpressException the database stays
        // open.
        _closed();
    }

    /**
     * Returns the Connection used by this Database.
     *
     * @undocumented
     */
    public final Connection getConnection() {
        return _connection;
    }

    /**
     * Returns the name of the Database.
     */
    public final String getName() {
        return _name;
    }

    /**
     * Returns a remote stub to the DatabaseInterface related to this Database.
     *
     * @undocumented
     */
    public final org.omg.CORBA.Object getRemoteStub() throws ObjectClosedException {
        return _getDatabaseInterface();
    }

    /**
     * Returns an unmodifiable Set of Names.  Each name represents one of the
     * metadata models supported by this Database.  The following table shows
     * the defined constants that will be returned in this set.
     *
     * <table>
     *   <tr>
     *     <td>Metadata Model</td>
     *     <td>Constant Name</td>
     *   </tr>
     *   <tr>
     *     <td>Classic OLAP Metadata Model</td>
     *     <td>Constants.MODEL_CLASSIC_METADATA</td>
     *   </tr>
     * </table>
     */
    public final Set getSupportedMetadataModels() throws ExpressServerException, ObjectClosedException {
        // Cached after the first success. A failure leaves it null, so the next call asks the
        // server again.
        if (_supportedMetadataModels == null) {
            LogStartEvent lse = OlapiLog.createStartEvent(1, "Database: getSupportedMetadataModels()");

            try {
                String[] supportedModels = null;
                try {
                    supportedModels = _getDatabaseInterface().getSupportedMetadataModels();
                }
                catch (ExpressException ee) {
                    throw new ExpressServerException(ee);
                }
                catch (RemoteObjectClosedException roce) {
                    // The server reports the database closed, so local state and listeners are
                    // updated before the exception is thrown.
                    _closed();
                    throw new ObjectClosedException(roce.toString());
                }
                catch (NO_IMPLEMENT ni) {
                    _closed();
                    throw new ObjectClosedException(ni.toString());
                }
                _supportedMetadataModels = new ArraySet(supportedModels.length);
                for (int i = 0; i < supportedModels.length; i++)
                    _supportedMetadataModels.add(supportedModels[i]);
                // Duplicate names from the server collapse into one entry.
                _supportedMetadataModels = Collections.unmodifiableSet(_supportedMetadataModels);
            }
            finally {
                OlapiLog.addMessage(OlapiLog.createEndEvent(lse));
            }
        }
        return _supportedMetadataModels;
    }

    /**
     * Checks to see if the database is open.  Returns <code>true</code> if
     * the database is open; otherwise, <code>false</code>.
     */
    public final boolean isOpen() {
        // A closed Connection closes this Database here without notifying close listeners.
        if (_open)
            _open = _connection.isOpen();
        return _open;
    }
}
