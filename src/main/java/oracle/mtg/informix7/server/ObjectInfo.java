package oracle.mtg.informix7.server;

/**
 * A information class for Informix 7 source objects to be migrated
 */
public class ObjectInfo
{
    /**
     * Public constructor
     * @param aSourceObjectId Informix 7 source object id
     * @param aSourceDatabaseId Informix 7 source database id
     */
    public ObjectInfo(int aSourceObjectId, int aSourceDatabaseId)
    {
      // Both ids are set only here; the class has no setters, so an instance never changes after
      // construction.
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

    // class vars
    private int _sourceObjectId = 0;
    private int _sourceDatabaseId = 0;
    private String _sourceObjectName = "";
}
