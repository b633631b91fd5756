// Stand-in for the management console SDK (client.integration): Registration
package oracle.sysman.emSDK.client.integration;

/**
 * Names of the navigator types derived from a target type: the folder holding the targets of a
 * type is "<type>_container".
 */
public class Registration
{
  private static final String CONTAINER = "_container";

  public static String getContainerType(String type)
  {
    return type + CONTAINER;
  }

  public static String getInstanceType(String type)
  {
    return type != null && type.endsWith(CONTAINER)
      ? type.substring(0, type.length() - CONTAINER.length()) : type;
  }
}
