package oracle.mtg.mysql.server;

/**
 * Capture information placed on a migration repository.
 * Object information is constructed from the identifiers of a captured
 * object.
 *
 */
public class ObjectInfo {

    /**
     * Object information.
     *
     * @param sourceObjectId the source identifier.
     * @param sourceDatabaseId the source database identifier.
     */
    public ObjectInfo(int sourceObjectId
            , int sourceDatabaseId) {
        // With this constructor the table identifier stays 0.
        _sourceObjectId = sourceObjectId;
        _sourceDatabaseId = sourceDatabaseId;
    } // ObjectInfo


    /**
     * Object information.
     *
     * @param sourceObjectId the source identifier.
     * @param sourceDatabaseId the source database identifier.
     * @param sourceTableId the source table identifier.
     */
    public ObjectInfo(int sourceObjectId
            , int sourceDatabaseId

            , int sourceTableId) {
        _sourceObjectId = sourceObjectId;
        _sourceDatabaseId = sourceDatabaseId;

        _sourceTableId = sourceTableId;
    } // ObjectInfo


    /**
     * Source object identifier.
     *
     * @return source object identifier
     */
    public int getSourceObjectId() {
        return _sourceObjectId;
    } // getSourceObjectId


    /**
     * Source database identifier.
     *
     * @return source database identifier.
     */
    public int getSourceDatabaseId() {
        return _sourceDatabaseId;
    } // getSourceDatabaseId


    /**
     * Source table identifier.
     *
     * @return source table identifier.
     */
    public int getSourceTableId() {
        // Returns 0 when the object was built without a table identifier.
        return _sourceTableId;
    } // getSourceTableId


    private int _sourceObjectId = 0;
    private int _sourceDatabaseId = 0;
    private int _sourceTableId = 0;
}
