// Stand-in for the management console SDK (common.target): Target
package oracle.sysman.emSDK.common.target;

/**
 * A managed target: its name and type.
 */
public class Target implements java.io.Serializable
{
  public String name;
  public String type;

  public Target(String name, String type)
  {
    this.name = name;
    this.type = type;
  }

  public boolean equals(Object o)
  {
    return o instanceof Target && String.valueOf(name).equals(String.valueOf(((Target)o).name))
      && String.valueOf(type).equalsIgnoreCase(String.valueOf(((Target)o).type));
  }

  public int hashCode()
  {
    return String.valueOf(name).hashCode();
  }

  public String toString()
  {
    return type + ":" + name;
  }
}
