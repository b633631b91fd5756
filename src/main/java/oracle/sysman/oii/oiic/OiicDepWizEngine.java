package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifw.OiifwCompsToInstallWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwDepModesWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwDepSetPlanWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwDepTopLevelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwEnableDeinstallWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwMultiDepModesWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwPostDepModesWCCE;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * <code>OiicDepWizEngine</code> Wizard engine for dependency.
 */
public class OiicDepWizEngine implements OiifbCondWizOperation
{

    private static final boolean s_debug                  = false;

    private static final int     s_debugCategory          = 4;

    private OiicSessionContext   m_sessionContext;

    private Vector               m_wceArray;

    private OiifbCondIterator    iter;

    private int                  m_nextInd;

    /**
     * These values are positions in m_wceArray and must follow the order of the addElement calls
     * in initialize. Operations use them as their next targets.
     */
    public static int            PRE_BUILD_OBJS_IND       = 1;

    public static int            DEPMODES_WCDE_IND        = 2;

    public static int            MULTI_DEPMODES_WCDE_IND  = 3;

    public static int            POST_DEPMODES_WCCE_IND   = 4;

    /**
     * Left at its default of 0, which is the position of enableDeinstCE, the first element added.
     */
    public static int            ENABLE_DEINSTALL_WCCE_IND;

    public static int            DEP_TOPLEVEL_WCDE_IND    = 5;

    public static int            DEP_SETPLAN_WCCE_IND     = 6;

    public static int            COMP_PRODLOC_WCDE_IND    = 7;

    public OiicDepWizEngine(OiicSessionContext aContext, int nextInd)
    {
        m_sessionContext = aContext;
        m_nextInd = nextInd;
    }

    /**
     * initialize() - initializes a wizard engine
     */
    public void initialize()
    {
        // The add order fixes the indices: 0 enable deinstall, 1 pre-build, 2 single dep modes, 3
        // multi dep modes, 4 post dep modes, 5 top-level deps, 6 set plan, 7 comps to install
        // (COMP_PRODLOC_WCDE_IND). Inserting or reordering elements breaks every index passed to
        // the constructors.
        m_wceArray = new Vector();

        OiicInstallSession instSession = (OiicInstallSession) m_sessionContext.getSession();

        // Flow: enable deinstall goes to pre-build (1). Pre-build goes to single (2) or multi (3)
        // dep modes, and both go to post (4). Post goes to top-level deps (5) or straight to set
        // plan (6).
        OiifwEnableDeinstallWCCE enableDeinstCE = new OiifwEnableDeinstallWCCE(m_sessionContext, true, PRE_BUILD_OBJS_IND);
        m_wceArray.addElement(enableDeinstCE);

        OiicPreBuildDepObjs objectsCE = new OiicPreBuildDepObjs(instSession, DEPMODES_WCDE_IND, MULTI_DEPMODES_WCDE_IND);
        m_wceArray.addElement(objectsCE);

        OiifwDepModesWCDE singleBuild = new OiifwDepModesWCDE(m_sessionContext, POST_DEPMODES_WCCE_IND);
        m_wceArray.addElement(singleBuild);

        OiifwMultiDepModesWCDE multiBuild = new OiifwMultiDepModesWCDE(m_sessionContext, POST_DEPMODES_WCCE_IND);
        m_wceArray.addElement(multiBuild);

        OiifwPostDepModesWCCE postBuild = new OiifwPostDepModesWCCE(m_sessionContext, DEP_TOPLEVEL_WCDE_IND, DEP_SETPLAN_WCCE_IND);
        m_wceArray.addElement(postBuild);

        OiifwDepTopLevelWCDE topLevelDependencies = new OiifwDepTopLevelWCDE(m_sessionContext, DEP_SETPLAN_WCCE_IND);
        m_wceArray.addElement(topLevelDependencies);

        OiifwDepSetPlanWCCE depSetPlan = new OiifwDepSetPlanWCCE(m_sessionContext);
        m_wceArray.addElement(depSetPlan);

        OiifwCompsToInstallWCDE compsToInstall = new OiifwCompsToInstallWCDE(m_sessionContext);
        m_wceArray.addElement(compsToInstall);

        iter = new OiifbCondIterator(m_wceArray);
    }

    /**
     * dispose() - destroys a wizard engine
     */
    public void dispose()
    {
        // Both fields stay null until initialize runs, so dispose is safe to call before it.
        if (iter != null)
            iter.dispose();
        if (m_wceArray != null)
            m_wceArray.removeAllElements();
    }

    /**
     * doOperation() - performs an operation on a wizard engine
     * 
     * @param reset
     *            boolean value
     * @return next
     * @throws oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException
     */
    public int doOperation(boolean reset) throws OiifbEndIterateException
    {
        return iter.iterate(reset);
    }

    /**
     * getName() - gets the name of a wizard engine
     * 
     * @return String
     */
    public String getName()
    {
        return getClass().getName();
    }

    /**
     * getNext() - gets the index of the next operation
     * 
     * @return int
     */
    public int getNext()
    {
        // Fixed at construction, not taken from this engine's own index table.
        return m_nextInd;
    }

    /**
     * Operation that just pre-builds dependency nodes for the dependency engine, based on the
     * user's top-level component choices.
     */
    private class OiicPreBuildDepObjs implements OiifbCondWizOperation
    {

        // Before knowing in doOperation() the number of top-levels chosen,
        // we'll store the index for a single choice and multiple choices for
        // DepModes operation. This allows this class to be used by instances
        // of different context.

        /**
         * Install session reference
         */
        private OiicInstallSession m_instSession;

        /**
         * Single selection index
         */
        private int                m_snglTLSelInd;

        /**
         * Multi selection index.
         */
        private int                m_multiTLSelInd;

        /**
         * Constructor for creating a wizard engine to pre build dependency components.
         */
        public OiicPreBuildDepObjs(OiicInstallSession context, int regPropCECE, int nextInd)
        {
            // regPropCECE is the target for a single top-level selection and nextInd the target
            // for several.
            m_instSession = context;
            m_snglTLSelInd = regPropCECE;
            m_multiTLSelInd = nextInd;
        }

        /**
         * initialize() - initializes a wizard engine
         */
        public void initialize() throws OiifbEndIterateException
        {
        }

        /**
         * doOperation() - performs operation on a wizard engine
         * 
         * @param reset
         * @return next
         * @throws oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException
         */
        public int doOperation(boolean reset) throws OiifbEndIterateException
        {
            if (reset)
                // If this operation is reset, it just needs to do single
                // selection (and TL_MODES) next
                return 1;

            // At least one top-level must be selected, because an empty array throws here. Only
            // the first selection becomes the current top-level, even when several are chosen.
            OiiiCompInstallID[] currentTLs = m_instSession.getSelTopLevelCompIDs();
            // Update selected Top Level component IDs
            OiiiCompInstallID tlComp = currentTLs[0];
            // Update selected Top Level component
            m_instSession.setSelTopLevelCompID(tlComp, false);

            // update the install type radio button
            // Option will be enabled for containers and products
            OiisVariable instTypeVar = m_instSession.getSessionContext().getVariable(OiicSessionContext.INSTALL_TYPE_ID);
            // Install type advice is enabled only when the first top-level's component type is 4.
            if (tlComp.getCompType() != OiiiCompType.PATCH_SET)
                instTypeVar.setAdvice(false);
            else
                instTypeVar.setAdvice(true);
            // NOTE: In multi-selection, install type option is disabled.

            OiiodDepEngine depEng = m_instSession.getDepEngine();

            // Dependency nodes are built in the background on first use and rebuilt only when the
            // top-level selection differs from the one last built. If the selection is unchanged,
            // the earlier build is reused.
            if (depEng.getCurrentTLIDs() == null)
            {
                // Consider it as thread build for the first time.
                depEng.threadBuild();
            }
            else if (!OiixVectorOps.arraysEqual(currentTLs, depEng.getCurrentTLIDs()))
            {
                // Wait for thread task to get completed if it is already started
                depEng.clearThread();
                // The running build is cleared before a new one starts, so two builds never
                // overlap.
                depEng.threadBuild();
            }

            // Else just go to NDE using single selection method.
            return 0;
        }

        /**
         * dispose() - destroys wizard engine
         */
        public void dispose()
        {
        }

        private OiiiStageCompInvEntry getCompInvEntry(OiiiCompInstallID cii)
        {
            OiiiStageCompInvEntry invEntry = m_instSession.getSourceAccess().getStageInventory().getStageCompInvEntry(cii);
            return invEntry;
        }

        public String getName()
        {
            return getClass().getName();
        }

        public int getNext()
        {
            // A selection of [A, B] yields the multi target (3 in the enclosing engine). A
            // selection of [A] yields the single target (2).
            return m_instSession.getSelTopLevelCompIDs().length > 1 ? m_multiTLSelInd : m_snglTLSelInd;
        }
    }

}
