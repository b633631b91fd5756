package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicStageSession;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpWizEndPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Chain dialog for staging
 * <br>End panel
 */

public class OiifwStgEndSessionWCDE extends OiifbWizChainDlgElem {

	private OiicStageSession m_session;

	public OiifwStgEndSessionWCDE(OiisVariableOwner owner) {
		super(owner);
		m_session = (OiicStageSession) owner.getSession();
		setHelpKey("OiifwStgEndSessionWCDE");
	} //constructor

    /**
     * Set the wizPanel
     */
    public void setWizPanel() {
        // The panel is built empty and filled in setDialogProperties.
        m_wizPanel = new OiifpWizEndPanel(null, new java.util.Vector(), null);
    }

	/**
	 * Overridden to set panel with output from staging
	 */
    protected void setDialogProperties() {
    	// The panel is given the selected top-level IDs before the common dialog setup runs.
    	OiiiCompInstallID[] stgIDs = m_session.getSelTopLevelCompIDs();

    	((OiifpWizEndPanel) m_wizPanel).init(m_session, stgIDs, true);

		// Perform operations common to all Dialog Chain Elements
		super.setDialogProperties();
	} //setDialogProperties


}
