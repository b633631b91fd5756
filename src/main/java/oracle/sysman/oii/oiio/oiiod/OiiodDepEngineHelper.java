package oracle.sysman.oii.oiio.oiiod;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Static helpers over an area inventory: recursive dependent and dependee lists, ordering by
 * dependency, grouping of install IDs, unreferenced component detection and language selection.
 * Inventory lookups use the platform read once into m_nCurPlatform.
 */
public class OiiodDepEngineHelper
{
    /**
     * returns the depdendency list (as a vector of OiiiCompidOhPairs) of all the updates which to occur in order to successfully de-install the
     * component pointed to by the specified compIdOhPair. This is a recusrive operation because we must also determine which components depend on
     * those components which depend on the first... and so forth.
     */
    public static Vector getRefsToDeinstall(OiiiAreaInventory aai, OiiiCompIdOhPair cop)
    {
        // A new cache per call, so lists built for an earlier inventory state are never reused
        // here.
        return OiiodDepEngineHelper.getAllRecursiveDependents(aai, cop, new Hashtable());
    }

    /** used to compute the dependencies which need to be de-installed in order to remove the specified depsToRemove */
    public static Vector getDependeesToDeinstall(OiiiAreaInventory aai, Vector depsToRemove)
    {
        // Works on a copy so the caller's vector is not grown. A dependee joins allDeps only if
        // every referencer of it is already in allDeps.
        Vector allDeps = (Vector) depsToRemove.clone();
        Vector depOhs = new Vector();
        int numDeps = depsToRemove.size();
        // Shared by all roots so a dependee reached from several of them is expanded only once.
        Hashtable dependeesHt = new Hashtable();

        // first get all recursive depdencies
        for (int i = 0; i < numDeps; i++)
        {
            Vector tmpDeps = OiiodDepEngineHelper.getAllRecursiveDependees(aai, (OiiiCompIdOhPair) depsToRemove.elementAt(i),
                    dependeesHt);
            OiixVectorOps.unionInPlace(depOhs, tmpDeps);
        }

        // sorted the depOhs
        depOhs = OiiodDepEngineHelper.sortCompOhsList(aai, depOhs);

        // now that we have all recursive dependees, they may not all be required for deinst
        // we must ensure that each of those (in dependency order) is required for the deinst of the
        // specified list of depsToRemove

        OiiiCompIdOhPair cop;
        // The order matters. A dependee used only by removed components and by dependees added
        // earlier in this loop is caught. Example: removing A, where A needs B and B needs C: B is
        // added first, so C's referencers then form a subset.
        for (Enumeration enum_ = depOhs.elements(); enum_.hasMoreElements();)
        {
            cop = (OiiiCompIdOhPair) enum_.nextElement();
            // if the depOh is a depsToRemove, we can ignore
            if (allDeps.contains(cop))
                continue;
            // otherwise.. we check the referencers of the depOh
            OiiiCompInvEntry depEntry = (OiiiInstallCompInvEntry) aai.getCompatCompEntry(cop.getCompID(), cop.getOHIndex(),
                    OiiodDepEngineHelper.m_nCurPlatform);
            // One referencer outside allDeps keeps the dependee installed. A dependee with no
            // entry for this platform is never added.
            if (depEntry != null && OiixVectorOps.vectorSubset(depEntry.getReferencers(), allDeps))
                allDeps.addElement(cop);
        }

        // add each entry to the result, preceded by its patch entry if it has one
        Vector retDepOhs = new Vector();
        // Output follows allDeps order: the caller's list, then the accepted dependees in sorted
        // order.
        for (int i = 0; i < allDeps.size(); i++)
        {
            cop = (OiiiCompIdOhPair) allDeps.elementAt(i);
            OiiiCompInstallID cid = cop.getCompID();
            int ohIndex = cop.getOHIndex();
            OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) aai.getCompatCompEntry(cid, ohIndex,
                    OiiodDepEngineHelper.m_nCurPlatform);
            if (entry != null)
            {
                OiiiCompInvEntry patchEntry = entry.getPatchInvEntry();
                if (patchEntry != null)
                {
                    // The patch pair takes the component's home index and goes just before its
                    // component. The contains checks keep each pair only once.
                    OiiiCompIdOhPair patchCop = new OiiiCompIdOhPair(patchEntry.getCompInstallID(), ohIndex);
                    if (!retDepOhs.contains(patchCop))
                        retDepOhs.addElement(patchCop);
                }
            }

            if (!retDepOhs.contains(cop))
                retDepOhs.addElement(cop);
        }

        return retDepOhs;
    }

    /**
     * sorts a list of OiiiCompInstallIDs so that when the version in a list of OiiiCompInstallIDs depends on another in that list, that other will
     * appear prior to the entry. These two methods manage compInstallIDs which don't reference specific Oracle Homes; i.e. One large hashtable is
     * used across the whole set...
     * 
     * The source vector must not contain any duplicate OiiiCompInstallIDs.
     */
    public static Vector sortCompsList(OiiiAreaInventory aai, Vector src)
    {
        int len = src.size();

        // With fewer than two entries src itself is returned, not a copy.
        if (len < 2) // no sort needed
            return src;

        // otherwise sort is needed

        // now compute dependencies of passed in dependees
        Hashtable resultsHt = new Hashtable(len);
        for (int i = 0; i < len; i++)
        {
            // Fills resultsHt keyed by install ID. For patch IDs the key is the underlying
            // component ID.
            OiiodDepEngineHelper.getAllRecursiveDependees(aai, (OiiiCompInstallID) src.elementAt(i), resultsHt);
        }

        // now build a final list which contains entries which only depend on previous entries
        return sortCompsList(src, resultsHt);
    }

    /** this one has its own hashtable (presumably developed from calling getAllRecursiveDependees() */
    public static Vector sortCompsList(Vector src, Hashtable resultsHt)
    {
        int len = src.size();
        // An element with no list in resultsHt never causes a swap. src itself is left unchanged.
        Vector retVec = (Vector) src.clone();

        OiiiCompInstallID cid, depCid;
        Vector deps;

        for (int i = 0; i < len - 1; i++)
        {
            for (int j = i + 1; j < len; j++)
            {
                cid = (OiiiCompInstallID) retVec.elementAt(i);
                depCid = (OiiiCompInstallID) retVec.elementAt(j);
                deps = (Vector) resultsHt.get(depCid);
                // If the later entry depends on the earlier one they swap. Example: [C, A] with A
                // needing C becomes [A, C].
                if (deps != null && deps.contains(cid))
                {
                    retVec.setElementAt(depCid, i);
                    retVec.setElementAt(cid, j);
                }
            }
        }
        return retVec;
    }

    /** Given a vector of OiiiCompInstallIDs, groups all of the components such that only those which are the same version and name are grouped */
    public static Vector groupCIdsVect(Vector src)
    {
        // Groups first by name, version and type. Type 4 groups are kept whole. Any other group is
        // split further into sets whose platforms overlap.
        Vector groupedVec = groupCIdsVectIgnoringPlats(src);

        Vector retVect = new Vector();
        Vector gp;
        int len = groupedVec.size();

        for (int i = 0; i < len; i++)
        {
            gp = (Vector) groupedVec.elementAt(i);
            if (gp.size() > 0)
            {
                // for comp type 4 it's ok to simply keep the groups of the exact same version
                if (((OiiiCompInstallID) gp.elementAt(0)).getCompType() == OiiiCompType.PATCH_SET)
                {
                    retVect.addElement(gp);
                }
                else // otherwise we explicitly want to group by platforms
                {
                    OiixVectorOps.unionInPlace(retVect, splitIntoGpsOfIntPlats(gp));
                }
            }
        }

        return retVect;

    }

    /**
     * Groups keep the order in which each key first appears. Version is compared with equals, and
     * platforms are ignored. Every group holds at least one ID, and an empty src gives an empty
     * result.
     */
    private static Vector groupCIdsVectIgnoringPlats(Vector src)
    {
        Vector retVect = new Vector();

        int len = src.size();
        OiiiCompInstallID src_cid, tmp_cid;
        String src_name;
        OiiiVersion src_ver;
        int src_type;
        boolean found;

        for (int i = 0; i < len; i++)
        {
            src_cid = (OiiiCompInstallID) src.elementAt(i);
            src_name = src_cid.getName();
            src_ver = src_cid.getVersion();
            src_type = src_cid.getCompType();

            // search for an existing vector with the same name, version and type.. if found, add this to that
            found = false;

            Vector gpVec;
            final int gpVecSize = retVect.size();
            int k;
            for (k = 0; k < gpVecSize; k++)
            {
                gpVec = (Vector) retVect.elementAt(k);
                tmp_cid = (OiiiCompInstallID) gpVec.firstElement();

                if (tmp_cid.getName().equals(src_name) && tmp_cid.getVersion().equals(src_ver)
                        && tmp_cid.getCompType() == src_type)
                {
                    found = true;
                    gpVec.addElement(src_cid);
                    break;
                }
            }

            if (!found)
            {
                gpVec = new Vector();
                gpVec.addElement(src_cid);
                retVect.addElement(gpVec);
            }
        }

        return retVect;
    }

    /** Given a vector of OiiiCompInstallIDs, groups all of the components such that only those with intersecting platforms are grouped */
    private static Vector splitIntoGpsOfIntPlats(Vector src)
    {
        Vector allPlats = new Vector();
        Integer curPlat;

        OiiiCompInstallID cid;

        // first compute the allPlats vector, the vector of all of the platforms of interest
        int len = src.size();
        for (int i = 0; i < len; i++)
        {
            OiixVectorOps.unionInPlace(allPlats, ((OiiiCompInstallID) src.elementAt(i)).getPlatforms());
        }

        // now split into individual components based on intersecting platforms
        Vector nonGenPlatVec = (Vector) allPlats.clone(); // this is used to make a record the platforms
        // which haven't yet been processed
        Vector srcVec = (Vector) src.clone(); // prune this to create final gpVecs, leaving the
                                              // source vector untouched.
        Vector curCids, gpPlats;

        Vector retVect = new Vector(); // this is the thing we're building

        // Terminates because each pass removes at least its seed platform from nonGenPlatVec.
        while (!nonGenPlatVec.isEmpty())
        {
            gpPlats = new Vector();
            gpPlats.addElement(nonGenPlatVec.firstElement());

            curCids = new Vector();

            // we'll continue to walk gpPlat vector, it'll grow as we logically
            // travel, popping the srcVec as we go ...

            for (int i = 0; i < gpPlats.size(); i++)
            {
                // gpPlats grows inside this loop. Its size is re-read on each pass, so newly added
                // platforms are also walked.
                curPlat = (Integer) gpPlats.elementAt(i);

                // we'll continue to walk the srcVec removing the components that have the plat on their list

                len = srcVec.size();
                int delta = 0;
                for (int j = 0; j < len; j++)
                {
                    // delta offsets the index for elements already removed from srcVec during this
                    // pass, since each removal shifts later elements left by one.
                    cid = (OiiiCompInstallID) srcVec.elementAt(j - delta);

                    Vector cid_plats = cid.getPlatforms();

                    if (cid_plats.contains(curPlat))
                    {
                        // stick it in the group, and add its platforms to the gpPlats vector
                        OiixVectorOps.unionInPlace(gpPlats, cid_plats);
                        // Removed so that an ID can end up in only one group.
                        srcVec.removeElement(cid);
                        curCids.addElement(cid);
                        delta++;
                    }
                }

            }

            // remove the platforms of this group from the platforms still to be processed
            OiixVectorOps.subtractInPlace(nonGenPlatVec, gpPlats);

            // now add the group of components
            retVect.addElement(curCids);
        }

        return retVect;
    }

    /** this one has its own hashtable (presumably developed from calling getAllRecursiveDependees()) */
    public static Vector sortCIDGpsList(Vector cidGpVec, Hashtable resultsHt)
    {
        // Here resultsHt must be keyed by computeIDGpHashStr strings, with an entry for every
        // member of every group.
        int len = cidGpVec.size();
        Vector retVec = (Vector) cidGpVec.clone();

        Vector cidGp1, cidGp2, deps;
        String cidGpStr;
        OiiiCompInstallID cid;

        for (int i = 0; i < len - 1; i++)
        {
            inner_loop: 
                for (int j = i + 1; j < len; j++)
                {
                    cidGp1 = (Vector) retVec.elementAt(i);
                    cidGp2 = (Vector) retVec.elementAt(j);

                    int tmpLen1 = cidGp1.size();
                    int tmpLen2 = cidGp2.size();
                    // walk the first, and for each cf it against the cid
                    for (int k = 0; k < tmpLen1; k++)
                    {
                        cid = (OiiiCompInstallID) cidGp1.elementAt(k);

                        // if we find a compInstallID which is a dependent of the current gp, we swap
                        // the two groups
                        for (int l = 0; l < tmpLen2; l++)
                        {
                            cidGpStr = OiiodDepEngineHelper.computeIDGpHashStr((OiiiCompInstallID) cidGp2.elementAt(l));
                            deps = (Vector) resultsHt.get(cidGpStr);
                            // Any member of group j that lists any member of group i as a dependee
                            // moves group j ahead. The labelled continue skips the rest of the
                            // loop over group i, because cidGp1, cidGp2 and their lengths describe
                            // the positions before the swap.
                            if (deps.contains(cid))
                            {
                                retVec.setElementAt(cidGp2, i);
                                retVec.setElementAt(cidGp1, j);
                                continue inner_loop;
                            }
                        }
                    }
                }
        }
        return retVec;
    }

    /**
     * returns a String which contains the coded hashvalue of the name, version & comp type. used for grouping together compIds
     */
    public static String computeIDGpHashStr(OiiiCompInstallID cid)
    {
        String ret;
        // Types 1 and 2 share a key. Type 4 is keyed by version and all other types by replace
        // version. Example: name db, type 2 and replace version v give "db;1;v". A null name
        // becomes "null".
        int compType = cid.getCompType();

        // comp type 2 is hashed as comp type 1
        if (compType == 2)
            compType = 1;

        // version depends on the comp id type
        OiiiVersion ver;
        if (compType == 4)
            ver = cid.getVersion();
        else
            ver = cid.getReplaceVersion();

        ret = new StringBuffer(String.valueOf(cid.getName())).append(";").append(compType).append(";").append(ver).toString();
        return ret;
    }

    /**
     * sorts a list of TopLevelInstallObjects so that when the version in a list of compOhPairs depends on another in that list, that other will
     * appear prior to the entry. These two methods manage compInstallIDs which didn't support components across various oracle homes... Thus
     * instead of building up a comphashtable based on just compInstallIDs, we have to build it based on this and the oracle home index
     * 
     * The source vector must not contain any duplicate compOhPairs. NOTE: this only works if the sourceVector/hashtable does not span OHs
     */
    public static Vector sortCompOhsList(OiiiAreaInventory aai, Vector src)
    {
        int len = src.size();

        // With fewer than two entries src itself is returned, not a copy.
        if (len < 2) // no sort needed
            return src;

        // otherwise sort is needed

        // now compute dependencies of passed in dependees
        Hashtable resultsHt = new Hashtable(len);
        for (int i = 0; i < len; i++)
        {
            OiiodDepEngineHelper.getAllRecursiveDependees(aai, (OiiiCompIdOhPair) src.elementAt(i), resultsHt);
        }

        // now build a final list which contains entries which only depend on previous entries
        return sortCompOhsList(src, resultsHt);
    }

    /**
     * Same ordering as sortCompsList, keyed by component/home pairs. An entry with no cached list
     * never causes a swap.
     */
    public static Vector sortCompOhsList(Vector src, Hashtable resultsHt)
    {
        int len = src.size();
        Vector retVec = (Vector) src.clone();

        OiiiCompIdOhPair cop, depCop;
        Vector deps;

        for (int i = 0; i < len - 1; i++)
        {
            for (int j = i + 1; j < len; j++)
            {
                cop = (OiiiCompIdOhPair) retVec.elementAt(i);
                depCop = (OiiiCompIdOhPair) retVec.elementAt(j);
                deps = (Vector) resultsHt.get(depCop);
                if (deps != null && deps.contains(cop))
                {
                    retVec.setElementAt(depCop, i);
                    retVec.setElementAt(cop, j);
                }
            }
        }
        return retVec;
    }

    /**
     * compute the unreferenced components within the passed in oh. An unreferenced component is a non-top level one without any referencers
     * (except other unreferenced components). Such components will result from deinstalls and upgrades...
     */
    public static Vector getUnrefComps(OiiiAreaInventory aai, int ohIndex)
    {
        int i;

        // first get the topLevelComps
        Vector topLevelComps = OiiiCompIdOhPair.createCompIdOhVector(aai.getTopLevelComps(ohIndex), ohIndex);
        // get all of the components - we need to check all for unref comps in order to ensure
        // that we detect unreference top level components (i.e. top level comps which are upgraded).
        Vector allComps = aai.getAllCompsVect(ohIndex);

        // prune out all components in the ohIndex which AREN'T a top level comp, or relies on a top level comp
        int allCompsNum = allComps.size();
        // The result holds inventory entries, not pairs.
        Vector unrefComps = new Vector(10, 10);
        OiiiCompInstallID compInstallId;
        OiiiCompIdOhPair cop;

        for (i = 0; i < allCompsNum; i++)
        {
            compInstallId = ((OiiiCompInvEntry) allComps.elementAt(i)).getCompInstallID();
            // determine if compOhPair is indeed unreferenced
            cop = new OiiiCompIdOhPair(compInstallId, ohIndex);
            computeUnrefComps(aai, cop, topLevelComps, unrefComps);
        }

        return unrefComps;
    }

    /** recursive helper function for the above -- returns true if the component is a top level component or is referenced by top level components */
    public static boolean computeUnrefComps(OiiiAreaInventory aai, OiiiCompIdOhPair compOhPair, Vector topLevelComps, Vector unrefComps)
    {
        // Returns true when the pair is top level or is reached from a top-level component in the
        // same home. Otherwise its entry is appended to unrefComps.
        boolean ret = false;
        OiiiCompInstallID cid = compOhPair.getCompID();
        int ohIndex = compOhPair.getOHIndex();
        OiiiCompInvEntry compEntry = null;

        // if the cid is a patch id, use the underlying comp id for the unrefcomp vector...
        if (cid instanceof OiiiPatchInstallID)
        {
            // A patch is judged by its underlying component.
            cid = ((OiiiPatchInstallID) cid).getCompInstallID();
            compOhPair = new OiiiCompIdOhPair(cid, ohIndex);
        }

        // first determine whether or not it has already been checked
        int index = OiixVectorOps.vectIndexOf(unrefComps, cid);

        // A pair already recorded either way is not examined again.
        if (topLevelComps.indexOf(compOhPair) == -1 && index == -1)
        {
            // if not a top level comp, check the comp's referencers for non-unreferenced components
            // or other top level components
            compEntry = aai.getCompatCompEntry(cid, ohIndex, OiiodDepEngineHelper.m_nCurPlatform);

            // if comp not yet installed, it definitely isn't an unrefcomp!
            if (compEntry == null)
                return false;

            Vector referencers = compEntry.getReferencers();
            int refcount = referencers.size();

            for (int i = 0; i < refcount; i++)
            {
                OiiiCompIdOhPair refCop = (OiiiCompIdOhPair) referencers.elementAt(i);

                // referencers which are not installed are not considered a reference
                OiiiCompInvEntry refEntry = aai.getCompatCompEntry(refCop.getCompID(), refCop.getOHIndex(), OiiodDepEngineHelper.m_nCurPlatform);
                if (refEntry == null)
                    continue;

                if (refEntry.isTopLevel())
                {
                    // if it doesn't change Oracle Homes, then the comp is indeed a top level comp
                    if (refCop.getOHIndex() != ohIndex)
                    {
                        break;
                    }
                    ret = true;
                    topLevelComps.addElement(refCop);
                    break;
                }

                // if the referencing comp is already a top level comp, then we pass this thru
                if (topLevelComps.indexOf(refCop) != -1)
                {
                    if (refCop.getOHIndex() == ohIndex)
                        ret = true;
                    break;
                }

                // A referencer already known to be unreferenced gives no reference.
                if (OiixVectorOps.vectIndexOf(unrefComps, refCop.getCompID()) != -1)
                    continue;

                // a referencer in our own oh which is itself referenced means that this comp
                // is referenced as well
                if (refCop.getOHIndex() == ohIndex && computeUnrefComps(aai, refCop, topLevelComps, unrefComps))
                {
                    ret = true;
                    break;
                }
            }

            // if it isn't referenced by anything, then it is unreferenced
            if (ret == true)
                topLevelComps.addElement(compOhPair);
            else
                unrefComps.addElement(compEntry);
        }
        else
        // already known: either a top level comp or an unreferenced comp
        {
            // A known unreferenced pair gives false. A known referenced pair gives true.
            ret = (index != -1) ? false : true;
        }

        return ret;
    }

    /**
     * returns the recursive dependency tree of the component pointed to by the component/ohIndex ptr. Pass in a hashtable which caches the results
     * of previous operations. The hashtable will be populated as a side-effect of this routine.
     */
    public static Vector getAllRecursiveDependents(OiiiAreaInventory aai, OiiiCompIdOhPair cop, Hashtable resultsHt)
    {
        // Results are cached under the underlying component pair, including for a patch.
        OiiiCompInstallID cid = cop.getCompID();
        int ohIndex = cop.getOHIndex();
        OiiiPatchInstallID rCompId = null;

        // check for patch comp
        if (cid instanceof OiiiPatchInstallID)
        {
            rCompId = (OiiiPatchInstallID) cid;
            cid = rCompId.getCompInstallID();
            cop = new OiiiCompIdOhPair(cid, ohIndex);
        }

        // check to see if the requested component has already been determined:
        Vector depVec = (Vector) resultsHt.get(cop);

        if (depVec == null)
        {
            depVec = new Vector();
            // The empty list is cached before the recursion. A cycle back to this pair therefore
            // sees the partial list and stops. The list returned inside a cycle can be incomplete.
            resultsHt.put(cop, depVec);

            // otherwise we must build the list ourselves from the referencers of the component,
            // recursively calling getAllRecursiveDependents() for each
            OiiiCompInvEntry oldCompEntry = aai.getCompatCompEntry(cid, ohIndex, OiiodDepEngineHelper.m_nCurPlatform);
            if (oldCompEntry == null)
                return depVec;

            Vector compRefs = oldCompEntry.getReferencers();

            int referencersNum = compRefs.size();

            for (int i = 0; i < referencersNum; i++)
            {
                // retrieve the info currently up...
                OiiiCompIdOhPair curCop = (OiiiCompIdOhPair) compRefs.elementAt(i);

                // check to see if the referencing entry has already been added
                if (depVec.contains(curCop))
                    continue;

                if (!cop.equals(curCop))
                {
                    // get the dependees of the current referencer
                    OiiiCompInvEntry curRefEntry = aai.getCompatCompEntry(curCop.getCompID(), curCop.getOHIndex(), OiiodDepEngineHelper.m_nCurPlatform);
                    // referencers which are not installed are not considered a reference
                    if (curRefEntry == null)
                        continue;
                    Vector curRefDeps = curRefEntry.getDependees();
                    int copIdx = OiixVectorOps.vectIndexOf(curRefDeps, cop);

                    // the link is skipped only if the referencer depends on us with dependency type 0
                    if ((copIdx == -1) || (((OiiiCompIdOhPair) curRefDeps.elementAt(copIdx)).getDepType() != 0))
                    {
                        // the ref entry isn't yet in the list and we do indeed need to deinstall this
                        depVec.addElement(curCop);

                        // Uses the cached list if there is one, including a partial list for a
                        // pair still being built.
                        Vector curCopRefs = (Vector) resultsHt.get(curCop);
                        if (curCopRefs == null)
                            curCopRefs = OiiodDepEngineHelper.getAllRecursiveDependents(aai, curCop, resultsHt);
                        OiixVectorOps.unionInPlace(depVec, curCopRefs);
                    }
                }
                else
                // the component references itself
                {
                    // A self-reference adds the pair itself.
                    depVec.addElement(curCop);
                }
            }

            // a patch comp also requires the underlying component
            if (rCompId != null)
                depVec.addElement(cop);
        }

        return depVec;
    }

    /**
     * returns list of recursive dependees as listed in its dependencies. The hashtable is as above. The intended purpose is to determine the
     * dependencies which SHOULD be removed along with the passed in components.
     */
    public static Vector getAllRecursiveDependees(OiiiAreaInventory aai, OiiiCompIdOhPair cop, Hashtable resultsHt)
    {
        OiiiCompInstallID cid = cop.getCompID();
        int ohIndex = cop.getOHIndex();

        // if we passed in a patch comp id, then we want all of the underlying component's dependees
        if (cid instanceof OiiiPatchInstallID)
        {
            cid = ((OiiiPatchInstallID) cid).getCompInstallID();
            cop = new OiiiCompIdOhPair(cid, ohIndex);
        }

        // components outside an Oracle Home are looked up with index 0
        if (!cid.isOracleHomeComp())
            ohIndex = 0;

        // check to see if the requested component has already been determined:
        Vector depVec = (Vector) resultsHt.get(cop);

        if (depVec == null)
        {
            depVec = new Vector();
            // Cached before the recursion so cycles stop at the partial list.
            resultsHt.put(cop, depVec);

            // otherwise we must build the list ourselves from the current dependencies of the entry,
            // recursively calling getAllRecursiveDependees() for each
            Vector curDeps = aai.getCurrentEntryDeps(cid, ohIndex);

            int depCopsNum = curDeps.size();

            for (int i = 0; i < depCopsNum; i++)
            {
                // retrieve the info currently up...
                OiiiCompIdOhPair curCop = (OiiiCompIdOhPair) curDeps.elementAt(i);

                // check to see if the referencing entry has already been added, if so don't recurs
                if (depVec.contains(curCop))
                    continue;

                // otherwise add it to the list, and add all of the components it requires
                depVec.addElement(curCop);

                Vector curCopDeps = (Vector) resultsHt.get(curCop);
                if (curCopDeps == null)
                    curCopDeps = OiiodDepEngineHelper.getAllRecursiveDependees(aai, curCop, resultsHt);
                OiixVectorOps.unionInPlace(depVec, curCopDeps);
            }
        }

        return depVec;
    }

    /**
     * returns list of recursive dependees for the passed in compId-- with this version, the dep comps ids are used in order to retrieve the
     * dependencies. Thus, this can only exclusively bse used with compids which don't used component installids and oracle home indexes...
     */
    public static Vector getAllRecursiveDependees(OiiiAreaInventory aai, OiiiCompInstallID depCid, Hashtable resultsHt)
    {
        // Always looked up at home index 0. If the component is not installed, an empty list is
        // returned and nothing is cached.
        OiiiCompInvEntry depEntry = aai.getCompatCompEntry(depCid, 0, OiiodDepEngineHelper.m_nCurPlatform);
        Vector retVec = new Vector();

        if (depEntry == null)
            return retVec;

        if (depCid instanceof OiiiPatchInstallID)
        {
            // A patch yields its underlying component's dependees.
            depCid = ((OiiiPatchInstallID) depCid).getCompInstallID();
            depEntry = aai.getCompatCompEntry(depCid, 0, OiiodDepEngineHelper.m_nCurPlatform);
        }

        Vector depDeps = depEntry.getDependees();

        int numDepDeps = depDeps.size();
        OiiiCompInstallID cid;

        for (int i = 0; i < numDepDeps; i++)
        {
            cid = (OiiiCompInstallID) depDeps.elementAt(i);

            // if it's already been added, don't recurse!
            if (retVec.contains(cid))
                continue;

            // create the next level
            retVec.addElement(cid);

            // now recurse until all are added
            Vector tstDeps = (Vector) resultsHt.get(cid);
            if (tstDeps == null)
                tstDeps = OiiodDepEngineHelper.getAllRecursiveDependees(aai, cid, resultsHt);
            OiixVectorOps.unionInPlace(retVec, tstDeps);
        }

        // Cached under the underlying ID, and only once the full list is built.
        resultsHt.put(depCid, retVec);

        return retVec;
    }

    /**
     * Determines the list of languages which this component must be deployed in. This includes all of the languages already installed on the
     * component which are supported in the oracle home and all other languages installed by other components in the oracle home which depend on this
     * component.
     */
    public static boolean getLangsToInstall(OiicInstallSession is, OiiiCompInstallID cid, OiiiStageCompInvEntry sce, Vector langs, Vector nsls)
    {
        // Adds to langs and nsls without clearing them. nsls gets the display names of installed
        // languages that the stage entry lacks. Returns true if the component is not in the home
        // or its language list would change.
        boolean deployingExistingComps = false;

        // retrieve the selected languages
        Vector selectedLangs = (Vector) is.getSessionContext().getVariable(OiicSessionContext.SELECTED_LANGUAGES).getValue();
        OiisCompProperties compProps = is.getCompInstall(cid).getProperties();

        // first compute the set of languages which are installable... selected AND supported by the component
        Vector supported = compProps.getSupportedLangs();
        // Installable means both selected and supported.
        Vector installable = OiixVectorOps.intersect(selectedLangs, supported);
        for (int i = 0; i < installable.size(); i++)
        {
            langs.addElement(installable.elementAt(i));
        }

        // ensure the english/(default_language) is installed
        Locale engLang = null;
        // English is preferred, then the component's default language, then the first supported
        // language.
        int eidx = OiixVectorOps.vectIndexOf(supported, OiixLanguage.ENGLISH);
        if (eidx != -1)
            engLang = (Locale) supported.elementAt(eidx);
        if (engLang == null)
        {
            engLang = compProps.getDefaultLang();
            if (engLang == null)
                engLang = (Locale) supported.elementAt(0);
        }
        if (langs.indexOf(engLang) == -1)
            langs.addElement(engLang);

        // check if component exists in the oracle home
        OiiiAreaInventory ai = is.getInstallAreaControl().getAreaInventory();
        int ohIdx = is.getOHIndex();
        // Uses the overload without a platform argument.
        OiiiCompInvEntry ie = ai.getCompatCompEntry(cid, ohIdx);
        if (ie != null)
        {
            // compute the set of languages already installed on the component
            Vector oldLangs = ie.getLanguages();

            // Used only to count what refers to the installed component.
            Vector copsToDel = getRefsToDeinstall(ai, new OiiiCompIdOhPair(ie.getCompInstallID(), ohIdx));

            // only when exactly one other component refers to this one are its installed languages kept
            if (!copsToDel.isEmpty() && copsToDel.size() == 1
                    && !(((OiiiCompIdOhPair) copsToDel.elementAt(0)).getCompID().equals(ie.getCompInstallID())))
            {
                // Installed languages are carried over only when the deinstall list holds exactly
                // one pair and that pair is not the component itself.
                Vector eSLangs = sce.getLanguages();
                Locale lang;
                int numOLangs = (oldLangs == null) ? 0 : oldLangs.size();
                for (int i = 0; i < numOLangs; i++)
                {
                    lang = (Locale) oldLangs.elementAt(i);

                    // the full name of the locale should be used...
                    if (lang.equals(OiixLanguage.OLD_US_ENGLISH))
                        lang = OiixLanguage.US_ENGLISH;
                    if (lang.equals(OiixLanguage.OLD_FR_FRENCH))
                        lang = OiixLanguage.FR_FRENCH;

                    // if it's already in the list, then we skip
                    if (langs.contains(lang))
                        continue;

                    // install it only if it's in the stage langs vector...
                    if (eSLangs.contains(lang))
                        langs.addElement(lang);
                    else
                    // tag the language which doesn't seem to exist...
                    {
                        String lname = lang.getDisplayName();
                        nsls.addElement(lname);
                    }
                }
            }

            // see if the new ones something that needs deploying
            deployingExistingComps = !OiixVectorOps.vectorsEqual(langs, oldLangs);

        }
        else
            deployingExistingComps = true; // the ie isn't there... component is at LEAST not in the oh.

        return deployingExistingComps;
    }

	/**
	 * Appends each element of vec2 that is not found in vec1. A rule selector is matched by its
	 * install ID, but the selector itself is appended. A null vec2 does nothing.
	 */
	public static void mergeVect(Vector vec1, Vector vec2)
	{
		if(vec2==null)
			return;
		
		Object obj;
		int index=0;
		for(int i=0;i<vec2.size();i++)
		{
			obj=vec2.elementAt(i);
			if(obj instanceof OiiodRuleSelector)
			{
				obj=((OiiodRuleSelector)obj).getCompInstallID();
			}
			index=OiixVectorOps.vectIndexOf(vec1,obj);
			if(index==-1)
			{
				vec1.addElement(vec2.elementAt(i));
			}
		}
		
	}

	/** stores the current platform. */
    private static int m_nCurPlatform = OiixPlatform.getCurrentPlatform();

    // --------------------------------------- debugging

    private static final boolean s_debug = false;

    private static final int s_debugCategory = 33570816;

}
