package oracle.jbo.pcoll;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Vector;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyConstants;

//   
//   Description:    PCollection Manager:
//                   Used to store state information needed by PCollections 
//                   (such as sequence counter, table name, etc.).
//
//*********************************************************************** 

/**
* An instance of this class manages the persistence of a collection of PCollections
* and keeps the database connection needed to store and retrieve PCollections to/from the
* database.
* <p> Since multiple PCollections will share a database table, an instance of
* this class is necessary to co-ordinate access to that table.  The manager
* keeps track of the PCollections associated with it
* and assigns IDs to the PCollections.
*/
public class PCollManager
{
    public static final String PERSIST_MGR_ORACLE = PropertyConstants.PERSIST_MGR_ORACLE;
    public static final String PERSIST_MGR_NONE = PropertyConstants.PERSIST_MGR_NONE;

    private int         mCollSeqId = 0;
    private Connection  mConn;
    private Vector      mColls;
    private boolean     mNameResolved = false;
    private String      mName = null;
    private String      mPersistMgrName;
    private PersistManager  mPersistMgr;
    private boolean     mHasPersistMgr;
    private boolean     mPersistent = false;
    private long        mObjId = 0;

/**
* Obtains a JDBC driver connection using the connection string, creates a manager
* and initializes the state information.
* @param dbConnStr the database connection string
* @param name the name to be used by the collection manager for table and column names.
* @param persistMgr Persistence Manager class name
*/
public PCollManager(String dbConnStr, String name, String persistMgr)
{
  // A null persistMgr still counts as having a persistence manager, because init falls back to the
  // Oracle manager name. Only PERSIST_MGR_NONE turns persistence off.
  mHasPersistMgr = (persistMgr == null || !persistMgr.equals(PERSIST_MGR_NONE));
  try
  {
    if(mHasPersistMgr)
      mConn = DriverManager.getConnection(dbConnStr);
  }
  catch(Exception e)
  {
    // Any failure to open the connection is rethrown as PCollException 28001, with the original
    // exception as the cause.
    PCollException.throwException((CSMessageBundle.class), "28001",
                                  null, e);
  }
  init(name, persistMgr);
}


/**
* Creates a manager and initializes the state information.
* <p> The PCollManager object will use this connection to access the database (for
* storing and retrieving PCollection objects).
*
* @param conn the database connection to be used by the collection manager
* @param name the name to be used by the collection manager for table and column names.
* @param persistMgr Persistence Manager class name
**/
public PCollManager(Connection conn, String name, String persistMgr)
{
  mHasPersistMgr = (persistMgr == null || !persistMgr.equals(PERSIST_MGR_NONE));
  // Without a persistence manager the given connection is never stored, so getConnection() returns
  // null.
  mConn = mHasPersistMgr? conn: null;
  init(name, persistMgr);
}


/**
* Creates a manager and initializes the state information.
* <p> The PCollManager object will use this connection to access the database (for
* storing and retrieving PCollection objects).
*
* @param conn the database connection to be used by the collection manager
* @param name the name to be used by the collection manager for table and column names.
* @param persist whether or not this manager and its collections will be persistent 
**/
public PCollManager(Connection conn, String name, boolean persist)
{
  // This constructor always uses a persistence manager. Passing null to init selects the default
  // Oracle manager name.
  mHasPersistMgr = true;
  mConn = mHasPersistMgr? conn: null;
  // This must be set before init, because init calls setName, which resolves the table name only
  // when mPersistent is true.
  mPersistent = persist;
  init(name, null);
}

/**
* Close the persistence manager, and the database connection
*/
public void close()
{
    // The persistence manager is closed before the connection it uses.
    if(mPersistMgr != null)
    {
        mPersistMgr.close();
        mPersistMgr = null;
    }
    mColls = null;
    if (mConn != null)
    {
        try
        {
            mConn.close();
        }
        catch (Exception e)
        {
            // Failures while closing are ignored; mConn is still cleared below.
            ;
        }
        mConn = null;
    }
}

/**
* Don't close the connection; just make it null.
*/
public void releaseConnection()
{
    mConn = null;
}

    
void init(String name, String persistMgr)
{
  try
  {
      // Auto-commit is turned off, so changes are held until commit() is called.
      if (mConn != null)
        mConn.setAutoCommit(false);
  }
  catch (Exception e) {PCollException.throwException((CSMessageBundle.class), "28001",
              null, e);}
  mColls = new Vector();
  if(persistMgr == null)
      persistMgr = PERSIST_MGR_ORACLE;
  mPersistMgrName = persistMgr;
  mPersistMgr = null;
  if(name != null)
    setName(name);
}

/**
* @return true if this manager uses a persistence manager, false otherwise
*/
public boolean hasPersistMgr() {return mHasPersistMgr;}

/**
* @return true if associated with a persistence manager
*/
boolean isPersistent() {return mPersistent;}

/**
* @return the internal name for this collection manager
*/
public String getName()
{
    return mName;
}

/**
* Sets the external name for this Manager
*/
public void setName(String name)
{
    // A null name becomes "", so the stored name is never null. For example, "Emp" is stored as
    // "PCST_Emp".
    if (name == null)
        name = "";
    mName = "PCST_" +  name;

    if (mPersistent)
        resolveName();
}

/**
 * This runs at most once. The flag is set before any work, so a failure below is not retried, and
 * later setName calls change mName without resolving it again.
 */
void resolveName()
{

    if (mNameResolved)
        return;

    mNameResolved = true;

    String tabName, tabBase;
    int nameExt;

    nameExt = 0;
    tabName = mName;

    PersistManager pm = getPersistManager();
    if (pm != null)
    {
        Diagnostic.println("**PCollManager.setName** tabName=" + tabName);
        // append a growing numeric suffix until the persistence manager can hold the name
        while(!pm.holdTableName(tabName, true))
        {
          // The suffix is built from mName, not from the last attempt, so suffixes do not pile up.
          // For example: "PCST_Emp", then "PCST_Emp_1", then "PCST_Emp_2".
          tabBase = mName + "_";
          tabName = tabBase + ++nameExt;
        }
    }

    mName = tabName;
    if (pm != null)
        pm.setTableName(mName);
}


/**
* @return the next node Id to be used when a node is part of a persistent collection -- meant to be
* called by a PCollNode
*/
public long getPersistentNextNodeId(int xid)
{
    PersistManager pm = getPersistManager();
    // Returns -1 when there is no persistence manager.
    return pm != null? pm.queryNextNodeId(xid): -1;
}

/**
* @return the next object ID.
* meant to be called by PCollection.
*/
public long getNextObjId(int xid)
{
  PersistManager pm = getPersistManager();
  // Persistent managers take IDs from the persistence manager. Otherwise a local counter gives 1,
  // 2, 3 and so on, and xid is ignored.
  if (mPersistent && pm != null)
      return pm.queryNextObjId(xid);
  return ++mObjId;
}

/**
* @return the next object ID.
* meant to be called by PCollection when mPersistent is false.
*/

public long getNextObjId()
{
  // This shares the local counter with getNextObjId(int).
  return ++mObjId;
}




String getPersistMgrName() {return mPersistMgrName;}

/**
* Creates a collection associated with this collection manager.  The collection implements
* copy-on-write with a node capacity of 'nodeCapacity'.
* @param nodeCapacity the maximum number of objects to be stored in a collection node.
*/
public PCollection createCollection(String name, int nodeCapacity)
{
    return createCollection(name, nodeCapacity, -1);
}

/**
* Creates a collection associated with this collection manager.  The collection implements
* copy-on-write with a node capacity of 'nodeCapacity'.
* @param nodeCapacity the maximum number of objects to be stored in a collection node.
* @param maxActiveLeaves the maximum number of leaf nodes allowed to be active in the collection
* @param collId a hint about the ID to be used for this collection. -1 if there is no hint and
* the collection manager should assign the id.
*/
public PCollection createCollection(String name, int nodeCapacity, int maxActiveLeaves,
                                    int collId)
{
  return new PCollection(this, name, nodeCapacity, maxActiveLeaves, collId);
}

/**
* Creates a collection associated with this collection manager.  The collection implements
* copy-on-write with a node capacity of 'nodeCapacity'.
* @param nodeCapacity the maximum number of objects to be stored in a collection node.
* @param maxActiveLeaves the maximum number of leaf nodes allowed to be active in the collection
*/
public PCollection createCollection(String name, int nodeCapacity, int maxActiveLeaves)
{
  return createCollection(name, nodeCapacity, maxActiveLeaves, -1);
}

/**
* @return the database connection used by this collection manager
*/
public Connection getConnection()
{
  return mConn;
}

/**
* Reset the database connection used by this collection manager
*/

public void resetConnection(Connection conn)
{
  // Does nothing without a persistence manager, so conn is not stored.
  if (hasPersistMgr() == false)
     return;

  mConn = conn;

  try
  {
    // A null conn fails here and is reported as 28001.
    mConn.setAutoCommit(false);
  }
  catch (Exception e) {
      PCollException.throwException((CSMessageBundle.class),
          "28001", null, e);
  }

  PersistManager pm = getPersistManager();
  // pm is non-null here: hasPersistMgr() is true, so getPersistManager either returns a manager or
  // throws.
  pm.setConnection(conn);
}


/**
* Registers a collection with this collection manager, assigns a collection ID
* @param col a collection which was created by this collection manager.
* @return the ID assigned to this collection.
*/
int register(PCollection col, int hintedId)
{
  int collId;

  PersistManager pm = getPersistManager();
  // The collection is recorded before its ID is chosen.
  mColls.addElement(col);
  // A hint of 0 or below, including the default -1, means the ID is assigned here. The local
  // sequence starts at 0.
  if(hintedId <= 0)
  {
      if (mPersistent && pm != null)
          collId = (int)pm.queryNextCollectionId();
      else
          collId = mCollSeqId++;
  }
  else
  {
      collId = hintedId;
  }
  return collId;
}


/**
* Get the persistence manager. Creates one if it doesn't yet exist.
*/

PersistManager getPersistManager()
{
    // Returns null only for managers built with PERSIST_MGR_NONE.
    if (!mHasPersistMgr)
        return null;

    if(mPersistMgr == null)
    {
        String persistMgrName = getPersistMgrName();
        try
        {
            // The manager is created lazily, by reflection, from the class name. It receives the
            // current connection and persistent flag only at creation; resetConnection forwards
            // later connections. Any failure becomes 28000, carrying the class name.
            mPersistMgr = (PersistManager) JBOClass.forName(persistMgrName).
                newInstance();
            mPersistMgr.setPCollManager(this);
            mPersistMgr.setConnection(getConnection());
            mPersistMgr.setPersistent(mPersistent);
        }
        catch (Exception ex)
        {
            PCollException.throwException((CSMessageBundle.class),
                                          "28000",
                                          new Object[]{persistMgrName}, ex);
        }
    }
    return mPersistMgr;
}


/**
* commit the changes
*/
public void commit()
{
    // This can create the persistence manager just to commit.
    if (getPersistManager() != null)
        getPersistManager().commit();
}

}
