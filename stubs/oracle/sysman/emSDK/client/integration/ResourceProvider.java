// Stand-in for the management console SDK (client.integration): gives the console resources of a plug-in.
package oracle.sysman.emSDK.client.integration;

public interface ResourceProvider
{
  public Object getResource(String id);
}
