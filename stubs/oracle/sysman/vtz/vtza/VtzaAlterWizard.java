// Stand-in for the change-management alter wizard (oracle.sysman.vtz.vtza, absent): a wizard frame
// of the main application with no pages of its own.
package oracle.sysman.vtz.vtza;

import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;

public class VtzaAlterWizard extends VtzBaseWizard
{
  public VtzaAlterWizard()
  {
    super(VtzApp.getMainApp());
    setTitle(getApplicationName());
  }

  public String getApplicationName()
  {
    return "Alter Wizard";
  }

  public int getApplicationID()
  {
    return 1;
  }
}
