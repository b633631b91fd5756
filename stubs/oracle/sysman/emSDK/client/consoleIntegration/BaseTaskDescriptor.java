// Stand-in for the management console SDK (client.consoleIntegration): BaseTaskDescriptor
package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * Describes a job task to the console: message facility, display name and description ids,
 * icon, display class, task class and resource package.
 */
public class BaseTaskDescriptor
{
  public String facility;
  public String displayName;
  public String description;
  public String icon;
  public String className;
  public String taskClassName;
  public String resourcePackage;
}
