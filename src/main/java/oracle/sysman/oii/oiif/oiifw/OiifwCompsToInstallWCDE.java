/*
 * Wizard chain page that shows the session's components to install in an OiifpCompsToInstallPanel
 * and always ends the chain. The constructor keeps the install session and registers an in/out
 * element pairing "ShowCompLocs" with OiicSessionContext.SHOW_COMP_LOC. setWizPanel builds and
 * initialises the panel, and dispose releases it before the base class disposes.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifp.OiifpCompsToInstallPanel;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Last page of the dependency wizard: the components to install, with their
 * locations when SHOW_COMPONENT_LOCATIONS_PAGE is on.
 */
public class OiifwCompsToInstallWCDE extends OiifwLangsSelWCDE
{
  private OiicInstallSession m_instSession;

  public OiifwCompsToInstallWCDE(OiisVariableOwner varOwner)
  {
    super(varOwner);
    // The cast requires the owner's session to be an OiicInstallSession; any other session type
    // throws ClassCastException here.
    m_instSession = (OiicInstallSession) varOwner.getSession();
    m_dlgInOutElems.addElement(new OiisDlgInOutElem("ShowCompLocs",
        OiicSessionContext.SHOW_COMP_LOC));
    setHelpKey("OiifwCompsToInstallWCDE");
  }

  public void setWizPanel()
  {
    OiifpCompsToInstallPanel panel = new OiifpCompsToInstallPanel(m_instSession);
    panel.init();
    m_wizPanel = panel;
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("S_COMPS_TO_INSTALL");
  }

  public void dispose()
  {
    if (m_wizPanel != null)
      ((OiifpCompsToInstallPanel) m_wizPanel).dispose();
    super.dispose();
  }

  public int getNext()
  {
    return OiifbCondIterator.DONE;
  }
}
