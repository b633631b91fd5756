package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCompInstallID;

/***************************************************************************
 *  Operation for staging the top-level components
 ***************************************************************************/
public class OiicTLCompsStage
    implements OiifbWizOperation
{
    private OiicStageSession m_stgSession;
    private OiiiCompInstallID[] m_tlCompIDs;
    private OiifbLinearIterator m_iter; // the iterator
    private OiicStageActionsPhase m_actionsPhase;
    /**
     * Returned unchanged by getNext. executeStagingPlan passes -1.
     */
    private int m_nextInd;
    private OiicStagingProgressListener m_stgProgListener;

    private OiifbProgressControl m_progCtrl;

    /**
     * Construct our internal object. This is quite trivial - we
     * simply keep track of the stage session and the next index.
     */
    public OiicTLCompsStage(
        OiicStageSession  stgSession, int nextInd)
    {
        m_stgSession = stgSession;
	m_nextInd = nextInd;
    } // constructor

    public void setStagingProgressListener(OiicStagingProgressListener stgProgListener)
    {
        m_stgProgListener = stgProgListener;
        // Before initialize the value is only stored, and addIterEls copies it in later. So either
        // order works.
        if (m_actionsPhase != null) // means initialize was already executed ..
            m_actionsPhase.setStagingProgressListener(stgProgListener);
    } // OiicTLCompsStage::setStagingProgressListener

    public void setProgressControl(OiifbProgressControl progControl)
    {
	m_progCtrl = progControl;
        if (m_actionsPhase != null) // means initialize was already executed ..
            m_actionsPhase.setProgressControl(progControl);
    } // OiicTLCompsStage::setProgressControl

    /**
     * get the stage session this operation is used on
     */
    public OiicStageSession getStageSession()
    {
        return m_stgSession;
    } // getStageSession


    /**
     * Initialize the phases that need to be executed
     */
    public void initialize() throws OiifbEndIterateException
    {
        // now create an iterator on the session's wizard dialog
        OiifwWizDialog parent = m_stgSession.getWizardDialog();
        m_iter = new OiifbLinearIterator(true, parent);

	// add approp elements
        addIterEls(m_iter);
    } // initialize



    /**
     * Iterate the operation.
     *
     * @param cancelled whether the user cancelled the operation.
     *
     * @return the index of the next operation that should be
     *         executed (operation can change the next operation)
     * @exception OiifbEndIterateException could be thrown if no more
     *         iterations are possible from the current step
     */
    public int doOperation(boolean cancelled) 
            throws OiifbEndIterateException
    {
        if (cancelled)
            return 0; // done;

        return m_iter.iterate(cancelled);
    } // doOperation


    /**
     * added the executions that need to be made within the iterator for non-rollbacks.
     */
    private void addIterEls(OiifbLinearIterator iter)
    {
        OiicSessionContext ctx = m_stgSession.getSessionContext();

        // Order matters: session settings are saved first, then the stage actions run, and only
        // then are the inventory saved and the lock released.
        iter.addElement(new OiicSessionSettingSaveWCCE(ctx));
	m_actionsPhase = new OiicStageActionsPhase(m_stgSession);
        m_actionsPhase.setStagingProgressListener(m_stgProgListener);
        m_actionsPhase.setProgressControl(m_progCtrl);
	iter.addElement(m_actionsPhase);
	iter.addElement(new OiicStgSaveInvWCCE(ctx));

    } // addIterEls


    /**
     * Dispose us
     */
    public void dispose()
    {
        // Does nothing before initialize, since no iterator exists yet.
        if (m_iter != null)
            m_iter.dispose();
    } // dispose


    /**
     * finalize us
     */
    public void finalize()
    {
        // Releases the iterator when this object is collected.
        dispose();
    } // finalize

    public int getNext()
    {
        return m_nextInd;
    } // getNext

} // class OiicTLCompsStage
