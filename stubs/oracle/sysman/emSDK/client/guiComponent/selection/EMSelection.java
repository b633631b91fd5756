// Stand-in for the management console SDK (client.guiComponent.selection): EMSelection
package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A selected navigator object with its target.
 */
public interface EMSelection extends Selection
{
  public String getTargetName();

  public VdbIDLSession getTargetSession();

  public boolean isNodeTypeFolder();

  public void setVxxType(int type);
}
