/*
 * Final wizard chain page showing the end-of-install summary. setWizPanel creates an
 * OiifpWizEndPanel from null arguments and an empty Vector. setDialogProperties then fills that
 * panel from the install session, passing the selected top level component IDs and the success
 * flag, before the base class applies its own properties. setWizPanel must therefore have run
 * before setDialogProperties, or the cast panel is null.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpWizEndPanel;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Exit page of an install session: what was installed and whether it
 * succeeded. It ends the wizard chain.
 */
public class OiifwInstExitWCDE extends OiifbWizChainDlgElem
{
  private OiicInstallSession m_session;

  public OiifwInstExitWCDE(OiisVariableOwner varOwner)
  {
    super(varOwner);
    m_session = (OiicInstallSession) varOwner.getSession();
    setHelpKey("OiifwInstEndSessionWCDE");
  }

  public void setWizPanel()
  {
    m_wizPanel = new OiifpWizEndPanel(null, new java.util.Vector(), null);
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("S_END_INSTALL");
  }

  protected void setDialogProperties()
  {
    ((OiifpWizEndPanel) m_wizPanel).init(m_session, m_session.getSelTopLevelCompIDs(),
                                         m_session.isSuccessfullInstallation());
    super.setDialogProperties();
  }

  public int getNext()
  {
    // DONE ends the chain, so no page follows this one.
    return OiifbCondIterator.DONE;
  }
}
