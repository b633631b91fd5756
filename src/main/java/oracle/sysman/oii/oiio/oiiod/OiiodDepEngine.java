/*
 * Builds and evaluates a dependency graph for an install session. Components, patches and patch
 * sets from the stage inventory, with install-inventory entries as a fallback, become OiiodDepNode
 * objects linked through rule nodes, and the comp list is then reordered pairwise by the
 * transitive dependee table. threadBuild runs the build on a low-priority thread, and depModeApply
 * joins it before it propagates install types down the rules, checks prerequisites and attaches
 * selectors. calcCompsToInstall turns the selected node of each replace range into install,
 * deinstall and already-installed ID lists, which the other getters reshape into ID/home/operation
 * vectors or disk-space totals. Warnings and errors go to one static listener shared by every
 * engine, or to the text log when no listener is set.
 */
package oracle.sysman.oii.oiio.oiiod;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStagePatchInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDepRule;
import oracle.sysman.oii.oiis.OiisDepRuleComp;
import oracle.sysman.oii.oiis.OiisDepRuleProperty;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisPatchDepObj;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;
import oracle.sysman.oii.oiis.OiisPreRequisiteVar;
import oracle.sysman.oii.oiis.OiisStagedCompRep;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Holds the graph between calls, so the order of calls matters. The build must finish or be
 * cancelled before depModeApply runs. calcCompsToInstall must run before any getter that reads
 * m_alreadyInstalledIds or m_selPatchIds, which stay null until then. The install and deinstall
 * lists are also set by undoAllDepModeApply.
 */
public class OiiodDepEngine implements oracle.sysman.oii.oiic.OiicDepEngine
{
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 0x2004000;

    /**
     * Maps the comp ID of each comp or patch-set node to the OiiodReplaceRangeComps that holds it.
     * getDependees reads this map to find the node selected within a dependee's range, which may
     * not be the dependee itself.
     */
    protected Hashtable m_compTable;
    /**
     * Maps a node to a Vector of every node reachable from it through getCurrentDeps, directly or
     * indirectly. It is rebuilt by sortCompNodes and read only while ordering m_compNodes.
     */
    private Hashtable m_depsTable;
    /**
     * Replace ranges, each grouping the nodes that fall in the range of one installed entry, which
     * may be null. addToReplaceRangeComp places each new comp and patch-set node in one.
     * calcInstDeinstComps orders them by node position and then reads one selected node per range.
     */
    protected Vector m_replaceRangeComps;
    protected OiicInstallTimeSession m_instTimeSession;

    // Set when the install time session is an install session
    private OiicInstallSession m_instSession;

    /**
     * The install and deinstall lists are filled by calcInstDeinstComps. undoAllDepModeApply
     * replaces them with empty vectors, and dispose sets the deinstall list to null.
     */
    protected Vector m_installCompIds;
    protected Vector m_deinstallCompIds;
    protected Vector m_alreadyInstalledIds;
    /**
     * Holds one OiiodTopLevelSelector per selected top-level node, in the same order as
     * m_selCompsVect. setupPatchLevels finds a parent's selector here by comp ID.
     */
    private Vector m_topLevelSelectors;
    /**
     * Counts the stage entries turned into nodes during the build. depModeApply adds this count to
     * the progress listener as work already done.
     */
    private int m_nCompsProcessed;
    /**
     * Set by depModeApply before it joins the build thread, so entries built while it waits also
     * advance the bar. It is cleared when depModeApply ends, so a later build does not tick it.
     */
    private OiixProgressListener m_progListener;

    private OiiiInstallInventory m_installInv;
    protected OiiiStageInventory m_stageInv;

    /**
     * Holds the comp nodes, including nodes made from install-inventory records. It is reordered
     * by sortCompNodes. getDepNode and the other ID lookups search it linearly.
     */
    private Vector m_compNodes;
    /**
     * Also holds not-in-stage patch nodes made from the install inventory. Those nodes have no
     * patches node of their own.
     */
    private Vector m_patchNodes;    //All patches
    private Vector m_patchSetNodes;
    /**
     * Holds the patch IDs that gatherSelectedPatch records for install. It is null until
     * calcCompsToInstall runs.
     */
    private Vector m_selPatchIds;

    // The top level nodes selected in depModeApply
    private Vector m_selCompsVect;

    // The top level components selected for install. All these comps should
    // be associated with a node when the dep tree creation is done.
    protected OiiiCompInstallID[] m_tlSelCompIDs;

    // Initial size for medium hash tables
    private static int medHashSize = 100;

    /**
     * Set by applySelection when a visible rule has visible children, and by moreQuestions when a
     * top-level patch set is being reinstalled. depModeApply clears it before selections are
     * applied.
     */
    private boolean m_bMoreQs;

    /**
     * The background build thread. Its runnable keeps any OiiodDepException, which depModeApply
     * rethrows after the join.
     */
    private Thread m_oDepThread;
    private OiiodDepEngineThread m_oDepEngRun;
    /**
     * Cancellation flag polled throughout the build, where the methods return early instead of
     * throwing. It is set from another thread by clearThread or setStopBuilding, and threadBuild
     * resets it.
     */
    private boolean m_bStopBuilding = false;
    // This is an override directive to give DepEngine direction on
    // whether to enforce prerequisite checks.
    private boolean m_bExecutePreReq = true;

    // Current platform value - used for compatible behavior...
    private static int m_nCurPlatform = OiixPlatform.getCurrentPlatform();

    /**
     * Sum of the comp sizes from the last getRequiredSpace(boolean) call, which
     * getTotalRequiredSpace returns.
     */
    private long m_totalReqBytes;

    // This listener object's actions can be defined by the container
    // of the DepEngine, so the dependency engine can alert the
    // user when an important action is found....
    private static OiiodIDepEngErrListener s_oErrListener;

    // This flag is used during silent installs to indicate when
    // the full install has a response file.
    private boolean m_bResponseFileUsed;

    // This flag is set to true when DepEngine shall not modify any of the tree.
    private boolean m_bReadOnly = false;
    
    /**
     * Times only the logging in depModeApply(OiiodDepNode). It is created by
     * depModeApply(boolean), so the per-node overload needs that call first.
     */
    private OiiodTimer depModeTimer ;
    
    /**
     * Times checkPreReq. It is created by depModeApply(boolean), so checkPreReq fails on a null
     * timer if depModeApply(boolean) has not run.
     */
    private OiiodTimer applySelectionTimer ;
    
    
    /**
     * Not read-only, so depModeApply may rewrite dep rule comps with the compatible IDs it
     * resolves.
     */
    public OiiodDepEngine(OiicInstallSession session)
    {
        this(session, false);
    }

    public OiiodDepEngine(OiicInstallTimeSession instTimeSession)
    {
        this(instTimeSession, false);
    }

    /**
     * Creates empty containers only. The stage inventory, selection and session come later, from
     * threadBuild through initTopLevelCompsList or from setInventories and setCurrentTLIDs.
     * readOnly stops depModeApply from calling setComp on dep rule comps.
     */
    public OiiodDepEngine(OiicInstallTimeSession instTimeSession, boolean readOnly)
    {
        m_compTable = new Hashtable();
        m_compNodes = new Vector(5, 10);
        m_replaceRangeComps = new Vector(5, 5);
        m_patchNodes = new Vector(5, 5);
        m_patchSetNodes = new Vector(3, 2);            
        

        m_instTimeSession = instTimeSession;
        m_installInv = null;
        m_bReadOnly = readOnly;
    }

    /**
     * Drops the graph and inventories. m_compNodes, m_patchNodes and m_patchSetNodes end up null,
     * so lookups such as getDepNode need buildCompArray to run again first.
     */
    public void dispose()
    {
        m_installInv = null;
        m_compTable = new Hashtable();
        m_selCompsVect = new Vector();
        m_compNodes = new Vector();

        m_deinstallCompIds = null;

        m_stageInv = null;
        m_compNodes = null;
        m_tlSelCompIDs = null;
        m_patchNodes = null;
        m_patchSetNodes = null;
        
    }

    // Set the stage and install inventories for the DepEngine
    public void setInventories(OiiiStageInventory stageInv, OiiiInstallInventory instInv)
    {
        m_stageInv = stageInv;
        m_installInv = instInv;
    }

    // Set the current platform in the DepEngine
    public void setCurrentPlatform(int nCurPlatform)
    {
        // Writes the static field, so every engine in the process sees the new platform.
        OiiodDepEngine.m_nCurPlatform = nCurPlatform;
    }

    // Set the current top level IDs for the DepEngine
    public void setCurrentTLIDs(OiiiCompInstallID[] tlSelCompIDs)
    {
        m_tlSelCompIDs = tlSelCompIDs;
    }

    /**
     * When false, checkPreReq returns 0 for every comp and checkSOHCompPresentInInv reports no
     * conflicts.
     */
    public void setExecutePreReq(boolean bExecutePreReq)
    {
        m_bExecutePreReq = bExecutePreReq;
    }

    public Vector getReplaceRangeComps()
    {
        return m_replaceRangeComps;
    }

    public Vector getDepNodes()
    {
        return m_compNodes;
    }
    
    public OiiiCompInstallID[] getCurrentTLIDs() 
    {
        return m_tlSelCompIDs ;
    }
    
    public boolean isTopLevelSelComp(OiiiCompInstallID aCompID)
    {
        boolean result = false;
        int compIDsLength ;
        
        // A null top-level list is treated as empty, which yields false.
        if (m_tlSelCompIDs == null)
        {
            compIDsLength = 0 ;
        }
        else
        {
            compIDsLength = m_tlSelCompIDs.length ; 
        }
            
        for(int ii=0;ii<compIDsLength;ii++)
        {
            
            if (aCompID.equals(m_tlSelCompIDs[ii]))
            {
                result = true ;
                break ;
            }
        }
        
        return result; 
    }
    
      // Build a list of the components for which the depModes have 
     // changed out of the full components list passed
     public static Vector getChangedDepModes(OiiiCompInstallID[] oldCompIDs, String[] oldDepModes,
                                             OiiiCompInstallID[] newCompIDs, String[] newDepModes)
     {
	 
         // Returns indexes into newCompIDs, not the IDs themselves. Each non-null new ID is
         // compared with its first equal old ID. Its mode counts as changed when the new mode is
         // null or differs from the old one ignoring case. Example: old {A:Typical}, new
         // {A:typical, B:Custom} gives an empty result, since A matches ignoring case and B has no
         // old counterpart.
         Vector result = new Vector() ;
         
         for (int ii=0,l1=newCompIDs.length;ii < l1; ii++)
         {
              for (int jj=0,l2=oldCompIDs.length;jj<l2;jj++)
              {
		  if ((newCompIDs[ii] != null) && 
                      (newCompIDs[ii].equals(oldCompIDs[jj])))
                  {
                      // Add to the result list the source list index
		      // for the changed dep mode
                      if (    (newDepModes[ii] == null) 
			   || !newDepModes[ii].equalsIgnoreCase(oldDepModes[jj]))
                      {
                          result.addElement(new Integer(ii)) ;
                      }
                      
                      break ; 
		  } 
              }
         }
	 
         return result ; 
     }
    
    
    // Builds the list of dependency nodes for the stage's top level comps,
    // and, when only some of them are selected, keeps just the nodes
    // reachable from the selected top level comps.
    public boolean buildCompArray() throws OiiodDepException
    {
        // Starts from fresh containers, so a rebuild never mixes with nodes from an earlier build.
        m_compTable = new Hashtable();
        m_compNodes = new Vector(5, 10);
        m_replaceRangeComps = new Vector(5, 5);
        m_patchNodes = new Vector(5, 5);
        m_patchSetNodes = new Vector(3, 2);
		
        m_nCompsProcessed = 0;
        
        // Load all the inventory. This is essential for calling OiiodDepNode methods.
        if (m_instTimeSession instanceof OiicInstallSession)
        {
            // Blocks until the session has loaded its install area. The stop flag is tested after
            // each wait so cancellation can end the loop. m_instSession must already be set, which
            // threadBuild does through initTopLevelCompsList.
            while (m_instSession.getInstallAreaControl() == null)
            {
                m_instSession.waitOnLoadInv();

                if (m_bStopBuilding)
                {
                    return false;
                }
            }
            if (m_bStopBuilding)
                return false;
            // Only install sessions load the install inventory here; other sessions rely on
            // setInventories.
            m_installInv = m_instSession.getInstallAreaControl().getInstallInventory();
        }
        //Now we need to build the list of all top level comps
        //that need to be installed.

        int selCount = m_tlSelCompIDs.length;
        int orphanPatchCount = 0;
        int nPtr;
        boolean bStandardCompAdded = false;

        // The first pass builds nodes for every top-level comp of the stage, selected or not, so
        // the sort sees the whole graph.
        Vector topLevelComps = m_stageInv.getTopLevelComps(0);
        int size = topLevelComps.size();
        OiiiCompInstallID compInstallID;
        for (nPtr = 0; nPtr < size; nPtr++)
        {
            compInstallID = (OiiiCompInstallID) topLevelComps.elementAt(nPtr);
            if (compInstallID.getCompType() == OiiiCompType.COMPONENT)
                bStandardCompAdded = true;
            // A comp already reached through another comp's rules has a node and is not built
            // again.
            if (getDepNode(compInstallID) == null)
            {
                buildCompArray(compInstallID, null, compInstallID.getCompType());
            }
            // A patch left without a node counts as an orphan. This happens when its parent comp
            // is neither staged nor installed.
            if (compInstallID.getCompType() == OiiiCompType.PATCH &&
                getDepPatchNode(compInstallID) == null)
            {
                orphanPatchCount++;
            }
        }

        // The orphan count covers all stage top-level comps, while selCount is the selection size.
        // Example: 2 selected IDs and 2 orphan patches fail the build. With no selected IDs and no
        // orphans, 0 equals 0 and the exception is also thrown.
        if (orphanPatchCount == selCount)
        {
            // If all selected install-able components are patches of components
            // which have never been installed before, throw an exception.

            String sTmp = OiixResourceBundle.getString("S_ERROR_PATCH_NOCMPS");
            throw new OiiodDepException(0, sTmp);
        }

        // The full graph is sorted before any filtering, so the kept nodes stay in the sorted
        // order.
        sortCompNodes();

        // When only some top-level comps are selected, a second build from the selection alone
        // finds which nodes they reach. The sorted full list is then filtered down to those nodes.
        if (selCount != size)
        {
            Vector selectedNodes = null;
            // Copy the selected nodes into a local vector
            selectedNodes = m_compNodes;

            //Now build for the top level selected comps
            //of the current session to conserve the nodes

            bStandardCompAdded = false;
            // The full sorted graph sits in selectedNodes while the containers are refilled by the
            // second build. The ranges, patch nodes and m_compTable kept afterwards all come from
            // that second build.
            m_compNodes = new Vector();
            m_compTable = new Hashtable();
            m_replaceRangeComps = new Vector(5, 5);
            m_patchNodes = new Vector(5, 5);
            m_patchSetNodes = new Vector(3, 2);

            m_nCompsProcessed = 0;
            for (int ii = 0; ii < selCount; ii++)
            {
                compInstallID = m_tlSelCompIDs[ii];
                if (compInstallID.getCompType ()== 1)
                    bStandardCompAdded = true;
                if (getDepNode(compInstallID) == null)
                {
                    buildCompArray(compInstallID, null, compInstallID.getCompType(), true);
                }
            }

            // The clone is taken before m_compNodes is pointed back at the full sorted list.
            Vector tempNodes = (Vector) m_compNodes.clone();
            m_compNodes = selectedNodes;

            // filterUnwantedNodes swaps in the second build's node objects. m_compNodes then holds
            // the same objects as m_compTable and m_replaceRangeComps, in the order of the first,
            // sorted build.
            if (m_tlSelCompIDs != null) filterUnwantedNodes(tempNodes);
        }

        // Staged patches are attached only when a standard comp was among the top-level comps
        // processed in the last pass.
        if (bStandardCompAdded)
        {
            getAvailablePatchesInStage();
        }

        return true;
    }

    /*
      * Replaces each node with its counterpart in srcNodes and drops
      * the nodes that have none.
      */
    private void filterUnwantedNodes(Vector srcNodes)
    {

        // Walks m_compNodes in place. After a removal, the index and the size step back so the
        // element that shifted into the slot is not skipped. Example: [A,B,C] with B absent from
        // srcNodes becomes [A',C'], where A' and C' are the srcNodes objects.
        if (m_compNodes != null)
        {
            OiiodDepNode curNode;
            int nPtr;
            int size = m_compNodes.size();
            for (nPtr = 0; nPtr < size; nPtr++)
            {
                curNode = (OiiodDepNode) m_compNodes.elementAt(nPtr);
                OiiodDepNode srcNode = null;
                int nIndex = OiixVectorOps.vectIndexOf(srcNodes, curNode);
                if (nIndex != -1)
                {
                    srcNode = (OiiodDepNode) srcNodes.elementAt(nIndex);
                }
                if (srcNode == null)
                {
                    m_compNodes.removeElementAt(nPtr);
                    nPtr--;
                    size--;
                }
                else
                {
                    m_compNodes.setElementAt(srcNode, nPtr);
                }
            }
        }

    }

    /*
      * This method builds the dep node associated with a
      * comp Install ID, matching the current platform exactly.
      */
    public void buildCompArray(OiiiCompInstallID compInstallID, OiiodDepRuleNode ruleNode,
                               int type) throws OiiodDepException
    {

        // Exact lookup: the stage entry must be compatible with m_nCurPlatform.
        buildCompArray(compInstallID, ruleNode, type, true);
    }

    /*
     * This method builds the dep tree recursively, given a stage comp associated
     * with an OiiodDepNode
     */


    public void buildCompArray(OiiiCompInstallID compInstallID, OiiodDepRuleNode ruleNode,
                               int type, boolean bExactPlatform) throws OiiodDepException
    {

        // When a user signals cancellation, this threaded method should stop itself instead of
        // throwing an exception, since the signaling action is user-oriented and not an exceptional
        // situation...
        if (m_bStopBuilding)
        {
            return;
        }
        // Install-inventory lookups use the session's home index.
        int nOHIndex = m_instTimeSession.getOHIndex();

        OiiiInstallCompInvEntry instCompEntry;

        OiiodDepNode node;
        OiiiStageCompInvEntry compInvEntry = null;

        // An exact request asks the stage for an entry compatible with the current platform.
        // Otherwise getStageCompInvEntry is used with no platform argument.
        if (bExactPlatform)
        {
            compInvEntry = (OiiiStageCompInvEntry) m_stageInv.getCompatCompEntry(compInstallID, 0,
                                                         m_nCurPlatform);
        }
        else
        {
            compInvEntry = m_stageInv.getStageCompInvEntry(compInstallID);
        }

        // An entry whose type differs from the requested one counts as missing, so a request for
        // one type is not met by an entry of another type.
        if ((compInvEntry != null) && (type != compInvEntry.getCompInstallID().getCompType()))
        {
            compInvEntry = null;
        }

        OiiodDepPatchNode patchNode = null;

        // Not staged: the lookup falls back to the install inventory and builds a not-in-stage
        // node. When nothing is installed either, no node is made and the method returns silently.
        if (compInvEntry == null)
        {
            instCompEntry = (OiiiInstallCompInvEntry) m_installInv.
                            getCompatCompEntry(compInstallID, nOHIndex, m_nCurPlatform);

            // For a non Oracle Home comp, retry the lookup with an
            // Oracle Home variant of the ID.

            if ((instCompEntry == null) && !compInstallID.isOracleHomeComp())
            {
                OiiiCompInstallID newCompInstID =
                        new OiiiCompInstallID(compInstallID.getName(), compInstallID.getVersion(),
                                              compInstallID.getPlatforms(),
                                              compInstallID.getReplaceVersion(),
                                              compInstallID.getCompType(),
                                              true, compInstallID.getReleaseLevel());
                instCompEntry =
                        (OiiiInstallCompInvEntry) m_installInv.getCompatCompEntry(newCompInstID,
                                                                                  nOHIndex, m_nCurPlatform);

            }

            if (instCompEntry != null)
            {
                // An installed patch gets a patch node whose selector is the rule node. It is not
                // added to the rule's dep nodes.
                if (instCompEntry instanceof OiiiInstallPatchInvEntry)
                {
                    patchNode = createNotInStagePatch((OiiiInstallPatchInvEntry) instCompEntry);
                    patchNode.addSelector(ruleNode);
                    return;
                }
                else
                {
                    // An installed comp is linked to the rule in both directions. Its own rules
                    // are not expanded, so the walk stops at this node.
                    node = createNotInStageComp(instCompEntry);
                    if (ruleNode != null)
                    {
                        ruleNode.addDepNode(node);
                        node.addParentRule(ruleNode);
                    }
                    return;
                }
            }
            else
            {
                return;
            }
        }
        // Each staged entry processed advances the progress bar by one unit and also raises the
        // count that depModeApply later credits.
        if (m_progListener != null)
        {
            m_progListener.addBytes(1);
        }
        m_nCompsProcessed++;
        // Dispatches on the entry's own type. 1 builds a comp, 2 builds a patch (the entry is cast
        // to a stage patch entry) and 4 builds a patch set; any other type makes no node.
        switch (compInvEntry.getCompInstallID().getCompType())
        {
        case 1:
            node = createComp(compInvEntry, ruleNode);
            break;

        case 2:
            createPatch(((OiiiStagePatchInvEntry) compInvEntry), ruleNode);
            break;

        case 4:
            node = createPatchSet(compInvEntry, ruleNode);
            break;

        default:
            break;
        }

    }

    /**
     * Creates the node for a staged comp and registers it in a replace range and in m_compTable.
     * It is appended to m_compNodes before its rules are walked, so a rule that leads back to it
     * finds the node instead of recursing. It then builds or links every comp its rules name, and
     * finally links itself under ruleNode.
     */
    private OiiodDepNode createComp(OiiiStageCompInvEntry compInvEntry,
                                    OiiodDepRuleNode ruleNode) throws OiiodDepException
    {

        OiiiCompInstallID compInstallID = compInvEntry.getCompInstallID();
        OiiodDepNode node = new OiiodDepNode(compInvEntry);

        OiiodReplaceRangeComps replaceRange = addToReplaceRangeComp(node);
        m_compTable.put(compInstallID, replaceRange);

        m_compNodes.addElement(node);

        // When this node shall be downgraded, then its dependencies should
        // never be inserted in the dep tree.
        if ((node.isDownGrade()) && (ruleNode != null))
        {
            // A downgraded node becomes a dep node of the rule but gets no parent rule and no
            // rules of its own.
            ruleNode.addDepNode(node);
            return node;
        }

        // Get the dependency info, from the entry if present,
        // otherwise from the comp installation.
        OiisDepInfo depInfo = null;
        OiisDeps deps = null;
        // Dependency info missing from the entry is taken from the session's install definition
        // and stored on the entry. depModeApply later reads the deps from the entry through
        // getDeps.
        if (compInvEntry.getDepInfo() == null)
        {
            OiisStagedCompRep prime =
                    m_instTimeSession.getCompInstall(compInstallID);
            // A staged comp with no install definition in the session is fatal.
            if (prime == null)
            {
                String[] oArgs = { compInvEntry.getFullDisplayName() };
                String sTmp = OiixResourceBundle.getString("S_NO_INSTALL_DEFN_CREATED", oArgs);
                throw new OiiodDepException(0, sTmp);
            }
            deps = prime.getDepInfo().getDeps();

            // Keep the dependencies in the entry.
            compInvEntry.setDeps(deps);
        }
        else {
            depInfo = compInvEntry.getDepInfo();
            deps = depInfo.getDeps();
        }

        Vector depRules = deps.getDepRules();
        int nSize = depRules.size();
        int nRulePtr;
        int nCompPtr;

        for (nRulePtr = 0; nRulePtr < nSize; nRulePtr++)
        {
            OiisDepRule rule = (OiisDepRule) depRules.elementAt(nRulePtr);
            // Each dependency rule gets its own rule node owned by this node, and every comp the
            // rule names is linked to that rule node.
            OiiodDepRuleNode depRuleNode = new OiiodDepRuleNode(node, rule);

            // Scan the list of dep comp ids and process them.

            OiiodDepNode depNodeComp;

            // Each dep comp either reuses an existing node or gets a new one built.
            OiiiCompInstallID depCompInstallID;
            OiiiCompInvEntry depEntry;

            Enumeration depCompIds = rule.getDepCompIds().elements();
            while (depCompIds.hasMoreElements())
            {
                depCompInstallID = (OiiiCompInstallID) depCompIds.nextElement();
                // The rule's ID is replaced by a compatible staged entry's ID when there is one,
                // so nodes are keyed by the staged version.
                depEntry = m_stageInv.getCompatCompEntry(depCompInstallID, 0, m_nCurPlatform);
                if (depEntry != null)
                {
                    depCompInstallID = depEntry.getCompInstallID();
                }
                // Dep comps that do not list the current platform are skipped. With platform 0
                // nothing is skipped here.
                if ( (m_nCurPlatform != 0) &&
                    (OiixVectorOps.vectIndexOf(depCompInstallID.getPlatforms(),
                                                new Integer(m_nCurPlatform)) ==
                     -1))
                {
                    continue;
                }

                // A dep comp that already has a node is reused and linked in both directions.
                // Otherwise it is built recursively with this rule node as its parent rule.
                nCompPtr = OiixVectorOps.vectIndexOf(m_compNodes, depCompInstallID);
                if (nCompPtr == -1)
                {

                    // Build the node from the stage or the install inventory.
                    buildCompArray(depCompInstallID, depRuleNode, depCompInstallID.getCompType());
                }
                else
                {

                    // Add this node to the depRuleNode's list of nodes.
                    depNodeComp = (OiiodDepNode) m_compNodes.elementAt(nCompPtr);
                    depRuleNode.addDepNode(depNodeComp);
                    depNodeComp.addParentRule(depRuleNode);
                }
            }

            // The rule is attached after its deps are linked. On cancellation the method returns
            // before this node is linked under ruleNode.
            node.addRule(depRuleNode);

            // Stop early when building has been cancelled
            if (m_bStopBuilding)
                return node;

        }

        if (ruleNode != null)
        {
            ruleNode.addDepNode(node);
            node.addParentRule(ruleNode);
        }
        return node;
    }

    /**
     * Returns the existing node for the patch, or builds one under its parent comp's patches node,
     * building the parent first if needed. Version-upgraded patch dependencies are resolved to
     * staged or installed patch nodes and linked as dependees. When ruleNode is given, the rule's
     * dep node is the parent comp, while the patch only gets the rule as a selector.
     */
    private OiiodDepPatchNode createPatch(OiiiStagePatchInvEntry patchInvEntry,
                                          OiiodDepRuleNode ruleNode) throws OiiodDepException
    {

        OiiodDepPatchNode patchNode;
        OiiiPatchInstallID patchID = (OiiiPatchInstallID) patchInvEntry.getCompInstallID();

        patchNode = getDepPatchNode(patchID);

        if (patchNode == null)
        {

            //Assure the existence of a parent for it

            //If it exists add it, else add a node for it

            OiiodPatchesNode patchesNode;
            OiiiCompInstallID parentID = patchID.getCompInstallID();
            OiiodDepNode parentNode;
            parentNode = getDepNode(parentID);
            if (parentNode == null)
            {
                // The parent is built without the exact-platform check and under the same rule
                // node, then looked up again by ID.
                buildCompArray(parentID, ruleNode, 1, false);
                parentNode = getDepNode(parentID);
            }

            // When the parent is neither staged nor installed, the patch is dropped with a
            // warning.
            if (parentNode != null)
            {
                patchesNode = parentNode.getPatchesNode();

                patchNode = new OiiodDepPatchNode(patchInvEntry, patchesNode);
                patchesNode.addPatchNode(patchNode);
                m_patchNodes.addElement(patchNode);

                // Analyze the dep list
                Vector patchDepObjs = patchInvEntry.getPatchDeps().getDepObjs();
                int nDepPtr;
                int nDepSize = patchDepObjs.size();
                for (nDepPtr = 0; nDepPtr < nDepSize; nDepPtr++)
                {
                    OiisPatchDepObj obj = (OiisPatchDepObj) patchDepObjs.elementAt(nDepPtr);
                    // Only dependencies flagged as version-upgraded are resolved; the others are
                    // left alone.
                    if (obj.isVerUpgraded())
                    {
                        OiiodDepNode dependeeNode = null;
                        OiiiCompInvEntry depentEntry;

                        OiiiCompInstallID dependee = obj.getCurDepId();

                        depentEntry = (OiiiStageCompInvEntry) m_stageInv.getCompatCompEntry(dependee, 0, m_nCurPlatform);

                        // Not staged: an installed patch entry gives a not-in-stage patch node.
                        // When there is none, no dependee is linked.
                        if (depentEntry == null)
                        {
                            OiiiInstallPatchInvEntry instPtchEntry =
                                    (OiiiInstallPatchInvEntry) m_installInv
                                    .getCompatCompEntry(dependee,
                                                        m_instTimeSession.getOHIndex(),
                                                        m_nCurPlatform);

                            if (instPtchEntry != null)
                            {
                                dependeeNode = createNotInStagePatch(instPtchEntry);
                            }
                        }
                        else
                        {
                            OiiiCompInstallID depID =
                                    depentEntry.getCompInstallID();

                            // Point the dependency at the compatible stage ID.
                            try
                            {
                                // Rewrites the dependency to the compatible staged ID. Any
                                // exception from the setter is swallowed.
                                obj.setCurDepId(depID);
                            }
                            catch (Exception exc)
                            {
                                // Ignored
                            }

                            // A staged dependee of type 2 is built or found recursively with no
                            // rule node. Any other type is reported through processError as a
                            // patch that depends on a comp.
                            int compType = depID.getCompType();
                            if (compType == 2)
                            {
                                dependeeNode = createPatch((OiiiStagePatchInvEntry)
                                                           depentEntry, null);
                            }
                            else
                            {

                                String sTmp =
                                        MessageFormat.format(OiixResourceBundle
                                                             .getString("S_PATCH_TO_COMP_DEP"),
                                                             new String[]
                                                             {    patchInvEntry.getFullDisplayName(),
                                                                  depentEntry.getFullDisplayName()
                                 });
                                int nAns =
                                        processError(sTmp);
                                // processError returns -1 only when no error listener is set, so
                                // without a listener this dependency is fatal.
                                if (nAns == -1)
                                {
                                    throw new OiiodDepException(0, sTmp);
                                }
                            }
                        }

                        // Add the above found dependee to the node's dependees
                        // and add the node as a dependent for it
                        if (dependeeNode != null)
                        {
                            // Links in both directions: the dependee records this patch node as
                            // one of its selectors.
                            patchNode.addDependee(dependeeNode);
                            dependeeNode.addSelector(patchNode);
                        }
                    }
                }

            }
            else
            {
                String[] oArgs1 = { patchInvEntry.getFullDisplayName() };
                processWarning(MessageFormat.format(OiixResourceBundle
                                                    .getString("S_DEP_PATCH_NOT_ADDED1"),
                                                    oArgs1));
            }
        }


        // Runs for new and already existing patch nodes alike, so each rule naming the patch gets
        // linked to the patch's parent comp.
        if (patchNode != null)
        {
            OiiodDepNode node = patchNode.getParentNode();

            if (ruleNode != null)
            {
                node.addParentRule(ruleNode);
                ruleNode.addDepNode(node);
                patchNode.addSelector(ruleNode);
            }
        }
        
        return patchNode;
    }

    /**
     * Builds the patch-set node and registers it in a replace range and in m_patchSetNodes. It
     * then builds each patch listed by the set's session definition and attaches the resulting
     * patch nodes in both directions. A patch that yields no node only produces warnings.
     */
    public OiiodDepNode createPatchSet(OiiiStageCompInvEntry setInvEntry,
                                       OiiodDepRuleNode ruleNode) throws OiiodDepException
    {

        OiiiPatchSetInstallID setID = (OiiiPatchSetInstallID) setInvEntry.getCompInstallID();

        //Obtain the list of available patches for the set

        OiisPatchSetInstallation pset = m_instTimeSession.getPSetInstall(setID);
        OiiiCompInstallID compInstallID;

        OiiodPatchSetNode node = new OiiodPatchSetNode(setInvEntry);

        compInstallID = setInvEntry.getCompInstallID();

        OiiodReplaceRangeComps replaceRange = addToReplaceRangeComp(node);
        m_compTable.put(compInstallID, replaceRange);

        //Add the node to the list
        m_patchSetNodes.addElement(node);

        // When the session has no definition for the set, the node is returned with no patches.
        if (pset != null)
        {
            Vector patches = pset.getContents().
                             getContainedPatches();
            int nSize = patches.size();
            int nPtr;
            OiiiCompInstallID piid;
            for (nPtr = 0; nPtr < nSize; nPtr++)
            {
                piid = (OiiiPatchInstallID) patches.elementAt(nPtr);

                // Contained patches are built without the exact-platform check and under the
                // caller's rule node.
                buildCompArray(piid, ruleNode, piid.getCompType(), false);

                // The patch node is found by ID among all patch nodes, including nodes that
                // existed before this call.
                int patchIndex = OiixVectorOps.vectIndexOf(m_patchNodes, piid);
                if (patchIndex != -1)
                {
                    OiiodDepPatchNode pnode = (OiiodDepPatchNode)
                                              m_patchNodes.elementAt(patchIndex);
                    node.addPatchNode(pnode);
                    pnode.addSelector(node);
                }
                else
                {
                    String sTmp =
                            MessageFormat.format(OiixResourceBundle
                                                 .getString("S_DEPPATCH_NOT_FOUND_IN_PSET"),
                                                 new String[]
                                                 {    piid.getName() + " " + piid.getVersion(),
                                                      setInvEntry.getFullDisplayName()
                         });
                    processWarning(sTmp);

                    // The second warning is issued only when the stage holds no type 2 entry for
                    // the patch.
                    OiiiCompInvEntry patchStageEntry = m_stageInv.getStageCompInvEntry(piid);
                    if ( (patchStageEntry != null) &&
                        (patchStageEntry.getCompInstallID().getCompType() !=
                         2))
                    {
                        patchStageEntry = null;
                    }
                    if (patchStageEntry == null)
                    {
                        processWarning(OiixResourceBundle.getString("S_DEPPATCH_NOT_FOUND_IN_PSET_1"));
                    }
                }
            }

        }
        return node;
    }

    // When a depNode is created out of an inventory record of a comp installation,
    // this method should be invoked.
      private OiiodDepNode createNotInStageComp(OiiiInstallCompInvEntry compInstallEntry)
      {
        OiiiCompInstallID compInstallID = compInstallEntry.getCompInstallID();
        OiiodDepNode node = new OiiodDepNode(compInstallEntry);

        // Mark the node with important information about it
        node.setInstalledVersion(compInstallEntry);
        // Not-in-stage nodes are skipped by depModeApply and by undoAllDepModeApply.
        node.setNotInStage(true);

        // Add the node so to enable cross boundary connections
        m_compNodes.addElement(node);
        // It still joins a replace range like a staged node, so calcInstDeinstComps considers it.
        OiiodReplaceRangeComps replaceRange = addToReplaceRangeComp(node);
        m_compTable.put(compInstallID, replaceRange);

        return node;
      }

      /**
       * Builds an installed-only patch node with no patches node. It goes into m_patchNodes only,
       * not into m_compTable or any replace range.
       */
      private OiiodDepPatchNode createNotInStagePatch(OiiiInstallCompInvEntry patchInstallEntry)
      {

        OiiiCompInstallID inPatchID = patchInstallEntry.getCompInstallID();

        // Create the node and give it an appropriate element for installed version
        OiiodDepPatchNode patchNode = new OiiodDepPatchNode(patchInstallEntry, null);
        patchNode.setInstalledVersion(patchInstallEntry);
        patchNode.setNotInStage(true);

        m_patchNodes.addElement(patchNode);

        return patchNode;
      }

      /**
       * Creates patch nodes, with no rule node, for every staged patch on the current platform
       * whose parent comp has a node. createPatch returns an existing node unchanged, so patches
       * already built are not duplicated.
       */
      public void getAvailablePatchesInStage() throws OiiodDepException
    {

        int nSize;
        int nPtr;
        Vector patchSets = m_stageInv.getAllPatches(m_nCurPlatform);
        nSize = patchSets.size();
        OiiiStagePatchInvEntry pentry;
        for (nPtr = 0; nPtr < nSize; nPtr++)
        {
            pentry = (OiiiStagePatchInvEntry) patchSets.elementAt(nPtr);

            // The parent comp's ID is taken from the patch ID.
            OiiodDepNode superNode = getDepNode(((OiiiPatchInstallID) pentry.getCompInstallID()).getCompInstallID());

            if (superNode != null)
            {
                createPatch(pentry, null);
            }
        }
    }

    // Sort the component nodes such that supporting nodes appear at the
    // top of the vector.
    public void sortCompNodes() throws OiiodDepException
    {

        int totalNodes = m_compNodes.size();

        int nPtr;
        // With fewer than two nodes there is nothing to order, and m_depsTable is not rebuilt.
        if (totalNodes < 2)
        {
            return;
        }

        OiiodDepNode depNode;
        m_depsTable = new Hashtable(totalNodes);    //global

        // Call the recursive method to build the graph
        for (nPtr = 0; nPtr < totalNodes; nPtr++)
        {
            depNode = (OiiodDepNode) m_compNodes.elementAt(nPtr);
            // Fills the dependee table for every node. The recursion also fills entries for the
            // dependees themselves, so many calls return a stored vector.
            getAllRecursiveDependeeNodes(depNode, m_depsTable);
        }

        // Sort the dependee table
        m_compNodes = sortCompNodes(m_depsTable) ;  // global
    }

    /**
     * Compares each slot i with every later slot j. When the node at j has a node compatible with
     * the node at i in its table entry, the two swap. Example: [A,B] with A in B's entry becomes
     * [B,A]. If, after the swap, the node at i is also in the moved node's entry, the pair reaches
     * each other and an OiiodDepException with code 2 is raised.
     */
    private Vector sortCompNodes(Hashtable dependees) throws OiiodDepException
    {
        Vector origIDs = m_compNodes;
        int size = origIDs.size();
        int nPtr1;
        int nPtr2;

        Vector sortedOrigIDs = (Vector) origIDs.clone();
        Vector dependeeVect;
        OiiodDepNode node1;
        OiiodDepNode node2;
        Vector unsortedOrigIDs = new Vector();
        for (nPtr1 = 0; nPtr1 < size - 1; nPtr1++)
        {
            for (nPtr2 = nPtr1 + 1; nPtr2 < size; nPtr2++)
            {
                node1 = (OiiodDepNode) sortedOrigIDs.elementAt(nPtr1);
                node2 = (OiiodDepNode) sortedOrigIDs.elementAt(nPtr2);
                dependeeVect = (Vector) dependees.get(node2);
                if (isCompatibleNodeInList(dependeeVect, node1)) // If ID2 depends on ID1.
                {
                    // Swap position, so ID depended on will be first.
                    sortedOrigIDs.setElementAt(node2, nPtr1);
                    sortedOrigIDs.setElementAt(node1, nPtr2);
                    // Check to see if ID1 depending on ID2 as well
                    dependeeVect = (Vector) dependees.get(node1);
                    if (isCompatibleNodeInList(dependeeVect, node2)) // If ID1 depends on ID2.
                    {
                        String sTmp = OiixResourceBundle.getString("S_CIRCULAR_DEP"); 
                        throw new OiiodDepException(2, MessageFormat.format(sTmp, new String[]{node1.toString()}));
                    }
                }
            }
        }

        return sortedOrigIDs;
    }

    /**
     * Computes a memoized transitive closure. A node's vector is stored in the table before its
     * deps are walked, so a cycle returns the partly filled vector instead of recursing forever.
     * Example: A has deps [B] and B has deps [C]; A's vector gets B, then B's closure [C] is
     * merged in, giving [B, C].
     */
    private Vector getAllRecursiveDependeeNodes(OiiodDepNode node, Hashtable dependees)
    {

        Vector value = (Vector) dependees.get(node);

        if (value == null)
        {
            value = new Vector();
            dependees.put(node, value);
        }
        else {
            return value;
        }

        Vector depList = node.getCurrentDeps();

        int nSize = depList.size();
        int nPtr;

        OiiodDepNode currentNode;
        Vector dependeeVect;
        for (nPtr = 0; nPtr < nSize; nPtr++)
        {
            currentNode = (OiiodDepNode) depList.elementAt(nPtr);
            if (! (value.contains(currentNode)))
            {
                value.addElement(currentNode);

                dependeeVect = (Vector) dependees.get(currentNode);
                if (dependeeVect == null)
                {
                    dependeeVect = getAllRecursiveDependeeNodes(currentNode, dependees);
                }

                // Merges the dependee's own closure into this node's vector in place.
                OiixVectorOps.unionInPlace(value, dependeeVect);
            }
        }
        return value;
    }

    /**
     * A match is by compatibility in either direction, not by equality. The list must be non-null.
     */
    private boolean isCompatibleNodeInList(Vector alist, OiiodDepNode node)
    {
        int listsize = alist.size();
        int nPtr2;
        boolean bLoopAgain = false;
        OiiodDepNode curNode1;
        OiiiCompInstallID compInstallId1;
        OiiiCompInstallID compInstallId2;

        for (nPtr2 = 0; nPtr2 < listsize; nPtr2++)
        {
            curNode1 = (OiiodDepNode) alist.elementAt(nPtr2);
            compInstallId1 = node.getCompInstallID();
            compInstallId2 = curNode1.getCompInstallID();
            if ( (compInstallId2.isCompatible(compInstallId1)) ||
                (compInstallId1.isCompatible(compInstallId2)))
            {
                bLoopAgain = true;
                break;
            }
        }
        return (bLoopAgain);
    }

    // Returns the comp IDs in node order, each comp preceded by its patches
    public Vector getOrderedComps()
    {
        Vector compVect = new Vector();
        Vector depNodes = getDepNodes();
        int nPtr;
        int nSize = depNodes.size();
        OiiodDepNode curNode;
        for (nPtr = 0; nPtr < nSize; nPtr++)
        {
            curNode = (OiiodDepNode) depNodes.elementAt(nPtr);
            int nPatchPtr;
            // Each comp node must have a patches node, whose patch IDs are listed before the
            // comp's own ID.
            Vector allPatches1 = curNode.getPatchesNode().getAllPatches();
            int nPatchSize1 = allPatches1.size();

            for (nPatchPtr = 0; nPatchPtr < nPatchSize1; nPatchPtr++)
            {
                compVect.addElement(((OiiodDepNode) allPatches1.elementAt(nPatchPtr)).
                                    getCompInstallID());
            }

            // Now I have processed the patchnode so add parent node.
            compVect.addElement(curNode.getCompInstallID());

        }

        return compVect;
    }

    /**
     * Linear search of m_compNodes by comp ID; returns null when no node matches.
     */
    public OiiodDepNode getDepNode(OiiiCompInstallID compInstallID)
    {
        int nPtr = OiixVectorOps.vectIndexOf(m_compNodes, compInstallID);
        OiiodDepNode compNode = null;
        if (nPtr != -1)
        {
            compNode = (OiiodDepNode) m_compNodes.elementAt(nPtr);
        }
        return compNode;
    }

    public OiiodDepPatchNode getDepPatchNode(OiiiCompInstallID compInstallID)
    {
        int nPtr = OiixVectorOps.vectIndexOf(m_patchNodes, compInstallID);

        if (nPtr != -1)
        {
            return (OiiodDepPatchNode) m_patchNodes.elementAt(nPtr);
        }
        return null;
    }

    public OiiodPatchSetNode getPatchSetNode(OiiiCompInstallID setID)
    {
        int nPtr = OiixVectorOps.vectIndexOf(m_patchSetNodes, setID);

        if (nPtr != -1)
        {
            return (OiiodPatchSetNode) m_patchSetNodes.elementAt(nPtr);
        }
        return null;
    }

    /**
     * Resets all in-stage nodes and clears the install and deinstall lists.
     */
    public void undoAllDepModeApply()
    {
        /* Iterate through all comp nodes and just restore them */
        int size = m_compNodes.size() ;
        
        for (int ii=0;ii < size; ii++)
        {            
            OiiodDepNode curNode = (OiiodDepNode)m_compNodes.elementAt(ii) ; 
            
            // Not in stage nodes are left untouched.
            if (! curNode.isNotInStage())
            {
                curNode.resetAll();
            }
        }        
        
        // The install and deinstall lists are replaced by empty vectors, while
        // m_alreadyInstalledIds keeps its value.
        m_installCompIds = new Vector(); 
        m_deinstallCompIds = new Vector();
    }

    /**
     * Prepare to recalculate the prereqs of all the comps
     */
    public void resetAllPreReqFlag()
    {
        // Needs an install session. Every comp installation of the session is flagged to compute
        // its prerequisites again.
        Vector vCompInstalls = m_instSession.getCompInstallVector();
        int iSize =  vCompInstalls.size();
        for (int nPtr = 0;nPtr < iSize;nPtr++)
        {
            OiisCompInstallation tempComp = (OiisCompInstallation)(vCompInstalls.elementAt(nPtr));
            tempComp.setComputePreReq(true);
        }
    }
    
    public void depModeApply(boolean debGuiFlag) throws OiiodDepException, OiifbCancelException
    {        
        // Evaluate the dependency modes selected for the top level comps
        // and propagate them through the tree, then apply the selections.
        OiixDebug.printTime("OiiodDepEngine, Build Comp Tree ","Start time :");
        if (m_instTimeSession.getSessionContext() != null)
        {
            // Response-file mode changes how applySelection decides whether optional deps are
            // selected.
            m_bResponseFileUsed = m_instTimeSession.getSessionContext().isResponseFileUsed();
        }
        m_progListener = null;
        if (m_instSession != null)
        {
            // The progress total is estimated as 6 times the number of comps.
           int totalInstBytes = m_stageInv.getAllCompsVect(0).size();
           OiixProgressListener progListener = m_instSession.getProgressListener();
           // The total is six units per staged comp. Example: 40 staged comps give a total of 240,
           // and build, propagation and selection each add one unit per entry or node.
           progListener.setTotalBytes(totalInstBytes * 6);
     
           progListener.setStatus(OiixResourceBundle.getString("S_DEP_PROG_MSG"));
           // Entries already built on the build thread are credited up front.
           progListener.addBytes(m_nCompsProcessed);
           m_progListener = progListener;
        } 
         // Wait for the building thread to finish
         if (m_oDepThread != null)
          {
            try
            {
                // A build thread that is still running gets maximum priority before the join,
                // since this thread now waits for it.
                if (m_oDepThread.isAlive())
                    m_oDepThread.setPriority(Thread.MAX_PRIORITY);
              
                m_oDepThread.join();
            }
            catch (InterruptedException ignore)
            {
            }
            // A failure on the build thread surfaces here, in the caller's thread.
            OiiodDepException ee = m_oDepEngRun.getException();
            if (ee != null)
            throw ee;           
           
          }
        OiixDebug.printTime("OiiodDepEngine, Build Comp Tree ", "End time :");
         
         
           if (m_progListener != null)
           {
               String sTmp = OiixResourceBundle.getString("S_DEP_IT_PROG_MSG") ;
               
               m_progListener.setStatus(sTmp) ;
           } 
        
        int selCount = 0; 
        int nPtr;
        
        OiiodDepNode[] selectedComps;
        OiiiCompInstallID compInstallID;

        OiisDepMode installType;

        // Fix all the possible current selections made on the tree
        this.undoAllDepModeApply();

        if (m_instSession != null)
        {
            this.resetAllPreReqFlag();
        }
        // m_tlSelCompIDs must be set by threadBuild or setCurrentTLIDs; clearThread sets it to
        // null.
        selCount = m_tlSelCompIDs.length;

        selectedComps = new OiiodDepNode[selCount];

        for (nPtr = 0; nPtr < selCount; nPtr++)
        {
            compInstallID = m_tlSelCompIDs[nPtr];
            // For patch sets and patches the comp lookup is replaced by the matching set or patch
            // node, and their install type is left unchanged.
            selectedComps[nPtr] = getDepNode(compInstallID);
            if (compInstallID.getCompType() == OiiiCompType.PATCH_SET)
            {
                selectedComps[nPtr] = getPatchSetNode(compInstallID);
            }
            else if (compInstallID.getCompType () == 2)
            {
                selectedComps[nPtr] = getDepPatchNode(compInstallID);
            }
            else
            {
                // A plain comp starts from the dep mode of its session install definition. Every
                // selected plain comp must have a node from the build, and a missing definition is
                // fatal.
                OiisStagedCompRep prime =
                        m_instTimeSession.getCompInstall(selectedComps[nPtr].getCompInstallID());
                if (prime == null)
                {
                    String[] oArgs = { selectedComps[nPtr].getDisplayName() };
                    String sTmp = OiixResourceBundle.getString("S_NO_INSTALL_DEFN_CREATED", oArgs);
                    throw new OiiodDepException(0, sTmp);
                }
                OiisDepInfo depInfo = prime.getDepInfo();

                installType = depInfo.getDepMode();

                selectedComps[nPtr].setInstallType(installType);

            }
        }

        depModeTimer = new OiiodTimer();
        int nSize = m_compNodes.size();
        
        OiiodDepNode curNode;
        // Propagation follows the order of m_compNodes. A node whose install type was set by an
        // earlier node's rules is processed with that new type. If A's mode selects B and A comes
        // first, B's own rules then follow B's new mode.
        for (nPtr = 0; nPtr < nSize; nPtr++)
        {
            
            curNode = (OiiodDepNode) m_compNodes.elementAt(nPtr);
            if (m_progListener != null)
            {
                m_progListener.addBytes(1);
            }
            
            // Applies the install type of each node to the comps its dep mode names.
            depModeApply(curNode);
        }
        
        OiixDebug.printTime("DepEngine DepModeApply :: ", " End time : ");
 
        // Cleared here, so only the selections applied below can raise it again.
        m_bMoreQs = false;

        // Check the prereqs of the top level comps
        applySelectionTimer = new OiiodTimer();
        for (nPtr = 0; nPtr < selCount; nPtr++)
        {
            compInstallID = m_tlSelCompIDs[nPtr];
            // No prerequisites are handled for patchsets and patches
            if (compInstallID.getCompType() != OiiiCompType.PATCH_SET && compInstallID.getCompType() != OiiiCompType.PATCH)
            {
                // A failure ID of 1 from checkPreReq aborts with the comp's prerequisite message.
                // Any other value passes here.
                switch (checkPreReq(m_instTimeSession.getCompInstall(compInstallID)))
                {
                case 1:
                    {
                        String sTmp = getPreReqErrorMessage(m_tlSelCompIDs[nPtr]);
                        throw new OiiodDepException(0, sTmp);
                    }
                default:
                    break; 
                }
            }
        }
        if (m_progListener != null)
        {
            String sTmp = OiixResourceBundle.getString("S_PREREQ_PROG_MSG") ;
            m_progListener.setStatus(sTmp) ;
        }
        OiiodDepNode topLevelNode;
        m_selCompsVect = new Vector();
        m_topLevelSelectors = new Vector();
        OiiodTopLevelSelector selector ;
        
        // Each selected top-level node is made selected through its own OiiodTopLevelSelector,
        // gets status 0, and has its rules copied to the selector. These selectors form
        // m_topLevelSelectors.
        for (nPtr = 0; nPtr < selCount; nPtr++)
        {                        
            topLevelNode = selectedComps[nPtr];
                        
            // Add the node itself as a selector, to make it selected
            // and initialize the rules list of its top level selector
            selector = new OiiodTopLevelSelector(topLevelNode, null);
            topLevelNode.addSelector(selector);                       
            topLevelNode.setCompStatus(0);
            m_selCompsVect.addElement(topLevelNode);

            m_topLevelSelectors.addElement(selector);
            selector.setRuleNodes(topLevelNode.getRules());                
        }

        // The selection pass comes last because setupPatchLevels looks up the top-level selectors
        // built just above.
        for (nPtr = 0; nPtr < nSize; nPtr++)
        {
            curNode = (OiiodDepNode) m_compNodes.elementAt(nPtr);
            if (m_progListener != null)
            {
                m_progListener.addBytes(1);
            }
                             
            applySelection(curNode);
        }        
               
         OiixDebug.printTime("DepEngine ApplySelection :: "," End time : ");

        // Later builds no longer report progress.
        m_progListener = null;
    }

    // Propagates the install type of the node to the comps
    // referred to by the rules of its dep mode.
    public void depModeApply(OiiodDepNode compNode) throws OiiodDepException
    {
        // Downgraded and installed-only nodes are not propagated, and neither are nodes with no
        // install type.
        if (compNode.isDownGrade() || compNode.isNotInStage())
        {
            return;
        }

        OiisDepMode currMode = compNode.getInstallType();
        if (currMode == null)
        {
            return;
        }

        OiiiStageCompInvEntry compEntry = compNode.getStageInvEntry();
        OiisDepMode depMode = currMode;

        // Uses the deps cached on the entry, which createComp stores when they are missing.
        OiisDeps deps = compEntry.getDeps();

        // Record the dep mode in the entry
        compEntry.setDepModeName(depMode.getInternalName());

        depModeTimer.start();

        // Log the install type chosen for the comp
        String[] oArgs2 = { compEntry.getFullDisplayName(), depMode.getName() };
        String sTmp = MessageFormat.format(OiixResourceBundle.getString("S_LOG_COMP_INSTALL_TYPE"), oArgs2);
        logText(sTmp);

        depModeTimer.stop();
        
        // Each rule property of the mode lists dep comps. Each is resolved to a staged or else an
        // installed ID, and that node's install type may then be set.
        Vector depRuleProps = depMode.getDepRuleProps();
        OiisDepRuleProperty depRuleProp;

        Enumeration enum1 = depRuleProps.elements();
        OiisDepRuleComp dep;
        OiiodDepNode depNodeComp;        
        while (enum1.hasMoreElements())
        {
            dep = null;
            depRuleProp = (OiisDepRuleProperty) enum1.nextElement();

            // Scan the list of dep comp ids and process them.
            OiiiCompInstallID depCompInstallID;
            OiiiCompInvEntry depEntry;
            Enumeration enum2 = depRuleProp.getDepRuleComps().elements();
            while (enum2.hasMoreElements())
            {
                dep = (OiisDepRuleComp) enum2.nextElement();
                depCompInstallID = dep.getComp();
                // Rule comps that do not list the current platform are skipped before any lookup.
                if (m_nCurPlatform != 0)
                {
                    if (! (OiixPlatform.platInVector(
                                    depCompInstallID.getPlatforms(), m_nCurPlatform)))
                    {
                        continue;
                    }
                }
                depEntry = m_stageInv.getCompatCompEntry(depCompInstallID, 0, m_nCurPlatform);
                if (depEntry != null)
                {
                    depCompInstallID = depEntry.getCompInstallID();
                    // A staged patch stands for its parent comp. The ID becomes the patch's comp
                    // ID and the stage is asked again, so depEntry may become null and fall
                    // through to the install inventory below.
                    if (depCompInstallID.getCompType() == OiiiCompType.PATCH)
                    {
                        // Use the comp the patch belongs to
                        depCompInstallID =
                                ((OiiiPatchInstallID) depCompInstallID).
                                getCompInstallID();
                        depEntry =
                                m_stageInv.getCompatCompEntry(depCompInstallID, 0, m_nCurPlatform);
                    }
                    // Unless read-only, the rule comp is rewritten with the resolved ID, which
                    // applySelection later reads through getComp.
                    if (!m_bReadOnly) dep.setComp(depCompInstallID);
                }
                if (depEntry == null)
                {                    
                    OiiiCompInvEntry instCompEntry;                    
                    instCompEntry = m_installInv.
                                    getCompatCompEntry(depCompInstallID,
                                                       m_instTimeSession.getOHIndex(),m_nCurPlatform);
                    if (instCompEntry != null)
                    {
                        depCompInstallID = instCompEntry.getCompInstallID();
                        if (!m_bReadOnly) dep.setComp(depCompInstallID);
                    }
                }

                // With no node for the resolved ID, the code decides how much the missing
                // dependency matters.
                depNodeComp = getDepNode(depCompInstallID);
                if (depNodeComp == null)
                {
                    // The resolved ID is checked against the platform again. With a platform set,
                    // it must list that platform. With platform 0, its platforms must overlap
                    // those of the depending comp. Otherwise the dep is skipped silently.
                    if (m_nCurPlatform != 0)
                    {
                        if (OiixVectorOps.vectIndexOf(depCompInstallID.getPlatforms(),
                                                      new Integer(m_nCurPlatform)) == -1)
                        {
                            continue;
                        }
                    }
                    else
                    {
                        if (! (OiixVectorOps.checkIntersection(depCompInstallID.getPlatforms(),
                                                               compEntry.getPlatforms())))
                        {
                            continue;
                        }
                    }

                    // The rule's type sets the severity. Type 0 only warns. Other types report an
                    // error when the property asks or the comp is selected, and that error is
                    // fatal without a listener; in the remaining cases they warn.
                    OiisDepRule depRule = deps.getDepRule(depRuleProp.getRuleName());

                    String[] oArgs1 = { compNode.toString(), depCompInstallID.getName() + " " +
                                        depCompInstallID.getVersion() };
                    String errMssg = MessageFormat.format(OiixResourceBundle.
                            getString("S_DEP_NOT_FOUND"), oArgs1);

                    if (depRule.getType() != 0)
                    {
                        if (depRuleProp.shouldAsk() || dep.getSelected())
                        {                            
                            int nAns = processError(errMssg);
                            
                            if (nAns == -1)
                            {
                                throw new OiiodDepException(0, errMssg);
                            }
                        }
                        else {
                            processWarning(errMssg);
                        }
                    }
                    else {
                        processWarning(errMssg);
                    }
                   
                }
                else
                {                    

                // Set the install type of an in-stage dependee when
                // the rule asks for it or the dependee is selected.
               
                if (!depNodeComp.isNotInStage())
                {
                    // An asked or selected staged dependee takes the mode named by the rule comp,
                    // or the mode named Custom when no such mode exists. A later rule naming the
                    // same node overwrites an earlier setting.
                    if ((depRuleProp.shouldAsk()) || dep.getSelected())
                    {
                        OiisDepInfo tempDepInfo = depNodeComp.getStageInvEntry().getDepInfo();

                        OiisDepMode tempDepMode = tempDepInfo.getDepMode(dep.getDepModeName());
                        if (tempDepMode == null) tempDepMode = tempDepInfo.getDepMode("Custom");
                        depNodeComp.setInstallType(tempDepMode);
                    }
                  
                }
              }
            }            
        }
    }


    /**
     * Sets up the patch levels of the node and creates the selectors
     * for the comps its rules depend on.
     */
    public void applySelection(OiiodDepNode curNode) throws OiiodDepException, OiifbCancelException
    {

        // Patch levels are set up for every node, even one with no install type. Only the rule
        // work below needs an install type.
        OiiodPatchesNode patchesNode = curNode.getPatchesNode();

        // Set the installed patch level from the install inventory
        OiiiInstallCompInvEntry instContPoint = m_installInv.getInstallCompInvEntry(curNode.getCompInstallID(),m_instTimeSession.getOHIndex()) ;
		
        // The installed comp's patch entry sets the installed patch level on the patches node.
        if (instContPoint != null)
        {
            patchesNode.setInstalledVersion(instContPoint.getPatchInvEntry());
        }

        setupPatchLevels(patchesNode);


        OiisDepMode depMode = curNode.getInstallType();
        if (depMode == null)
        {
            return;
        }
        else {
            Vector rules = curNode.getRules();
            int rulesSize = rules.size();
            OiiodDepRuleNode ruleNode;
            int rulesPtr;

            for (rulesPtr = 0; rulesPtr < rulesSize; rulesPtr++)
            {
                ruleNode = (OiiodDepRuleNode) rules.elementAt(rulesPtr);

                // Set the property of the rule as shown by the component being installed.

                OiisDepRuleProperty depRuleProp = curNode.
                                                  getDepRuleProperty(ruleNode.getInternalName());


                // Each rule node takes its expanded state and ask flag from the property with the
                // same internal name in the node's dep mode.
                ruleNode.setExpandedByDefault(depRuleProp.isOpen());

                boolean bToBeAsked = depRuleProp.shouldAsk();

                ruleNode.setToBeAsked(bToBeAsked);

                boolean bIsPatchRule = false;
                // Under rule type 3, a prereq result of 2 skips the dep, and response-file answers
                // are not used.
                if (ruleNode.getRuleType() == 3)
                {
                    bIsPatchRule = true;
                }

                Vector depProps = depRuleProp.getDepRuleComps();
                int depPropsSize = depProps.size();
                int depPropPtr;
                OiisDepRuleComp depRuleComp;
                OiiiCompInstallID depCompInstallID;


                for (depPropPtr = 0; depPropPtr < depPropsSize; depPropPtr++)
                {
                    depRuleComp = (OiisDepRuleComp) depProps.elementAt(depPropPtr);
                    depCompInstallID = depRuleComp.getComp();

                    // Find the dependent node rooted in the being configured node
                    OiiodDepNode depNodeComp = getDepNode(depCompInstallID);
                    // A rule comp ID with no node is retried through the compatible staged entry.
                    // IDs with no staged match are skipped.
                    if (depNodeComp == null)
                    {
                        OiiiCompInvEntry depEntry = m_stageInv.getCompatCompEntry(depCompInstallID, 0, m_nCurPlatform);
                        if (depEntry == null) continue;
                        else
                        {
                            depCompInstallID = depEntry.getCompInstallID();
                            depNodeComp = getDepNode(depCompInstallID);
                            if (depNodeComp == null)
                            {
                                System.err.println("This is actually erroneous. Should not occur");
                                new Throwable().printStackTrace();
                                continue;
                            }
                        }
                    }

                    // Set the default in the dependent node param
                    OiiodRuleSelector selector = new OiiodRuleSelector(depNodeComp, ruleNode);

                    // Cleared when the dep's prereq returns 2 under a rule that is not type 3. The
                    // selector is still created, but the rule's default cannot set it selected.
                    boolean bDepSelectable = true;

                    // Check the prerequisites of in-stage dependees
                    if (!depNodeComp.isNotInStage())
                    {
                        OiiiStageCompInvEntry depEntry = depNodeComp.getStageInvEntry();

                        // Prereqs run only for staged deps that are not flagged as having none.
                        if (!depEntry.isNoPreReq())
                        {
                            OiisCompInstallation compInstall = m_instTimeSession.getCompInstall(depCompInstallID);
                            if (compInstall == null)
                            {
                                String[] oArgs = { depEntry.getFullDisplayName() };
                                String sTmp = OiixResourceBundle.getString("S_NO_INSTALL_DEFN_CREATED",
                                                                           oArgs);
                                throw new OiiodDepException(0, sTmp);
                            }

                            // Prereq results: 1 aborts the selection, 2 limits or skips the dep as
                            // described above, 3 skips the dep entirely, and any other value
                            // passes.
                            switch (checkPreReq(compInstall))
                            {
                            case 1:
                                {
                                    String sTmp = getPreReqErrorMessage(depCompInstallID);
                                    throw new OiiodDepException(0, sTmp);
                                }
                            case 2:
                                if (ruleNode.getRuleType() != 3)
                                {
                                    bDepSelectable = false;
                                    break;
                                }
                                continue;
                            case 3:
                                continue;
                            default:
                                break;
                            }
                        }
                    }
                   

                    // A single Oracle Home comp reached only through valid rules is
                    // skipped with a warning when it is installed in another home.
                    if ((ruleNode.getRuleType() == 0) &&
                        (depCompInstallID.getOracleHomeType() == 1))
                    {
                        // The check runs only when every parent rule of the dep is type 0. A
                        // matching comp found in another home is then skipped with a warning
                        // instead of being selected.
                        Vector parents = depNodeComp.getParentRules();
                        boolean bTest = true;
                        
                        int nSize = parents.size();
                        for (int n = 0; n < nSize; n++)
                        {
                            if (((OiiodDepRuleNode) parents.elementAt(n)).getRuleType() != 0)
                            {
                                bTest = false;
                                break;
                            }
                        }
                        if (bTest)
                        {
                            Vector errRecip = new Vector(1,1);
                            // Reports nothing when prerequisites are disabled, so the dep is then
                            // kept.
                            if (checkSOHCompPresentInInv(depCompInstallID,
                                                         errRecip))
                            {
                                String errMssg = (String) errRecip.
                                                 elementAt(0);
                                processWarning(errMssg);
                                continue;
                            }
                        }

                    }
                       
                    boolean bSelected = false;
                    int nOrigSelectedNodeStatus = depNodeComp.getCompStatus();

                    // Response-file path, taken for an asked rule that is not type 3 in a
                    // response-file session. Selection follows the parent comp's DEPENDENCY_LIST.
                    // A dep with status 5 that the response selects is reset to status 0.
                    if (!bIsPatchRule && m_bResponseFileUsed && bToBeAsked)
                    {
                        // Condition is: response file usage + quiet choices off
                         boolean bIsSelectInResponse =
                                isSelectedInResponse(depCompInstallID,
                                                     curNode.getCompInstallID());

                         if ((nOrigSelectedNodeStatus == 5) &&
                             bIsSelectInResponse)
                         {
                             depNodeComp.setCompStatus(0);
                         }

                         bSelected = bIsSelectInResponse;
                         selector.setSelected(bSelected);
                    }
                    else
                    {
                        // Otherwise the rule comp's default applies, except that a dep with status
                        // 5 keeps its selector unset.
                        bSelected = depRuleComp.getSelected();

                        if (nOrigSelectedNodeStatus != 5)
                        {
                            selector.setSelected(bSelected && bDepSelectable);
                        }
                    }

                    // Add the selector to the selected node and to the rule node
                    depNodeComp.addSelector(selector);
                    // The selector links the dep node and this rule node, and it also picks up the
                    // dep's own rules.
                    ruleNode.addRuleSelector(selector);

                    selector.setRuleNodes(depNodeComp.getRules());
                }

                // For a choose-exactly-one rule without a valid selection,
                // select its first child.
                if (ruleNode.getRuleType() == 1)
                {
                    // If getCurrentSelections throws OiiodDepCountException, the comp of the first
                    // child selector is selected. A rule with no children is left as it is.
                    try {
                        ruleNode.getCurrentSelections();
                    }
                    catch (OiiodDepCountException depExc)
                    {
                        Vector selectors = ruleNode.getChildren();
                        if (selectors.size() > 0) {
                            ((OiiodRuleSelector) selectors.elementAt(0)).getCompNode().select();
                        }
                    }
                }

                // Any visible rule with visible children means there are questions left for the
                // user.
                if (ruleNode.isVisible())
                {
                    Vector children = ruleNode.getVisibleChildren();
                    if (children.size() > 0)
                    {
                        this.m_bMoreQs = true;
                    }
                }
            }
        }
    }

    public Vector getTopLevelSelectors()
    {

        return this.m_topLevelSelectors;
    }

    /**
     * Keeps only the top-level selectors that have at least one visible child. Needs depModeApply
     * to have built the selectors.
     */
    public Vector getVisibleTopLevelSelectors()
    {
        Vector visibleSelectors = new Vector();
        OiiodTopLevelSelector selector;
        int selectorSize = m_topLevelSelectors.size();
        for (int selectorPtr = 0; selectorPtr < selectorSize; selectorPtr++)
        {
            selector = (OiiodTopLevelSelector) m_topLevelSelectors.elementAt(selectorPtr);
            if (selector.getVisibleChildren().size() > 0)
            {
                visibleSelectors.addElement(selector);
            }
        }
        return visibleSelectors;
    }

    /**
     * Returns the same vector as getTopLevelSelectors.
     */
    public Vector getTreeToShow()
    {
        return m_topLevelSelectors;
    }

    /**
     * True when a top-level selector's node is a patch-set node with status 5 or 2.
     */
    public boolean isPatchSetReinstall()
    {
        OiiodDepNode topNode;
        Vector curTopLevelSelComps = new Vector();
        int nSize = m_topLevelSelectors.size();
        int nPtr2;
        boolean bSetFound = false;

        for (nPtr2 = 0; nPtr2 < nSize; nPtr2++)
        {
            topNode = ((OiiodTopLevelSelector) m_topLevelSelectors.elementAt(nPtr2)).getCompNode();
            if ((topNode instanceof OiiodPatchSetNode) &&
                ((topNode.getCompStatus() == 5) ||
                 (topNode.getCompStatus() == 2)))
            {
                bSetFound = true;
                break;
            }
        }
        return bSetFound;
    }

    // return the question flag.
    public boolean moreQuestions()
    {
        // The patch-set check can only raise the flag, never clear it.
        boolean bPSetQ = isPatchSetReinstall();
        if (bPSetQ)
        {
            this.m_bMoreQs = true;
        }
        return m_bMoreQs;
    }

    /**
     * Returns the display name of the compatible installed entry in the session's home. It is null
     * when there is no such entry or no install inventory.
     */
    public String getInstallDisplayString(OiiiCompInstallID compInstallID)
    {
        OiiiCompInvEntry compEntry = null;
        String displayString = null;
        int nOHIndex = m_instTimeSession.getOHIndex();

        if (m_installInv != null)
        {
            compEntry = m_installInv.getCompatCompEntry(compInstallID, nOHIndex, m_nCurPlatform);
        }
        if (compEntry != null)
        {
            displayString = compEntry.getFullDisplayName();
        }
        return displayString;
    }

    // Performs no checks.
    public void checkTreeCorrectness(Vector topLevelSelectors)
    {
    }


    // Determine the comp install IDs for what to install and
    // what to deinstall.

    public Vector calcCompsToInstall()  throws OiiodDepException
    {

        // Fresh vectors replace the old ones; vectors returned by earlier calls keep their
        // contents.
        m_installCompIds = new Vector();
        m_deinstallCompIds = new Vector();
        m_alreadyInstalledIds = new Vector();
        m_selPatchIds = new Vector();

        // Calculate and populate the vectors with comps
        // to install, to deinstall and already installed...
        this.calcInstDeinstComps();

        return m_installCompIds;
    }

    public Vector getCompsToInstall()
    {

        return m_installCompIds;
    }

    public Vector getCompsToDeinstall()
    {
        return m_deinstallCompIds;
    }

    public Vector getCompsToRemove()
    {
        

        // Needs calcCompsToInstall and an install session. Each deinstall ID is paired with the
        // values 3 and 4 and with the session's home index. The pairs are then ordered by
        // OiiodDepEngineHelper against the install inventory.
        int nSize = m_deinstallCompIds.size();
        int nPtr;

        Vector ohIndexes = new Vector();
        Vector operations = new Vector();
        OiiiCompInstallID curID;

        for (nPtr = 0; nPtr < nSize; nPtr++)
        {
            curID = (OiiiCompInstallID) m_deinstallCompIds.elementAt(nPtr);
            operations.addElement(new Integer(4));
            ohIndexes.addElement(new Integer(3));
        }

        // Since this is for de-installs, we will use ohIndex from the current
        // session.
        int ohIndex = m_instSession.getOHIndex();
        Vector compOhs = OiiiCompIdOhPair.createCompIdOhVector(m_deinstallCompIds,
                ohIndexes, operations, ohIndex);

        // Now sort the list of comps before returning it.
        compOhs = OiiodDepEngineHelper.sortCompOhsList(m_installInv, compOhs);

        return compOhs;
    }

    public Vector getCompsToInstallAsOhVector()
    {
        int size = m_installCompIds.size();

        Vector ohIndexes = new Vector();
        Vector operations = new Vector();
        OiiiCompInstallID curID;

        int nPtr2;
        for (nPtr2 = 0; nPtr2 < size; nPtr2++)
        {
            curID = (OiiiCompInstallID) m_installCompIds.elementAt(nPtr2);
            ohIndexes.addElement(new Integer(3));

            int nOp;
            // A patch uses its patches node's install status as the operation value, and a comp
            // uses its own comp status. Every ID here must have a matching node.
            if (curID instanceof OiiiPatchInstallID)
            {
                nOp = getDepPatchNode(curID).getPatchesNode().getInstallStatus();
            }
            else {
                nOp = getDepNode(curID).getCompStatus();
            }
            operations.addElement(new Integer(nOp));
        }

        // Use the ohIndex of the current install session.
        int ohIndex = m_instSession.getOHIndex();
        Vector compOhs = OiiiCompIdOhPair.createCompIdOhVector(m_installCompIds,
                ohIndexes, operations, ohIndex);

        return compOhs;
    }

    /**
     * Every already-installed ID gets operation 5 and the session's home index.
     */
    public Vector getAlreadyIntalledCompsAsOhVector()
    {
        int size = m_alreadyInstalledIds.size();

        Vector ohIndexes = new Vector();
        Vector operations = new Vector();
        OiiiCompInstallID curID;

        int nPtr2;
        for (nPtr2 = 0; nPtr2 < size; nPtr2++)
        {
            curID = (OiiiCompInstallID) m_alreadyInstalledIds.elementAt(nPtr2);
            ohIndexes.addElement(new Integer(3));
            operations.addElement(new Integer(5));
        }

        int ohIndex = m_instSession.getOHIndex();
        Vector compOhs = OiiiCompIdOhPair.createCompIdOhVector(m_alreadyInstalledIds,
                ohIndexes, operations, ohIndex);

        return compOhs;
    }

    public Vector getSelectedPatches()
    {
        return m_selPatchIds;
    }

    /**
     * Lists every patch-set node whatever its status, with that status as the operation value.
     */
    public Vector getSelectedPatchSetsAsOhVector()
    {
        Vector idsToInstall = new Vector();

        int size = m_patchSetNodes.size();
        OiiodPatchSetNode curNode;
        int nPtr2;

        Vector ohIndexVect = new Vector();
        Vector operationVect = new Vector();

        for (nPtr2 = 0; nPtr2 < size; nPtr2++)
        {
            curNode = (OiiodPatchSetNode) m_patchSetNodes.elementAt(nPtr2);

            idsToInstall.addElement(curNode.getCompInstallID());
            ohIndexVect.addElement(new Integer(3));
            operationVect.addElement(new Integer(curNode.getCompStatus()));
        }

        return OiiiCompIdOhPair.createCompIdOhVector(idsToInstall, ohIndexVect, operationVect,
                                                     m_instSession.getOHIndex());

    }

    /**
     * IDs of all patch-set nodes, in the order they were built.
     */
    public Vector getSelectedPatchSets()
    {
        Vector result = new Vector();

        int size = m_patchSetNodes.size();
        int nPtr2;

        for (nPtr2 = 0; nPtr2 < size; nPtr2++)
        {
            result.addElement(((OiiodPatchSetNode) m_patchSetNodes.elementAt(nPtr2)).
                              getCompInstallID());
        }

        return result;
    }

    /**
     * Turns the selected node of each replace range into list entries by its status. 0 installs
     * it. 1 installs it and deinstalls the installed entry plus the range's replaced entries. 2
     * installs it and deinstalls the installed entry. 3 and 5 record the installed entry as
     * already present. Patch sets are skipped, and each comp's selected patch is gathered first.
     */
    protected void calcInstDeinstComps() throws OiiodDepException
    {
        int nSize1;

        int nPtr1;
        int nPtr2;

        OiiodReplaceRangeComps curRange;
        OiiodReplaceRangeComps curRange1;
        OiiodReplaceRangeComps curRange2;
        OiiodDepNode node1;
        OiiodDepNode node2;
        // In order to determine where in the compNodes list the node will be
        // we are creating a hash table.

        int nNodes = m_compNodes.size();
        nSize1 = nNodes;
        // Avoid a zero initial capacity
        if (nSize1 == 0) nSize1 = 1;
        Hashtable compsTable = new Hashtable(nSize1);
        for (nPtr1 = 0; nPtr1 < nNodes; nPtr1++)
        {
            compsTable.put(m_compNodes.elementAt(nPtr1), new Integer(nPtr1));
        }

        // Order the replace ranges by the position of their first node
        // in the comp nodes list.
        nSize1 = m_replaceRangeComps.size();
        // A pairwise swap orders the ranges by the position of their first node. A first node
        // missing from m_compNodes, such as a patch-set node, has position -1 and moves to the
        // front. Example: first nodes at 4, 1, 2 end up ordered 1, 2, 4.
        for (nPtr1 = 0; nPtr1 < nSize1 - 1; nPtr1++)
        {
            for (nPtr2 = nPtr1 + 1; nPtr2 < nSize1; nPtr2++)
            {
                curRange1 = (OiiodReplaceRangeComps) m_replaceRangeComps.elementAt(nPtr1);
                curRange2 = (OiiodReplaceRangeComps) m_replaceRangeComps.elementAt(nPtr2);
                Vector compVec1 = curRange1.getAllComps();
                Vector compVec2 = curRange2.getAllComps();
                node1 = (OiiodDepNode) compVec1.elementAt(0);
                node2 = (OiiodDepNode) compVec2.elementAt(0);

                Integer tmp = (Integer) compsTable.get(node1);
                int pos1 = -1;
                if (tmp != null) pos1 = tmp.intValue();
                tmp = (Integer) compsTable.get(node2);
                int pos2 = -1;
                if (tmp != null) pos2 = tmp.intValue();

                if (pos2 < pos1)
                { // swap the nodes
                    m_replaceRangeComps.setElementAt(curRange2, nPtr1);
                    m_replaceRangeComps.setElementAt(curRange1, nPtr2);
                }
            }
        }

        nSize1 = m_replaceRangeComps.size();
        OiiodDepNode curNode;
        OiiiCompInstallID curCompID;
        for (nPtr1 = 0; nPtr1 < nSize1; nPtr1++)
        {
            curRange = (OiiodReplaceRangeComps) m_replaceRangeComps.elementAt(nPtr1);
            // A range with nothing selected contributes nothing.
            curNode = curRange.getSelectedNode();
            if (curNode == null)
            {
                // No node has been selected from within the range.
                continue;
            }
            else {
                // An installer older than the one the entry requires stops the whole calculation.
                checkInstallerVersion(curNode);
                curCompID = curNode.getCompInstallID();
                 /* Patchsets are skipped */
                if (curCompID.getCompType() == OiiiCompType.PATCH_SET)
                {
                    continue;
                }

                // The comp's patch goes into the lists before the comp's own entry.
                gatherSelectedPatch(curNode);

                switch (curNode.getCompStatus())
                {

                case 0:
                    {
                        m_installCompIds.addElement(curCompID);
                        break;
                    }
                case 1:
                    {
                        m_installCompIds.addElement(curCompID);

                        OiiiCompInvEntry tempEntry = curNode.getInstallInvEntry();

                        m_deinstallCompIds.addElement(tempEntry.getCompInstallID());
                        // Also deinstalls every installed entry in the range's replace list,
                        // together with its installed patch, adding each ID only once.
                        addToDeinstallVect(curRange.getReplaceComps(), m_deinstallCompIds);
                        break;
                    }

                case 2:
                    {
                        m_installCompIds.addElement(curCompID);
                        OiiiCompInvEntry tempEntry = curNode.getInstallInvEntry();
                        m_deinstallCompIds.addElement(tempEntry.getCompInstallID());
                        break;
                    }
                case 3:
                    {
                        OiiiCompInvEntry tempEntry = curNode.getInstallInvEntry();
                        m_alreadyInstalledIds.addElement(tempEntry.getCompInstallID());
                        break;
                    }


                case 5:
                    {
                        OiiiCompInvEntry tmpEntry = curNode.getInstallInvEntry();
                        m_alreadyInstalledIds.addElement(tmpEntry.getCompInstallID());
                        break;
                    }
                default:
                    break;
                }
            }
        }

        // Extends the deinstall list with installed dependees that would be left without another
        // referencer.
        calcDeinstComps(m_deinstallCompIds);
    }

    /**
     * Adds the patch chosen on the comp's patches node when that node is selected or has status 5.
     * The patch goes into the lists according to the patches node's install status. Patch levels
     * kept as already installed are reported as warnings.
     */
    private void gatherSelectedPatch(OiiodDepNode aNode) throws OiiodDepException
    {

        OiiodPatchesNode patchesNode = aNode.getPatchesNode();

        OiiiVersion selectedVer = null;
        if (patchesNode.isSelected() ||
            (patchesNode.getInstallStatus() == 5))
        {
            selectedVer = patchesNode.getSelectedPatchLevel();
        }
        if (selectedVer != null)
        {

            // The patch node for the selected level must exist, and its installer requirement is
            // checked like a comp's.
            OiiodDepPatchNode pNode = patchesNode.getPatchNode(selectedVer);

            this.checkInstallerVersion(pNode);

            OiiiCompInstallID pID = pNode.getCompInstallID();
            switch (patchesNode.getInstallStatus())
            {
            case 0:
                {
                    m_installCompIds.addElement(pID);
                    m_selPatchIds.addElement(pID); //just record it!
                    break;
                }

            case 1:
                {
                    m_installCompIds.addElement(pID);

                    OiiiCompInvEntry tempEntry = patchesNode.getInstallInvEntry();
                    m_deinstallCompIds.addElement(tempEntry.getCompInstallID());
                    m_selPatchIds.addElement(pID); //just record it!
                    break;
                }

            case 2:
                {
                    m_installCompIds.addElement(pID);
                    // Status 2 deinstalls the same patch ID that it installs.
                    m_deinstallCompIds.addElement(pID);
                    m_selPatchIds.addElement(pID); //just record it!
                    break;
                }

            case 3:
                {
                    OiiiCompInvEntry tempEntry = patchesNode.getInstallInvEntry();
                    m_alreadyInstalledIds.addElement(tempEntry.getCompInstallID());

                    logAlreadyInstalledPatchMsg(pNode, patchesNode.getInstallInvEntry());
                    break;
                }

            case 5:
                {
                    m_alreadyInstalledIds.addElement(pID);

                    logAlreadyInstalledPatchMsg(pNode, patchesNode.getInstallInvEntry());
                    break;
                }
            default:
                break;
            }
        }

    }

    private void logAlreadyInstalledPatchMsg(OiiodDepPatchNode pNode,
            OiiiInstallCompInvEntry oldPatchEntry)
    {
        String[] oArgs = { pNode.toString(), oldPatchEntry.getFullDisplayName() };
        String sTmp = MessageFormat.format(OiixResourceBundle.getString("S_DEP_PATCH_NOT_ADDED2"),
                                           oArgs);
        processWarning(sTmp);
    }

    private void calcDeinstComps(Vector addVect)
    {
        // Comps found to be deinstalled along with the ones in the
        // vector are appended to it, so they get processed as well.
        int nPtr;
        OiiiInstallCompInvEntry instCompEntry;
        OiiodDepNode node;

        OiiiCompInstallID compID;

        // The loop reads size() on every pass, so IDs appended below are processed too, which
        // spreads removal along chains of dependees. Patch IDs are skipped.
        for (nPtr = 0; nPtr < addVect.size(); nPtr++)
        {
            compID = (OiiiCompInstallID) addVect.elementAt(nPtr);
            if (compID.getCompType() == OiiiCompType.PATCH)
            {
                continue;
            }
            // Each listed comp is expected in the install inventory of the session's home.
            instCompEntry = (OiiiInstallCompInvEntry) m_installInv
                            .getCompInvEntry(compID, m_instTimeSession.getOHIndex());

            Vector dependees = instCompEntry.getDependees();
            if (dependees == null)
            {
                continue;
            }
            else { /* process the nodes */
                int nSize = dependees.size();
                int nPtr2;
                OiiiCompInstallID curDepCompID;
                OiiiCompIdOhPair compOhPair;
                for (nPtr2 = 0; nPtr2 < nSize; nPtr2++)
                {

                    compOhPair = ((OiiiCompIdOhPair) dependees.elementAt(nPtr2));
                    curDepCompID = compOhPair.getCompID();

                    // A dependee is a candidate when it is not yet listed, has no node in this
                    // graph and is installed in this home.
                    if (addVect.indexOf(curDepCompID) == -1)
                    {
                        node = getDepNode(curDepCompID);
                        OiiiCompInvEntry dependeeEntry = (OiiiInstallCompInvEntry)
                                                         m_installInv
                                                         .getCompInvEntry(
                                                                 curDepCompID,
                                                                 m_instTimeSession
                                                                 .getOHIndex());
                        if ((node == null) && (dependeeEntry != null))
                        {
                            OiiiCompInstallID tempDepCompID =
                                    dependeeEntry.getCompInstallID();

                            // Comps recorded as already installed are kept.
                            if (OiixVectorOps.vectIndexOf(m_alreadyInstalledIds,
                                                          tempDepCompID) == -1)
                            {

                                int nSize2 = 0;
                                boolean bFound = false;
                                Vector referencers = dependeeEntry.getReferencers();
                                nSize2 = referencers.size();

                                // With more than one referencer, the dependee stays if any
                                // referencer is not being removed; with one referencer it is
                                // removed. Example: referencers X and Y with only X listed means Y
                                // keeps the dependee.
                                if (nSize2 > 1)
                                {
                                    // Halt search when we find a referencer that
                                    // is not being deinstalled
                                    for (int nPtr3 = 0; nPtr3 < nSize2; nPtr3++)
                                    {
                                        OiiiCompIdOhPair compIdOHPair =
                                                ((OiiiCompIdOhPair) referencers.
                                                 elementAt(nPtr3));
                                        if (addVect.indexOf(compIdOHPair.getCompID()) == -1)
                                        {
                                            bFound = true;
                                            break;
                                        }
                                    }
                                }

                                if (!bFound)
                                {
                                    addVect.addElement(tempDepCompID);

                                    OiiiCompInvEntry patchEntry =
                                            instCompEntry.getPatchInvEntry();
                                    if (patchEntry != null)
                                    {
                                        if (addVect.indexOf(patchEntry.getCompInstallID()) == -1)
                                        {
                                            addVect.addElement(patchEntry.getCompInstallID());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    // The following call adds the replace ranged comps found in the
    // rangeVect to the reference vector.

    private void addToDeinstallVect(Vector rangeVect, Vector curVect)
    {
        int nPtr1;
        int nSize1;
        OiiiCompInstallID tmpCompID;
        OiiiInstallCompInvEntry tmpEntry;
        nSize1 = rangeVect.size();
        OiiiCompInvEntry tmpEntry1;
        // rangeVect holds install-inventory entries. Each entry's ID and its installed patch's ID
        // are added once.
        for (nPtr1 = 0; nPtr1 < nSize1; nPtr1++)
        {
            tmpEntry = (OiiiInstallCompInvEntry) rangeVect.elementAt(nPtr1);
            tmpCompID = tmpEntry.getCompInstallID();
            if (curVect.indexOf(tmpCompID) == -1)
            {
                curVect.addElement(tmpCompID);
            }

            tmpEntry1 = tmpEntry.getPatchInvEntry();
            if (tmpEntry1 != null)
            {
                if (curVect.indexOf(tmpEntry1.getCompInstallID()) == -1)
                {
                    curVect.addElement(tmpEntry1.getCompInstallID());
                }
            }
        }
    }

    /*
      * Returns three parallel vectors for the dependees of the given comp:
      * their comp IDs, the types of the rules they come from and their statuses.
      * Patches and patchsets get empty vectors.
     */

    public Vector[] getDependees(OiiiCompInstallID node)
    {

        // Returns three parallel vectors, where index i of each describes one dependee.
        Vector[] dependeeRetArr = new Vector[3];
        Vector comps = new Vector();
        Vector ruleTypes = new Vector();
        Vector statuses = new Vector();
        dependeeRetArr[0] = comps;
        dependeeRetArr[1] = ruleTypes;
        dependeeRetArr[2] = statuses;

        OiiodDepNode currentNode;
        // Patches and patch sets get empty vectors.
        if ( (node instanceof OiiiPatchInstallID) ||
            (node instanceof OiiiPatchSetInstallID))
        {
            return dependeeRetArr;
        }
        else {
            // The ID must have a comp node.
            currentNode = getDepNode(node);

            OiiodDepNode dependeeNode;
            Vector _rules = currentNode.getRules();
            int nRuleSize = _rules.size();
            OiiodDepRuleNode ruleNode;
            int nRulePtr;
            for (nRulePtr = 0; nRulePtr < nRuleSize; nRulePtr++)
            {
                ruleNode = (OiiodDepRuleNode) _rules.elementAt(nRulePtr);

                Vector depNodes = ruleNode.getDepNodes();
                int nDepNodeSize = depNodes.size();
                int nDepNodePtr;
                OiiiCompInstallID depComp;

                for (nDepNodePtr = 0; nDepNodePtr < nDepNodeSize; nDepNodePtr++)
                {
                    dependeeNode = (OiiodDepNode) depNodes.elementAt(nDepNodePtr);
                    OiiiCompInstallID compInstallID = dependeeNode.getCompInstallID();

                    // Each dep node is replaced by the node selected within its replace range,
                    // which may be another version. Nothing is added when the range has no
                    // selection.
                    OiiodReplaceRangeComps replaceRangeComps = (OiiodReplaceRangeComps) m_compTable
                            .get(compInstallID);
                    OiiodDepNode depNode = replaceRangeComps.getSelectedNode();
                    if (depNode != null)
                    {
                        depComp = depNode.getCompInstallID();
                        // A downgraded or already installed node refers
                        // to its installed entry instead.
                        if ((depNode.isDownGrade()) ||
                            (depNode.getInstallStatus() == 5))
                        {
                            OiiiCompInvEntry filExEntry = depNode.getInstallInvEntry();
                            depComp = filExEntry.getCompInstallID();

                            if (comps.indexOf(depComp) == -1)
                            {
                                comps.addElement(depComp);
                                ruleTypes.addElement(new Integer(ruleNode.getRuleType()));
                                statuses.addElement(new Integer(5));
                            }
                        }
                        else
                        {
                            if (comps.indexOf(depComp) == -1)
                            {
                                comps.addElement(depComp);
                                ruleTypes.addElement(new Integer(ruleNode.getRuleType()));
                                statuses.addElement(new Integer(dependeeNode.getCompStatus()));
                            }
                        }
                    }
                }

            }



            return dependeeRetArr;
        }
    }

    /**
     * Returns the IDs of the patches of the patchset whose selected
     * patch level is to be installed or is already installed.
     *
     * @param patchSetID the patchset ID
     * @return the patch IDs
     **/
    public Vector getContainedPatches(OiiiPatchSetInstallID patchSetID)
    {

        Vector result = new Vector();

        // The set is looked up by ID, and an unknown set gives an empty vector.
        int patchSetIndex = OiixVectorOps.vectIndexOf(m_patchSetNodes, patchSetID);
        if (patchSetIndex != -1)
        {
            OiiodDepPatchNode curNode;
            Vector patches = ((OiiodPatchSetNode) m_patchSetNodes.elementAt(patchSetIndex)).
                             getPatches();
            int nPtr1;
            int nSize1 = patches.size();
            OiiiCompInstallID curPatchID;
            for (nPtr1 = 0; nPtr1 < nSize1; nPtr1++)
            {
                curNode = (OiiodDepPatchNode) patches.elementAt(nPtr1);
                OiiodPatchesNode patchesNode = curNode.getPatchesNode();
                OiiiVersion lastsetVersion = patchesNode.getSelectedPatchLevel();
                OiiiVersion myVersion = curNode.getVersion();
                // A patch is included when its version is the level selected on its patches node
                // and that node's status is 0, 1, 2 or 5.
                if ((lastsetVersion != null) && lastsetVersion.equals(myVersion))
                {
                    curPatchID = curNode.getCompInstallID();

                    switch (patchesNode.getInstallStatus())
                    {
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                        {
                            result.addElement(curPatchID);
                            break;
                        }

                    default:
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Lists the comps to install that are not home comps and not patches, and whose product home
     * variable reports editable. Needs calcCompsToInstall and an install session.
     */
    public Vector getEditableCompsToInstall()
    {
        Vector result = new Vector();

        Vector toInstall = getCompsToInstall();

        int nPtr2;
        int toInstallCount = toInstall.size();
        OiiiCompInstallID curInstallID;

        for (nPtr2 = 0; nPtr2 < toInstallCount; nPtr2++)
        {
            curInstallID = (OiiiCompInstallID) toInstall.elementAt(nPtr2);

            /* We only check for plain comps and not patches */
            if ( (!curInstallID.isOracleHomeComp()) &&
                (curInstallID.getCompType() != OiiiCompType.PATCH))
            {
                OiisCompInstallation compInst =
                        m_instSession.getCompInstall(curInstallID);

                if ((compInst != null) && compInst.getProdHome().isEditable()) { result.addElement(curInstallID); }
            }
        }

        return result;
    }

    /**
     * Reads the PRE_REQUISITE variable from the comp's context. A false value logs a warning and
     * returns the variable's failure ID. A true or null value, a missing variable or disabled
     * prereqs give 0.
     */
    protected int checkPreReq(OiisCompInstallation compInstall)
            throws OiifbCancelException
    {
        applySelectionTimer.start();
        int nFailureID = 0;

        if (m_bExecutePreReq)
        {
            OiisPreRequisiteVar preReqVar = (OiisPreRequisiteVar) compInstall.getContext(true)
                    .getVariable("PRE_REQUISITE");
            if (preReqVar != null)
            {
                Boolean prereqVal = (Boolean) preReqVar.getValue();
                if ((prereqVal != null) && !prereqVal.booleanValue())
                {
                    OiiiCompInstallID tempID = compInstall.getCompInstallID();
                    String sTmp = MessageFormat.format(OiixResourceBundle.getString("S_FAIL_PREREQ"),
                                           new String[]{getCompDisplayName(tempID)});
                    processWarning(sTmp) ;                       
                    nFailureID = preReqVar.getFailureID();
                }
            }
        }
        applySelectionTimer.stop();
        return nFailureID;
    }

    /**
     * This method should produce the error message corresponding
     * to an error in a comp's prereq.
     */

    protected String getPreReqErrorMessage(OiiiCompInstallID compInstID)
    {
        OiisCompInstallation compInst =
                m_instTimeSession.getCompInstall(compInstID);
        // The resource message is the fallback. A non-empty failure message from the variable
        // wins, but only when the variable has a value.
        OiisPreRequisiteVar preReq = compInst.getPreRequisite();
        String[] oArgs = { getCompDisplayName(compInstID) };
        String sTmp = MessageFormat.format(OiixResourceBundle.getString("S_INVALID_PREREQ"),
                                           oArgs);

        if (preReq == null) return sTmp;
        Boolean prereqVal = (Boolean) preReq.getValue();
        if (prereqVal == null) return sTmp;

        String temp = preReq.getFailureMessage();


        if ((temp == null) || (temp.length() == 0)) return sTmp;

        return temp;
    }

    /**
     * The staged display name of the comp from the install session, or the ID's string form
     * when there is no install session.
     */
    private String getCompDisplayName(OiiiCompInstallID compInstID)
    {
        return (m_instSession != null)
               ? m_instSession.getStgCompDisplayName(compInstID)
               : compInstID.toString();
    }

    /**
     * Returns the comp's product home value as a string.
     */
    protected String getProdHome(OiisCompInstallation compInst)
    {
        String sLocation = (String) compInst.getProdHome().getValue();

        return sLocation;
    }

    /**
     * Method used in the checking of whether a valid dependency
     * of the given installID can actually be fulfilled with
     * some other comp of at least one installed comp of the
     * oracle home.
     */
    protected boolean isPresentInInv(OiiiCompInstallID depCompID, OiiiCompInstallID compInstallID,
                                     int ohIndex)
    {
        // True when the compatible installed entry for compInstallID lists depCompID among its
        // dependees, paired with ohIndex for a home comp or with 0 otherwise.
        boolean bIsPresent = false;

        OiiiCompInvEntry curInstEntry;
        if (m_installInv != null)
        {
            curInstEntry = m_installInv.getCompatCompEntry(compInstallID, ohIndex, m_nCurPlatform);
            if (curInstEntry != null)
            {
                if (curInstEntry.getDependees().indexOf(new OiiiCompIdOhPair(depCompID,
                        depCompID.isOracleHomeComp() ? ohIndex : 0)) != -1)
                {
                    bIsPresent = true;
                }
            }
        }
        return bIsPresent;
    }

    // Reads the DEPENDENCY_LIST variable of the given comp.

    public String[] getDepsFromVar(OiiiCompInstallID theComp)
    {
        
        String[] cplst = null;

        // Reads DEPENDENCY_LIST for the given comp through a session-context variable. Any
        // exception gives null.
        OiisVariable deps_var = new OiisVariable(m_instSession.getSessionContext(),
                                                 "DEPENDENCY_LIST");
        

        try {

            deps_var.setVariable(theComp);
            cplst = (String[]) deps_var.getValue();
        }
        catch (Exception e)
        {
        }

        return cplst;
    }

    /**
     * Tells whether the dependency list of the parent comp in the
     * response file selects the given comp.
     */
    protected boolean isSelectedInResponse(OiiiCompInstallID compInstallID,
                                           OiiiCompInstallID parentInstallID)
    {
        boolean bSelected = false;
        if (m_instSession == null)
        {
            return bSelected;
        }

        String[] deps = getDepsFromVar(parentInstallID);
        // The list is read as pairs of strings, each pair passed to getCompIDValue. A missing,
        // empty or odd-length list selects nothing. Example: four strings form two pairs, checked
        // as 0-1 and then 2-3.
        if ( (deps == null) || (deps.length == 0) || (deps.length % 2 != 0))
        {
            return bSelected;
        }
        else {
            int nPtr1;
            int nSize1 = deps.length;
            String[] depDetails = new String[2];
            for (nPtr1 = 0; nPtr1 < nSize1; nPtr1 += 2)
            {
                depDetails[0] = deps[nPtr1];
                depDetails[1] = deps[nPtr1 + 1];

                OiiiCompInstallID temp = m_instSession.getCompIDValue(depDetails);
                // The pair's ID is compared with the child comp through equalsWithPlatInt.
                if ((temp != null) && temp.equalsWithPlatInt(compInstallID))
                {
                    bSelected = true;
                    break;
                }
            }
            return bSelected; 
        }
    }

    /**
     * Sets the selected level of a patches node to its first patch and checks that the patch's
     * version-upgraded deps have nodes. It then computes the node's initial status and decides
     * selection by comparing with any installed level. Nodes with no patches are left as they are.
     */
    private void setupPatchLevels(OiiodPatchesNode patchesNode) throws OiiodDepException
    {
        if (!patchesNode.hasPatches()){
            return;
        }

        OiiodDepPatchNode curNode;

        // The first patch returned by getAllPatches is the level offered.
        curNode = (OiiodDepPatchNode) patchesNode.getAllPatches().elementAt(0);
        OiiiStagePatchInvEntry patchEntry = (OiiiStagePatchInvEntry) curNode.getStageInvEntry();


        // Not-in-stage patches have no stage entry, so their deps are not checked.
        if (patchEntry != null)
        {
            // Check that the patches this patch depends on are known
            Vector patchDepObjs = patchEntry.getPatchDeps().getDepObjs();
            int nDepPtr;
            int nDepSize = patchDepObjs.size();
            for (nDepPtr = 0; nDepPtr < nDepSize; nDepPtr++)
            {
                OiisPatchDepObj obj = (OiisPatchDepObj) patchDepObjs.elementAt(nDepPtr);
                if (!obj.isVerUpgraded())
                {
                    continue;
                }
                OiiiCompInstallID preReqID = obj.getCurDepId();
                int nResult = OiixVectorOps.vectIndexOf(m_patchNodes, preReqID);
                if (nResult == -1)
                {
                    String[] oArgs = { patchEntry.getFullDisplayName(), preReqID.getName() + " " +
                                       preReqID.getVersion() };
                    String sTmp =
                            MessageFormat.format(OiixResourceBundle
                                                 .getString("S_DEPPATCH_NOT_FOUND"),
                                                 oArgs);
                    // A missing patch dependency is fatal only when no error listener is set.
                    int nAns = processError(sTmp);
                    if (nAns == -1)
                    {
                        throw new OiiodDepException(0, sTmp);
                    }
                }
            }
        }

        patchesNode.setSelectedPatchLevel(curNode.getVersion());
        patchesNode.calcInitStatus();

        OiiiVersion installedVersion = patchesNode.getInstalledVersion();
        if (installedVersion != null)
        {
            OiiodDepNode patchParentNode = patchesNode.getParentNode();

            // When the parent is a selected top level comp, hook the patch
            // to the parent's top level selector.
            if (OiixVectorOps.vectIndexOf(m_selCompsVect,
                    patchParentNode.getCompInstallID()) != -1)
            {
                // For a selected top-level parent, status 5 becomes 2 and the patch is hooked to
                // the parent's top-level selector; selection by version does not apply.
                if (patchesNode.getInstallStatus() == 5)
                {
                    patchesNode.setCompStatus(2);
                }
                int rootIndex = OiixVectorOps.vectIndexOf(m_topLevelSelectors,
                        patchParentNode.getCompInstallID());
                curNode.addSelector((OiiodISelector) m_topLevelSelectors.elementAt(rootIndex));
                return;
            }

            // The patch is selected only when its level is later than the installed one, and the
            // installed version becomes the minimum level. Example: staged 3 over installed 2 is
            // selected, but staged 2 over installed 2 is not.
            if (patchesNode.getSelectedPatchLevel().laterThan(installedVersion))
            {
                patchesNode.setSelected(true);
            }
            else
            {
                patchesNode.setSelected(false);
            }
            patchesNode.setMinimumPatchLevel(installedVersion);
            return;
        }

        // With no installed patch level, patches are selected when the parent comp itself is
        // installed.
        if (patchesNode.getParentNode().getInstalledVersion() != null)
        {
            patchesNode.setSelected(true);
        }
    }

    public Vector[] getRequiredSpace(OiisCompInstallation curComp)
    {
        // Returns the size of one comp for the LangsSel languages, with the volume of its product
        // home. The session home's volume is used for home comps and empty locations. A null comp
        // gives two empty vectors.
        OiicSessionContext ctx = m_instSession.getSessionContext();

        // Get the selected languages
        Vector langs = (Vector) ctx.getVariable("LangsSel").getValue();

        Vector diskSpaces = new Vector();
        Vector diskIds = new Vector();
        OiipgFileSystem fileSystem = new OiipgFileSystem();
        String curOraHome = (String) ctx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
        String startDirVolume = fileSystem.getVolumeName(curOraHome);
        if (curComp != null)
        {
            // add the space
            diskSpaces.addElement(new Long(curComp.getSize(langs)));
            OiiiCompInstallID compID = curComp.getCompInstallID();

            String tmp = "";
            String compLoc = null;

            if (!compID.isOracleHomeComp())
            {
                compLoc = getProdHome(curComp);
            }

            if ((compLoc != null) && (compLoc.length() != 0))
            {
                tmp = fileSystem.getVolumeName(compLoc);
            }
            else
            {
                tmp = startDirVolume;
            }
            // Add the drive name to get displayed:
            diskIds.addElement(tmp);
        }

        return new Vector[] { diskIds, diskSpaces };

    }

    public Vector[] getRequiredSpace(boolean bIsFirst)
    {
        // Reset so getTotalRequiredSpace reports this call only. Needs calcCompsToInstall and an
        // install session.
        m_totalReqBytes = 0;

        Vector allPlats = new Vector();
        // Sizes are taken for the current platform only.
        allPlats.addElement(new Integer(m_nCurPlatform));
        OiicSessionContext ctx = m_instSession.getSessionContext();

        // Get the selected languages
        Vector langs = (Vector) ctx.getVariable(OiicSessionContext.
                SELECTED_LANGUAGES).getValue();

        // Get the list of component IDs to install.
        Vector installCompIds = getCompsToInstall();
        int installCompIdsSize = installCompIds.size();
        int installCompIdsPtr;

        OiiiCompInstallID curCompID;
        OiiodDepNode compNode = null;
        Vector diskSpaces = new Vector();
        Vector diskIds = new Vector();
        OiipgFileSystem fileSystem = new OiipgFileSystem();
        String curOraHome = (String) ctx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();

        String startDirVolume = fileSystem.getVolumeName(curOraHome);
        long compSize;
        for (installCompIdsPtr = 0; installCompIdsPtr < installCompIdsSize;
                     installCompIdsPtr++)
        {

            curCompID = (OiiiCompInstallID) installCompIds.elementAt(installCompIdsPtr);

            compNode = null;
            // Only types COMPONENT and PATCH are looked up; other IDs add nothing.
            if (curCompID.getCompType() == OiiiCompType.COMPONENT)
            {
                compNode = getDepNode(curCompID);
            }
            else
                if (curCompID.getCompType() == OiiiCompType.PATCH)
                {
                    compNode = getDepPatchNode(curCompID);
                }

            if (compNode != null)
            {
                OiiiStageCompInvEntry entry = compNode.getStageInvEntry();
                if (entry != null)
                {
                    //get the size
                    OiisFileSizeInfo fileSizeInfo = entry.getFileSizeInfo();
                    // The size comes from the entry's file-size info when present, else from the
                    // session's install definition, else it is 0.
                    compSize = 0;
                    if (fileSizeInfo != null)
                    {
                        compSize = fileSizeInfo.getSizeEx(langs, allPlats);
                    }
                    else
                    {
                        OiisStagedCompRep curComp = m_instSession.getCompInstall(curCompID);
                        if (curComp != null)
                        {
                            compSize = curComp.getSize(langs);
                        }
                    }
                    m_totalReqBytes += compSize;

                    String tmp = "";
                    String compLoc = null;

                    if (!curCompID.isOracleHomeComp())
                    {
                        OiisCompInstallation compInst = m_instSession.getCompInstall(curCompID);
                        if (compInst != null)
                        {
                            compLoc = getProdHome(compInst);
                        }
                    }

                    if ( (compLoc != null) && (compLoc.length() != 0))
                    {
                        tmp = fileSystem.getVolumeName(compLoc);
                    }
                    else {
                        tmp = startDirVolume;
                    }

                    // add the space to the apporpriate drive:
                    int tmpIdx = OiixVectorOps.vectIndexOf(diskIds, tmp);
                    // Sizes accumulate per volume. Example: comps of 100 and 50 bytes on one
                    // volume give one entry of 150.
                    if (tmpIdx == -1)
                    {
                        diskIds.addElement(new String(tmp));
                        diskSpaces.addElement(new Long(compSize));
                    }
                    else {
                        long tmpSz = compSize +
                                     ((Long) diskSpaces.elementAt(tmpIdx)).
                                     longValue();
                        diskSpaces.setElementAt(new Long(tmpSz), tmpIdx);
                    }
                }
            }
        }

        Vector[] result = new Vector[2];
        result[0] = diskIds;
        result[1] = diskSpaces;
        return result;
    }

    
    public long getTotalRequiredSpace()
    {
        return this.m_totalReqBytes;
    }

    /**
     * Tells whether a single Oracle Home comp is already installed in another
     * Oracle Home, adding the corresponding message to errMssgVect if so.
     */

    private boolean checkSOHCompPresentInInv(OiiiCompInstallID soh_Comp_ID, Vector errMssgVect)
    {
        boolean bExists = false;
        // This check is done only when prerequisites are executed.
        if (!m_bExecutePreReq)
        {
            return bExists;
        }

        // Only comps of home type 1 are checked. A compatible entry counts when it sits in another
        // home whose index is not 0.
        int compType = soh_Comp_ID.getOracleHomeType();
        if (compType == 1)
        {
            OiiiCompIdOhPair compOhPair = m_installInv.
                                          getCompatCompInvEntryInAnyHome(soh_Comp_ID, m_nCurPlatform);
            if ((compOhPair != null) &&
                (compOhPair.getOHIndex() != m_instSession.getOHIndex()) &&
                (compOhPair.getOHIndex() != 0))
            {
                bExists = true;
                String sTmp = OiixResourceBundle.getString("S_DEP_SINGLE_HOME");
                String[] oArgs4 = new String[2];
                String tmp = m_instSession.getInstCompName(compOhPair.getCompID(),
                        compOhPair.getOHIndex());
                if (tmp != null) oArgs4[0] = new String(tmp);
                else oArgs4[0] =
                new String(compOhPair.getCompID().toString());
                // The home location is filled in only for home comps; for other comps the second
                // argument stays null.
                if (soh_Comp_ID.isOracleHomeComp())
                {
                    String compHome = m_installInv.getOracleHomeLocation(
                            compOhPair.getOHIndex());
                    if (compHome != null) oArgs4[1] = new String(compHome);
                    else oArgs4[1] = OiixResourceBundle.getString("S_UNKNOWN");
                }
                sTmp = MessageFormat.format(sTmp, oArgs4);
                // The same message is added only once.
                if (errMssgVect.indexOf(sTmp) == -1)
                {
                    errMssgVect.addElement(sTmp);
                }
            }
        }

        return bExists;
    }

    // Checks that no comp to install is a single Oracle Home comp
    // already installed in another Oracle Home.
    public void validateForMOH() throws OiiodDepException
    {

        // Get the list of component IDs to install.

        Vector installCompIds = getCompsToInstall();
        int installCompIdsPtr;
        OiiiCompInstallID curCompID;

        Vector errMssgVect = new Vector();
        for (installCompIdsPtr = 0; installCompIdsPtr < installCompIds.size();
                     installCompIdsPtr++)
        {
            curCompID = (OiiiCompInstallID) installCompIds.elementAt(
                    installCompIdsPtr);

            checkSOHCompPresentInInv(curCompID, errMssgVect);
        }
        // All conflicts are collected first and raised together as one exception.
        if (errMssgVect.size() > 0)
        {
            String[] oArgs = { errMssgVect.toString() };
            String sTmp = MessageFormat.format(OiixResourceBundle.getString("S_INSTALL_CONTINUE_ERROR"),
                                               oArgs);

            sTmp += " " +
                    OiixResourceBundle.getString("S_DEP_SINGLE_HOME_DIAGNOSTIC");
            throw new OiiodDepException(0, sTmp);

        }
        
    }


    //////////////////////////////////////////////////////////
    //           Error Listener manipulation
    //////////////////////////////////////////////////////////

    /**This method sets the error listener shared by all engines.
     * @param oErrListener The object to be set as OiiodDepEngErrListener.
     *
     */
    public void setErrListener(OiiodIDepEngErrListener oErrListener)
    {
        // Static, so one listener is shared by every engine.
        s_oErrListener = oErrListener;
    }

    /**This method returns the current listener.
     * @return The current OiiodDepEngErrListener.
     *
     */
    public OiiodIDepEngErrListener getListener()
    {
        return s_oErrListener;
    }

    /**This method passes an error to the listener.
     * @return 0 when a listener handled it, -1 otherwise.
     */
    public int processError(String sErrorMsg)
    {
        // The listener's own answer is ignored, and callers treat -1, meaning no listener, as
        // fatal.
        if (s_oErrListener != null)
        {
            s_oErrListener.processError(sErrorMsg, null);

            return 0;
        }
        else {
            return -1;
        }
    }

    public int processWarning(String sWarningMsg)
    {
        // Without a listener the warning goes to the text log at level 1 and -1 is returned.
        if (s_oErrListener != null) return s_oErrListener.processWarning(sWarningMsg, null);
        else {
            OiiolTextLogger.appendText(sWarningMsg, 1);
            return -1;
        }
    }

    // Logs the text when no error listener is set.
    public static void logText(String sLoggingMsg)
    {

        // Logs only when no listener is set.
        if (s_oErrListener == null)
        {
            OiiolTextLogger.appendText(sLoggingMsg);
        }
    }

    // Check that the running installer is not older than the one
    // the comp requires.

    private void checkInstallerVersion(OiiodDepNode curNode) throws OiiodDepException
    {
        OiiiStageCompInvEntry entry = curNode.getStageInvEntry();

        if (entry != null)
        {
            OiiiVersion installer = OiicInstaller.getInstallerVersion();
            OiiiVersion rInstaller;

            // The installer version this entry needs on the current platform, given the running
            // installer version.
            rInstaller = entry.getInstallerVersion(m_nCurPlatform,installer);

            // Fails, naming the required version, when it is later than the running one.
            // Installed-only nodes have no stage entry and always pass.
            if (rInstaller.laterThan(installer))
            {
                String sTmp = OiixResourceBundle.getString("S_INSTVER_ERR");
                throw new OiiodDepException(0,
                                            MessageFormat.format(sTmp, new String[]{rInstaller.toString()}));
            }
        }
    }

    private void initTopLevelCompsList()
    {

        // Only install sessions supply the selection and the stage inventory here. Other sessions
        // need setCurrentTLIDs and setInventories instead.
        if (m_instTimeSession instanceof OiicInstallSession)
        {
            m_instSession = (OiicInstallSession) m_instTimeSession;

            m_tlSelCompIDs = m_instSession.getSelTopLevelCompIDs();

            m_stageInv = m_instSession.getSourceAccess().getStageInventory();
        }
    }

    /**
     * Finds the replace range that includes the node's ID, or creates one from the installed
     * entry, or from the first entry it would replace. The node is then added to that range.
     */
    private OiiodReplaceRangeComps addToReplaceRangeComp(OiiodDepNode depNode)
    {
        OiiiCompInstallID compID = depNode.getCompInstallID();
        OiiodReplaceRangeComps searchRangeComp = null;
        int nPtr, nSize;
        nSize = m_replaceRangeComps.size();
        OiiodReplaceRangeComps replaceRange;
        for (nPtr = 0; nPtr < nSize; nPtr++)
        { // search
            replaceRange = (OiiodReplaceRangeComps) m_replaceRangeComps.elementAt(nPtr);
            if (replaceRange.isCompInRange(compID))
            {
                searchRangeComp = replaceRange;
                break;
            }
        }

        if (searchRangeComp == null)
        {
            OiiiInstallCompInvEntry instCompEntry;
            int nOHIndex = m_instTimeSession.getOHIndex();
            instCompEntry = (OiiiInstallCompInvEntry) m_installInv.
                            getCompatCompEntry(compID, nOHIndex, m_nCurPlatform);
           
            Vector replaceComps = null;
            // The ID is not installed as it is, so the code looks for installed entries it
            // replaces, first in the session's home.
            if (instCompEntry == null)
            {
                // First look for the entries this comp replaces in the current Oracle Home
                replaceComps = m_installInv.getReplaceCompEntries(compID, nOHIndex, m_nCurPlatform);
				
                // Then try the shared home for Oracle Home comps, or a
                // single Oracle Home variant of the ID otherwise.

                if ((replaceComps.size() == 0))
                {
                    // A home comp retries in home index 0. Any other comp retries in the same home
                    // with a variant ID built from its own fields.
                    if (compID.isOracleHomeComp())
                    {
                        replaceComps = m_installInv.getReplaceCompEntries(compID, 0, m_nCurPlatform);
                    }
                    else
                    {
                        OiiiCompInstallID fakeIDSOH = new OiiiCompInstallID(compID.getName(),
                                                                            compID.getVersion(), compID.getPlatforms(),
                                                                            compID.getReplaceVersion(),
                                                                            compID.getCompType(),
                                                                            1, true,
                                                                            compID.getReleaseLevel(), false);
                        replaceComps = m_installInv.getReplaceCompEntries(fakeIDSOH, nOHIndex, m_nCurPlatform);
                    }
                }

                // The first replaced entry stands for the range. With none found, the range is
                // created with a null entry.
                if (replaceComps.size() > 0)
                {
                    instCompEntry = (OiiiInstallCompInvEntry) replaceComps.elementAt(0);
                }
            }

            searchRangeComp = new OiiodReplaceRangeComps(instCompEntry);
            searchRangeComp.setReplaceComps(replaceComps);
            m_replaceRangeComps.addElement(searchRangeComp);
        }
        // Add the current node to the rangeList
        searchRangeComp.addDepNode(depNode);
        return searchRangeComp;
    }

    public void threadBuild()
    {

        m_bStopBuilding = false;
        // Must run before the thread starts, since it sets m_instSession, m_tlSelCompIDs and
        // m_stageInv for the build.
        initTopLevelCompsList();

        // Build the dependency tree in a low priority background thread
        m_oDepEngRun = new OiiodDepEngineThread(this);
        m_oDepThread = new Thread(m_oDepEngRun);
        // Runs at low priority; depModeApply raises the priority when it has to wait.
        m_oDepThread.setPriority(Thread.MIN_PRIORITY);

        m_oDepThread.start();
    }

    /**
     *     Stops the building thread and waits for it to end
     */
    public void clearThread()

    {        
        // Signals stop and waits for a running thread to return. The top-level IDs are then
        // cleared, so depModeApply needs new ones before it runs again.
        if ((m_oDepThread != null) &&
            m_oDepThread.isAlive())
        {
            m_bStopBuilding = true;
            try{
                 m_oDepThread.join();
                } catch (Exception exc)
                  {

                    }
        }
        
        m_tlSelCompIDs = null;

        m_oDepThread = null;
    }

    public void waitForPreLoadProdHomeComps()
    {
    }

    public void waitForPreLoadComps()
    {
    }
    
    public void setStopBuilding(boolean stopBuilding)
    {
       // Polled by the build methods, so setting it true ends a build in progress at its next
       // check.
       m_bStopBuilding = stopBuilding ;
    }
    
    /**
     * Returns the nodes that can participate, each paired with its
     * selected visible dependees.
     * @return A vector of two element arrays: the node and its selected visible dependees.
     */
    public Vector getParticipatingCompsWithDependees()
    {
        Vector result = new Vector(5,5) ;
        OiiodDepNode currentNode = null ;
        
        if (m_compNodes != null)
        {            
            int size = m_compNodes.size() ;
            Object[] toAdd ;
            for (int ii=0;ii<size;ii++)
            {
                currentNode = (OiiodDepNode)m_compNodes.elementAt(ii) ;
                
                // Only nodes reporting canParticipate are listed, each with its selected visible
                // dependees. The result is empty when there are no nodes.
                if (currentNode.canParticipate())
                {
                    toAdd = new Object[2] ;
                    toAdd[0] = currentNode ;
                    toAdd[1] = currentNode.getSelectedVisibleDependees() ;                    
                    result.addElement(toAdd) ;                                            
                }
            }

            return result ;
        }
        else
        {
            return result ;
        }                
    }
    
    /**
     * Tells if this component is a reinstall
     * @return true or false
     */
    public boolean isReinstall(OiiiCompInstallID stageCompID)
    {
        // True when calcCompsToInstall put this exact ID on the deinstall list.
        if ((OiixVectorOps.vectIndexOf(m_deinstallCompIds, stageCompID) != -1))
            return true;
        
        return false;
    }
    
    /**
     * Tells if this component is an upgrade
     * @return true or false
     */
    public boolean isUpgrade(OiiiCompInstallID stageCompID)
    {
        boolean result = false;
        
        // Looks for a deinstall ID with the same name from each start index. A compatible one with
        // a different version means an upgrade. The search ends with false as soon as no name
        // match remains from the current index.
        for(int ii=0; ii < m_deinstallCompIds.size(); ii++)
        {
            int index = OiixVectorOps.vectIndexOf(m_deinstallCompIds, stageCompID.getName(), ii);
                    
            if (index == -1)
                return false;
                        
            if (stageCompID.isCompatible((OiiiCompInstallID)m_deinstallCompIds.elementAt(index)))
            {
                OiiiCompInstallID deinstallID = (OiiiCompInstallID)m_deinstallCompIds.elementAt(index);
                
                // The two components have different versions: Upgrade
                if (!stageCompID.getVersion().equals(deinstallID.getVersion()))
                {
                    result = true;
                    break;
                }            
            }
        }
        
        return result; 
    }
}
