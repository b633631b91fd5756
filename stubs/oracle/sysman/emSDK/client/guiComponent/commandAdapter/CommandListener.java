// Stand-in for the management console SDK (client.guiComponent.commandAdapter): CommandListener
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

public interface CommandListener extends java.util.EventListener
{
  public void commandIssued(CommandEvent event);
}
