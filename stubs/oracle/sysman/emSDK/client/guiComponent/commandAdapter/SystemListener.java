// Stand-in for the management console SDK (client.guiComponent.commandAdapter): SystemListener
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

public interface SystemListener extends java.util.EventListener
{
  /**
   * True when the listener handled the event.
   */
  public boolean commandIssued(SystemEvent event);
}
