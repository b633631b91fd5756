// Stand-in for the management console SDK (common.registry): Folder
package oracle.sysman.emSDK.common.registry;

/**
 * Registration of a navigator folder of a target type.
 */
public class Folder
{
  public String name;
  public String type;

  public Folder(String name, String type)
  {
    this.name = name;
    this.type = type;
  }
}
