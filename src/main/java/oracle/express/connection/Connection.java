/*
 * Wraps a remote connection interface together with the manager and locale it was opened under.
 * Every remote call first checks that the connection is open, and server exceptions are translated
 * into this package's exceptions; a closed-object report or NO_IMPLEMENT from the server marks the
 * connection closed locally. Opened databases register through _databaseOpened, and close shuts
 * them before the remote session.
 */
package oracle.express.connection;

import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.olapi.ArraySet;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * An open session with the server, made by ConnectionManager.connect. Databases are opened
 * through it; closing it closes them.
 */
public final class Connection
{
  private ConnectionManager _connectionManager;
  private ConnectionInterface _connectionInterface;
  private Locale _locale;
  private boolean _open = true;
  private Set _openDatabases = new ArraySet();

  Connection(ConnectionManager connectionManager, ConnectionInterface connectionInterface, Locale locale)
  {
    _connectionManager = connectionManager;
    _connectionInterface = connectionInterface;
    _locale = locale;
    // The connection registers with its manager as soon as it is built, and close unregisters it.
    _connectionManager._connectionOpened(this);
  }

  private ConnectionInterface _getConnectionInterface() throws ObjectClosedException
  {
    // Every remote use goes through this check, so after close or a closed-object report, calls
    // fail at once with ObjectClosedException.
    if (!_open)
      throw new ObjectClosedException();
    return _connectionInterface;
  }

  final synchronized void _databaseOpened(Database database)
  {
    _openDatabases.add(database);
  }

  final synchronized void _databaseClosed(Database database)
  {
    _openDatabases.remove(database);
  }

  /**
   * Closes the open databases, then the server session. A session the server already dropped
   * counts as closed.
   */
  public final void close() throws ExpressServerException
  {
    // A second close does nothing.
    if (!_open)
      return;
    Iterator databases;
    synchronized (this)
    {
      // The loop walks a copy taken under the lock, so the set can change while databases close,
      // for instance through _databaseClosed, and no lock is held during the remote calls.
      databases = new ArraySet(_openDatabases).iterator();
    }
    while (databases.hasNext())
    {
      // A failure closing one database stops neither the others nor the session close.
      try
      {
        ((Database)databases.next()).close();
      }
      catch (RuntimeException e)
      {
      }
    }
    try
    {
      _connectionInterface.close();
    }
    catch (ExpressException ee)
    {
      throw new ExpressServerException(ee);
    }
    catch (org.omg.CORBA.SystemException se)
    {
    }
    finally
    {
      // Runs even when the server throws, so the connection is marked closed and unregistered
      // either way.
      _open = false;
      _connectionManager._connectionClosed(this);
    }
  }

  public final ConnectionManager getConnectionManager()
  {
    return _connectionManager;
  }

  public final Database getDefaultDatabase() throws ExpressServerException, ObjectClosedException
  {
    try
    {
      return new Database(null, this, _getConnectionInterface().getDefaultDatabase());
    }
    catch (ExpressException ee)
    {
      throw new ExpressServerException(ee);
    }
    catch (RemoteObjectClosedException roce)
    {
      // The server reports the session gone, so later calls fail locally without a remote round
      // trip.
      _open = false;
      throw new ObjectClosedException(roce.toString());
    }
    catch (NO_IMPLEMENT ni)
    {
      _open = false;
      throw new ObjectClosedException(ni.toString());
    }
  }

  public final Database openDatabase(String databaseName, Properties properties)
    throws AuthenticationException, ExpressServerException, ObjectClosedException
  {
    try
    {
      // Null properties are sent as an empty set.
      DatabaseInterface dbi = _getConnectionInterface().openDatabase(databaseName,
        ConnectionParameterInfo._propertiesToPropertySequence(properties == null ? new Properties() : properties));
      return new Database(databaseName, this, dbi);
    }
    catch (ExpressException ee)
    {
      throw new ExpressServerException(ee);
    }
    catch (RemoteTaskInterruptedException rtie)
    {
      throw new TaskInterruptedException(rtie.toString());
    }
    catch (RemoteAuthenticationException rae)
    {
      throw new AuthenticationException(rae.toString());
    }
    catch (RemoteObjectClosedException roce)
    {
      _open = false;
      throw new ObjectClosedException(roce.toString());
    }
    catch (NO_IMPLEMENT ni)
    {
      _open = false;
      throw new ObjectClosedException(ni.toString());
    }
  }

  public final synchronized Set getOpenDatabases()
  {
    // Callers get an unmodifiable snapshot that later opens and closes do not change.
    return Collections.unmodifiableSet(new ArraySet(_openDatabases));
  }

  public final Locale getLocale()
  {
    return _locale;
  }

  public final org.omg.CORBA.Object getRemoteStub() throws ObjectClosedException
  {
    return _getConnectionInterface();
  }

  public final boolean isOpen()
  {
    return _open;
  }
}
