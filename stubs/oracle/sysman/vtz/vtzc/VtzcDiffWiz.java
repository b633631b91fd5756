// Stand-in for the change-management compare wizard (oracle.sysman.vtz.vtzc, absent): records that
// it was run for the application.
package oracle.sysman.vtz.vtzc;

import oracle.sysman.vto.VtoApp;

public class VtzcDiffWiz
{
  private VtoApp  m_app;
  private boolean m_run;

  public VtzcDiffWiz(VtoApp app)
  {
    m_app = app;
  }

  public void runDiffWizard()
  {
    m_run = true;
  }

  public boolean wasRun()
  {
    return m_run;
  }
}
