/*
 * Implements a staging session on top of the pull session: components are copied from a source
 * into a staging area, not installed. getIterElements builds the wizard chain, and each step names
 * its successor by a position in that chain. setupAccessObjects opens the staging area at the
 * STAGE_TO_LOCATION path, and it needs initSession to have created the session context first.
 * computeStagingPlan and executeStagingPlan drive planning and staging directly, without the
 * wizard. Per-component staging objects are cached in m_IDsToComps by component install ID, filled
 * either from the source inventory (getCompStages) or from the staging area (addPlanStages).
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifw.OiifwPubInvCompsSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwPubLoginWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwStgDepSetPlanWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwStgEndSessionWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwStgLocWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwStgTopLevelSelWCDE;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisCompStaging;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/***************************************************************************
 *   This class holds a staging session
 ***************************************************************************/
public class OiicStageSession extends OiicPullSession
    implements OiicStageTimeSession
{
    // debugging
    private static final boolean s_debug = true;
    private static final int s_debugCategory = 4;

    /**
     * Maps an OiiiCompInstallID to a Vector of OiisCompStaging. An ID is stored only after its
     * whole vector is built, and an ID already present is never rebuilt, so whichever of
     * getCompStages or addPlanStages fills an ID first decides its contents.
     */
    private Hashtable m_IDsToComps; 

    // codes for iteration elements
    private final static int STG_LOC_IND = 0;
    /**
     * Each code is the position of an element in the vector returned by getIterElements, so the
     * two must stay in the same order; e.g. PUB_LOGIN_IND is 1, the OiifwPubLoginWCDE added
     * second.
     */
    private final static int PUB_LOGIN_IND = 1;
    private final static int ACC_SETUP_IND = 2;
    private final static int PICK_SEL_MTHD_IND = 3;
    private final static int STG_PICK_COMPS_IND = 4;
    private final static int PUBINV_PICK_COMPS_IND = 5;
    private final static int DEP_ENGINE_IND = 6;
    private final static int STG_COMPS_IND = 7;
    private final static int STG_DONE_IND = 8;

    /**
     * The listener and the progress control below are only passed on when computeStagingPlan or
     * executeStagingPlan run, so they must be set before those calls.
     */
    private OiicStagingProgressListener m_stgProgListener;

    private OiifbProgressControl m_progCtrl;

    public OiicStageSession(OiicInstaller installer, boolean unattended)
    {
        super(installer,unattended);
	System.out.println("After calling constructor of OiicPullSession..");
        m_IDsToComps = new Hashtable();
	setSessionPlan(new OiicStagePlan());
    } // constructor

    public OiicStageSession(OiicInstaller installer)
    {
        this(installer, false);
    } // constructor 

    public void setStagingProgressListener(OiicStagingProgressListener stgProgListener)
    {
	m_stgProgListener = stgProgListener;
    } // OiicStageSession::setStagingProgressListener

    public void setProgressControl(OiifbProgressControl progControl)
    {
	m_progCtrl = progControl;
    } // OiicStageSession::setProgressControl

    public Vector getIterElements()
    {
        // Elements are added in index order. The selection-method step branches to the stage-area
        // selection (4) or the published-inventory selection (5), and both of those continue to
        // the dependency engine (6).
        Vector iterVect = new Vector();
        iterVect.addElement(new OiifwStgLocWCDE(m_sessionContext,
	    PUB_LOGIN_IND, 2));
        iterVect.addElement(new OiifwPubLoginWCDE(m_sessionContext,
            ACC_SETUP_IND));
        iterVect.addElement(new OiicInstAccessSetupWCCE(m_sessionContext,
            PICK_SEL_MTHD_IND));
        iterVect.addElement(new OiicPickSelMethodWCCE(
            this, STG_PICK_COMPS_IND, PUBINV_PICK_COMPS_IND));
        iterVect.addElement(
            new OiifwStgTopLevelSelWCDE(m_sessionContext, DEP_ENGINE_IND));
        iterVect.addElement(
            new OiifwPubInvCompsSelWCDE(m_sessionContext, DEP_ENGINE_IND));
        iterVect.addElement(new OiicStgDepWizEngine(m_sessionContext,
            STG_COMPS_IND));
        iterVect.addElement(new OiicTLCompsStage(this, STG_DONE_IND));
        // The final element gets no next index; it ends the chain.
        iterVect.addElement(new OiifwStgEndSessionWCDE(m_sessionContext));

        return iterVect;
    } // getIterElements

    public void initSession()
    {
        namespaceTable = new Hashtable();
	m_sessionContext = new OiicSessionContext(this);
        // The context's own namespace table is registered before setVariables runs on that
        // context.
        namespaceTable.put(m_sessionContext, new Hashtable());
	m_sessionContext.setVariables();
    }

    public void setChosenPlats(Vector plats)
            throws OiisVarSettingException, OiifbCancelException
    {
        // Platform IDs are turned into common names before they are stored in SELECTED_PLATFORMS.
        getSessionContext().getVariable(
            OiicSessionContext.SELECTED_PLATFORMS).setValue(
            OiixPlatform.platIDsToCommonNameArray(plats));
    } // OiicStageSession::setChosenPlats


    public OiicSessionPlan computeStagingPlan()
    {
        OiicSessionContext sessionContext = getSessionContext();
        OiifwStgDepSetPlanWCCE planCCE =
            new OiifwStgDepSetPlanWCCE(sessionContext);
	// The listener is attached before initialize, which does the planning, so progress during
	// planning reaches it; the result is whatever plan the session holds afterwards.
	planCCE.setStagingProgressListener(m_stgProgListener);
        planCCE.initialize();
        OiicSessionPlan sessionPlan = getSessionPlan();

        return sessionPlan;
    }

    public void executeStagingPlan()
            throws OiifbEndIterateException
    {
        // Next index -1 because this object runs outside the wizard chain; one doOperation(false)
        // call after initialize runs its iterator over settings save, staging actions and
        // inventory save.
        OiicTLCompsStage tlCompsStage =
            new OiicTLCompsStage(this, -1);
        tlCompsStage.setStagingProgressListener(m_stgProgListener);
        tlCompsStage.setProgressControl(m_progCtrl);
        tlCompsStage.initialize();
        tlCompsStage.doOperation(false);
    }


/***************************************************************************
 *   The following code only works if we call initSession() before
 ***************************************************************************/

    public void setupAccessObjects()
        throws IOException, ClassNotFoundException,
            OiisCompLoadingException, OiitTargetLockNotAvailableException
    {
        OiicSessionContext  ctx = m_sessionContext;
        String  stageLoc =
            (String)ctx.getVariable(OiicSessionContext.STAGE_TO_LOCATION).
                getValue();

	// The path is put in standard form before the stage area control is built from it.
	stageLoc = OiixPathOps.getStandardForm(stageLoc);

	// The stage area control is installed as the target area control before the superclass setup
	// runs; getStageAreaControl later casts it back.
	setTargetAreaControl(new OiiiStageAreaControl(stageLoc));

        super.setupAccessObjects();

        setupTopLevelList(false);

	getProgressListener().onDoneProgress();
    }

    public OiiiStageAreaControl getStageAreaControl()
    {
        // Throws ClassCastException if the target area control is some other type.
        return (OiiiStageAreaControl)getTargetAreaControl();
    }

    public boolean inRollbackMode() { return false; }

    public OiisCompStaging getCompStage(OiiiStageCompInvEntry stageInvEntry)
    {
	// Returns the first staging object whose entry has equal tags and is otherwise equal ignoring
	// platforms and tags; null if loading failed or nothing matches.
	Vector compStages = getCompStages(stageInvEntry.getCompInstallID());
	if (compStages == null)
	    return null;
	int numStages = compStages.size();

	OiisCompStaging stage, retVal = null;
	OiiiStageCompInvEntry currStageInv;

	for (int i = 0; i < numStages; i++)
	{
	    stage = (OiisCompStaging)compStages.elementAt(i);
	    currStageInv = stage.getStageCompInvEntry();

	    if (currStageInv.equalTags(stageInvEntry) &&
		currStageInv.equalsIgnoringPlatsnTags(stageInvEntry))
	    {
		retVal = stage;
		break;
	    }
	}

	return retVal;
    } // OiicStageSession::getCompStage

    public Vector getCompStages(OiiiCompInstallID compInstallID)
    {
	// Cache miss: build one OiisCompStaging per compatible version listed in the source inventory.
	if (! m_IDsToComps.containsKey(compInstallID))
	{
	    OiiiStageAreaControl stageAreaControl = getStageAreaControl();
	    OiiiStageInventory stageInv = stageAreaControl.getStageInventory();

	    // First get the list of versions for the current comp
	    Vector stageCompInvEntries = m_sourceStgInv.getCompatCompEntries2(compInstallID,
		0);

	    try {
		// Any exception here, including a null entries vector, is caught below; the method then
		// returns null without caching, so a later call tries again.
		int numStageCompInvEntries = stageCompInvEntries.size();
		Vector currStages = new Vector();
		OiiiCompInvEntry stageCompInvEntryFromStgArea = null;
		String jarPath = null;

		for (int i = 0; i < numStageCompInvEntries; i++)
		{
		    OiiiStageCompInvEntry stageCompInvEntry =
			(OiiiStageCompInvEntry)
		         (stageCompInvEntries.elementAt(i));

		    OiiiCompInstallID sceCompInstallID =
		        stageCompInvEntry.getCompInstallID();
		    OiisCompStaging stageCompObj = new OiisCompStaging();

		    // instantiate the Dep objects
		    OiisDeps deps = stageCompInvEntry.getDeps();

		    if (deps != null)
			stageCompObj.setDeps(new OiisDepInfo(deps));

		    stageCompObj.setFileSizeInfo(stageCompInvEntry.getFileSizeInfo());

		    OiiiCompInvEntry compInvEntry = null;
		    // If the staging area already holds a matching entry, its compIns.jar is used;
		    // otherwise the jar is fetched from the source.
		    if ((stageCompInvEntryFromStgArea = 
		        stageInv.getMatchCompInvEntry(stageCompInvEntry))
			== null)
		    {
			jarPath = m_sourceAccess.fetchCompInsJar(sceCompInstallID, new Vector(), null);
		    }
		    else
		    {
			// the component is already in the staging area, use its jar there
			compInvEntry = stageCompInvEntryFromStgArea;

			jarPath = stageAreaControl.genFileSysLoc(
			    OiixPathOps.concatPath(compInvEntry.getLocation(), "compIns.jar"));
		    }

		    // The loader is only attached here; the component staging data is not read from the
		    // jar at this point.
		    OiisCompJarLoader jarLoader = new OiisCompJarLoader(jarPath);

		    stageCompObj.setStageCompInvEntry(stageCompInvEntry);
		    stageCompObj.setCompJarLoader(jarLoader);

		    currStages.addElement(stageCompObj);
		} // for

		// Stored only after every entry succeeded.
		m_IDsToComps.put(compInstallID, currStages);
	    } // try
	    catch (Exception e) {
		e.printStackTrace();
		System.err.println("Error in loading component staging..");
		return null;
	    }
	} // if


	return (Vector)m_IDsToComps.get(compInstallID);
    }    

    /**
       Given the vector of compStages which represents a stage component invinteory entries
       from the full stage inventory, this method populates the set of components from those
       entries.
    **/
    public void addPlanStages(Vector compsPlanStages)
    {
        // For each plan entry whose ID is not cached yet, reads compIns.jar from the entry's
        // location in the staging area, loads it into a new OiisCompStaging and caches it as a
        // one-element vector.
        int numStgComps = compsPlanStages.size();
        OiiiTargetAreaControl stageAreaCtrl = getStageAreaControl();
	// iterate over each StageCompInvEntry (getCompStage takes an invEntry)
	for (int i = 0; i < numStgComps; i++)
        {
            OiiiStageCompInvEntry stgCompInvEntry = (OiiiStageCompInvEntry) compsPlanStages.elementAt(i);

	    OiiiCompInstallID currStgCIID = stgCompInvEntry.getCompInstallID();

	    if (!m_IDsToComps.containsKey(currStgCIID))
	    {
		try {
		    OiisCompStaging stgComp;
		    String jarPath;

		    stgComp = new OiisCompStaging();

		    jarPath = stageAreaCtrl.genFileSysLoc(OiixPathOps.concatPath(
			stgCompInvEntry.getLocation(),
			"compIns.jar"));
		    OiixDebug.debug("OiicStageSession", "Reading comp jar from " + jarPath);
		    // Unlike getCompStages, this loads the staging data right away.
		    new OiisCompJarLoader(jarPath).
			loadCompStaging(stgComp);
		    stgComp.setStageCompInvEntry(stgCompInvEntry);
		    Vector stgComps = new Vector();
		    stgComps.addElement(stgComp);
		    m_IDsToComps.put(currStgCIID, stgComps);
		} // try
		catch (Exception e) {
		    System.err.println("Error in loading component staging..");
		    // A failure stops the whole loop: entries cached earlier stay cached, and later ones
		    // are not processed.
		    return;
		}
	    } // if
        } // for each comp in plan
    } // addPlanStages

} // class OiicStageSession
