/*
 * Shows a one-page "Change Settings" dialog whose only page is a login page built from the source
 * configs given to the constructor. OK closes the dialog only when page validation passes.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.Dimension;

import oracle.ewt.button.PushButton;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.oii.oiig.OiigSourceConfigs;

/**
 * Property sheet with a single login page used to change settings.
 */
public class OiifdPubPS  extends OiifdPropertySheet
{
  private PushButton  m_detailsBtn;
  private PushButton  m_pubBtn;
  private OiigSourceConfigs m_srcConfigs;
  private boolean m_bHasDeletion=false;

  public OiifdPubPS(OiigSourceConfigs sourceConfigs)
  {
    m_srcConfigs = sourceConfigs;
  }

  protected void addButtons()
  {
    // Replaces the base sheet's single Close button with OK and Cancel, so the inherited OK
    // handling can run.
    addOKButton();
    addCancelButton();
    addHelpButton();
  }

  public int getNumPages()
  {
    return 1;
  }

  protected String getFullDisplayName()
  {
    return "Change Settings";
  }

  public String getDisplayName()
  {
    return "Change Settings";
  }

  public Dimension getPreferredPageSize()
  {
    // createDialog clamps this to the minimum and maximum page sizes; with the base defaults it
    // stays 560 by 460.
    return new Dimension(560, 460);
  }

  public OiifdPropertyPage createPageAt(int iPage)
  {
    OiifdLoginPage loginPage=null;
    // Any index other than 0 returns null.
    switch (iPage)
    {
      case 0:
        loginPage = new OiifdLoginPage(m_srcConfigs);
        break;
    }
    return loginPage;
  }

  /**
   * Before we save the properties and go away, validate the pages.
   */
  public void onOK()
  {
    TabPanel tabPanel = getTabPanel();
    boolean valid = true;

    int nNum = tabPanel.getPageCount();
    for(int i=0;i<nNum;i++)
    {
      OiifdPropertyPage page = (OiifdPropertyPage) tabPanel.getPage(i).getContent();
      // Each pass overwrites valid, so only the last page's result counts; with one page, that is
      // the login page.
      valid = page.validateControls();
    }
    if(valid)
      super.onOK();
	return;
  }

  public void setHasDeletion(boolean bHasDeletion)
  {
      m_bHasDeletion = bHasDeletion;
  }
  public boolean hasDeletion()
  {
	  return m_bHasDeletion;
  }
}
