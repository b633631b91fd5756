package oracle.mtg.oracleModel.server;

/**
 * An object of the Oracle model as handed to the plug-ins' data move scripts: its id, its
 * Oracle name and owner and the (qualified) name of the source object it came from.
 */
public class ObjectInfo
{
  public int    id;
  public String name;
  public String owner;
  public String srcObjName;

  public ObjectInfo(int id, String name, String owner, String srcObjName)
  {
    this.id = id;
    this.name = name;
    this.owner = owner;
    this.srcObjName = srcObjName;
  }
}
