/*
 * Stores elements in order in a Vector and keeps the owning PCollection informed. Every insert or
 * replace registers the new element in the collection's active table, and every replace or remove
 * takes the old id out. objectAt marks the node as recently used. Positions are longs checked
 * against mNumOfObjs before being narrowed to Vector indices. Elements are stamped with this
 * node's id as their parent id.
 */
package oracle.jbo.pcoll;

import java.io.PrintWriter;
import java.util.Vector;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;

/**
 * Node of a persistent collection. This runtime keeps every collection in one in-memory leaf
 * (the root): elements are held in order in mElems and nodes are never written out, so
 * passivate() reports false and only ids of active elements can be found.
 */
class PCollNode implements PCollPersistable {
    /**
     * mNumOfObjs mirrors mElems.size(): insert and remove change both together, and set changes
     * neither.
     */
    PCollection mColl;
    PCollNode mParent;
    boolean mIsLeaf;
    Vector mElems = new Vector();
    long mNumOfObjs;
    long mNodeId;
    int mLockCount;
    int mNumPassivatedElems;
    PCollNode mPrevRUNode;
    PCollNode mNextRUNode;
    private long mPCollParentId;
    /**
     * mChanged starts true, so a new node counts as changed until cleared, and every structural
     * edit sets it again.
     */
    private boolean mChanged = true;
    private boolean mPersisted;

    PCollNode(PCollection coll, PCollNode parent, boolean isLeaf) {
        mColl = coll;
        mParent = parent;
        mIsLeaf = isLeaf;
        // The node id comes from the collection. A root (null parent) records parent id 0;
        // otherwise it stores the parent's id.
        mNodeId = coll.getNextNodeId();
        mPCollParentId = parent == null ? 0 : parent.mNodeId;
        if (isLeaf) {
            // Only leaf nodes are counted as active leaves and put on the collection's
            // recently-used chain.
            coll.incrNumActiveLeafNodes();
            coll.nodeRecentlyUsed(this);
        }
    }

    /** No spilled node exists in this runtime. */
    static Object activateElemWithId(PCollection coll, long id) {
        // Spilled nodes cannot be reloaded, so any request by id is reported through
        // PCollException with the collection name and the id.
        PCollException.throwException(CSMessageBundle.class, "28021", new Object[] { coll.getName(), Long.valueOf(id) }, null); //$NON-NLS-1$
        return null;
    }

    static Object activateObjWithId(PCollection coll, long id) {
        // Finds an object only if it is in the collection's active table.
        return coll.activeObjWithId(id);
    }

    boolean passivate() {
        return false;
    }

    boolean passivateBranch() {
        return false;
    }

    PCollNode getLeftSib(boolean activate) {
        return null;
    }

    PCollNode getRightSib(boolean activate) {
        return null;
    }

    void addToActiveTabRecurse() {
        // Registers every element again, recursing into elements that are themselves nodes, so a
        // whole subtree reappears in the active table.
        for (int i = 0; i < mElems.size(); i++) {
            PCollPersistable p = (PCollPersistable) mElems.elementAt(i);
            mColl.addToActiveTab(p);
            if (p instanceof PCollNode) ((PCollNode) p).addToActiveTabRecurse();
        }
    }

    String getNodeInfo() {
        return "leaf=" + mIsLeaf + ", elems=" + mElems.size() + ", objs=" + mNumOfObjs; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    void printNode(PrintWriter out, int flags) {
        if (out == null) return;
        out.println("Node id=" + mNodeId + ": " + getNodeInfo()); //$NON-NLS-1$ //$NON-NLS-2$
        // Element listing is printed only when the PRINT_NODE_INFO bit is set; otherwise just the
        // header line.
        if ((flags & PCollection.PRINT_NODE_INFO) != 0)
            for (int i = 0; i < mElems.size(); i++) out.println("  [" + i + "] " + mElems.elementAt(i)); //$NON-NLS-1$ //$NON-NLS-2$
    }

    boolean isInTree(PCollPersistable obj) {
        // Checks only this node's direct elements, by equals, and does not search child nodes.
        return mElems.contains(obj);
    }

    private void check(long pos, long max) {
        // Valid positions are 0..max. objectAt and friends pass count-1, so an empty node rejects
        // every position; insert passes count, so appending at the end is allowed. For example,
        // with 3 elements insertObjectAt(x, 3) appends, while objectAt(3) throws.
        if (pos < 0 || pos > max) throw new ArrayIndexOutOfBoundsException((int) pos);
    }

    void addObject(PCollPersistable obj) {
        // Appends by inserting at the current count.
        insertObjectAt(obj, mNumOfObjs);
    }

    PCollPersistable objectAt(long pos) {
        check(pos, mNumOfObjs - 1);
        // Reading touches the recently-used chain, so plain lookups affect which node counts as
        // most recent.
        mColl.nodeRecentlyUsed(this);
        return (PCollPersistable) mElems.elementAt((int) pos);
    }

    long idAt(long pos) {
        // Goes through objectAt, so it gets the same bounds check and recently-used update.
        return objectAt(pos).getPersistentId();
    }

    void insertObjectAt(PCollPersistable obj, long pos) {
        check(pos, mNumOfObjs);
        // The parent id is stamped before the element is added to the active table.
        obj.setPCollParentId(mNodeId);
        mElems.insertElementAt(obj, (int) pos);
        mNumOfObjs++;
        mChanged = true;
        mColl.addToActiveTab(obj);
    }

    void setObjectAt(PCollPersistable obj, long pos) {
        check(pos, mNumOfObjs - 1);
        PCollPersistable old = (PCollPersistable) mElems.elementAt((int) pos);
        // The old id is removed before the new element is added. If both share an id, the new one
        // stays registered; the reverse order would unregister it.
        mColl.removeFromActiveTab(old.getPersistentId());
        obj.setPCollParentId(mNodeId);
        mElems.setElementAt(obj, (int) pos);
        mChanged = true;
        mColl.addToActiveTab(obj);
    }

    void removeObjectAt(long pos) {
        check(pos, mNumOfObjs - 1);
        PCollPersistable old = (PCollPersistable) mElems.elementAt((int) pos);
        mElems.removeElementAt((int) pos);
        mNumOfObjs--;
        mChanged = true;
        // The id is unregistered only after the element is out of the Vector.
        mColl.removeFromActiveTab(old.getPersistentId());
    }

    long indexOf(PCollPersistable obj) {
        // Returns -1 when absent; matching uses equals.
        return mElems.indexOf(obj);
    }

    // ---- PCollPersistable ----

    public boolean canBePersisted() {
        // Nodes never report themselves as persistable.
        return false;
    }

    public boolean getHasBeenPersisted() {
        return mPersisted;
    }

    public void setHasBeenPersisted(boolean b) {
        mPersisted = b;
    }

    public boolean getPCollChanged() {
        return mChanged;
    }

    public void setPCollChanged(boolean b) {
        mChanged = b;
    }

    public long getPCollParentId() {
        return mPCollParentId;
    }

    public void setPCollParentId(long pid) {
        mPCollParentId = pid;
    }

    public long getPersistentId() {
        return mNodeId;
    }

    public void setPersistentId(long id) {
        mNodeId = id;
    }
}
