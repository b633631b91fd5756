/*
 * Wizard chain page whose panel, an OiifpStgTLSelPanel built on the owner's session, is paired
 * with TOPLEVEL_COMPONENT_IDS through the "TopLevelComps" in/out element. The page does not fix
 * what follows it: the caller passes the next index at construction, and getNext returns that
 * index unchanged.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpStgTLSelPanel;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Page of a stage session where the top level components to stage are
 * picked from the source stage.
 */
public class OiifwStgTopLevelSelWCDE extends OiifbWizChainDlgElem
{
  /**
   * Index of the following page, as given by the caller.
   */
  private int m_nextInd;

  public OiifwStgTopLevelSelWCDE(OiisVariableOwner varOwner, int nextInd)
  {
    super(varOwner);
    m_nextInd = nextInd;
    m_dlgInOutElems.addElement(new OiisDlgInOutElem("TopLevelComps",
        OiicSessionContext.TOPLEVEL_COMPONENT_IDS));
    setHelpKey("OiifwStgTopLevelSelWCDE");
  }

  public void setWizPanel()
  {
    m_wizPanel = new OiifpStgTLSelPanel(m_varOwner.getSession());
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("S_AVAIL_PRODS");
  }

  public int getNext()
  {
    return m_nextInd;
  }
}
