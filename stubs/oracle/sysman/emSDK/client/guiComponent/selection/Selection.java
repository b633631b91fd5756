// Stand-in for the management console SDK (client.guiComponent.selection): a selected object.
package oracle.sysman.emSDK.client.guiComponent.selection;

public interface Selection
{
  public String getType();

  public String getID();
}
