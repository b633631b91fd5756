/*
 * Holds a source object id and its source database id, set once by the constructor and read only
 * through getters.
 */
package oracle.mtg.msaccess.server;

public class ObjectInfo {

  public ObjectInfo(int sourceObjectId, int sourceDatabaseId)
  {
    _sourceObjectId = sourceObjectId;
    _sourceDatabaseId = sourceDatabaseId;
  }

  public int getSourceObjectId()
  {
    return _sourceObjectId;
  }

  public int getSourceDatabaseId() {
    return _sourceDatabaseId;
  }

  private int _sourceObjectId = 0;
  private int _sourceDatabaseId = 0;

}
