package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifd.OiifdRemoveDlg;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiod.OiiodStageDepGraph;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Destage session that builds a removal plan from the stage inventory's dependency graph. It runs
 * the stage actions phase either with the removal dialog (startInstall) or without it
 * (executeDestagingPlan).
 */
public class OiicDestageSession extends OiicDelSession implements OiicStageTimeSession
{

    private static final boolean        s_debug              = false;

    private static final int            s_debugCategory      = 4;

    // Actions phase object
    OiicStageActionsPhase               m_actionsPhase       = null;

    /**
     * Defaults to the global inventory area control. The cast throws ClassCastException at
     * construction if that control is not a stage area control.
     */
    OiiiStageAreaControl                m_stageAreaControl   = (OiiiStageAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();

    private OiicStagingProgressListener m_stgProgListener;

    private OiifbProgressControl        m_progCtrl;

    /**
     *
     * @param psl
     *            p_progressListener
     */
    public void setStagingProgressListener(OiicStagingProgressListener psl)
    {
        m_stgProgListener = psl;
    }

    /**
     * OiicdestageSession - Constructor
     * 
     * @param remDlg
     *            reference to <code>OiifdRemoveDlg</code>
     */
    public OiicDestageSession(OiifdRemoveDlg remDlg)
    {
        super(remDlg);
    }

    /**
     *
     * @param progCtrl
     *            p_progressControl
     */
    public void setProgressControl(OiifbProgressControl progCtrl)
    {
        m_progCtrl = progCtrl;
    }

    /**
     *
     * @return false boolean
     */
    public boolean isSilentMode()
    {
        return false;
    }

    /**
     *
     * @param asc
     *            p_areaControl
     */
    public void setStageAreaControl(OiiiStageAreaControl asc)
    {
        m_stageAreaControl = asc;
        // The global inventory area control is replaced too, so code reading it sees the same
        // control as this session.
        OiiiInstallAreaControl.setInventoryAreaControl(m_stageAreaControl);
    }

    /**
     *
     * @param removalIDs
     *            p_removalIDs
     * @param platforms
     *            p_platforms
     * @throws java.io.IOException
     * @return m_sessionPlan OiicSessionPlan
     */
    public OiicSessionPlan computeDestagingPlan(Vector removalIDs, Vector platforms) throws IOException
    {
        // Entries of component type 4 are always kept. Any other entry is kept only if its
        // platforms overlap the requested ones. With an empty platforms vector, only type 4
        // entries survive.
        OiiiStageInventory inv = getStageAreaControl().getStageInventory();
        Vector removalEntries = new Vector();

        // Get the corresponding stage entries
        int size = removalIDs.size();
        for (int i = 0; i < size; i++)
        {
            Vector ices = inv.getCompInvEntries((OiiiCompInstallID) removalIDs.elementAt(i), false);
            int entSize = ices.size();
            for (int j = 0; j < entSize; j++)
            {
                OiiiStageCompInvEntry sce = (OiiiStageCompInvEntry) ices.elementAt(j);
                int type = sce.getCompInstallID().getCompType();
                if (type == 4)
                    removalEntries.addElement(sce);
                else // Only enums and components are platform dependent
                // so far
                if (!OiixVectorOps.intersect(sce.getPlatforms(), platforms).isEmpty())
                    removalEntries.addElement(sce);
            }
        }
        // The filtered stage entries, not IDs, are passed to the dependency graph.
        return this.computeDestagingPlan(removalEntries);
    }

    /**
     *
     * @param removalIDs
     *            p_removalIDs
     * @return m_sessionPlan OiicSessionPlan
     * @throws java.io.IOException
     */
    public OiicSessionPlan computeDestagingPlan(Vector removalIDs) throws IOException
    {
        // Each call installs a new, cleared plan as the session plan, replacing any earlier one.
        OiicSessionPlan stagePlan = new OiicSessionPlan();
        setSessionPlan(stagePlan);
        stagePlan.clearPlan();

        // Create the dependency graph
        OiiodStageDepGraph depGraph = new OiiodStageDepGraph();
        // Initialize the dependency graph from the stage area control
        depGraph.init(getStageAreaControl());
        // Get the removal list
        Vector removalEntries = depGraph.getDestageEntries(removalIDs);

        int size = removalEntries.size();
        for (int i = 0; i < size; i++)
        {
            OiiiStageCompInvEntry se = (OiiiStageCompInvEntry) removalEntries.elementAt(i);
            OiicStagingPlanInfo pinfo = new OiicStagingPlanInfo(se);
            // The platform list is copied, so changing it in the plan info leaves the inventory
            // entry's list untouched.
            pinfo.setPlatforms((Vector) se.getPlatforms().clone());
            OiiiCompInstallID cii = se.getCompInstallID();
            System.out.println("Adding removal : " + pinfo);
            stagePlan.addRemoval(cii, pinfo);
        }
        return stagePlan;
    }

    /**
     *
     * @throws oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException
     */
    public void executeDestagingPlan() throws OiifbEndIterateException
    {
        // Runs without a dialog, using whatever listener and progress control were set beforehand,
        // possibly null. They must be set before this call to take effect.
        OiicStageActionsPhase actionPhase = new OiicStageActionsPhase(this, null);
        actionPhase.setStagingProgressListener(m_stgProgListener);
        actionPhase.setProgressControl(m_progCtrl);
        actionPhase.doOperation(false);
    }

    /**
     * Starts the destage actions phase.
     */
    public void startInstall()
    {
        m_actionsPhase = new OiicStageActionsPhase(this, m_remDlg);
        // Start the desstage synchronously here
        // no listener registration here; the listener is excpected to be registered directly on the
        // actions phase.
        m_actionsPhase.doOperationInner();
    }

    /**
     *
     * @return m_stageAreaControl OiiiStageAreaControl
     */
    public OiiiStageAreaControl getStageAreaControl()
    {
        return m_stageAreaControl;
    }

    /**
     *
     * @return null OiiiSourceAccess
     */
    public OiiiSourceAccess getSourceAccess()
    {
        return null; // Source access not used for staging operations.
    }

}
