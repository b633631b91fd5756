/*
 * Holds one tree's id, implementing class name and database type as public fields, set by the
 * constructor.
 */
package oracle.mtg.migrationServer;

/** A tree registered in MTG_TREES: its id, the class implementing it and its database type. */
public final class TreeDesc
{
  public int    id;
  public String implClass;
  public int    dbType;

  public TreeDesc(int id, String implClass, int dbType)
  {
    this.id = id;
    this.implClass = implClass;
    this.dbType = dbType;
  }
}
