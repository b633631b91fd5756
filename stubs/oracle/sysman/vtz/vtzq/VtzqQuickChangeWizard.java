// Stand-in for the change-management quick change wizard (oracle.sysman.vtz.vtzq, absent): a wizard
// frame of the main application with no pages of its own.
package oracle.sysman.vtz.vtzq;

import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;

public class VtzqQuickChangeWizard extends VtzBaseWizard
{
  public VtzqQuickChangeWizard()
  {
    super(VtzApp.getMainApp());
    setTitle(getApplicationName());
  }

  public String getApplicationName()
  {
    return "Quick Change Wizard";
  }

  public int getApplicationID()
  {
    return 2;
  }
}
