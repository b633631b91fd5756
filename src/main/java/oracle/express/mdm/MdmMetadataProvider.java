/*
 * Serves MDM metadata objects for one database: it fetches metadata property bags by ID, turns
 * them into objects through a factory and caches the objects in a map keyed by ID. Objects built
 * on MdmObject add themselves to that map from their constructor, which is how fetched objects
 * become cached. The map's lock guards single lookups, batch fetches and flushing. Calling update
 * invalidates the fetcher and every cached object so later reads refetch; flushDeletedObjects then
 * drops those whose refetch found nothing. The provider registers with its data provider on
 * creation and unregisters when the database closes.
 */
package oracle.express.mdm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.express.ObjectClosedException;
import oracle.express.connection.Database;
import oracle.express.connection.DatabaseCloseListener;
import oracle.olapi.data.source.DataDescriptor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.MetadataProvider;

public class MdmMetadataProvider implements MetadataProvider
{
    public static final MdmTag DEFAULT_HIERARCHY_TAG = new MdmTag("Default Hierarchy"); 

    /**
     * Static, so creating the shared property provider is serialized across all instances.
     */
    private static final Object _sPropertyProviderLock = new Object();
  
    private Database _database;
    private MdmObjectFactory _factory;
    private MetadataPropertyBagFetcher _fetcher;
    private String _id;
    /**
     * Maps ID to MdmObject; filled by MdmObject's constructor through _registerMetadataObject and
     * guarded by synchronizing on the map itself.
     */
    private Map _metadataObjectMap;
    private DataProvider _dataProvider;
    private MdmPropertyProvider _mdmPropertyProvider;

    public MdmMetadataProvider(Database database, DataProvider dataProvider)
      throws
        ObjectClosedException,
        UnsupportedDatabaseException
    {
      this(database, dataProvider, MdmObjectFactory.getMdmObjectFactoryInstance());
    }

    protected MdmMetadataProvider(Database database, DataProvider dataProvider, MdmObjectFactory factory)
      throws
        ObjectClosedException,
        UnsupportedDatabaseException
    {
        // Checked before any field is set, so an unsupported database leaves no registration
        // behind.
        if (!isDatabaseSupported(database))
            throw new UnsupportedDatabaseException();

        _database = database;
        _factory = factory;
        _dataProvider = dataProvider;
        _metadataObjectMap = new HashMap();
        _fetcher = new MetadataPropertyBagFetcher(this, dataProvider);
        // The close adapter needs _database and _dataProvider already set, so it is created last,
        // after this registration. It is not stored in a field.
        dataProvider.registerMetadataProvider(this);
        new DatabaseCloseAdapter();
    }

    final MetadataPropertyBag _getMetadataPropertyBag(String id)
    {
        // Fetches without consulting or updating the cache; MdmObject uses it to refill a bag
        // after invalidation.
        return _fetcher.fetchMetadataPropertyBags(new String[] {id})[0];
    }

    final void _registerMetadataObject(MetadataObject metadataObject)
    {
        _metadataObjectMap.put(metadataObject.getID(), metadataObject);
    }

    /**
     * Deleted objects are marked flushed, so they never refetch their bag and stay deleted. They
     * are then removed from the map under its lock.
     */
    public final void flushDeletedObjects()
    {
        synchronized (_metadataObjectMap)
        {
            for (Iterator i = _metadataObjectMap.values().iterator(); i.hasNext();)
            {
                MdmObject metadataObject = (MdmObject)i.next();
                if (metadataObject.isDeleted())
                {
                    metadataObject._setFlushed();
                    i.remove();
                }
            }
        }
    }

    public final DataDescriptor getDataDescriptor(String id)
      throws
        ObjectClosedException
    {
        MetadataObject metadataObject = getMetadataObject(id);
        // Dimensions, measures and attributes all extend MdmSource, so each of them returns its
        // Source here.
        if (metadataObject instanceof MdmSource)
            return ((MdmSource)metadataObject).getSource();
        return !(metadataObject instanceof MdmAttribute) ? ((DataDescriptor) (null)) : ((MdmAttribute)metadataObject).getProperty();
    }

    public DataProvider getDataProvider()
    {
        return _dataProvider;
    }

    public Database getDatabase()
    {
        return _database;
    }

    public String getID()
    {
        if(_id == null)
        {
            _id = _fetcher.getID();
        }    
        return _id;
    }

    public MdmObjectFactory getMdmObjectFactory()
    {
        return _factory;
    }

    public final MdmPropertyProvider getMdmPropertyProvider()
    {
		// First looks for a provider already registered on the data provider under "MdmProperty".
		// It repeats that check under the static lock before creating one, so threads racing here
		// do not each build their own.
		if (_mdmPropertyProvider == null)
		{
			_mdmPropertyProvider = (MdmPropertyProvider) _dataProvider
					.getMetadataProvider("MdmProperty");
			if (_mdmPropertyProvider == null)
			{
				synchronized (_sPropertyProviderLock)
				{
					_mdmPropertyProvider = (MdmPropertyProvider) _dataProvider
							.getMetadataProvider("MdmProperty");
					if (_mdmPropertyProvider == null)
					{
						_mdmPropertyProvider = new MdmPropertyProvider(
								_dataProvider);
					}
				}
			}
		}
        return _mdmPropertyProvider;
    }
    
    /**
     * The cache lookup and, on a miss, the fetch run under one hold of the map lock, so
     * concurrent callers fetch an ID only once. Returns null when the fetcher has no bag for the
     * ID.
     */
    public final MdmObject getMetadataObject(String id)
      throws
        ObjectClosedException
    {
		synchronized (_metadataObjectMap)
		{
			Object ret = _metadataObjectMap.get(id);
			if (ret != null)
				return (MdmObject) ret;
			// The start event is matched by the end event in finally, including on the null return
			// and when the fetch or factory throws.
			LogStartEvent lse = OlapiLog.createStartEvent(1,
					new StringBuffer(
							"MdmMetadataProvider: getMetadataObject(").append(id)
							.append(")").toString());
			OlapiLog.addMessage(lse);
			try
			{
				MetadataPropertyBag mpb = _fetcher
						.fetchMetadataPropertyBags(new String[] { id })[0];
				if (mpb == null)
				{
					return null;
				}
				else
				{
					// The factory's result is returned directly; objects built on MdmObject enter
					// the map from their constructor, so the next call for this ID hits the cache.
					return _factory.createMdmObject(id, mpb, this, _dataProvider);
				}
			}
			finally
			{
				OlapiLog.addMessage(OlapiLog.createEndEvent(lse));
			}
		}
    }

    public final List getMetadataObjects(String ids[])
      throws
        ObjectClosedException
    {
        if (ids.length == 0)
            return Collections.EMPTY_LIST;
        synchronized (_metadataObjectMap)
        {
            // A set drops duplicate and null IDs, so each missing ID is fetched once. Example: ids
            // {"A","A",null} with A uncached fetches just A.
            Collection toFetch = new HashSet();
            for (int i = 0; i < ids.length; i++)
                if (ids[i] != null && _metadataObjectMap.get(ids[i]) == null)
                    toFetch.add(ids[i]);

            if (toFetch.size() != 0)
            {
                String idsToFetch[] = (String[])toFetch.toArray(new String[toFetch.size()]);
                // The loop pairs mpb[i] with idsToFetch[i]; a null bag creates no object.
                MetadataPropertyBag mpb[] = _fetcher.fetchMetadataPropertyBags(idsToFetch);
                for (int i = 0; i < mpb.length; i++)
                    if (mpb[i] != null)
                        _factory.createMdmObject(idsToFetch[i], mpb[i], this, _dataProvider);

            }
        }
        // The result keeps the input order and length, and a null or unknown ID yields a null
        // entry.
        List retList = new ArrayList(ids.length);
        for (int i = 0; i < ids.length; i++)
            retList.add(_metadataObjectMap.get(ids[i]));

        return retList;
    }

    public MdmSchema getRootSchema()
    {
        return (MdmSchema)getMetadataObject("RootSchema");
    }

    public static boolean isDatabaseSupported(Database database)
      throws ObjectClosedException
    {
        // Requires both the fetcher's support check and the database's "Mdm" metadata model.
        return MetadataPropertyBagFetcher.isDatabaseSupported(database) && database.getSupportedMetadataModels().contains("Mdm");
    }

    public final boolean isOpen()
    {
        // The object is open only if the underlying database is open.
        return _database.isOpen();
    }

    public final void update()
    {
        // Invalidating the fetcher and each cached object's bag makes the next property read
        // refetch. Objects stay in the map until flushDeletedObjects finds their refetch empty.
        _fetcher.invalidate();
        for (Iterator i = _metadataObjectMap.values().iterator(); i.hasNext(); ((MdmObject)i.next())._invalidate());
    }

    private final class DatabaseCloseAdapter implements DatabaseCloseListener
    {
        public DatabaseCloseAdapter()
        {
            _database.addCloseListener(this);
        }

        public final void databaseClosed(Database database)
        {
            // Only unregisters from the data provider; the object map and the fetcher are left as
            // they are.
            _dataProvider.unregisterMetadataProvider(MdmMetadataProvider.this);
        }
    }

}
