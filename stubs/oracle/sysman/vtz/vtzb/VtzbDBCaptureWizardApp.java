// Stand-in for the change-management capture wizard (oracle.sysman.vtz.vtzb, absent): keeps the
// applications it was started for.
package oracle.sysman.vtz.vtzb;

import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

public class VtzbDBCaptureWizardApp
{
  private VtoApp          m_vtoApp;
  private VtziExplorerApp m_explorer;

  public VtzbDBCaptureWizardApp(VtoApp vtoApp, VtziExplorerApp explorer)
  {
    m_vtoApp = vtoApp;
    m_explorer = explorer;
  }

  public VtziExplorerApp getExplorer()
  {
    return m_explorer;
  }
}
