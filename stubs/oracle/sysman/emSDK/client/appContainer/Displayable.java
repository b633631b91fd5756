// Stand-in for the management console SDK (client.appContainer): marks an application component the container shows.
package oracle.sysman.emSDK.client.appContainer;

public interface Displayable
{
}
