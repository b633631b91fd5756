/*
 * Wraps the remote metadata provider interface: each call forwards to _remote and turns the remote
 * exceptions into the client's ExpressServerException, TaskInterruptedException or
 * ObjectClosedException, and fetched property structs become MetadataPropertyBag objects bound to
 * the same metadata and data providers.
 */
package oracle.express.mdm;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.connection.Database;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterface;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceHelper;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.olapi.data.source.DataProvider;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Reads the property bags of metadata objects from the metadata provider interface of the
 * database's remote object.
 */
final class MetadataPropertyBagFetcher
{
  private MdmMetadataProvider _metadataProvider;
  private DataProvider _dataProvider;
  private MetadataProviderInterface _remote;

  MetadataPropertyBagFetcher(MdmMetadataProvider metadataProvider, DataProvider dataProvider)
  {
    _metadataProvider = metadataProvider;
    _dataProvider = dataProvider;
    // The narrowed reference is taken once and reused by every call.
    _remote = MetadataProviderInterfaceHelper.narrow(metadataProvider.getDatabase().getRemoteStub());
  }

  static boolean isDatabaseSupported(Database database)
  {
    // Asks the stub whether it implements the metadata provider interface id, letting a caller
    // check before constructing a fetcher on it.
    return database.getRemoteStub()._is_a(MetadataProviderInterfaceHelper.id());
  }

  /**
   * One bag per ID, null where the server knows no such object.
   */
  final MetadataPropertyBag[] fetchMetadataPropertyBags(String[] ids)
  {
    MetadataPropertyBagUnion[] unions;
    try
    {
      unions = _remote.getMetadataPropertyBags(ids);
    }
    catch (ExpressException e)
    {
      throw new ExpressServerException(e);
    }
    catch (RemoteTaskInterruptedException e)
    {
      throw new TaskInterruptedException(e.toString());
    }
    catch (RemoteObjectClosedException e)
    {
      throw new ObjectClosedException(e.toString());
    }
    catch (NO_IMPLEMENT e)
    {
      // NO_IMPLEMENT from the remote is also reported as a closed object.
      throw new ObjectClosedException(e.toString());
    }
    MetadataPropertyBag[] bags = new MetadataPropertyBag[ids.length];
    // The loop stops at the shorter of ids and unions, so with 3 ids and 2 unions bags[2] stays
    // null; only discriminator 0 carries properties, and any other arm also leaves its slot null.
    for (int i = 0; i < ids.length && i < unions.length; i++)
      if (unions[i].discriminator() == 0)
        bags[i] = new MetadataPropertyBag(unions[i].properties(), _metadataProvider, _dataProvider);
    return bags;
  }

  final String getID()
  {
    try
    {
      // Unlike the fetch, only ExpressException and RemoteObjectClosedException are caught and
      // translated here.
      return _remote.getID();
    }
    catch (ExpressException e)
    {
      throw new ExpressServerException(e);
    }
    catch (RemoteObjectClosedException e)
    {
      throw new ObjectClosedException(e.toString());
    }
  }

  final void invalidate()
  {
    try
    {
      // Same translations as the fetch, except that NO_IMPLEMENT isn't caught here.
      _remote.invalidate();
    }
    catch (ExpressException e)
    {
      throw new ExpressServerException(e);
    }
    catch (RemoteTaskInterruptedException e)
    {
      throw new TaskInterruptedException(e.toString());
    }
    catch (RemoteObjectClosedException e)
    {
      throw new ObjectClosedException(e.toString());
    }
  }
}
