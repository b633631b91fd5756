/*
 * Both lookups return the subtype unchanged, so a plug-in's container node and instance node share
 * the same type string.
 */
package oracle.sysman.vxx;

/**
 * The console's node types: a plug-in's subtype names the type of its container and
 * instance nodes.
 */
public class VxxTypes
{
  public static String getContainerType(String subtype)
  {
    return subtype;
  }

  public static String getInstanceType(String subtype)
  {
    return subtype;
  }
}
