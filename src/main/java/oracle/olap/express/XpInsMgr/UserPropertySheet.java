/*
 * Property sheet that holds one user page and the host instance, and tracks a dirty flag that the
 * page sets on each edit and that apply clears. The user label passed in through setPage picks the
 * help topic, by comparison against localized role messages.
 */
package oracle.olap.express.XpInsMgr;

import oracle.ewt.lwAWT.LWComponent;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class UserPropertySheet extends GenPropertySheet
{
  public UserPropertySheet( ImageLoader imageLoader, HostInstance hostInstance ) 
  {
    super( imageLoader );
    Debug.println(this, "Constructor()", 2);

    _hostInstance = hostInstance;
  }
  
  /**
   * Records the label and reruns addHelpButton, so the help topic follows the new label.
   */
  public void setPage(int index, String userLabel)
  {
    _userLabel = userLabel;
    addHelpButton();
  }

  /**
   * Clears the dirty flag, which the page's setModified sets, after the base apply has run.
   */
  public void onApply() 
  {
    super.onApply();
    
    setDirty(false);
  }

  public void onRevert() 
  {
    super.onRevert();
  }

  void setUserPropertyPage(UserPropertyPage createdContent)
  {
    _userPropertyPage = createdContent;
  }
  
  protected void addButtons() 
  {
    Debug.println(this, "addButtons()", 2);

    addHelpButton();
    
    super.addButtons();
  }


  /**
   * The topic is chosen by exact match of the label against localized messages; a label that
   * matches none leaves the topic unchanged.
   */
  protected void addHelpButton() 
  {
    super.addHelpButton();

    setHelpBook("master");
    if(_hostInstance != null) 
    {
      if (_hostInstance.isOLAPServer())
        setHelpBook("master");
    }
    
    if (_userLabel.equals(Global.getMessage("10908"))) // default role
      setHelpTopic("defaultrole_sheet");
    if (_userLabel.equals(Global.getMessage("10909"))) // dba role
      setHelpTopic("vtosim_dba_role_sheet_general_page");
    if (_userLabel.equals(Global.getMessage("10910"))) // initialized role
      setHelpTopic("initializerole_sheet");
  }


  private UserPropertyPage _userPropertyPage;   
  private String _userLabel = "";
  private HostInstance _hostInstance; 
}
