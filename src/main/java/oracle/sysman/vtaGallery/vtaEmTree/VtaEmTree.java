/*
 * Tree that holds the session key fixed at construction. The target manager is looked up from the
 * tree's client runtime on every call and is not stored.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The console's navigator tree: a data-driven tree that knows the repository key of the
 * session and the targets the console manages.
 */
public class VtaEmTree extends DataDrivenTree
{
  private VxxOEMKey m_emKey;

  public VtaEmTree(VxxOEMKey emKey)
  {
    m_emKey = emKey;
  }

  public VxxOEMKey getEMKey()
  {
    return m_emKey;
  }

  public TargetManager getTargetManager()
  {
    return TargetManager.getInstance(getClientRuntime());
  }
}
