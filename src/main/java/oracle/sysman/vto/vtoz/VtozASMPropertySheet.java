/*
 * Property sheet that remembers the wizard it was built from; the loader constructor leaves the
 * wizard null.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtz.VtzBaseWizard;

/**
 * Sheet of a plan or exemplar edited inside a change plan; a wizard can embed it.
 */
public class VtozASMPropertySheet extends VtozPropertySheet
{
  private VtzBaseWizard m_wizard;

  public VtozASMPropertySheet(ImageLoader loader)
  {
    super(loader);
  }

  public VtozASMPropertySheet(VtzBaseWizard wizard, boolean standalone)
  {
    super(wizard);
    m_wizard = wizard;
  }

  public VtzBaseWizard getWizard()
  {
    return m_wizard;
  }
}
