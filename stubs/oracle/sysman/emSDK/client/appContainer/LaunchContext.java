// Stand-in for the management console SDK (client.appContainer): the selection and credentials a tool is launched with.
package oracle.sysman.emSDK.client.appContainer;

/**
 * What the console passes to a tool it launches: the selected object and the credentials.
 */
public class LaunchContext implements java.io.Serializable
{
  public String selectionType;
  public String selectionIdentifier;
  public Object credentials;
}
