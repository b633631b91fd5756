package oracle.mtg.migrationServer;

/**
 * This class provides information regarding source databases.
 */
public final class Database
{
  /**
   * The type of a database.
   */
  public int     dbType;

  /**
   * The product name of a database.
   */
  public String  name;
  
  /**
   * The version of a database.
   */
  public int     version;

  /**
   * The label of a database for a particular version.
   */
  public String  label;

  /**
   * The version as shown to users, kept apart from the integer version used in code.
   */
  public String  displayVersion;

  /**
   * The description of a database.
   */
  public String  description;

  /**
   * Class names for capture and data moving on this database, stored as text.
   */
  public String  captureClass;
  public String  dataMoveClass;

  /**
   * Database information.
   */
  public Database()
  {
  }

  /**
   * Each argument is assigned to the field in the same position, so callers must keep the argument
   * order.
   */
  public Database(int type,
                  String nm,
                  int ver,
                  String l,
                  String dver,
                  String desc,
                  String ccls,
                  String dcls)
  {
    dbType        = type;
    name          = nm;
    version       = ver;
    label         = l;
    displayVersion = dver;
    description   = desc;
    captureClass  = ccls;
    dataMoveClass = dcls;
  }
}
