package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpPubLoginPanel;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 *  OiifwPubLoginWCDE - simple login wizChainDlgElem, show only user name, passwd
 * and validate that the values are correct. 
 */

public class OiifwPubLoginWCDE extends OiifbWizChainDlgElem
{
  // constructor
  public OiifwPubLoginWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo);
    m_vo = vo;
    OiisDlgInOutElem el;
    
    // Each element binds a dialog field to the session variable of the same meaning; all four are
    // passed through super.
    el = new OiisDlgInOutElem("AnonymousLogin",
                       OiicSessionContext.ANONYMOUS_LOGIN);
    m_dlgInOutElems.addElement(el);
    el = new OiisDlgInOutElem("LoginName",
                       OiicSessionContext.LOGIN_NAME);
    m_dlgInOutElems.addElement(el);
    el = new OiisDlgInOutElem("Password",
                       OiicSessionContext.PASSWORD);
    m_dlgInOutElems.addElement(el);
    el = new OiisDlgInOutElem("LoginCategory",
                       OiicSessionContext.LOGIN_CATEGORY);
    m_dlgInOutElems.addElement(el);

    setHelpKey("OiifwInstLocWCDE");
    m_nextInd = nextInd;
  }


  public void setWizPanel()
  {
    // A new panel is built on every call, using the session's current auth categories.
    m_wizPanel = new OiifpPubLoginPanel(m_vo, m_vo.getSession().getCurAuthCategories()); 
  }

  // override of initialize
  public void initialize()
  {
  }

  protected void setComponentVariables(boolean bFromWizard)
    throws OiisVarSettingException
  {
    try
    {
      // Cancel exceptions are printed and swallowed; OiisVarSettingException still propagates to
      // the caller.
      super.setComponentVariables(bFromWizard);
    }

    catch (OiifbCancelException oice)
    {
      oice.printStackTrace();
    }


  }

  /**
   * Ask the element for the next element in the chain. 
   * Can't assume anything, like this element is the first in the chain.
   */
  public int getNext()
  { 
    return m_nextInd;
  }

  // override of onNext
  public boolean onNext()
    throws OiifbCancelException
  {
    boolean result = false;
    // The panel's own check must pass before super.onNext runs; otherwise false keeps the wizard
    // on this page. A page skipped for a remembered login has no panel to check.
    if(m_wizPanel == null || ((OiifpPubLoginPanel)m_wizPanel).onNext())
      result=super.onNext();
    
    return result;
  }

  // private variables
  OiisVariableOwner m_vo;
  private boolean m_bInvLocSet;
  private final int MAX_OHNAME_LEN = 16;
  private int m_nextInd;
  private static final boolean s_debug = false;
  private static final int     s_debugCategory = 1024;

}
