/*
 * Records the component removals, additions and patch sets planned for a pull session. Each entry
 * is wrapped in an inner list object that holds the component ID, an opaque plan descriptor and
 * the phase the entry has reached. Callers add entries, move their phases forward as work
 * proceeds, and query the lists by phase to find pending or finished work. The plan is saved to
 * and read back from a serialized file under the session's target area. It can also be converted
 * to and from an IDL form that carries only IDs and phases. The plan also keeps removal reference
 * and dependency tables, a top-level component list and the selected components.
 */
package oracle.sysman.oii.oiic;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInstallIDIDL;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Class which describes the planned addition and removal list in a pull session.
 */
public class OiicSessionPlan implements Serializable {

    /**
     * Fixed serialization ID; the sessionPlan.ser files written by writePlan stay readable by
     * readPlan only while this value is unchanged.
     */
    static final long serialVersionUID = -4612516814397642620L;

    private static final boolean s_debug = false;

    private static final int s_debugCategory = 4;

    // Plan phase constants...
    public static final int PHASE_START = 0;

    /**
     * Phase values are compared numerically by the getters below, so the constants must stay in
     * ascending order of progress.
     */
    public static final int PHASE_PRE_INTERVIEW = 5;

    public static final int PHASE_INTERVIEW = 10;

    public static final int PHASE_STATE_CHANGE_1 = 20;

    public static final int PHASE_STATE_CHANGE_LINK = 30;

    public static final int PHASE_STATE_CHANGE_2 = 40;

    public static final int PHASE_CONFIG = 50;

    public static final int PHASE_INVENTORIED = 60;

    public static final int PHASE_COMPLETE = 70;

    /**
     * Removal entries as OiListObj in the order they were added; each entry's plan info is the
     * descriptor passed to addRemoval.
     */
    private Vector m_removeOrder;

    /**
     * Addition entries in the order they were added; getSuccessfulAdditionsForContext depends on a
     * patch being directly followed by the component it patches.
     */
    private Vector m_addOrder;

    /**
     * Patch set entries; their phases are never set or read, and getPatchSets returns all of them.
     */
    private Vector m_patchSets;

    private OiiiCompInstallID m_selectedComp;

    private OiiiCompInstallID[] m_selectedComps;

    /**
     * Maps a component ID to the vector of references noted for it; getRefs matches keys by
     * compatibility, not by equality.
     */
    private Hashtable m_delRefs;

    private Hashtable m_delDeps;

    /**
     * Top-level component IDs without duplicates; isTopLevelComp matches them by compatibility.
     */
    private Vector m_topComps;

    /**
     * Class which represents an object in the remove or install order vectors for plan.
     */
    private class OiListObj implements Serializable {

        private OiiiCompInstallID m_cid;

        /**
         * Starts at PHASE_START and changes only through setPhase.
         */
        private int m_curPhase;

        /**
         * Opaque descriptor handed back by the getters; it is null for entries rebuilt from IDL.
         */
        private Object m_planInfo;

        OiListObj(OiiiCompInstallID cid, Object planInfo) {
            m_cid = cid;
            m_curPhase = PHASE_START;
            m_planInfo = planInfo;
        }

        OiListObj(OiiiCompInstallID cid) {
            this(cid, null);
        }

        /**
         * Rebuilds an entry from its IDL form; the IDL holds no plan info, so m_planInfo stays
         * null.
         */
        OiListObj(OiicSessionPlanListObjIDL inObj) {

            this(new OiiiCompInstallID(inObj.m_cid));

            setPhase(inObj.m_curPhase);

        }

        /**
         * Only the component ID and phase go into the IDL form.
         */
        Object toIDL() {
            return new OiicSessionPlanListObjIDL((OiiiCompInstallIDIDL) m_cid.toIDL(), m_curPhase);
        }

        OiiiCompInstallID getCompID() {

            return m_cid;
        }

        Object getPlanInfo() {

            return m_planInfo;
        }

        /**
         * Matches a bare component ID through equalsWithPlatInt on the stored ID.
         */
        public boolean equals(OiiiCompInstallID obj) {

            return m_cid.equalsWithPlatInt(obj);
        }

        /**
         * Matches a pair against the stored plan info; for entries added through
         * addRemoval(OiiiCompIdOhPair), the stored info is that pair itself.
         */
        public boolean equals(OiiiCompIdOhPair obj) {

            return m_planInfo.equals(obj);
        }

        /**
         * Dispatches on the runtime type, so a comparison through equals(Object) with an ID or a
         * pair reaches the typed overloads. Any other object falls back to identity, and null is
         * never equal.
         */
        public boolean equals(Object obj) {

            if (obj != null) {
                if (obj instanceof OiiiCompInstallID) {
                    return equals((OiiiCompInstallID) obj);
                } else if (obj instanceof OiiiCompIdOhPair) {
                    return equals((OiiiCompIdOhPair) obj);
                } else {
                    return super.equals(obj);
                }
            }
            else {
                return false;
            }
        }

        void setPhase(int phase) {
            m_curPhase = phase;
        }

        int getPhase() {
            return m_curPhase;
        }
    }

    public OiicSessionPlan() {

        clearPlan();

    }

    /**
     * Empties the add, remove and patch set lists; the reference, dependency and top-level tables
     * and the selections keep their contents.
     */
    public void dispose() 
    {
    	m_addOrder.removeAllElements();
    	m_removeOrder.removeAllElements();
    	m_patchSets.removeAllElements();
    }
    /**
     * this() must run first so the vectors exist before elements are added. Both lists keep the
     * IDL order and phases, while patch sets and tables start empty.
     */
    public OiicSessionPlan(OiicSessionPlanIDL planIDL) {

        this();

        int remList = planIDL.m_removeOrder.length;
        int addList = planIDL.m_addOrder.length;

        for (int i = 0; i < remList; i++) {
            m_removeOrder.addElement(new OiListObj(planIDL.m_removeOrder[i]));
        }

        for (int i = 0; i < addList; i++) {
            m_addOrder.addElement(new OiListObj(planIDL.m_addOrder[i]));
        }

    }

    /**
     * Each IDL array is sized to its list, and element i mirrors entry i, so the IDL constructor
     * restores the same order and phases.
     */
    public Object toIDL() {

        int remList = m_removeOrder.size();
        int addList = m_addOrder.size();
        int i;

        OiicSessionPlanListObjIDL[] remOrder = new OiicSessionPlanListObjIDL[remList];
        OiicSessionPlanListObjIDL[] addOrder = new OiicSessionPlanListObjIDL[addList];

        for (i = 0; i < remList; i++) {
            remOrder[i] = (OiicSessionPlanListObjIDL) ((OiListObj) m_removeOrder.elementAt(i)).toIDL();
        }

        for (i = 0; i < addList; i++) {
            addOrder[i] = (OiicSessionPlanListObjIDL) ((OiListObj) m_addOrder.elementAt(i)).toIDL();
        }

        return new OiicSessionPlanIDL(remOrder, addOrder);
    }

    /**
     * writePlan and readPlan both resolve the file through this method, so they always use the
     * same name.
     */
    private static String genPlanLocation(OiicPullSession session) {
        return session.getTargetAreaControl().genFileSysLoc("sessionPlan.ser");
    }

    /**
     * Serializes the session's current plan, not any particular instance, together with its
     * entries and their plan descriptors; writeObject throws if a descriptor is not serializable.
     */
    public static void writePlan(OiicPullSession session) throws IOException {
        String planLocation = genPlanLocation(session);

        FileOutputStream fos = new FileOutputStream(planLocation);

        ObjectOutputStream out = new ObjectOutputStream(fos);

        out.writeObject(session.getSessionPlan());

        out.flush();

        out.close();

        fos.close();

    }

    /**
     * A missing file raises FileNotFoundException. On success the loaded plan is installed in the
     * session and also returned.
     */
    public static OiicSessionPlan readPlan(OiicPullSession session) throws IOException, ClassNotFoundException {
        String planLocation = genPlanLocation(session);

        FileInputStream fis = new FileInputStream(planLocation);

        ObjectInputStream in = new ObjectInputStream(fis);

        OiicSessionPlan returnPlan = (OiicSessionPlan) in.readObject();

        in.close();
        fis.close();

        session.setSessionPlan(returnPlan);

        return returnPlan;

    }

    /**
     * Replaces every collection with a new empty one and clears the single selection;
     * m_selectedComps keeps its value.
     */
    public void clearPlan() {

        m_removeOrder = new Vector();
        m_addOrder = new Vector();
        m_patchSets = new Vector();
        m_delRefs = new Hashtable();
        m_delDeps = new Hashtable();
        m_topComps = new Vector();
        m_selectedComp = null;
    }

    /**
     * The pair serves as both the ID source and the descriptor, so the pair-based phase methods
     * can find this entry later.
     */
    public void addRemoval(OiiiCompIdOhPair obj) {
        addRemoval(obj.getCompID(), obj);
    }

    /**
     * Duplicates are detected by descriptor, not by ID, so one ID with different descriptors can
     * appear twice.
     */
    public void addRemoval(OiiiCompInstallID cid, Object planDesc) {
        if (OiixVectorOps.vectIndexOf(m_removeOrder, planDesc) == -1) {
            m_removeOrder.addElement(new OiListObj(cid, planDesc));
        }
    }

    /**
     * Removes at most one matching entry.
     */
    public void deleteRemoval(OiiiCompInstallID cid) {
        int foundIndex = OiixVectorOps.vectIndexOf(m_removeOrder, cid);

        if (foundIndex != -1) {
            m_removeOrder.removeElementAt(foundIndex);
        }
    }

    public void addAddition(OiiiCompInstallID cid, Object planDesc) {
        addAddition(cid, planDesc, true);
    }

    public void addPatchSet(OiiiPatchSetInstallID cid, Object planDesc) {
        if (OiixVectorOps.vectIndexOf(m_patchSets, cid) == -1) {
            m_patchSets.addElement(new OiListObj(cid, planDesc));
        }
    }

    /**
     * With check false, the same ID can be added twice; an ID lookup yields a single index, so
     * phase updates then reach only one of those entries.
     */
    public void addAddition(OiiiCompInstallID cid, Object planDesc, boolean check) {
        boolean addIt = true;

        if (check) {
            if (OiixVectorOps.vectIndexOf(m_addOrder, cid) != -1) {
                addIt = false;
            }
        }

        if (addIt) {
            m_addOrder.addElement(new OiListObj(cid, planDesc));
        }
    }

    /**
     * A pair that is not in the list is ignored.
     */
    public void setRemovalPhase(OiiiCompIdOhPair cid, int phase) {

        int foundIndex;

        if ((foundIndex = OiixVectorOps.vectIndexOf(m_removeOrder, cid)) != -1) {
            ((OiListObj) m_removeOrder.elementAt(foundIndex)).setPhase(phase);
        }

    }

    /**
     * Returns PHASE_START for an unknown pair, so a missing entry looks like one that has not
     * started.
     */
    public int getRemovalPhase(OiiiCompIdOhPair cid) {

        int retPhase = PHASE_START;

        int foundIndex;

        if ((foundIndex = OiixVectorOps.vectIndexOf(m_removeOrder, cid)) != -1) {
            retPhase = ((OiListObj) m_removeOrder.elementAt(foundIndex)).getPhase();
        }

        return retPhase;

    }

    public void setAdditionPhase(OiiiCompInstallID cid, int phase) {

        int foundIndex;

        if ((foundIndex = OiixVectorOps.vectIndexOf(m_addOrder, cid)) != -1) {
            ((OiListObj) m_addOrder.elementAt(foundIndex)).setPhase(phase);
        }

    }

    /**
     * Returns PHASE_START when the ID is not in the addition list.
     */
    public int getAdditionPhase(OiiiCompInstallID cid) {

        int retPhase = PHASE_START;

        int foundIndex;

        if ((foundIndex = OiixVectorOps.vectIndexOf(m_addOrder, cid)) != -1) {
            retPhase = ((OiListObj) m_addOrder.elementAt(foundIndex)).getPhase();
        }

        return retPhase;

    }

    /**
     * Returns, in list order, the plan info of each removal whose phase is strictly below the
     * argument. For example, an entry at PHASE_STATE_CHANGE_1 (20) is returned for PHASE_CONFIG
     * (50) but not for PHASE_STATE_CHANGE_1 itself.
     */
    public Vector getRemoves(int phase) {

        Vector retVect = new Vector();
        OiListObj curObj;
        Enumeration objEnum = m_removeOrder.elements();

        while (objEnum.hasMoreElements()) {
            curObj = (OiListObj) objEnum.nextElement();

            //
            // Get all objects who have not yet passed this phase.
            //
            if (curObj.getPhase() < phase) {
                retVect.addElement(curObj.getPlanInfo());
            }
        }

        return retVect;
    }

    public Vector getAdditions(int phase) {

        Vector retVect = new Vector();
        OiListObj curObj;
        Enumeration objEnum = m_addOrder.elements();

        while (objEnum.hasMoreElements()) {
            curObj = (OiListObj) objEnum.nextElement();

            //
            // Get all objects who have not yet passed this phase.
            //
            if (curObj.getPhase() < phase) {
                retVect.addElement(curObj.getPlanInfo());
            }
        }

        return retVect;
    }

    /**
     * The key may be an ID or a pair, matched through the entry's equals. The result is null when
     * nothing matches or the entry has no plan info.
     */
    public Object getAdditionInfo(Object key) {

        Object retAddInfo = null;
        int foundIndex = -1;

        if ((foundIndex = OiixVectorOps.vectIndexOf(m_addOrder, key)) != -1) {
            retAddInfo = ((OiListObj) m_addOrder.elementAt(foundIndex)).getPlanInfo();
        }

        return retAddInfo;
    }

    /**
     * Uses the same below-phase filter as getAdditions but returns component IDs.
     */
    public Vector getCompIdAdditions(int phase) {

        Vector retVect = new Vector();
        OiListObj curObj;
        Enumeration objEnum = m_addOrder.elements();

        while (objEnum.hasMoreElements()) {
            curObj = (OiListObj) objEnum.nextElement();

            //
            // Get all objects who have not yet passed this phase.
            //
            if (curObj.getPhase() < phase) {
                retVect.addElement(curObj.getCompID());
            }
        }

        return retVect;
    }

    /**
     * Returns a new vector, so changing it does not change the plan.
     */
    public Vector getPatchSets() {

        Vector retVect = new Vector();
        Enumeration objEnum = m_patchSets.elements();

        while (objEnum.hasMoreElements()) {
            retVect.addElement(((OiListObj) objEnum.nextElement()).getPlanInfo());
        }

        return retVect;
    }

    /**
     * Returns the IDs of additions at PHASE_INVENTORIED (60) or PHASE_COMPLETE (70).
     */
    public Vector getSuccessfulAdditions() {

        Vector retVect = new Vector();
        OiListObj curObj;
        int addSize = m_addOrder.size();

        for (int i = 0; i < addSize; i++) {
            curObj = (OiListObj) m_addOrder.elementAt(i);

            if (curObj.getPhase() >= PHASE_INVENTORIED) // obviously a successful
            // install
            {
                retVect.addElement(curObj.getCompID());
            }
        }

        return retVect;
    }

    // returns successful additions in order added for phase passed
    public Vector getSuccessfulAdditions(int phase) {

        Vector retVect = new Vector();
        OiListObj curObj;
        Enumeration objEnum = m_addOrder.elements();

        while (objEnum.hasMoreElements()) {
            curObj = (OiListObj) objEnum.nextElement();

            //
            // Accept all objects at this phase!
            //
            if (curObj.getPhase() == phase) {
                retVect.addElement(curObj.getPlanInfo());
            }
        }

        return retVect;
    }

    /**
     * Returns the plan info of additions at exactly this phase, in list order, with one
     * reordering. When a patch is directly followed by the component it patches, that component's
     * info comes first. For example, with the list [P patching C, C] at phase 50, the result is
     * [info C, info P].
     */
    public Vector getSuccessfulAdditionsForContext(int phase){

         Vector retVect = new Vector();
         OiListObj curObj;
         OiListObj nextObj;
         int addSize = m_addOrder.size();

         for (int i = 0; i < addSize; i++) {
             curObj = (OiListObj) m_addOrder.elementAt(i);

             // Accept all objects at this phase!
             if(curObj.getPhase() == phase)
             {
                 OiiiCompInstallID cid = curObj.getCompID();

                 // a patch followed by the component it patches: add the component first
                 if( (cid.getCompType() == OiiiCompType.PATCH) && (i+1 <addSize))
                 {
                     nextObj = (OiListObj)m_addOrder.elementAt(i+1);

                     // The following entry's own phase is not checked before it is emitted.
                     if( nextObj.getCompID().equalsWithPlatInt(((OiiiPatchInstallID)cid).getCompInstallID()))
                     {
                         retVect.addElement(nextObj.getPlanInfo());
                         // Skips the component just emitted so that it is not output a second
                         // time.
                         i++;
                     }
                 }

                 retVect.addElement( curObj.getPlanInfo() );
             }
         }

        return retVect;
    }

    /**
     * Patch sets are not considered.
     */
    public boolean isEmpty() {

        if (m_addOrder.isEmpty() && m_removeOrder.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts every add and remove entry, duplicates included; patch sets are excluded.
     */
    public int getNumChanges() {

        return (m_addOrder.size() + m_removeOrder.size());
    }

    /**
     * A second call with an equal key replaces the earlier vector.
     */
    public void noteRefs(OiiiCompInstallID cid, Vector refs) {

        m_delRefs.put(cid, refs);
    }

    /**
     * Merges, with unionInPlace, the vector of every key that is compatible with cid in either
     * direction. Hashtable key order is unspecified, so the merge order may vary. The result is an
     * empty vector when no key matches.
     */
    public Vector getRefs(OiiiCompInstallID cid) {
        Vector retRefs = new Vector();
        OiiiCompInstallID key;
        Enumeration objEnum = m_delRefs.keys();

        //
        // Get refs for the object passed as well as compatible ones...
        //
        while (objEnum.hasMoreElements()) {
            key = (OiiiCompInstallID) objEnum.nextElement();

            if (cid.isCompatible(key) || key.isCompatible(cid)) {
                OiixVectorOps.unionInPlace(retRefs, (Vector) m_delRefs.get(key));
            }
        }

        return retRefs;
    }

    public void noteDeps(OiiiCompInstallID cid, Vector refs) {

        m_delDeps.put(cid, refs);
    }

    /**
     * Works like getRefs but over the dependency table.
     */
    public Vector getDeps(OiiiCompInstallID cid) {

        Vector retDeps = new Vector();
        OiiiCompInstallID key;
        Enumeration objEnum = m_delDeps.keys();

        //
        // Get deps for the object passed as well as compatible ones...
        //
        while (objEnum.hasMoreElements()) {
            key = (OiiiCompInstallID) objEnum.nextElement();

            if (cid.isCompatible(key) || key.isCompatible(cid)) {
                OiixVectorOps.unionInPlace(retDeps, (Vector) m_delDeps.get(key));
            }
        }

        return retDeps;
    }

    /**
     * Stores the array reference as given.
     */
    public void setSelectedComps(OiiiCompInstallID[] sids) {

    	m_selectedComps = sids;
    }

    public OiiiCompInstallID[] getSelectedComps() {
    	return m_selectedComps;
    }

    public void setSelectedComp(OiiiCompInstallID sid) {

        m_selectedComp = sid;
    }

    public OiiiCompInstallID getSelectedComp() {
    	return m_selectedComp;
    }

    public void addToTopLevelList(OiiiCompInstallID cid) {

        if (OiixVectorOps.vectIndexOf(m_topComps, cid) == -1) {
            m_topComps.addElement(cid);
        }
    }

    /**
     * Scans in order and stops at the first entry compatible with cid in either direction; an
     * empty list gives false.
     */
    public boolean isTopLevelComp(OiiiCompInstallID cid) {
        int curIndex = 0;
        OiiiCompInstallID curComp;
        boolean foundComp = false;
        int topSize = m_topComps.size();

        while (!foundComp && (curIndex < topSize)) {
            curComp = (OiiiCompInstallID) m_topComps.elementAt(curIndex);

            if (curComp.isCompatible(cid) || cid.isCompatible(curComp)) {
                foundComp = true;
            }

            curIndex++;
        }

        return foundComp;
    }

}
