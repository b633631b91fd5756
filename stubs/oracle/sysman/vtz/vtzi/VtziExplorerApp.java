// Stand-in for the change-management explorer (oracle.sysman.vtz.vtzi, absent): the application
// whose services its tools use.
package oracle.sysman.vtz.vtzi;

import oracle.sysman.vtz.VtzApp;

public class VtziExplorerApp
{
  private VtzApp m_app;

  public VtziExplorerApp(VtzApp app)
  {
    m_app = app;
  }

  public VtzApp getVtzApp()
  {
    return m_app;
  }
}
