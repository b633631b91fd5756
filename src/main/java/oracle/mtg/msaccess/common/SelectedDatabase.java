package oracle.mtg.msaccess.common;

/**
 * A plain class used to hold Access database information.
 *
 */
public class SelectedDatabase
{
  // Attributes
  private int     _dbid;             // Database internal id
  private String  _pathAndFileName;  // Full path and file name to database 
  private String  _version;          // Database version
  private boolean _isAttachedDb;     // True if db opened from attached table

  /**
   *  Class constructor
   *
   * @param dbId database internal id
   * @param pathAndFileName full path to database file name (including filename)
   * @param version database version
   * @param isAttachedDb true if the database is opened from an attached table connection
   */
  public SelectedDatabase(int dbId, String pathAndFileName, String version, 
                          boolean isAttachedDb)
  {
    // Values are fixed here, since no setters exist. None are checked, so null path or version is
    // kept as given.
    _dbid = dbId;
    _pathAndFileName = pathAndFileName;
    _version = version;
    _isAttachedDb = isAttachedDb;
  }

  // Public Methods
  public int getDatabaseId()
  {
    return _dbid;
  }

  public String getPathAndFileName()
  {
    return _pathAndFileName;
  }

  public String getVersion()
  {
    return _version;
  }   

  /**
   * True only when the flag passed to the constructor was true.
   */
  public boolean isAttachedDatabase()
  {
    return _isAttachedDb;
  }
}
