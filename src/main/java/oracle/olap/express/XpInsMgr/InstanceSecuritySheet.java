/*
 * Property sheet for the instance security page that clears its dirty flag after an apply and adds
 * a help button pointing at the instance security help topic.
 */
package oracle.olap.express.XpInsMgr;

import oracle.ewt.lwAWT.LWComponent;
import oracle.olap.express.AdminCommon.Debug;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class InstanceSecuritySheet extends GenPropertySheet
{
  private InstanceSecurityPage m_instanceSecurityPage;

  InstanceSecuritySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
    Debug.println(this, "Constructor()", 2);
  }

  public void onApply()
  {
      super.onApply();
      // Cleared only after the inherited apply has run, undoing the dirty mark that
      // InstanceSecurityPage.setModified sets.
      setDirty(false);
  }

  public void onRevert()
  {
    super.onRevert();
  }

  void setModulePropertyPage(InstanceSecurityPage modulePropertyPage)
  {
    m_instanceSecurityPage = modulePropertyPage;
  }

  protected void addButtons()
  {
    // The help button is added ahead of the inherited buttons.
    addHelpButton();
    super.addButtons();
  }

  protected void addHelpButton()
  {
    super.addHelpButton();
    ((LWComponent)this).setHelpBook("master");
    ((LWComponent)this).setHelpTopic("vtosim_instance_security_sheet_general_page");
  }
}
