package oracle.sysman.oii.oiif.oiifw;

import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifp.OiifpWizLocPanel;
import oracle.sysman.oii.oiig.OiigAuthCategory;
import oracle.sysman.oii.oiig.OiigAuthDetails;
import oracle.sysman.oii.oiig.OiigPubClient;
import oracle.sysman.oii.oiig.OiigServerConfig;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 *
 *	This class implements OiifbWizChainDlgElem to give users the ablitity to
 * define source and destination for the product installation
 *
 */

public class OiifwInstLocWCDE extends OiifbWizChainDlgElem
{
    private static final boolean s_debug         = false;
    private static final int     s_debugCategory = 1024;

    /**
     * Longest Oracle home name that validateOHName accepts: 16 characters pass and 17 are
     * rejected.
     */
    private final int            MAX_OHNAME_LEN  = 16;

    /**
     *
     *	Specifies whether the login information is needed or not
     *
     */

    private boolean m_bNeedLogin      = false;

    /**
     *
     *	Index to the dialog element which handles the login information
     *
     */

    private int     m_loginInd;

    /**
     *
     *	Index to the dialog element which is responsible for the account setup
     *
     */

    private int     m_accSetupInd;

    // This flag indicates whether the inventory location
    // is specified by the user.
    private boolean m_bInvLocSet = false;

    OiisVariableOwner m_vo;

    /**
     *
     *	Constructs the OiifwInstLocWCDE object, which handles the corresponding
     * panel of the wizard
     *
     *	@param ovo  variable owner object
     *	@param loginInd Login index
     *	@param accSetupInd Account setup index
     *
     */

    public OiifwInstLocWCDE(OiisVariableOwner ovo, int loginInd, int accSetupInd)
    {
        super(ovo);
        m_vo = ovo;

        // These bindings tie the panel fields to session variables. checkOHLocAndName reads the
        // destination path and name back from the variables, not from the panel.
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("FromLocation",
                OiicSessionContext.FROM_LOCATION));
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("ToLocation",
                OiicSessionContext.ORACLE_HOME_VAR_NAME));
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("ToName",
                OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME));
        setHelpKey("OiifwInstLocWCDE");

        m_loginInd     = loginInd;
        m_accSetupInd  = accSetupInd;
    }

    /**
     *
     * Returns the string that will be displayed on the wizard
     *
     * @return  wizard string
     */

    public String  getDisplayName()
    {
        return OiixResourceBundle.getString("S_FILE_LOC");
    }

    /**
     *
     *	Creates and sets the panel for the dialog element
     *
     **/

    public void  setWizPanel()
    {

        // A new panel is built on every call. The session must be an OiicInstallSession for the
        // wizard dialog lookup.
        m_wizPanel = new OiifpWizLocPanel(m_vo);
        ((OiifpWizLocPanel) m_wizPanel).setWizDialog
        (((OiicInstallSession) m_vo.getSession()).getWizardDialog());
    }

    public void initialize()
    {
        // The advice flag of the inventory location variable records whether that location has
        // already been set.
        m_bInvLocSet = m_vo.getVariable(OiicSessionContext.INVENTORY_LOCATION).getAdvice();
    }

    /**
     *
     *	Sets properties to the dialog element, such as enabling of the buttons,
     * with appropriate values
     *
     */

    protected void  setDialogProperties()
    {
        // The base properties are applied first. Login defaults are set up before the panel
        // computes its login status, so the status is derived from those defaults.
        super.setDialogProperties();

        m_vo.getSession().getMainFrame().setState(OiifmMainFrame.PRE_CONFIG);
        m_vo.getSession().getWizardDialog().setEnabledExit(true);

        m_vo.getSession().setupLoginDefaults();

        ((OiifpWizLocPanel) m_wizPanel).calcLoginStatus();

    }

    /**
     *
     *	perform operations on panel
     *
     **/

    protected void  doUnsetOperations()
    {

        // The panel may not exist yet if this element was never shown, so it is only refreshed
        // when present. The session is told about going back only after the base class has
        // finished.
        if (m_wizPanel != null)
        {
            ((OiifpWizLocPanel) m_wizPanel).updatePanel();
        }
        super.doUnsetOperations();

        m_vo.getSession().onBackIntoLocations();
    }

    /**
     *
     *	Sets the variables passed in the input parameter and validates the value
     * for them
     *
     * @param bUpdate specifies whether the variables are to be updated or
     *	modified
     *
     */

    protected void setComponentVariables(boolean bUpdate) throws OiisVarSettingException
    {

        // A cancel from the base class is only printed, so the locations still reach the system
        // properties. A variable setting error propagates and skips them.
        try
        {
            super.setComponentVariables(bUpdate);
        }
        catch (OiifbCancelException e)
        {
            e.printStackTrace();
        }

        setLocsInSysProps();
    }

    /**
     * Publishes the panel's source, destination and home name as system properties. Properties is
     * a Hashtable, so a null value from any getter raises a NullPointerException here.
     */
    private void setLocsInSysProps()
    {
        String srcLoc = ((OiifpWizLocPanel) m_wizPanel).getFromLocation();
        String dstLoc = ((OiifpWizLocPanel) m_wizPanel).getToLocation();
        String dstName = ((OiifpWizLocPanel) m_wizPanel).getToName();
        Properties props = System.getProperties();
        props.put("oracle.installer.sourceLoc", srcLoc);
        props.put("oracle.installer.ORACLE_HOME", dstLoc);
        props.put("oracle.installer.ORACLE_HOME_NAME", dstName);
        System.setProperties(props);
    }

    /**
     *
     *	Gives the index of the next element to be processed
     *
     * @return next index
     *
     */

    public int getNext()
    {
        int ind;

        // A publisher login needs the login element next. Otherwise the chain goes straight to
        // account setup.
        if (m_bNeedLogin)
        {
            ind = m_loginInd;
        }
        else
        {
            ind = m_accSetupInd;
        }

        return ind;
    }

    /**
     *
     *	defines actions to be performed when next button is clicked
     *
     */

    public boolean onNext() throws OiifbCancelException
    {
        // Both the base checks and the home checks must pass before the source is checked for a
        // publisher and the source configurations are updated.
        if (super.onNext())
        {
            // Check destination directory / name
            if (!checkOHLocAndName())
            {
                // On failure the source location loses its advice and, for a session context, the
                // response file is unset.
                m_vo.getVariable(OiicSessionContext.FROM_LOCATION).setAdvice(false);
                if (m_vo instanceof OiicSessionContext)
                {
                    OiicSessionContext ics = (OiicSessionContext) m_vo;
                    OiicSessionContext.unsetResponseFile();
                }
                return false;
            }

            checkNeedForPublisherLogin();

            // A publisher's login is saved by the session once its logon succeeds.
            if (!m_vo.getSession().isPublisherSession())
            {
                m_vo.getSession().updateSourceConfigs();
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     *
     *	Checks for the oracle home name and location
     *
     *	@return boolean Returns true if they are ok, false otherwise
     *
     */

    private boolean checkOHLocAndName()
    {
        boolean bOk = true;
        String errMsg = null;

        // Both values are cast to String. A null destination path would fail at the equals call
        // below.
        String toLoc  = (String) m_vo.
                        getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).
                        getValue();

        String toName = (String) m_vo.
                        getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME).
                        getValue();

        if (!(toLoc.equals("")))
        {

            // The name is checked only when a destination path is given and a home name is
            // required.
            if (OiipgOracleHomes.isOHNameRequired())
            {

                // Make sure that the user has supplied a valid name.

                if (!(toName.length() > 0))
                {
                    errMsg = OiixResourceBundle.getString("S_ERR_NO_OH_NAME");
                }
                else if (!validateOHName(toName))
                {
                    errMsg = OiixResourceBundle.getString("S_ERR_BAD_OH_NAME");
                }
            }
        }
        else
        {
            errMsg = OiixResourceBundle.getString("S_EMPTY_TOLOC");
        }

        // The platform check runs even for an empty path and overrides any earlier message, so
        // only one error is shown. An empty path whose platform check also fails reports
        // S_HOME_PLATFORM_ERR.
        if (!OiiiInstallAreaControl.readPlatformFile(toLoc))
        {
            errMsg = OiixResourceBundle.getString("S_HOME_PLATFORM_ERR");
        }

        if (null != errMsg)
        {
            OiifmAlert.displayError(m_vo.getSession().getMainFrame(), errMsg);
            bOk = false;
        }

        return bOk;
    }

    /**
     * Accepts names of at most MAX_OHNAME_LEN characters made of letters, digits and underscores.
     * Character.isLetterOrDigit also accepts non-ASCII letters. An empty name passes here, but the
     * caller rejects it first. For example, "Home_2" passes and "Home-2" fails at the dash.
     */
    private boolean validateOHName(String ohName)
    {
        // Verify that the length of the name does not exceed MAX_OHNAME_LEN.

        if (ohName.length() > MAX_OHNAME_LEN)
        {
            return false;
        }

        // Verify that all of the characters are either letters, digits,
        // or underscore.

        int i, len;
        char cur_char;

        len = ohName.length();

        for (i = 0; i < len; i++)
        {
            cur_char = ohName.charAt(i);

            if ((!(Character.isLetterOrDigit(cur_char)))
                    && (cur_char != '_'))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Decides from the source URL whether a publisher login is needed. The flag is reset first, so
     * a source with no categories always leads to account setup. The category vector must not be
     * null.
     */
    private void  checkNeedForPublisherLogin()
    {
        String srcURL =
            (String) m_vo.getVariable(OiicSessionContext.FROM_LOCATION).
            getValue();

        OiicPullSession pullSess =
            m_vo.getSession();

        m_bNeedLogin = false;
        Vector authCats = OiigPubClient.getPubURLAuthCats(
                              srcURL);

        if (!authCats.isEmpty())
        {

            // This is a publisher

            pullSess.setPublisherSession(true);
            pullSess.setCurAuthCategories(authCats);
            m_bNeedLogin = true;

            // Look for an existing config by the location; if there
            // is none, create a new config using the location as
            // user name.

            boolean bNewConfig = false;
            OiigServerConfig svrConfig =
                pullSess.getSourceConfigs().getSvrConfig(srcURL);

            OiigServerConfig oldSvrConfig = null;

            OiigAuthDetails authDet;
            String[] catNames;
            int numCats;

            if (svrConfig == null)
            {
                bNewConfig = true;
                svrConfig  = new OiigServerConfig(srcURL,
                                                  /*user name*/ srcURL);
                authDet = new OiigAuthDetails();
                svrConfig.setAuthDets(authDet);
            }
            else
            {
                authDet    = svrConfig.getAuthDets();
            }
            pullSess.setCurServerConfig(svrConfig);

            boolean bValidCat = false;

            // Now update the list of supported categories within the
            // authentication properties

            numCats = authCats.size();

            // catNames keeps the order of authCats.
            catNames = new String[numCats];

            for (int i = 0; i < numCats; i++)
            {
                catNames[i] = ((OiigAuthCategory) authCats.elementAt(i)).getName();
            }

            authDet.setSupCategories(catNames);

            // see if the category of an existing config is valid

            if (!bNewConfig)
            {
                // A new config never counts as having a valid category. Stored credentials are
                // applied only from an existing config whose category is still supported.
                bValidCat = authDet.checkCategory();
            }

            OiisVariable loginVar        =
                m_vo.getVariable(
                    OiicSessionContext.ANONYMOUS_LOGIN);

            OiisVariable userVar         =
                m_vo.getVariable(
                    OiicSessionContext.LOGIN_NAME);

            OiisVariable passVar         =
                m_vo.getVariable(
                    OiicSessionContext.PASSWORD);

            OiisVariable loginCatVar     =
                m_vo.getVariable(
                    OiicSessionContext.LOGIN_CATEGORY);

            // if the login and category var has not been setup or
            // if it's value is not one of the supported
            // categories then mark it as unset so it
            // will be explicitly set later

            boolean bLoginVarSet = false;

            // Existing login values survive only if both the anonymous flag and the category are
            // set, and the login is anonymous or its category is supported. With supported
            // categories {A, B}, a named login in category C is cleared.
            if ((null != loginVar.getValue())
                    && (null != loginCatVar.getValue()))
            {
                boolean loggedInAnon =
                    ((Boolean) loginVar.getValue()).booleanValue();

                String logCat = (String) loginCatVar.getValue();

                bLoginVarSet = (loggedInAnon) ? true :
                               OiixVectorOps.strArr2Vect(catNames).contains(
                                   logCat);
            }

            if (!bLoginVarSet)
            {
                loginVar.unsetValue();
                userVar.unsetValue();
                passVar.unsetValue();
                loginCatVar.unsetValue();
            }

            // Stored details are applied after the unset, so they take precedence. A failing
            // setter is only printed and skips the setters after it.
            if (bValidCat)
            {
                try
                {
                    loginVar.setValue(new Boolean(authDet.isAnonLogin()));
                    userVar.setValue(authDet.getUsername());
                    passVar.setValue(authDet.getPassword());
                    loginCatVar.setValue(authDet.getCategory());
                }
                catch (OiisVarSettingException e)
                {
                    e.printStackTrace();
                }
                catch (OiifbCancelException e2)
                {
                    e2.printStackTrace();
                }
            }
        } // if it's a publisher

    } // checkNeedForPublisherLogin

} // class OiifwInstLocWCDE
