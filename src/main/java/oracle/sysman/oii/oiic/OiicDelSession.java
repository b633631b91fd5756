package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifd.OiifdRemoveDlg;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/**
 * An uninstall or destage session object. Maintains global uninstall information, such as session
 * context and plan, as well as uninstall methods.
 */

public abstract class OiicDelSession
{

    private static final boolean    s_debug         = false;

    private static final int        s_debugCategory = 4;

    /* Abstract Methods of OiicDelSession */
    /**
     * An abstract method - Starts the session.
     * 
     * Overridden by the subclasses
     */
    public abstract void startInstall();

    // Member variables of OiicDelSession
    // Session plan
    OiicSessionPlan m_sessionPlan    = null;

    // Session context
    OiicSessionContext m_sessionContext = null;

    /**
     * Removal dialog handed to the actions phase by subclasses.
     */
    OiifdRemoveDlg  m_remDlg;

    public OiicDelSession(OiifdRemoveDlg remDlg)
    {
        m_remDlg = remDlg;
    }

    // **********PLANNING PHASE METHODS********************************

    /**
     * Get the session plan object
     */

    public OiicSessionPlan getSessionPlan()
    {
        return m_sessionPlan;
    }

    /**
     * Get the session context object.
     */
    public OiicSessionContext getSessionContext()
    {
        return m_sessionContext;
    }

    /**
     * Set the session plan object
     */
    public void setSessionPlan(OiicSessionPlan plan)
    {
        m_sessionPlan = plan;
    }

    /**
     * Delete sessions never run in rollback mode.
     */
    public boolean inRollbackMode()
    {
        return false;
    }

    /**
     * Looks up the name in the install inventory at Oracle home index idx. Returns null when there
     * is no entry.
     */
    public String getInstCompName(OiiiCompInstallID cii, int idx)
    {
        String name = null;

        OiiiCompInvEntry cie = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getInstallCompInvEntry(cii, idx);
        if (cie != null)
            name = cie.getName();

        return name;
    }

    /**
     * Returns an empty name without consulting any inventory. getCompDisplayName inherits this
     * unless a subclass overrides it.
     */
    public String getStgCompName(OiiiCompInstallID cii)
    {
        return "";
    }

    /**
     * Returns the <code>OiifwWizDialog</code> object reference for this session.
     * 
     * @return <code>OiifwWizDialog</code> object
     */
    public OiifwWizDialog getWizardDialog()
    {
        // Delete sessions have no wizard dialog, so callers must accept null.
        return null;
    }

    /**
     * Returns the component display name given the component install ID.
     * 
     * For uninstall this gives the same result as
     * OiicDelSession.getStgCompName(OiiiCompInstallID).
     * 
     * @param cii
     *            Reference to the <code>OiiiCompInstallID</code>
     * @return Return the component display name.
     */
    public String getCompDisplayName(OiiiCompInstallID cii)
    {
        return getStgCompName(cii);
    }
}
