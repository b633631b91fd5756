package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPSetStagingPlanInfo;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicStagePlan;
import oracle.sysman.oii.oiic.OiicStageSession;
import oracle.sysman.oii.oiic.OiicStagingPlanInfo;
import oracle.sysman.oii.oiic.OiicStagingProgressListener;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainCondElem;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStagePatchInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngineHelper;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisCompStaging;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Chain cond elem for setting up Staging area plan
 * <br>Used by the staging engine
 */
public class OiifwStgDepSetPlanWCCE extends OiifbWizChainCondElem {
    private static final boolean s_debug = true;
    private static final int s_debugCategory = 1024;
    private OiicStageSession m_stgSession;
    OiisVariableOwner m_vo;
    private OiicStagingProgressListener m_stgProgListener;


    /**
     * Constructor with attributes
     * @param owner The variable owner to which it belongs
     */
    public OiifwStgDepSetPlanWCCE(OiisVariableOwner owner) {
        super(owner);
        m_vo = owner;

        m_stgSession = (OiicStageSession) m_vo.getSession();
    } //constructor


    /**
     * pass in a staging progress listener
     */
    public void setStagingProgressListener(OiicStagingProgressListener listener) {
        m_stgProgListener = listener;
    }


   /**
     * Get the staging platforms as a Vector
     */
    private Vector getStagingPlats() {
        // When the platform lookup yields no vector, every known platform is staged.
        Vector v1 = OiixPlatform.platCommonNamesToIDVect((String[]) m_stgSession.getSessionContext().getVariable(OiicSessionContext.SELECTED_PLATFORMS).getValue());
        if (v1 == null) {
            v1 = OiixVectorOps.arrayToVect(OiixPlatform.getPlatforms());
            // the platform the installer runs on first: components are looked up for the first one
            Integer curPlat = new Integer(OiixPlatform.getCurrentPlatform());
            v1.removeElement(curPlat);
            v1.insertElementAt(curPlat, 0);
        }
        return v1;
    }


    /**
     * Computes the additions and removals and fills the session's staging plan with them
     */
    public void initialize() {
        try {
            // This runs before the plan is cleared, so a loading failure leaves the previous plan
            // untouched.
            Vector[] addsNRemoves = calcAddRemoves(getStagingPlats());
            OiicStagePlan stgPlan = (OiicStagePlan) m_stgSession.getSessionPlan();
            // Clear first so that a repeated initialize does not keep entries from an earlier
            // pass.
            stgPlan.clearPlan();
            Enumeration pieInfos;
            OiicStagingPlanInfo sInfo;

            //removals
            pieInfos = addsNRemoves[1].elements();
            // Removals, element 1 of the array, are entered into the plan before additions,
            // element 0.
            while (pieInfos.hasMoreElements()) {
                sInfo = (OiicStagingPlanInfo) pieInfos.nextElement();
                OiiiCompInstallID cID = sInfo.getInvEntry().getCompInstallID();
                OiixDebug.debug("OiifwStgDepSetPlanWCCE", "** In Set Plan : Need to remove " + sInfo.toString());
                stgPlan.addRemoval(cID, sInfo);
            }
            //additions
            pieInfos = addsNRemoves[0].elements();
            while (pieInfos.hasMoreElements()) {
                sInfo = (OiicStagingPlanInfo) pieInfos.nextElement();
                OiiiCompInstallID cID = sInfo.getInvEntry().getCompInstallID();
                OiixDebug.debug("OiifwStgDepSetPlanWCCE", "** In Set Plan : Need to add (" + cID.getCompType() + ")" + sInfo.toString());
                stgPlan.addAddition(cID, sInfo);
            }

            stgPlan.setSelectedComps(m_stgSession.getSelTopLevelCompIDs());

        } catch (OiisCompLoadingException oise) {
            oise.printStackTrace();
        }
    } //initialize
    

    /**
     * For determining which layers to add/remove to staging area based on top-level components selected
     * and description contents
     * Computes a vector of the additions and removals for a staging operation
     * @returns Vector[2] array -- entry1 has Vector of additions (elements are OiicStagingPlanInfo)
     * 							   entry2 has Vector of removals  (elements are OiicStagingPlanInfo)
     */
    private Vector[] calcAddRemoves(Vector platList) throws OiisCompLoadingException {
        // Element 0 holds the additions and element 1 the removals, both as OiicStagingPlanInfo.
        Vector[] addRemoves = new Vector[2];
        OiiiCompInstallID[] topLevelIDs = m_stgSession.getSelTopLevelCompIDs();
        // many of the ops afterwards are done using cids and their group-prefixed
        // strings,
        // so, to avoid creating the strings everytime it is needed
        Hashtable idsVsGpPrefdStrs = new Hashtable();
        Hashtable alldepCids = new Hashtable();

        // Compatible IDs are grouped so that each group is compared against the inventories once.
        Vector depIDGps = OiiodDepEngineHelper.groupCIdsVect(computeAllDependedIDs
                                                        (topLevelIDs, idsVsGpPrefdStrs, alldepCids, platList));

        // sort by minimum rev level
        depIDGps = OiiodDepEngineHelper.sortCIDGpsList(depIDGps, alldepCids);

        // now work out what to add and what to remove
        OiiiStageInventory sourceLocsInv = m_stgSession.getSourceAccess().getStageInventory();
        OiiiStageInventory localStgInv = m_stgSession.getStageAreaControl().getStageInventory();
        // entries for additions
        Vector addEntries = new Vector();
        // entries for removals - need to clone the entries in local staging area
        Vector removeEntries = new Vector();
        int gpCount = depIDGps.size();
        for (int i = 0; i < gpCount; i++) {
            // Every group appends to the same two vectors, so one inventory entry gets at most one
            // plan info across groups.
            computePlanInfosForIDGp((Vector) depIDGps.elementAt(i), sourceLocsInv, localStgInv, addEntries,
            						removeEntries, platList, idsVsGpPrefdStrs);
        }

        // This must run after all groups are done, because it searches the complete additions
        // list.
        setPreserveFlags(removeEntries, addEntries);
        addRemoves[0] = addEntries;         // additions
        addRemoves[1] = removeEntries;      // removals;

        return addRemoves;
    } //calcAddRemoves


    /**
     * Computes all dependencies for a given list of component-ids
     * <br>And in the process, stores all the patch-set deps. in 'idsVsGpPrefdStrs' vector
     * @param list The list of component ids
     * @param idsVsGpPrefdStrs 
     * @param alldepCids
     * @param platList The platform ids of the staging area (To ignore portions - where the comp. doesn't have any contents for that platform)
     * @return The list of all component ids on which the passed in cids are dependent (includes the passed in cids)
     */
    private Vector computeAllDependedIDs(OiiiCompInstallID[] list, Hashtable idsVsGpPrefdStrs, Hashtable alldepCids, Vector platList) throws OiisCompLoadingException {
        Vector ret = new Vector();

        int count = list.length;
        for (int i = 0; i < count; i++) {
            // A top-level ID already pulled in as a dependee of an earlier one is skipped,
            // together with its dependees. The result lists each top-level ID followed by what it
            // needs.
            if (!ret.contains(list[i])) {
                ret.addElement(list[i]);
                OiixVectorOps.unionInPlace(ret, getRecursiveDependees(list[i], idsVsGpPrefdStrs, alldepCids, platList));
            }
        }
        return ret;
    } //computeAllDependedIDs


    /**
     * Recursively work out all dependees for an id
     * <br>And in the process, stores all the patch-set deps. in 'idsVsGpPrefdStrs' vector
     * @param cID
     * @param idsVsGpPrefdStrs 
     * @param platList The platform ids of the staging area (To ignore portions - where the comp. doesn't have any contents for that platform)
     */
    private Vector getRecursiveDependees(OiiiCompInstallID cID, Hashtable idsVsGpPrefdStrs, Hashtable alldepCids, Vector platList) throws OiisCompLoadingException {
        Vector ret = new Vector();
        Vector addDependees = new Vector();
        // The cache key comes from the ID as passed in, before line 201 swaps in the individual
        // ID.
        String cidGpPrefdStr = OiiodDepEngineHelper.computeIDGpHashStr(cID);

        // first check if this id has already been analyzed
        if (alldepCids.get(cidGpPrefdStr) == null) {

            // if a group-id is passed in, convert to a individual-id
            OiiiStageCompInvEntry thisComp = (OiiiStageCompInvEntry) m_stgSession.getSourceAccess().getStageInventory().
                                        getCompatCompEntry(cID, 0, 
                                        ((Integer) getStagingPlats().firstElement()).intValue());
            // An ID with no compatible source entry for the first staging platform gives an empty
            // result. That result is not cached, so each later lookup of the ID repeats this
            // search.
            if (thisComp == null) {
                System.err.println("Skipping over " + cID + " in getRecursiveDependees");
                return ret;
            }
            // From here on, the individual ID is used for the staging lookups and the debug
            // output.
            cID = thisComp.getCompInstallID();
            // Cache the result vector before computing dependees, so that mutually dependent
            // components find it and stop; it is filled in place below.
            alldepCids.put(cidGpPrefdStr, ret);

            // Progress status is only reported when a listener has been set.
            if (m_stgProgListener != null) {
                String [] fmtArgs = { thisComp.getFullDisplayName() };
                String status = MessageFormat.format(OiixResourceBundle.getString("S_COMPUTE_DEPS"), fmtArgs);
                m_stgProgListener.setStatus(status);
            }

            // comp type 4 is a patch set
            if (cID.getCompType() != OiiiCompType.PATCH_SET) {
                // Only the stagings whose platforms overlap the staging platforms contribute
                // dependees.
                Vector stgComps = m_stgSession.getCompStages(cID);
                int count = stgComps.size();
                OiisCompStaging cs;
                for (int i = 0; i < count; i++) {
                    cs = (OiisCompStaging) stgComps.elementAt(i);
                    OiiiCompInvEntry invEntry = cs.getStageCompInvEntry();
                    Vector invEntPlats = invEntry.getPlatforms();
                    boolean intersectingPlatsFound = OiixVectorOps.intersect(invEntPlats, platList).size() != 0;
                    if (!intersectingPlatsFound) {
                        continue;
                    }
                    // comp type 2 is a patch
                    Vector deps;
                    // Patches take their dependee IDs from the patch inventory entry; other types
                    // take them from the staging's dep info.
                    if (cID.getCompType() != OiiiCompType.PATCH) {
                        deps = cs.getDepInfo().getDeps().getAllDependees();
                    } else {
                        deps = (((OiiiStagePatchInvEntry) invEntry)).getPatchDeps().getDependeeIDs();
                    }
                    addRecDeps(deps, ret, idsVsGpPrefdStrs, alldepCids, platList);
                }
            } else {
                // Any failure while loading the patch set contents becomes an
                // OiisCompLoadingException, which initialize catches.
                OiisCompJarLoader compJL = m_stgSession.getCompStage(thisComp).getCompJarLoader();
                Vector patches;
                try {
                    patches = compJL.loadPSetContents().getContainedPatches();
                } catch (Exception oise) {
                    oise.printStackTrace();
                    throw new OiisCompLoadingException(oise.toString());
                }
                // The contained patches are cloned before addRecDeps appends base components to
                // that vector, so the cached list stays as loaded.
                idsVsGpPrefdStrs.put(cidGpPrefdStr, patches.clone());
                addRecDeps(patches, ret, idsVsGpPrefdStrs, alldepCids, platList);
            }

        } else {
            ret = (Vector) alldepCids.get(cidGpPrefdStr);
        }

        OiixDebug.debug("OiicStgDepWizEngine", "Returning from getRecursiveDependees for cid : " + cID + ", recdeps : " + ret);
        return ret;
    } //getRecursiveDependees


    /**
     * 
     * @param inputDeps The vector of CIDs on which recursive deps. need to be addeded
     * @param ret The vector to which 'inputDeps' and deps. of those should be added
     * @param idsVsGpPrefdStrs 
     * @param alldepCids
     * @param platList The platform ids of the staging area (To ignore portions - where the comp. doesn't have any contents for that platform)
     */
    private void addRecDeps(Vector inputDeps, Vector ret,  Hashtable idsVsGpPrefdStrs, Hashtable alldepCids, Vector platList) throws OiisCompLoadingException {
        OiiiCompInstallID recDepCID;
        OiiiCompInstallID depCID;
        Vector recDeps;
        // The size is re-read on every pass because line 277 appends to inputDeps, so the appended
        // components are processed in this same loop.
        for (int i = 0; i < inputDeps.size(); i++) {
            recDepCID = (OiiiCompInstallID) inputDeps.elementAt(i);
            // translate the no-patch-Id type to a patch-Id
            depCID = getIDFromInvEntry(recDepCID);
            // An unresolvable dependee is dropped and does not fail the computation.
            if (depCID == null) {
                System.err.println("Could not find any dependee entry for " + recDepCID);
                continue;
            }
            // for a patch, also queue the component it applies to
            if (depCID.getCompType() == OiiiCompType.PATCH) {
                inputDeps.addElement(((OiiiPatchInstallID) depCID).getCompInstallID());
            }

            // A dependee already in ret is not expanded again within this result.
            if (!ret.contains(depCID)) {
                ret.addElement(depCID);
                // recursively compute dependencies for this comp
                // first quickly look up in cache, it might be there
                String recDepCIDGpPrefdStr = OiiodDepEngineHelper.computeIDGpHashStr(depCID);
                recDeps = (Vector) alldepCids.get(recDepCIDGpPrefdStr);
                if (recDeps == null) {
                    // compute afresh
                    recDeps = getRecursiveDependees(depCID, idsVsGpPrefdStrs, alldepCids, platList);
                }
                OiixVectorOps.unionInPlace(ret, recDeps);
            }
        }
    }



    /**
     * Look up an invEntry and return the associated ID
     */
    private OiiiCompInstallID getIDFromInvEntry(OiiiCompInstallID cID) {
        OiiiCompInvEntry returnEntry = (OiiiStageCompInvEntry) m_stgSession.getSourceAccess().getStageInventory().
                                getCompatCompEntry(cID, 0, 
                                ((Integer) getStagingPlats().firstElement()).intValue());
        if (returnEntry != null) {
            return returnEntry.getCompInstallID();
        } else {
            return null;
        }
    }


    /**
     * For a given group of compatible ids that need to be added/removed to
     * staging
     * area, figure out what needs to be done and populate the additions and
     * removals vectors
     * <br>Patch sets are added with the contained patches cached in 'pSetIDsVsDeps'
     */
    private void computePlanInfosForIDGp(Vector idGp,
                                         OiiiStageInventory sourceLocsInv,
                                         OiiiStageInventory localStgInv,
                                         Vector additions,
                                         Vector removals,
                                         Vector platList,
                                         Hashtable pSetIDsVsDeps) {
        Vector storedEnts, curEnts, stgEnts;
        storedEnts = new Vector();
        curEnts = new Vector();
        stgEnts = new Vector();
        Hashtable platNStgEnts = new Hashtable();
        Hashtable platNCurEnts = new Hashtable();
        
        int curCIDCount = idGp.size();
        // An empty group adds nothing to either vector.
        if (curCIDCount <= 0) {
            return;
        }
        // The type of the first ID decides how the whole group is handled.
        OiiiCompInstallID idToAnalyze = (OiiiCompInstallID) idGp.elementAt(0);
        
        // comp type 4 is a patch set
        if (idToAnalyze.getCompType() == OiiiCompType.PATCH_SET) {
            // Only the first patch set of the group reaches the plan; any others are dropped by
            // the return below.
            if (curCIDCount != 1) {
                System.out.println("!!!!! More than one patch set in a group !!!!");
            }
    		
            // a patch set is added as a whole, together with its cached contained patches
            String idCacheStr = OiiodDepEngineHelper.computeIDGpHashStr(idToAnalyze);
            // This holds the contained patches cached by getRecursiveDependees. It is null if no
            // entry exists for this key.
            Vector cacheDeps = (Vector) pSetIDsVsDeps.get(idCacheStr);
    		OiiiStageCompInvEntry stgEntry = m_stgSession.getSourceAccess().getStageInventory().
    								getStageCompInvEntry(idToAnalyze);
    		m_stgSession.getSessionPlan();
    		OiicStagingPlanInfo psInfo = new OiicPSetStagingPlanInfo(stgEntry, cacheDeps);
    		// A patch set is always added and is never compared with the local staging area, so it
    		// never causes a removal.
    		additions.addElement(psInfo);
    		return;
        }
        // compute entries for the platforms that are being staged or not -
        // and those that may not be present in the given location
        for (int i=0; i < curCIDCount; i++) {
            OiiiCompInstallID cID = (OiiiCompInstallID) idGp.elementAt(i);
            // The second lookup is the fallback used when the first finds nothing.
            Vector curComps1 = sourceLocsInv.getCompatCompEntries(cID,
                    0);
            // this is needed for patchset-based comparisons
            if (curComps1.isEmpty()) {
                curComps1 = sourceLocsInv.getCompatCompEntries2(cID,
                        0);
            }

            Vector curComps2 = localStgInv.getCompatCompEntries(cID,
                    0);
            if (curComps2.isEmpty()) {
                curComps2 = localStgInv.getCompatCompEntries2(cID,
                        0);
            }
            // stgEnts gathers entries from the source location, and curEnts gathers entries
            // already in the local staging area.
            OiixVectorOps.unionInPlace(stgEnts, curComps1);
            OiixVectorOps.unionInPlace(curEnts, curComps2);
        }

        // storedEnts receives platform IDs, not inventory entries.
        buildEntryAccessHashtables(stgEnts, curEnts, platList, storedEnts,
                platNStgEnts, platNCurEnts);

        // Missing platforms are the staging platforms that no source entry covers.
        System.out.println("For IDs " + idGp.firstElement()
                + ", missing platforms : "
                + OiixVectorOps.subtract(platList, storedEnts));

        // based on these entries, update the additions(and preserve flags) &
        // removals vectors

        updatePlanInfosForIntPlats(storedEnts, platNStgEnts, platNCurEnts, additions,
                removals);
    }

    /**
     * Convenience method - build some hashtables for easily accessing
     * staged/current entries via platform id keys
     */
    private void buildEntryAccessHashtables(Vector stgEnts, Vector curEnts,
                                            Vector platList, Vector storedEnts,
                                            Hashtable platNStgEnts,
                                            Hashtable platNCurEnts) {
        Vector curPlats;
        int stgCount = stgEnts.size();
        // If two source entries cover one platform, the later one in stgEnts wins.
        for (int i = 0; i < stgCount; i++) {
            OiiiCompInvEntry curEnt = (OiiiStageCompInvEntry) stgEnts
                    .elementAt(i);
            curPlats = OiixVectorOps.intersect(curEnt.getPlatforms(), platList);
            if (!curPlats.isEmpty()) {
                OiixVectorOps.unionInPlace(storedEnts, curPlats);
                int curPlatCount = curPlats.size();
                for (int j = 0; j < curPlatCount; j++) {
                    platNStgEnts.put(curPlats.elementAt(j), curEnt);
                }
            }
        }

        int curCount = curEnts.size();
        for (int i = 0; i < curCount; i++) {
            OiiiCompInvEntry curEnt = (OiiiStageCompInvEntry) curEnts
                    .elementAt(i);
            // Local entries are mapped only for platforms the source can supply. A local entry for
            // any other platform is never added to the plan and stays as it is.
            curPlats = OiixVectorOps.intersect(curEnt.getPlatforms(),
                    storedEnts);
            if (!curPlats.isEmpty()) {
                int curPlatCount = curPlats.size();
                for (int j = 0; j < curPlatCount; j++) {
                    platNCurEnts.put(curPlats.elementAt(j), curEnt);
                }
            }
        }

    }

    /**
     * Update the savedplatforms and the plan info entries - watching for
     * overriding of other platforms
     */
    private void updatePlanInfosForIntPlats(Vector storedEnts, Hashtable platNStgEnts,
                                            Hashtable platNCurEnts,
                                            Vector additions,
                                            Vector removals) {
        OiiiStageCompInvEntry stgEnt, curEnt;
        Integer curPlat;
        int storedEntCount = storedEnts.size();

        // based on these entries, update the additions(and preserve flags) &
        // removals vectors
        for (int i = 0; i < storedEntCount; i++) {
            // Every platform here came from a platNStgEnts key, so stgEnt is never null.
            curPlat = (Integer) storedEnts.elementAt(i);

            stgEnt = (OiiiStageCompInvEntry) platNStgEnts.get(curPlat);
            curEnt = (OiiiStageCompInvEntry) platNCurEnts.get(curPlat);
            // we need to add if
            // - there is no current entry in the staging area
            // - the entry doesn't exactly match the entry in source location
            // AND higher
            // either the staged/current layer is dated later
            // or its dated same but has higher ser
            if (curEnt != null) {
                // Entries with equal tags need no action.
                if (!stgEnt.equalTags(curEnt)) {
                    // An older or equal source entry leaves the local one in place. It is only
                    // swapped when the local entry compares lower.
                    if (replaceForPlat(curEnt, stgEnt, curPlat)) {
                        // remove the curEnt & also add an entry for sourceEnt
                        addPlatPlanInfo(removals, curEnt, curPlat);
                        addPlatPlanInfo(additions, stgEnt, curPlat);
                    }
                }
            } else {
                // A platform with no local entry is always added.
                addPlatPlanInfo(additions, stgEnt, curPlat);
            }
        }
    }

    /**
     * returns true, if we need to overwrite the stored ent with the staged one
     */
    private boolean replaceForPlat(OiiiStageCompInvEntry curEnt,
            OiiiStageCompInvEntry stgEnt, Integer plat) {
        boolean replace = false;
        // The comparison with 1 decides first. Only when it ties does the comparison with 2
        // decide, and a tie there too means no replace.
        int dateTag = curEnt.compareTagDate(stgEnt, 1);
        if (dateTag < 0) {
            replace = true;
        } else if (dateTag == 0) {
            if (curEnt.compareTagDate(stgEnt,
                    2) < 0) {
                replace = true;
            }
        }
        return replace;
    }

    /**
     * Add a plan info to the list corr to the given inv entry which is being
     * removed/added for a platform
     */
    private void addPlatPlanInfo(Vector plInfos, OiiiStageCompInvEntry entry,
            Integer plat) {
        // There is one plan info per inventory entry. If an entry is added for platform A and then
        // for platform B, there is a single info holding both platforms.
        int idx = OiixVectorOps.vectIndexOf(plInfos, entry);
        OiicStagingPlanInfo pInfo = null;
        if (idx == -1) {
            pInfo = new OiicStagingPlanInfo(entry);
            plInfos.addElement(pInfo);
        } else {
            pInfo = (OiicStagingPlanInfo) plInfos.elementAt(idx);
        }
        pInfo.addPlatform(plat);
    }

    /**
     * Marks removals that remove all platforms of an entry which is also
     * being added, so that the entry is preserved
     */
    private void setPreserveFlags(Vector removeEntries, Vector addEntries) {
        OiicStagingPlanInfo pInfo;
        int removeEntCount = removeEntries.size();
        int compIdx;
        for (int i = 0; i < removeEntCount; i++) {
            pInfo = (OiicStagingPlanInfo) removeEntries.elementAt(i);
            // Only removals that cover every platform of their entry are considered.
            if (pInfo.isRemovingAllPlats()) {
                compIdx = OiixVectorOps.vectIndexOf(addEntries,
                        pInfo.getInvEntry());
                // The same entry is also being added, so the removal must not delete the entry
                // itself.
                if (compIdx != -1) {
                    // This needs to be preserved
                    pInfo.setPreserveEntry(true);
                }
            }
        }
    }

    /**
     * This element has no successor of its own.
     */
    public int getNext() {
        return -1;
    } //getNext
} //class OiifwStgDepSetPlanWCCE
