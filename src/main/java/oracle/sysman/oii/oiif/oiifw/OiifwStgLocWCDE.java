package oracle.sysman.oii.oiif.oiifw;

import java.awt.Frame;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicStageSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpStgWizLocPanel;
import oracle.sysman.oii.oiig.OiigAuthCategory;
import oracle.sysman.oii.oiig.OiigAuthDetails;
import oracle.sysman.oii.oiig.OiigPubClient;
import oracle.sysman.oii.oiig.OiigServerConfig;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Chain dialog for Staging location selection
 * <br>Used by the staging engine
 */
public class OiifwStgLocWCDE extends OiifbWizChainDlgElem {

	OiisVariableOwner m_vo;
	private boolean m_bNeedLogin;
	private int m_loginInd;
	private int m_accSetupInd;


	/**
	 * Constructor with 'variable owner' argument
	 * @param owner The variable owner
	 */
	public OiifwStgLocWCDE(OiisVariableOwner owner, int loginInd, int accSetupInd) {

		super(owner);
		m_bNeedLogin = false;
		m_vo = owner;
		// These bind the panel's location fields to the session's from and stage-to variables.
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("FromLocation", OiicSessionContext.FROM_LOCATION));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("ToLocation", OiicSessionContext.STAGE_TO_LOCATION));
		setHelpKey("OiifwStgLocWCDE");

		// These are the chain indices returned by getNext.
		m_loginInd = loginInd;
		m_accSetupInd = accSetupInd;
	} //constructor
    

    /**
     * Set the wizPanel
     */
    public void setWizPanel() {
        m_wizPanel = new OiifpStgWizLocPanel(m_vo);
        ((OiifpStgWizLocPanel) m_wizPanel).setWizDialog(((OiicStageSession) m_vo.getSession()).getWizardDialog());
    }

	/**
	 * Overridden to iconify the main frame and set up the login defaults
	 */
    protected void setDialogProperties() {
		// Perform operations common to all Dialog Chain Elements
		super.setDialogProperties();
		
	    // The main frame is iconified every time this panel is shown.
	    m_vo.getSession().getMainFrame().setState(Frame.ICONIFIED);
		m_vo.getSession().setupLoginDefaults();
    } //setDialogProperties


	/**
	 * Notifies the session when going back into the locations panel
	 */
	protected void doUnsetOperations() {
		super.doUnsetOperations();

		// This lets the session react when the user steps back into the locations panel.
		m_vo.getSession().onBackIntoLocations();
	} //doUnsetOperations


	/**
	 * The next panel is a login, if required and needs setup stage
	 */
	public int getNext() {
		// m_bNeedLogin is only set by onNext, so before the first accepted Next this returns the
		// setup index.
		if (m_bNeedLogin) {
			return m_loginInd;
		}
		return m_accSetupInd;
	} //getNext


    /**
     * Overridden
     * <br>Note that we are only doing the publisher-URL check after a check for valid loc has been done
     * @return boolean
     */
    public boolean onNext() throws OiifbCancelException {
		// The publisher check runs only after the base class has accepted the location.
		if (super.onNext()) {
			checkNeedForPublisherLogin();
			return true;
		}
		return false;
    } //onNext


	private void checkNeedForPublisherLogin() {
		String locURL = (String) m_vo.getVariable(OiicSessionContext.FROM_LOCATION).getValue();

		// Prepare the summary case - make sure there are options in case of login required
		OiicPullSession session = m_vo.getSession();

		Vector pubCats;
		// This is reset on every Next, so a location without auth categories clears an earlier
		// login requirement.
		m_bNeedLogin = false;

		// Any auth category for the URL makes this a publisher session that needs the login panel.
		if (!(pubCats = OiigPubClient.getPubURLAuthCats(locURL)).isEmpty()) {
			boolean bFound = false, bCatFound = false;

			session.setPublisherSession(true);
			session.setCurAuthCategories(pubCats);
			m_bNeedLogin = true;

			OiigServerConfig srvConfig = session.getSourceConfigs().getSvrConfig(locURL);
			OiigAuthDetails dets = null;
			// bFound is set only when no stored config exists for the URL, and that also skips the
			// stored-category check below.
			if (srvConfig == null) {
				bFound = true;

				// No stored config for this URL - create a new one
				srvConfig = new OiigServerConfig(locURL, locURL);
				dets = new OiigAuthDetails();
				srvConfig.setAuthDets(dets);
			} else {
				dets = srvConfig.getAuthDets();
			}

			session.setCurServerConfig(srvConfig);

			// Set the supported categories on the auth details
			String [] catNames = new String[pubCats.size()];
			for (int j = 0; j < catNames.length; j++) {
				catNames[j] = ((OiigAuthCategory) pubCats.elementAt(j)).getName();
			}
			dets.setSupCategories(catNames);

			// If the svr config is not in th DB, still check for categories set as variable vals
			if (!bFound) {
				// Only a stored config's details are checked for a category.
				bCatFound = dets.checkCategory();
			}

			OiisVariable v_anonLogin = m_vo.getVariable(OiicSessionContext.ANONYMOUS_LOGIN);
			OiisVariable v_name 	= m_vo.getVariable(OiicSessionContext.LOGIN_NAME);
			OiisVariable v_pswd 	= m_vo.getVariable(OiicSessionContext.PASSWORD);
			OiisVariable v_catName  = m_vo.getVariable(OiicSessionContext.LOGIN_CATEGORY);

			// Check if the login category is one of the supported ones
			boolean bCanReset = false;
			// Existing login values are kept only when both anonymous and category are set, and
			// the login is either anonymous or uses a category the publisher supports. Otherwise
			// all four values are cleared.
			if ((v_anonLogin.getValue() != null) && (v_catName.getValue() != null)) {
				boolean bAnon = ((Boolean) v_anonLogin.getValue()).booleanValue();

				String curCatName = (String) v_catName.getValue();
				Vector authCats = OiixVectorOps.strArr2Vect(catNames);
		
				// If the current category not in the list, unset the settings
				if (bAnon || authCats.contains(curCatName)) {
					bCanReset = true;
				}
			}

			if (!bCanReset) {
				v_anonLogin.unsetValue();
				v_name.unsetValue();
				v_pswd.unsetValue();
				v_catName.unsetValue();
			}

			// A stored config with a category overwrites all four values. If one setter fails, the
			// stack trace is printed and the setters after it are skipped.
			if (bCatFound) {
				try {
					v_anonLogin.setValue(new Boolean(dets.isAnonLogin()));
					v_name.setValue(dets.getUsername());
					v_pswd.setValue(dets.getPassword());
					v_catName.setValue(dets.getCategory());
				} catch (OiisVarSettingException voe) {
					voe.printStackTrace();
				} catch (OiifbCancelException oce) {
					oce.printStackTrace();
				}
			}
		}
	} //checkNeedForPublisherLogin
} //class OiifwStgLocWCDE
