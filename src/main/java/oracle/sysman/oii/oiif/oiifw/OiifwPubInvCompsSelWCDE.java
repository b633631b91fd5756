package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifp.OiifpPubInvCompsSelPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 *  OiifwPubInvCompsSelWCDE - wizard chain elem for main privileged top-level 
 * selection screen.
 */

public class OiifwPubInvCompsSelWCDE extends OiifbWizChainDlgElem
{

  // constructor
  public OiifwPubInvCompsSelWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo);
    m_vo = vo;
    OiisDlgInOutElem el;
    
    // Binds the dialog field "TopLevelComps" to the session variable TOPLEVEL_COMPONENT_IDS.
    el = new OiisDlgInOutElem("TopLevelComps",
                       OiicSessionContext.TOPLEVEL_COMPONENT_IDS);
    m_dlgInOutElems.addElement(el);
    
    setHelpKey("OiicTopLevelSelWCDE");
    m_nextInd = nextInd;
  }

  // override of initialize
  public void initialize()
  {
    // Dropping the panel makes setWizPanel build a fresh one on each pass through this element.
    m_wizPanel = null; 
  }

  // override of setWizPanel
  public void setWizPanel()
  {
    // The panel is created at most once per initialize.
    if (m_wizPanel == null)
    {
      System.out.println("OiifwPubInvCompsSelWCDE::creating the panel");
      OiicPullSession session = m_vo.getSession();
      m_wizPanel = new OiifpPubInvCompsSelPanel(session);
      ((OiifpPubInvCompsSelPanel) m_wizPanel).init();
    }
  }

  // override of onNext
  public boolean onNext()
  {
    boolean result=true;
    
    // additional validation - num comp selections = 0
    OiifpPubInvCompsSelPanel panel = (OiifpPubInvCompsSelPanel) m_wizPanel;
    // At least one top-level component must be selected. Otherwise an error is shown and the
    // wizard stays on this page without calling super.onNext.
    if(panel.getTopLevelComps().length == 0)
    {
      String msg = OiixResourceBundle.getString("S_NUM_COMPSELS_ERR");
      OiifmAlert.displayError(m_vo.getSession().getMainFrame(), msg);
      return false;
    }
    
    // A cancel from super is only printed, and result keeps its initial true.
    try 
    {
      result=super.onNext();
    }
    catch (OiifbCancelException e)
    {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Ask the element for the next element in the chain. 
   * Can't assume anything, like this element is the first in the chain.
   */
  public int getNext()
  { 
    return m_nextInd;
  }

  /* OVERRIDES NEEDED */

  // dispose - dispose of this wizard chain dialog element
  public void dispose()
  {
  }

  // ======================================
  // USER ACTION LISTENER METHODS
  // ======================================

  // override of onHelp
  public void onHelp()
  {
    // must do more general help - use CompTopLevelHelp for now 
    OiifpPubInvCompsSelPanel panel = (OiifpPubInvCompsSelPanel)m_wizPanel;
    OiiiCompInstallID compId = null;
    if(compId!=null)
      OiixHelp.displayCompHelp(m_vo,compId,"CompTopLevelHelp", "OiicTopLevelSelWCDE");
    else
      super.onHelp(); 
  }


  // private variables
  private OiisVariableOwner m_vo;
  private int m_nextInd;
  private static final boolean s_debug = false;
  private static final int     s_debugCategory = 1024;

}
