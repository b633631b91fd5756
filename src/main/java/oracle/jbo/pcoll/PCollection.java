package oracle.jbo.pcoll;

import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;

//
//   Description:    Persistent collection
//
//*********************************************************************** 

/**
* A persistent collection
*/

public class   PCollection
implements PCollListener // calls this interface if there's no PCollListener !!!
{

public static final int PRINT_NODE_INFO = 1;
public static final int PRINT_NODE_PERS_INFO = 2;
public static final int PRINT_NODE_POS_INFO = 4;
public static final int PRINT_NODE_CHECK_LOCK_COUNT = 8;

public static final boolean     mDebuggOn = true;
 
private PCollListener mListener = null;

private PCollManager mManager;
private PCollNode   mRoot;
private Hashtable   mActiveObjsTab = null;
/**
 * The chain holds leaf nodes only. It runs through mNextRUNode from least recently used (head) to
 * most recently used (tail).
 */
private PCollNode   mLRUNode = null, mMRUNode = null; // head and tail of RU chain
private String      mName;

private int         mNodeCapacity, mMaxActiveLeafNodes;
private int         mNumActiveLeafNodes = 0;
private boolean     mPassivationEnabled = true;

private static final int DEFAULT_NODE_CAPACITY = 100;
private static final int MINIMUM_NODE_CAPACITY = 4;
private static final int DEFAULT_MAX_ELEMS_ACTIVE = 1000;
private static final int ACTIVE_OBJ_TAB_CAPACITY = 10;

private int         mCollId = -1;

// The following is needed only for non-persistent case
private long        mNodeId = -1;      

/**
* Constructor -- creates a collection associated with a PCollManager with a 
* node capacity of 'nodeCapacity'
* @param collManager the PCollectionManger this collection is associated with
* @param nodeCapacity the maximum number of objects to be stored in a collection node.
*/
public PCollection(PCollManager collManager, String name, int nodeCapacity)
{
    this(collManager, name, nodeCapacity, -1, -1);
}

public PCollection(PCollManager collManager, String name, int nodeCapacity,
                   int maxActiveLeaves)
{
    this(collManager, name, nodeCapacity, maxActiveLeaves, -1);
}

/**
* Constructor -- creates a collection associated with a PCollectionManager with a 
* node capacity of 'nodeCapacity'
* @param collManager the PCollectionManger this collection is associated with
* @param nodeCapacity the maximum number of objects to be stored in a collection node.
*/
public PCollection(PCollManager collManager, String name, int nodeCapacity,
                   int maxActiveLeaves, int xid)
{
    mManager = collManager;

    mName = name;

    //set the Node capacity (needed for the default max active leaves)
    if(nodeCapacity < 0)
      mNodeCapacity = DEFAULT_NODE_CAPACITY;
    else if (nodeCapacity < MINIMUM_NODE_CAPACITY)
        mNodeCapacity = MINIMUM_NODE_CAPACITY;
    else
      mNodeCapacity = nodeCapacity;

    if (getManager().hasPersistMgr())
    {
        // A value of 0 asks setMaxActiveLeafNodes to derive the limit from the node capacity.
        setMaxActiveLeafNodes(maxActiveLeaves);
    }
    else
    {
        maxActiveLeaves = -1;
        mMaxActiveLeafNodes = maxActiveLeaves;
    }

    //register with the collection manager so that a collection id is assigned
    mCollId = mManager.register(this, xid);

    // The root node is the master node -- it represents this collection
    mRoot = new PCollNode(this, null, true);
}

// used by PCollTop
PCollListener getListener() {return mListener == null? this: mListener;}
/**
 * With no listener set, getListener() returns this collection.
 */
public void setListener(PCollListener listener) {mListener = listener;}


/**
* @return the ID associated with this collection.  The collection manager is
* responsible for assigning the ID to each collection.
*
*/
public int getId() {return mCollId;}

/**
* @return the name of this collection.
*
*/
public String getName() {return mName;}

/**
* Initializes a hashtable of active objects in this collection, where the
* key is the pcollId of the object and the value is the object itself.
*
*/
public void enableIdAccess()
{
  // This replaces any existing table and refills it from the current tree.
  mActiveObjsTab = new Hashtable(ACTIVE_OBJ_TAB_CAPACITY);
  getRoot().addToActiveTabRecurse();
}

/**
* Adds a pcollId -> object mapping to the hash table of active objects
*/
void addToActiveTab(PCollPersistable obj)
{
    if (mActiveObjsTab != null)
    {
        long pcollId = obj.getPersistentId();
        // An ID of 0 means unassigned. A new one comes from the listener, which by default asks
        // the manager.
        if(pcollId == 0)
        {
            pcollId = getListener().getNextObjId();
            obj.setPersistentId(pcollId);
        }
        mActiveObjsTab.put(new Long(pcollId), obj);
    }
}

/**
* removes a pcollID -> object mapping from the hash table of active objects
*/
void removeFromActiveTab(long pcollId)
{
    if(mActiveObjsTab != null)
  mActiveObjsTab.remove(new Long(pcollId));
}

/**
* Gets active object from id
*/
PCollPersistable activeObjWithId(long k)
{
    if(mActiveObjsTab != null)
        return  (PCollPersistable)mActiveObjsTab.get(new Long(k));
    else
        return null;
}

/**
* @return hashtable of active objects in this collection
*/
public Hashtable activeObjsTab() { return mActiveObjsTab; }

/**
* remove from RU chain
*/
void dropFromRUChain(PCollNode node)
{
   // Non-leaf nodes are never on the chain. The node's own prev/next links are left untouched;
   // nodeRecentlyUsed resets them when it re-appends a node to a non-empty chain.
   if(!node.mIsLeaf)
    return;
    //take 'node' off the chain (if present)
    if(node == mLRUNode)
    {
        mLRUNode = node.mNextRUNode;
    }
    if(node == mMRUNode)
  {
        mMRUNode = node.mPrevRUNode;
    }
    if (node.mPrevRUNode != null)
    {
        node.mPrevRUNode.mNextRUNode = node.mNextRUNode;
    }
    if (node.mNextRUNode != null)
    {
        node.mNextRUNode.mPrevRUNode = node.mPrevRUNode;
    }
}

/**
* Mark recently used.
*/
void nodeRecentlyUsed(PCollNode node)
{
    // A node already at the MRU end is left alone, and the limit check is skipped as well.
    if(!node.mIsLeaf || (node == mMRUNode))
        return;

    dropFromRUChain(node);  //take 'node' off the chain (if present)
    if(mLRUNode == node)
  mLRUNode = node.mNextRUNode;  // get next in chain (if present)
    // If the chain was empty, or held only this node, the node becomes the head.
    if(mLRUNode == null)   //hook 'node' up in its place (null if chain empty)
  mLRUNode = node;
    
    if(mMRUNode == null)
  {
        mMRUNode = node;
    }
    else
    {
  mMRUNode.mNextRUNode = node;
  node.mPrevRUNode = mMRUNode;
  node.mNextRUNode = null;
  mMRUNode = node;
    }
    try
    {
    // The lock keeps the node just used from being picked for passivation by the limit check. The
    // finally block restores the count even if the check throws.
    node.mLockCount++;   //prevent passivating of 'node' since it's being accessed
    checkActiveLeafLimit();
    }
    finally
    {
    node.mLockCount--;  //allow passivating of node
    }
}

/**
* Find the Least recently used leaf on the top
*/
PCollNode findLRULeafNode()
{
    PCollNode node;
    node = mLRUNode;
    // A root sitting at the head is never passivated. Locked nodes (mLockCount > 0) are skipped.
    if(node == mRoot)
      return null;
    while(((node != null) && (node.mLockCount > 0)))
        node = node.mNextRUNode;

    return node;
}


void incrNumActiveLeafNodes()
{
    mNumActiveLeafNodes++;
}

void decrNumActiveLeafNodes()
{
    mNumActiveLeafNodes--;
}


/**
 * Try to remove a least recently used leaf node
 * Returns true if successful
 */
boolean passivateLRULeafNode()
{
    boolean removed = false;
    PCollNode node;

    // 'first' remembers the first LRU leaf tried, to detect a full cycle
    PCollNode first = null;

    // A leaf that refuses to passivate is moved to the MRU end and the next leaf is tried. The
    // loop gives up once it comes back to the first leaf tried.
    do
    {
        node = findLRULeafNode();
        if(node == null)
            return(false);
        if(first == null)
            first = node;
        else
        if(first == node)
            return(false);
        removed = node.passivate();

        if (!removed)
            nodeRecentlyUsed(node);

    } while(!removed);

    //if the parent node containing 'node' is all persistent objects, then passivate the parent
    PCollNode parentNode  = node.mParent;
    // Ancestors whose elements are all passivated are passivated too, walking upward. The root
    // itself is never passivated here.
    while (parentNode != mRoot)
    {
        if (parentNode.mNumPassivatedElems != parentNode.mElems.size())
            break;
        parentNode.passivate();
        parentNode  = parentNode.mParent;
    }

    return(true);

}

public long getNextObjId()
{
    return getManager().getNextObjId(mCollId);
}

public void beforePassivateElement(PCollPersistable elem)
{
}

public void afterActivateElement(PCollPersistable elem)
{
}

/**
* Get the next node ID.
* For persistent collections, delegate to PCollManager
* otherwise, get next node ID locally
*/
long getNextNodeId()
{
    // Persistent managers supply node IDs. Otherwise the local negative counter is used.
    if(getManager().isPersistent())
    {
        return getManager().getPersistentNextNodeId(mCollId);
    }
    else
    return mNodeId--;
}

/**
 * If there are too many leaf nodes active, then try to passivate an
 * LRU leaf node
 */

void checkActiveLeafLimit()
{
    if (!isPassivationEnabled())
        return;
    // A negative limit disables passivation. If passivation fails, the count may stay above the
    // limit.
    while((mMaxActiveLeafNodes >= 0) && (mNumActiveLeafNodes > mMaxActiveLeafNodes))
        if(!passivateLRULeafNode())
        {
            Diagnostic.println("passivateLRULeafNode ret false" +
                               ", #activeLeaves: " + mNumActiveLeafNodes +
                               ", #maxActiveLeaves: " + mMaxActiveLeafNodes);
            break;
        }
}

public boolean isPassivationEnabled()
{
    return(this.mPassivationEnabled);
}

public void setPassivationEnabled(boolean bPassivate)
{
    this.mPassivationEnabled = bPassivate;
}

/**
 * Passivate the whole branch reachable from the root.
 * Returns root node id, or 0 if the branch was not passivated
 */

public long passivate()
{
    // Returns 0 when passivateBranch reports failure.
    long rootNodeId = 0;

    if(getRoot().passivateBranch())
        rootNodeId = mRoot.mNodeId;

    return rootNodeId;
}

/**
* Activate a collection given the (persistent) node id of the node
* in the persistent storage that's the root of the collection branch to be
* activated.
* <br>This method should normally be called right after a collection is constructed;
* otherwise, an exception will be thrown if the node is not
* the root node of a collection branch.
*/
public void activate(long nodeId)
{
    PCollNode node = (PCollNode) PCollNode.activateElemWithId(this, nodeId);

    //is this the root of a collection ?
    if( (node == null) ||
  (node.getLeftSib(true) != null) ||
  (node.getRightSib(true) != null) ||
  (node.getPCollParentId() != 0))
    {
        PCollException.throwException(
            (CSMessageBundle.class),
            "28039",
            new Object[]{getName(), new Long(nodeId)},
            null);
    }

    // Recency and leaf counts are reset, because nodes of the previous tree are no longer tracked.
    mLRUNode = null;    //clear recency of use chain
    mMRUNode = null;
    mNumActiveLeafNodes = 0;
    // The active-object table is rebuilt only when ID access was already enabled.
    if (mActiveObjsTab != null)
        enableIdAccess();   // create active object tab for this coll
    // fix this coll ref in the root node
    node.mColl = this;
    nodeRecentlyUsed(node);  //set recency of use chain
    
    if(node.mIsLeaf)
        incrNumActiveLeafNodes();

    addToActiveTab(node);
    // The root is replaced last, after the node is on the chain and in the table.
    mRoot = node;
}

public void setCommitThreshhold(int numLeaves)
{
    // pm is null when the active-leaf limit is negative.
    PersistManager pm = getPersistManager();
    if (pm != null)
        pm.setCommitThreshhold(numLeaves);
}



/**
* Get the # of leaf nodes active.
*/
public int getNumActiveLeafNodes()
{
  return mNumActiveLeafNodes;
}

/**
* Get the max # of leaf nodes allowed to be active.
*/
public int getMaxActiveLeafNodes()
{
  return mMaxActiveLeafNodes;
}


/**
* Set the # of leaf nodes allowed to be active.
*/
public void setMaxActiveLeafNodes(int maxLeaves)
{


    if (getManager().hasPersistMgr() == false)
        return;

    // 0 means derive the limit as 1000 / capacity, with a minimum of 1. For example, capacity 100
    // gives 10, and capacity 2000 gives 0, which becomes 1. Negative values are kept as they are
    // and disable the limit.
    if(maxLeaves == 0)
    {
        maxLeaves = DEFAULT_MAX_ELEMS_ACTIVE/mNodeCapacity;
        if(maxLeaves <= 0)
      maxLeaves = 1;
    }
    mMaxActiveLeafNodes = maxLeaves;
}


/**
* @return the Collection manager of which this collection is a part.
*/
public PCollManager getManager()
{
    return mManager;
}


/**
* @return the PersistManager which this collection uses.
*/
PersistManager getPersistManager()
{
  // A negative leaf limit makes this collection bypass persistence, even when its manager has a
  // persistence manager.
  if (mMaxActiveLeafNodes < 0)
      return null;
    else
        return getManager().getPersistManager();
}


/**
* @return the database connection being used.
*/
public Connection getConnection()
{
    return mManager.getConnection();
}


/**
* @return the maximum number of objects capable of being stored in a node.
*/
public int getNodeCapacity() {return mNodeCapacity;}


/**
* Gets the root node of this collection.
*/
PCollNode getRoot() {return mRoot;}

/**
* Sets a new root node for this collection.
*/
void setRoot(PCollNode root)
{
    // The new root goes to the MRU end (only if it is a leaf) and loses its parent link.
    nodeRecentlyUsed(root);
    mRoot = root;
    mRoot.mParent = null;
}

boolean checkTrimFromTop()
{
    // Trimming applies only when the root is an internal node with exactly one child. That child
    // becomes the root, and the old root's ID leaves the active table.
    if(mRoot.mIsLeaf || (mRoot.mElems.size() != 1))
        return(false);

    Diagnostic.print("$$removed root$$ id=" + mRoot.mNodeId);
    removeFromActiveTab(mRoot.mNodeId);
    setRoot((PCollNode)mRoot.mElems.elementAt(0));
    Diagnostic.println(", new root=" + mRoot.mNodeId);
    return(true);

}

/**
* Count active leaf nodes from root
*/
long countActiveLeafNodes(PCollNode root)
{
    long count = 0;

    if(root.mIsLeaf)
        return(1);

    PCollNode node;

    int i, numElems;
    numElems = root.mElems.size();
    for(i = 0; i < numElems; i++)
    {
        Object obj = root.mElems.elementAt(i);
        // Passivated children (PersistentMarker entries) and elements that are not nodes are not
        // counted.
        if(obj instanceof PersistentMarker || !(obj instanceof PCollNode))
    continue;

        node = (PCollNode) obj;
        count += countActiveLeafNodes(node);
    }

    return(count);
}

/**
* Check integrity of obj hashtable
* @par out Prints if non-null
*/
void checkActiveObjsTab(PrintWriter out)
{
    if(mActiveObjsTab == null)
        return;

    Enumeration ks = mActiveObjsTab.keys();
    Long k;
    PCollPersistable obj;
    while(ks.hasMoreElements())
    {
        k = (Long) ks.nextElement();
        obj = (PCollPersistable) mActiveObjsTab.get(k);

        Diagnostic.ASSERT(k.longValue() == obj.getPersistentId(),
            "Key in active tab (" + k + ") does not match object id (" +
                      obj.getPersistentId() + ")");
        Diagnostic.ASSERT(mRoot.isInTree(obj), "Object " + obj +
                 " of id (" + obj.getPersistentId() + ") not found in tree");
    }
}

/**
* Check integrity of RU chain
* @par out Prints if non-null
*/
void checkRUChain(PrintWriter out)
{
    PCollNode oldNode = null;
    PCollNode node = mLRUNode;
    long countActiveLeaves;
    long i = 0;
    countActiveLeaves = countActiveLeafNodes(mRoot);

    // The chain must never be empty. Together with the checks at the end, chain length, tree leaf
    // count and mNumActiveLeafNodes must all agree.
    Diagnostic.ASSERT(node != null, "LRU node is null");

    while(node != null)
    {
        Diagnostic.ASSERT(node.mPrevRUNode == oldNode, "mPrevRUNode problem");
        if(node.mNextRUNode != null)
            Diagnostic.ASSERT(node.mNextRUNode.mPrevRUNode == node,
                              "mNextRUNode problem");

        String info = node.getNodeInfo();
        if(out != null)
            out.println("Node id=" + node.mNodeId +
        ", indx=" + i + ": " + info);

        Diagnostic.ASSERT(node.mIsLeaf, "Non leaf found on RU chain");

        oldNode = node;
        node  = node.mNextRUNode;
        i++;
    }

    Diagnostic.ASSERT(countActiveLeaves == i, "Count from countActiveLeafNodes (" +
                      countActiveLeaves + ") different from count through RU chain (" + i + ")");
    Diagnostic.ASSERT(i == mNumActiveLeafNodes, "Count of active leaf nodes (" +
                      mNumActiveLeafNodes + ") different from count through RU chain (" + i + ")");
}

/**
* Print and check integrity of obj hashtable
* @par out Non null
*/
public void printActiveObjsTab(PrintWriter out)
{
    try
    {
        checkActiveObjsTab(out);
    }
    finally
    {
        if (out != null)
            out.flush();
    }
}

/**
* Print and check integrity of RU chain
* @par out Non null
*/
public void printRUChain(PrintWriter out)
{
    try
    {
        checkRUChain(out);
    }
    finally
    {
        if (out != null)
            out.flush();
    }
}

/**
* Checks the integrity of the tree and prints each node
*/
public void printColl(PrintWriter out)
{
  printColl(out, 0);
}

public void printColl(PrintWriter out, int flags)
{
    try
    {
        mRoot.printNode(out, flags);
    }
    finally
    {
        if (out != null)
            out.flush();
    }

    // The checks pass a null writer, so they add no output after the tree print.
    checkRUChain(null);

    checkActiveObjsTab(null);
}

/**
* Adds the PCollPersistable object to the end of the collection.
*/
public void addElement(PCollPersistable obj)
{
  mRoot.addObject(obj);
}



/**
* Get the object at index 'pos'.  0 <= pos <= size-1.  Otherwise,
* a PCollException is thrown. 
*/
public PCollPersistable elementAt(long pos)
{
  return mRoot.objectAt(pos);
}

/**
* Get the pcollId of the object at index 'pos'.  0 <= pos <= size-1.  Otherwise,
* a PCollException is thrown.
*/
public long idAt(long pos)
{
  return mRoot.idAt(pos);
}


/**
* Get the object with given persistent ID.
*/
public PCollPersistable elementWithId(long id)
{
    // This needs enableIdAccess() and a positive ID. Objects not in memory are activated from
    // storage.
    if (mActiveObjsTab == null)
    {
        PCollException.throwException(
            (CSMessageBundle.class),
            "28034",
            new Object[]{getName()},
            null);
    }
    if(id <= 0)
    {
        PCollException.throwException(
            (CSMessageBundle.class),
            "28035",
            new Object[]{getName(), new Long(id)},
            null);
    }

    PCollPersistable elem = activeObjWithId(id);

    if (elem == null)
        elem = (PCollPersistable) PCollNode.activateObjWithId(this, id);
    return elem;
}



/**
* Will insert the object obj before the object at position 'pos'.
*/
public void insertElementAt(PCollPersistable obj, long pos)
{
    mRoot.insertObjectAt(obj, pos);
}


/**
* Will replace the object at position 'pos' with the object 'obj'.
*/
public void setElementAt(PCollPersistable obj, long pos)
{
    mRoot.setObjectAt(obj, pos);
}


/**
* Removes all the elements from the collection.  This is
* done by deleting all the nodes in the tree.
*/
public void removeAllElements()
{
      //reset recency of use chain
  mLRUNode = null;
  // The table is reset before the new root is created, and only if ID access was on. Stored nodes
  // are deleted last, keyed by the collection ID.
  mMRUNode = null;
  mNumActiveLeafNodes = 0;

    //set active object table to initial state
    if(mActiveObjsTab != null)
  mActiveObjsTab = new Hashtable(ACTIVE_OBJ_TAB_CAPACITY);

    //create a new root node
    mRoot = new PCollNode(this, null, true);

    if(mActiveObjsTab != null)
        enableIdAccess();

    //delete all nodes on disk
    PersistManager pm = getPersistManager();
    if(pm != null)
  pm.deleteAll(getId());
}

/**
* Removes the object at position 'pos'.
*/
public void removeElementAt(long pos)
{
  // Removal can leave a single-child root, so the root is trimmed repeatedly until that no longer
  // applies.
  mRoot.removeObjectAt(pos);

    while(checkTrimFromTop());
}


/**
* @return the position of the object in the collection.  -1 is returned in the
* event the object is not present in the collection.
*/
public long indexOf(PCollPersistable obj)
{
    long parentId;
    PCollNode node;
    if (mActiveObjsTab == null)
    {
        PCollException.throwException(
            (CSMessageBundle.class),
            "28034",
                                      new Object[]{getName()},
                                      null);
    }

    // The object's position is found through its parent node, which is activated from storage if
    // needed. Returns -1 when no parent is found. Requires enableIdAccess().
    parentId = obj.getPCollParentId();
    node = (PCollNode) activeObjWithId(parentId);

    if (node == null)
        node = (PCollNode) PCollNode.activateObjWithId(this, parentId);

    if(node != null)
        return(node.indexOf(obj));
    else
  return -1;
}

/**
* @returns the # of objects in the collection
*/
public long size()
{
    // The size comes from the root's count of objects.
    return mRoot.mNumOfObjs;
}

}
