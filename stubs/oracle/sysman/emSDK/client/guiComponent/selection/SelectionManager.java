// Stand-in for the management console SDK (client.guiComponent.selection): SelectionManager
package oracle.sysman.emSDK.client.guiComponent.selection;

public interface SelectionManager
{
  public Selection[] getAllSelections();
}
