/*
 * Connects the OLAP API data layer to an Express server over a single Connection.
 * createCursorManager checks two things: that the root Source of the specification belongs to this
 * provider, and that the specification's transaction is the provider's current read transaction.
 * It then hands the work to a new DefinitionManager. Calls to the server go through a
 * DataProviderInterface stub, which is narrowed from the connection the first time it is needed
 * and only handed out while the connection is open. Server-side exceptions are turned into local
 * exceptions. DefinitionManagers report when they open and close, and the provider keeps them in a
 * list.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.List;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.connection.Connection;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterfaceHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.olapi.data.cursor.SourceType;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorManagerSpecificationExpiredException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DataProviderMismatchException;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

import org.omg.CORBA.NO_IMPLEMENT;

public class ExpressDataProvider
      extends DataProvider
{
  /**
   * Holds the DefinitionManagers registered through _definitionManagerOpened until
   * _definitionManagerClosed takes them out again. The list is a plain ArrayList with no
   * synchronization.
   */
  private List _openDefinitionManagers;
  private Connection _connection;
  /**
   * Stays null until the first _getDataProviderInterface call made while the connection is open.
   * After that the same stub is reused.
   */
  private DataProviderInterface _dataProviderInterface;

  public ExpressDataProvider(Connection connection, TransactionProvider transactionProvider)
  {
    // Every ExpressDataProvider gives the superclass its own new ExpressFundamentalIdProvider,
    // which supplies the fixed function, parameter and data type ids.
    super(transactionProvider, new ExpressFundamentalIdProvider());
    _connection = connection;
    _openDefinitionManagers = new ArrayList();
  }

  final DefinitionManagerInterface _createDefinitionManagerInterface(DefinitionUnion[] definitionElements, 
    short[] definitionTypeIndex, SourceType[] sourceTypes)
  {
    // The message reads definitionElements.length before any try block, so a null array throws
    // NullPointerException without logging anything.
    LogStartEvent event = OlapiLog.createStartEvent(1,
      "ExpressDataProvider: _createDefinitionManagerInterface(" + definitionElements.length + " elements)");
    try
    {
      try
      {
        // The start event is logged inside the try block, so the end event logged in finally pairs
        // with it whether the remote call returns or throws.
        OlapiLog.addMessage(event);
        return _getDataProviderInterface().createDefinitionManager(definitionElements, definitionTypeIndex, SourceType.getTypeIdentifiers(sourceTypes));
      }
      catch (ExpressException ex)
      {
        throw new ExpressServerException(ex);
      }
      catch (RemoteObjectClosedException ex)
      {
        // Closing the connection makes isOpen false. Every later call into the server through
        // _getDataProviderInterface then fails with ObjectClosedException instead of using the
        // dead stub.
        _connection.close();
        throw new ObjectClosedException(ex.toString());
      }
      catch (RemoteTaskInterruptedException ex)
      {
        // An interrupted task is reported without closing the connection, so the provider can
        // still be used afterwards.
        throw new TaskInterruptedException(ex.toString());
      }
      catch (NO_IMPLEMENT ex)
      {
        // An unimplemented remote call is treated as a lost server connection
        _connection.close();
        throw new ObjectClosedException(ex.toString());
      }
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(event));
    }
  }

  final void _definitionManagerClosed(DefinitionManager definitionManager)
  {
    // List.remove matches by equals and takes out only the first match. Removing a manager that
    // was never registered does nothing.
    _openDefinitionManagers.remove(definitionManager);
  }

  final void _definitionManagerOpened(DefinitionManager definitionManager)
  {
    _openDefinitionManagers.add(definitionManager);
  }

  private DataProviderInterface _getDataProviderInterface()
    throws ObjectClosedException
  {
    // The open check runs on every call, even once a stub is cached. Closing the connection
    // therefore stops the stub from being used without clearing the field.
    if (isOpen())
    {
      if (_dataProviderInterface == null)
      {
        _dataProviderInterface = DataProviderInterfaceHelper.narrow(_connection.getRemoteStub());
      }

      return _dataProviderInterface;
    }
    else
    {
      throw new ObjectClosedException();
    }
  }

  public final SpecifiedCursorManager createCursorManager(CursorManagerSpecification cursorMgrSpec, Source[] additionalSources)
    throws CursorManagerSpecificationExpiredException, DataProviderMismatchException, ExpressServerException, ObjectClosedException,
    TransactionalObjectInvalidException
  {
    // Fails with NullPointerException if the specification has no root cursor specification or
    // source.
    Source rootSource = cursorMgrSpec.getRootCursorSpecification().getSource();
    // Compares by reference, so a Source from a different ExpressDataProvider on the same server
    // still causes DataProviderMismatchException.
    if (rootSource.getDataProvider() == this)
    {
      Transaction transaction = cursorMgrSpec.getTransaction();
      // A specification built in an earlier transaction is rejected after the current read
      // transaction changes.
      if (transaction.equals(getTransactionProvider().getCurrentTransactionForDataRead()))
      {
        // Every call builds a new DefinitionManager over the root source and the extra sources.
        return new DefinitionManager(rootSource, transaction, this, additionalSources).createCursorManager(cursorMgrSpec);
      }
      else
      {
        throw new TransactionalObjectInvalidException();
      }
    }
    else
    {
      throw new DataProviderMismatchException();
    }
  }

  public Connection getConnection()
  {
    return _connection;
  }

  public final boolean isOpen()
  {
    return _connection.isOpen();
  }
}
