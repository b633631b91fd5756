/*
 * Immutable pair of ids for one source object to migrate. Both ids are set only by the constructor
 * and read through the getters, so the zero field initializers are always overwritten.
 */
package oracle.mtg.sybase.server;

/**
 * A information class for Sybase source objects to be migrated
 */
public class ObjectInfo
{
    /**
     * @param aSourceObjectId Sybase source object id
     * @param aSourceDatabaseId Sybase source database id
     */
    public ObjectInfo(int aSourceObjectId, int aSourceDatabaseId)
    {
      _sourceObjectId = aSourceObjectId;
      _sourceDatabaseId = aSourceDatabaseId;
    }

    public int getSourceObjectId()
    {
        return _sourceObjectId;
    }

    public int getSourceDatabaseId()
    {
        return _sourceDatabaseId;
    }

    private int _sourceObjectId = 0;
    private int _sourceDatabaseId = 0;
}
