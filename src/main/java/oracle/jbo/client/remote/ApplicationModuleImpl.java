package oracle.jbo.client.remote;

import java.util.ArrayList;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.ComponentObject;
import oracle.jbo.DMLException;
import oracle.jbo.JboException;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.ClientDocument;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboMessage;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackEventEntry;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackHandleEntry;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.PiggybackKeyEntry;
import oracle.jbo.common.PiggybackNavigEntry;
import oracle.jbo.common.PiggybackObjRemovedEntry;
import oracle.jbo.common.PiggybackOutput;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.WeakVector;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.RowHandle;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.jbo.domain.NullValue;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class implements the ApplicationModule interface
 */
public abstract class ApplicationModuleImpl extends PropertiesHelper
  implements ApplicationModule, TransPostControl, ObjectMarshaller, JboExceptionHandler, Transaction, Session {

  // ------------------------------------------------------------------
  // ---                   Public Static Variables                    ---
  // ------------------------------------------------------------------

  public static int VB = 0;
  public static int OAS = 1;

  /**
   * Shared by every AM in one hierarchy. It finds and removes AMs by full name.
   */
  private RootAppModuleHelper session;


  // ------------------------------------------------------------------
  // ---                   Instance Variables                    ---
  // ------------------------------------------------------------------

  /**
   * Registered remote objects by id
   * Only maintained and used by the root AM
   */
  private WeakHashtable mObjects = null;

  /**
   * Ids of finalized objects not yet reported to the server
   * Only used and maintained by the root AM
   */
  private ArrayList mObjectsRemoved = null;

  /**
   * All ApplicationModuleImpl instances associated with this business service
   */
  private WeakVector mApplicationModules = new WeakVector();

  /**
   * All RowSetIteratorImpl instances associated with this business service
   */
  private WeakVector mRowSetIterators = new WeakVector();

  /**
   * All ViewUsageImpl instances associated with this business service
   */
  private WeakVector mViewObjects = new WeakVector();

  /**
   * All ViewLinkImpl instances associated with this business service
   */
  private WeakVector mViewLinks = new WeakVector();

  /**
   * All ComponentUsageImpl instances associated with this business service
   */
  private WeakVector mComponentObjects = new WeakVector();

  // Cached identity of this AM instance
  private String mName;
  private String mFullName;
  private String mDefName;
  private String mDefFullName;
  private JboExceptionHandler mExceptionHandler = null;
  private int mSyncMode = 0; // 0 syncs pending changes before transaction operations
  // root AM of this AM hierarchy
  private ApplicationModule mRootAM = null;
  // marks the application module freed
  protected boolean mRemoved = false;

  /**
   * RSI returned by a find operation when it differs from the requesting RSI
   */
  RowSetIteratorImpl mTheOtherRSI = null;

  /**
   * The iterator a find operation was issued on. It is set only for the duration of findByKey or
   * findByEntity.
   */
  RowSetIteratorImpl mTheRSI = null;

  protected abstract String riGetClientProxyClassName();

  protected abstract void riLoadPackage(String param1);

  protected abstract String[] riGetPackageNames();

  protected abstract String[] riGetViewObjectNames();

  protected abstract String[] riGetEntityAssociationDefNames(String param1);

  protected abstract String[] riGetAllEntityAssociationDefNames();

  protected abstract String[] riGetViewLinkDefNames(String param1);

  protected abstract String[] riGetAllViewLinkDefNames();

  protected abstract String[] riGetViewLinkNames();

  protected abstract rAttributeDescription[] riGetQueryInfo(int param1);

  protected abstract String[] riGetAllEntityDefNames();

  protected abstract String[] riGetApplicationModuleNames();

  protected abstract PiggybackInt riGetRowCountInRange(int param1, boolean param2);

  protected abstract ObjectHandle riGetApplicationModuleInfo();

  protected abstract byte[] riRollback(boolean param1, byte[] param2);

  protected abstract CompoundHandle riGetDefaultRowSet(int param1);

  protected abstract CompoundHandle riGetDefaultRowSetIterator(int param1);

  protected abstract CompoundHandle riCreateRowSet(int param1, String param2, boolean param4, byte[] param5);

  protected abstract CompoundHandle riCreateRowSetIterator(int param1, String param2, boolean param4, byte[] param5);

  protected abstract CompoundHandle riFindRowSet(int param1, String param2, boolean param4, byte[] param5);

  protected abstract CompoundHandle riFindRowSetIterator(int param1, String param2, boolean param4, byte[] param5);

  protected abstract byte[] riRowOperation(byte[] param1, boolean param3, byte[] param4);

  protected abstract String riGetQuery(int param1);

  protected abstract byte[] riExecuteQuery(int param1, boolean param2, byte[] param3);

  protected abstract String[] riGetEntityDefNames(String param1);

  protected abstract byte[] riSetViewRowSetIteratorSize(int param1, int param2, boolean param3);

  protected abstract byte[] riGetRow(int param1, byte[] param2);

  protected abstract byte[] riFindByKey(int param1, byte[] param2, int param3);

  protected abstract byte[] riFindByEntity(int param1, int param2, int param3);

  protected abstract ApplicationModuleImpl riFindApplicationModule(String param1);

  protected abstract String[] riGetApplicationModuleDefNames(String param1);

  protected abstract PiggybackInt riGetCurrentRowIndex(int param1, boolean param2);

  protected abstract PiggybackInt riViewIteratorHasMore(int param1, boolean param2, boolean param3, byte[] param4);

  protected abstract PiggybackInt riViewIteratorRangeAt(int param1, boolean param2, boolean param3, byte[] param4);

  protected abstract ObjectHandle riCreateViewObject(String param1, String param2, boolean param3);

  protected abstract ObjectHandle riCreateComponentObject(String param1, String param2, boolean param3);

  protected abstract PiggybackInt riScroll(int param1, int param2, int param3, boolean param4, byte[] param5);

  protected abstract ObjectHandle riCreateViewObjectFromQueryStmt(String param1, String param2, boolean param3);

  protected abstract ObjectHandle riCreateViewObjectFromQueryClauses(String param1, String param2, String param3,
                                                                     String param4, String param5, String param6,
                                                                     boolean param7);

  protected abstract int riExecuteCommand(String param1);

  protected abstract String riDumpQueryResult(String param1, String param2, String[] param3);

  protected abstract PiggybackReturn riGetKeyForRow(int param1, int param2, boolean param3, byte[] param4);

  protected abstract PiggybackBoolean riIsAttributeUpdateable(int param1, int param2, int param3, boolean param4,
                                                              byte[] param5);

  protected abstract long riGetRowCount(int param1, int param2, int param3);

  protected abstract CompoundHandle riFindRSIForEntity(int[] param1, int param2);

  protected abstract CompoundHandle riFindViewLink(String param1, boolean param2);

  protected abstract ObjectHandle riFindComponentObject(String param1, boolean param2);

  protected abstract CompoundHandle riCreateViewLink(String param1, String param2, int param3, int param4,
                                                     boolean param5);

  protected abstract CompoundHandle riCreateViewLinkFromEntityAssocName(String param1, String param2, int param3,
                                                                        int param4, boolean param5);

  protected abstract CompoundHandle riCreateViewLinkBetweenViewObjects(String param1, String param2, int param3,
                                                                       int[] param4, int param5, int[] param6,
                                                                       String param7, boolean param8);

  protected abstract PiggybackInt riSyncIterator(int param1, int param2, int param3, boolean param4, boolean param5,
                                                 byte[] param6);

  protected abstract String[] riGetViewDefNames(String param1);

  protected abstract byte[] riSetMasterRowSetIterator(int param1, int param2, boolean param3);

  protected abstract byte[] riRemoveMasterRowSetIterator(int param1, int param2, boolean param3);

  protected abstract CompoundHandle[] riGetMasterRowSetIterators(int param1);

  protected abstract byte[] riSync(byte[] param1);

  protected abstract String[] riGetAllApplicationModuleDefNames();

  protected abstract void riDisconnect();

  protected abstract void riDisconnectWithRetainState(boolean param1);

  protected abstract void riReconnectWithoutForce();

  protected abstract void riReconnect(boolean param1);

  protected abstract void riConnectUsingURL(String param1);

  protected abstract void riConnectUsingInfo(String param1, byte[] param2);

  protected abstract void riConnectUsingUserPassword(String param1, String param2, String param3);

  protected abstract boolean riIsConnected();

  protected abstract void riConnectToDS(String param1, String param2, String param3, String param4);

  protected abstract void riConnectToDSUsingUserPasswd(String param1, String param2, String param3, String param4,
                                                       String param5, String param6);

  protected abstract void riSetLockingMode(int param1);

  protected abstract int riGetLockingMode();

  protected abstract void riSetClearCacheOnCommit(boolean param1);

  protected abstract boolean riIsClearCacheOnCommit();

  protected abstract void riSetClearCacheOnRollback(boolean param1);

  protected abstract boolean riIsClearCacheOnRollback();

  protected abstract void riSetStoreForPassiveState(byte param1);

  protected abstract void riSetLocale(byte[] param1);

  protected abstract int riPassivateState(Object param1, byte[] param2);

  protected abstract byte[] riActivateState(int param1, boolean param2, byte[] param3);

  protected abstract void riRemoveState(int param1);

  protected abstract byte[] riApplyChangeSet(int param1, byte[] param2);

  protected abstract void riRemoveChangeSet(int param1, byte[] param2);

  protected abstract void riSetStyles(String param1, byte[] param2);

  protected abstract byte[] riGetStyles(String param1);

  protected abstract String riGetVersion();

  protected abstract byte[] riGetLocale();

  protected abstract byte[] riValidate(boolean param1, byte[] param2);

  protected abstract byte[] riPostChanges(boolean param1, byte[] param2);

  protected abstract void riTransPostRowOp(int param1, int param2);

  protected abstract byte[] riTransPostGetAttr(int param1, int param2, int param3, String param4);

  protected abstract void riTransPostSetAttr(int param1, int param2, int param3, String param4, byte[] param5);

  protected abstract PiggybackInt riIsTransactionDirty(boolean param1, byte[] param2);

  protected abstract byte[] riCommit(boolean param1, byte[] param2);

  protected abstract PiggybackInt riCommitAndSaveChangeSet(boolean param1, byte[] param2);

  protected abstract ObjectHandle riFindViewObject(String param1, boolean param2);

  protected abstract byte[] riGetProperties();

  protected abstract void riSetProperty(String param1, Object param2);

  protected abstract Object riRefreshProperty(String param1);

  protected abstract byte[] riGetPropertiesForVO(int param1);

  protected abstract void riSetPropertyForVO(int param1, String param2, Object param3);

  protected abstract Object riRefreshPropertyForVO(int param1, String param2);

  protected abstract byte[] riGetPropertiesForVOAttr(int param1, int param2);

  protected abstract String[] riGetAllViewDefNames();

  protected abstract byte[] riCreateRow(int param1, boolean param2, byte[] param3);

  protected abstract PiggybackInt riAddDynamicAttribute(int param1, String param2, boolean param3);

  protected abstract boolean riIsExecuted(int param1);

  protected abstract int[] riGetAttrIndicesForEntityAttr(int param1, String param2, String param3);

  protected abstract String riGetWhereClause(int param1);

  protected abstract byte[] riSetWhereClause(int param1, String param2, boolean param3, byte[] param4);

  protected abstract byte[] riGetWhereClauseParams(int param1);

  protected abstract byte[] riSetWhereClauseParam(int param1, int param2, byte[] param3, boolean param4, byte[] param5);

  protected abstract byte[] riSetWhereClauseParams(int param1, byte[] param2, boolean param3, byte[] param4);

  protected abstract String riGetOrderByClause(int param1);

  protected abstract byte[] riSetOrderByClause(int param1, String param2, boolean param3, byte[] param4);

  protected abstract CompoundHandle[] riGetViewLinks(int param1);

  protected abstract byte[] riApplyViewCriteria(int param1, byte[] param2, boolean param3, byte[] param4);

  protected abstract byte[] riRemoveComponent(int param1, boolean param2);

  protected abstract void riRemove();

  protected abstract CompoundHandle riCreateDetailRowSet(int param1, String param2, String param3, boolean param4);

  protected abstract CompoundHandle[] riGetRowSets(int param1);

  protected abstract CompoundHandle[] riGetRowSetIterators(int param1);

  protected abstract CompoundHandle[] riGetDetailRowSets(int param1);

  protected abstract ApplicationModuleImpl riCreateApplicationModule(String param1, String param2);

  protected abstract void riSetForwardOnly(int param1, boolean param2);

  protected abstract void riSetAssociationConsistent(int param1, boolean param2);

  protected abstract int riFindViewLinkAccessor(int param1, int param2);

  protected abstract Object riReadLob(int param1, int param2, String param3, int param4, int param5);

  protected abstract void riWriteLob(int param1, int param2, String param3, byte[] param4);

  protected abstract Object riGetDomainValue(String param1, String[] param2, Object[] param3);


  protected abstract int[] riClearEntityCache(String param1);
  protected abstract int[] riClearVOCaches(String param1, boolean param2);
  protected abstract void riClearVOCache(int param1);  

  protected abstract byte[] riWriteRowSetXML(int param1, int param2, long param3);

  protected abstract void riReadRowSetXML(int param1, byte[] param2, int param3);

  protected abstract byte[] riWriteRowXML(int param1, int param2, int param3, long param4);

  protected abstract void riReadRowXML(int param1, int param2, byte[] param3, int param4);

  //FetchSize related API
  protected abstract int riGetMaxFetchSize(int param1);

  protected abstract void riSetMaxFetchSize(int param1, int param2);

  //setRowValidation related API
  protected abstract void riSetRowValidation(int param1, boolean param2);

  /**
   * Initializes this instance as a root application module
   */
  protected void init() {
    // A root AM starts with an empty environment.
    init(this, new RootAppModuleHelper(VB, new Hashtable()));
  }

  protected void init(Hashtable env) {
    init(this, new RootAppModuleHelper(VB, env));
  }

  private void init(ApplicationModule rootAM, RootAppModuleHelper session) {
    // Only the root owns the object registry and the finalized-id list. Nested AMs reach both
    // through getRootAM.
    if (rootAM == this) {
      mObjects = new WeakHashtable(10);
      mObjectsRemoved = new ArrayList(10);
    }
    mRootAM = rootAM;
    this.session = session;
    // Names come from the server before registering, because the session keys AMs by full name.
    // strArray[0] holds the definition name and strArray[1] the full definition name.
    ObjectHandle applModInfo = riGetApplicationModuleInfo();
    mName = applModInfo.name;
    mFullName = applModInfo.fullName;
    mDefName = applModInfo.strArray[0];
    mDefFullName = applModInfo.strArray[1];
    // Registration comes last, after the names used by session lookups are set.
    this.session.registerAM(this);
  }

  ApplicationModule getRootAM() {
    return mRootAM;
  }

  public String[] getPackageNames() {
    return riGetPackageNames();
  }

  public ApplicationModule createApplicationModule(String name, String defName) {
    ApplicationModuleImpl application = riCreateApplicationModule(name, defName);

    // A nested AM shares this AM's root and session, so its objects and finalized ids are kept by
    // the same root.
    application.init(getRootAM(), session);
    if (!mApplicationModules.contains(application)) {
      mApplicationModules.addElement(application);
    }
    return application;
  }

  protected boolean isEmpty(String val) {
    return val == null || val.equals("");
  }


  /**
   * Find the application module specified by the name
   * @return
   * @param name specifies the application module name
   */
  public ApplicationModule findApplicationModule(String name) {
    ApplicationModuleImpl application = null;

    // The session is checked first under the dotted full name. The server is asked only on a miss,
    // and a server result is initialized and listed as a child.
    application = findAmInSession(name);
    if (application == null) {
      application = riFindApplicationModule(toEmpty(name));
      if (application != null) {
        application.init(getRootAM(), session);
        if (!mApplicationModules.contains(application)) {
          mApplicationModules.addElement(application);
        }
      }
    }
    return application;
  }

  /**
   * Returns a list of all the application module definitions found in a given
   * application package.
   * @param pkgName The name of the application module definition package.
   */
  public String[] getApplicationModuleDefNames(String pkgName) {
    return riGetApplicationModuleDefNames(pkgName);
  }

  /**
   * Get a list of all the application module definition fully qualified names.
   */
  public String[] getAllApplicationModuleDefNames() {
    return riGetAllApplicationModuleDefNames();
  }

  /**
   * Returns names of all nested ApplicationModule instances
   */
  public String[] getApplicationModuleNames() {
    return riGetApplicationModuleNames();
  }

  /**
   * Connects to this Application Module using the specified URL.
   * @param ds specifies the URL to connect with
   */
  public void connect(String ds) {
    Diagnostic.println("cs.remote.ApplicationModuleImpl.connect/1 starting");
    riConnectUsingURL(ds);
  }

  public void connect(String url, Properties connectinfo) {
    riConnectUsingInfo(url, TypeMarshaller.createStream(connectinfo.getClass(), connectinfo));
  }

  /**
   * Not supported for remote application modules; does nothing.
   */
  public void connectToDataSource(String jaasProviderClass, String jndiName, String username, String password) {
  }

  /**
   * Not supported for remote application modules; does nothing.
   */
  public void connectToDataSource(String jaasProviderClass, String jndiName, String userName, String password,
                                  String jdbcurl, String driver) {
  }

  /**
   * Connects to this Application Module using the specified connection.
   * @param ds specifies the connection to use
   * @param username - username to authenticate with
   * @param password - password to authenticate with
   */
  public void connect(String ds, String username, String password) {
    Diagnostic.println("cs.remote.ApplicationModuleImpl.connect/3 starting");
    riConnectUsingUserPassword(ds, username, password);
  }

  public boolean isConnected() {
    return riIsConnected();
  }

  /**
   * Reconnects the application module to the data source.
   * Unless forced, nothing is done if already connected.
   */
  public void reconnect(boolean force) {
    boolean doReconnect = true;
    if (!force) {
      doReconnect = !isConnected();
    }
    // Without force, nothing happens while connected. In either case, client caches are cleared
    // before the server reconnects.
    if (force || doReconnect) {
      clearClientSide();
      riReconnect(force);
    }
  }

  /**
   * Reconnects the application module to the data source.
   */
  public void reconnect() {
    // Always clears client caches, whatever the connection state.
    clearClientSide();
    riReconnectWithoutForce();
  }

  /**
   * Disconnects the application module from the data source
   */
  public void disconnect() {
    session.resetAll();
    riDisconnect();
  }

  /**
   * Disconnects the application module from the data source,
   * optionally retaining its state
   */
  public void disconnect(boolean objectstate) {
    // true keeps the state through the server call and leaves the session untouched. false does a
    // full disconnect, which also resets the session.
    if (objectstate) {
      riDisconnectWithRetainState(objectstate);
    } else {
      disconnect();
    }
  }

  /**
   * Validates pending changes.
   */
  public void validate() {
    syncTransaction(this);
    byte[] piggyback = getPiggyfront(true);
    processPiggyback(riValidate(true,  piggyback));
  }

  /**
   * Sends pending changes to the database.
   */
  public void postChanges() {
    syncTransaction(this);
    byte[] piggyback = getPiggyfront(true);
    // Only default iterators have their estimated row count reset, and only those registered on
    // this AM.
    for (int i = 0; i < mRowSetIterators.size(); i++) {
      RowSetIteratorImpl rsi = (RowSetIteratorImpl)mRowSetIterators.elementAt(i);
      if (rsi != null && rsi.isDefaultRSI()) {
        // this is the default rsi so reset the row count
        rsi.rowSet.resetEstimatedRowCount();
      }
    }
    processPiggyback(riPostChanges(true, piggyback));
  }

  public void transPostPushback(int remoteId) {
    transPostRowOp(11, remoteId);
  }

  public void transPostRemove(int remoteId) {
    transPostRowOp(12, remoteId);
  }

  public void transPostRevert(int remoteId) {
    transPostRowOp(13, remoteId);
  }

  void transPostRowOp(int type, int remoteId) {
    riTransPostRowOp(type, remoteId);
  }

  Object transPostGetAttr(int remoteId, int rowHandle, int index, String name) {
    byte[] piggyback = riTransPostGetAttr(remoteId, rowHandle, index, name);
    Object ret = null;
    // A reply of 4 bytes or fewer gives null. Otherwise only the first entry is returned.
    if (piggyback != null && piggyback.length > 4) {
      ret = new PiggybackInput(piggyback).getPiggybackEntries()[0];
    }
    return ret;
  }

  void transPostSetAttr(int remoteId, int rowHandle, int index, String name, Object value) {
    PiggybackOutput out = new PiggybackOutput(null, null);
    out.addEntry(value);
    riTransPostSetAttr(remoteId, rowHandle, index, name, out.getPiggybackStream());
  }

  /**
   * Returns true if the transaction has pending changes
   * @return true if dirty
   */
  public boolean isDirty() {
    syncTransaction(this);
    byte[] piggyback = getPiggyfront(true);
    PiggybackInt ret = riIsTransactionDirty(true, piggyback);
    processPiggyback(ret.piggyback);
    // Any nonzero value means dirty.
    return (ret.value != 0);
  }

  /**
   * Performs commit operation.
   */
  public void commit() {
    syncTransaction(this);
    byte[] piggyback = getPiggyfront(true);
    // Same reset as postChanges, done before the commit reply is processed.
    for (int i = 0; i < mRowSetIterators.size(); i++) {
      RowSetIteratorImpl rsi = (RowSetIteratorImpl)mRowSetIterators.elementAt(i);
      if (rsi != null && rsi.isDefaultRSI()) {
        // this is the default rsi so reset the row count
        rsi.rowSet.resetEstimatedRowCount();
      }
    }
    processPiggyback(riCommit(true, piggyback));
  }

  /**
   * Commits changes plus saves change set ID
   */
  public int commitAndSaveChangeSet() {
    int ret = -1;
    syncTransaction(this);
    PiggybackInt val = riCommitAndSaveChangeSet(true, getPiggyfront(true));
    ret = val.value;
    processPiggyback(val.piggyback);
    return ret;
  }

  /**
   * Rolls back the transaction and resets all RSIs.
   */
  public void rollback() {
    syncTransaction(this);
    byte[] piggyback = getPiggyfront(true);

    // reset the rowcount too
    resetRSIs(true, true);
    // Row counts and client caches are reset in every AM, starting from the root, before the
    // server reply is applied. Rows arriving in that reply therefore land in empty caches.
    processPiggyback(riRollback(true, piggyback));
  }

  /**
   * Syncs all nested AMs other than the given one
   */
  void syncTransRecursive(ApplicationModule root) {
    // The AM passed as root is skipped because it sends its own pending changes with the operation
    // that triggered this sync. Every other AM in sync mode 0 makes its own server sync. An AM in
    // another mode is not synced, but its nested AMs are still visited.
    if (this != root && getSyncMode() == 0) {
      sync();
    }

    int size = mApplicationModules.size();
    for (int i = 0; i < size; i++) {
      ApplicationModuleImpl application = (ApplicationModuleImpl)mApplicationModules.elementAt(i);
      if (application != null) {
        application.syncTransRecursive(root);
      }
    }
  }

  void syncTransaction(ApplicationModule root) {
    // only the root AM should do an accumulated sync
    if (!isRoot()) {
      ((ApplicationModuleImpl)getRootAM()).syncTransaction(root);
    } else {
      // Redirected to the root so one call covers the whole hierarchy. The root argument is still
      // the original caller, so the caller is the AM skipped in syncTransRecursive.
      syncTransRecursive(root);
    }
  }

  void resetRSIsRecursive(boolean resetrows, boolean clearface) {
    for (int i = 0; i < mRowSetIterators.size(); i++) {
      RowSetIteratorImpl rsi = (RowSetIteratorImpl)mRowSetIterators.elementAt(i);
      if (rsi != null) {

        if (resetrows && rsi.isDefaultRSI()) {
          // this is the default rsi so reset the row count
          rsi.rowSet.resetEstimatedRowCount();
        }
        if (clearface) {
          rsi.clearClientCache();
        }
      }
    }
    int size = mApplicationModules.size();
    for (int i = 0; i < size; i++) {
      ApplicationModuleImpl amapp = (ApplicationModuleImpl)mApplicationModules.elementAt(i);
      if (amapp != null) {
        amapp.resetRSIsRecursive(resetrows, clearface);
      }
    }
  }

  void resetRSIs(boolean resetrows, boolean clearface) {
    if (!isRoot()) {
      ((ApplicationModuleImpl)getRootAM()).resetRSIs(resetrows, clearface);
    } else {
      resetRSIsRecursive(resetrows, clearface);
    }
  }

  public void sync() {
    byte[] piggyback = getPiggyfront(true);
    processPiggyback(riSync(piggyback));
  }

  public void setSyncMode(int mode) {
    mSyncMode = mode;
  }

  public int getSyncMode() {
    return mSyncMode;
  }

  public String getVersion() {
    return riGetVersion();
  }

  public Locale getLocale() {
    Locale loc = null;
    byte[] data = riGetLocale();
    try {
      loc = (Locale)TypeMarshaller.readObject(Class.forName("java.util.Locale"), data);
    } catch (Throwable t) {
      throw rethrow(t);
    }
    return loc;
  }

  /**
   * Sets locale for run-time messages and formatting.
   */
  public void setLocale(Locale localeToUse) {
    riSetLocale(TypeMarshaller.createStream(localeToUse.getClass(), localeToUse));
  }

  /**
   * Sets the storage mode for passive objects.
   *
   */
  public void setStoreForPassiveState(byte store) {
    riSetStoreForPassiveState(store);
  }

  /**
   * Passivates the state of the AM and returns the id identifying it.
   *
   */
  public int passivateState(byte[] state) {
    // In sync mode 0, pending changes go to the server before the state is passivated.
    if (getSyncMode() == 0) {
      sync();
    }
    Object stateAsObject = state;
    // null cannot be sent across, so map it to a NullValue.
    if (state == null) {
      stateAsObject = new NullValue();
    }
    return riPassivateState(stateAsObject, getPiggyfront(true));
  }

  /**
   * Activates the state identified by the id and returns the client data
   * stored with it.
   *
   */
  public byte[] activateState(int id, boolean ignoreTransactionState) {
    // The reply holds two blocks, each a 4-byte length followed by that many bytes. The first is
    // the stored state and the second is a piggyback. For example, lengths 3 and 0 give a 3-byte
    // state and an empty piggyback.
    byte[] returnData = riActivateState(id, ignoreTransactionState, getPiggyfront(true));
    byte[] buf = returnData;
    try {
      ByteArrayInputStream bs = new ByteArrayInputStream(buf);
      DataInputStream d = new DataInputStream(bs);
      // A length of 0 gives an empty array, not null, for the returned state.
      int inLength = d.readInt();
      byte[] serverStateBuf = new byte[inLength];
      if (inLength > 0) {
        d.read(serverStateBuf);
      }

      inLength = d.readInt();
      byte[] piggy = new byte[inLength];
      if (inLength > 0) {
        d.read(piggy);
      }

      // The piggyback is applied before the stored state is returned, so the proxies are already
      // updated when the caller receives it.
      processPiggyback(piggy);
      return serverStateBuf;
    } catch (IOException ioe) {
      throw new JboException(ioe);
    }
  }

  /**
   * Removes the state identified by the id.
   *
   */
  public void removeState(int id) {
    riRemoveState(id);
  }

  /**
   * Applies a change set by ID.
   */
  public void applyChangeSet(int savedChangeSetId) {
    syncTransaction(this);
    byte[] returnData = riApplyChangeSet(savedChangeSetId, getPiggyfront(true));
    processPiggyback(returnData);
  }

  /**
   * Removes a change set by ID.
   */
  public void removeChangeSet(int savedChangeSetId) {
    syncTransaction(this);
    byte[] piggyback = getPiggyfront(true);
    riRemoveChangeSet(savedChangeSetId, piggyback);
  }

  /**
   * Sets the style document for style-sheet transformations.
   */
  public void setStyles(String stylename, ClientDocument doc) {
    byte[] data = TypeMarshaller.createStream(doc.getClass(), doc);
    // A null style name is sent as a single space.
    if (stylename == null) {
      stylename = " ";
    }
    riSetStyles(stylename, data);
  }

  /**
   * Returns style document for style-sheet transformations.
   */
  public ClientDocument getStyles(String stylename) {
    ClientDocument doc = null;
    if (stylename == null) {
      stylename = " ";
    }
    byte[] returnData = riGetStyles(stylename);
    try {
      doc = (ClientDocument)TypeMarshaller.readObject(Class.forName("oracle.jbo.common.ClientDocument"), returnData);
    } catch (Throwable t) {
      throw rethrow(t);
    }

    return doc;
  }

  /**
   * Returns a list of the names of all the view objects in the
   * application module.
   * @return a String array containing all the view instance names
   */
  public String[] getViewObjectNames() {
    return riGetViewObjectNames();
  }

  /**
   * Returns list of available view definition objects in definition package.
   * @param pkgName specifies the package name
   * @return a String arrary containing the names of all the view definitions in the package
   */
  public String[] getViewDefNames(String pkgName) {
    return riGetViewDefNames(pkgName);
  }

  /**
   * Returns the fully qualified names of all view definition objects.
   * @return a String array containing the fully qualified names of all view definitions
   */
  public String[] getAllViewDefNames() {
    return riGetAllViewDefNames();
  }

  /**
   * Returns a list of available entity objects in an entity definition package.
   * @param name is the name of the package
   * @return a String array containing the names of all the entity definitions in the package
   */
  public String[] getEntityDefNames(String name) {
    return riGetEntityDefNames(name);
  }

  /**
   * Returns the name of all the entity definitions.
   * @return a String aray containing the names of all the entity definitions
   */
  public String[] getAllEntityDefNames() {
    return riGetAllEntityDefNames();
  }

  /**
   * Registers remote object ids with our AM root.
   */
  void registerObject(int id, Object obj) {
    // the root AM holds the object list
    if (!isRoot()) {
      ((ApplicationModuleImpl)getRootAM()).registerObject(id, obj);
    } else {
      // Ids are unique per root. Registering an id that is still registered fails the assertion.
      // The new object then replaces the old one in the table.
      Object oldobj = mObjects.get(new Integer(id));
      Diagnostic.ASSERT(oldobj == null,
                        "Double registration of id=" + id + ", obj=" + obj + ", oldObj=" + oldobj);
      Integer idobj = new Integer(id);
      mObjects.put(idobj, obj);
    }
    // Runs on the AM that was called, not on the root. The object goes into this AM's lists only
    // if this AM owns it.
    registerChildObject(obj);
  }

  // registers only the proxy objects under the correct container
  void registerChildObject(Object obj) {
    // Each proxy is listed only once, and only under the AM that owns it. A RowSetIteratorImpl is
    // owned by the AM of its row set.
    if (obj instanceof ViewUsageImpl && ((ViewUsageImpl)obj).getApplicationModule() == this) {
      if (!mViewObjects.contains(obj)) {
        mViewObjects.addElement(obj);
      }
    } else if (obj instanceof ViewLinkImpl && ((ViewLinkImpl)obj).getApplicationModule() == this) {
      if (!mViewLinks.contains(obj)) {
        mViewLinks.addElement(obj);
      }
    } else if (obj instanceof RowSetIteratorImpl &&
               ((RowSetIterator)obj).getRowSet().getApplicationModule() == this) {
      if (!mRowSetIterators.contains(obj)) {
        mRowSetIterators.addElement(obj);
      }
    }

  }

  void unregisterObject(int id, Object obj) {
    // the root AM holds the object list
    if (!isRoot()) {
      ((ApplicationModuleImpl)getRootAM()).unregisterObject(id, obj);
    } else {
      mObjects.remove(new Integer(id));
    }
    unregisterChildObject(obj);
  }

  void unregisterChildObject(Object obj) {
    // Removal does not check ownership. Objects not in this AM's lists are simply not found.
    if (obj instanceof ViewUsageImpl) {
      mViewObjects.removeElement(obj);
    } else if (obj instanceof ViewLinkImpl) {
      mViewLinks.removeElement(obj);
    } else if (obj instanceof RowSetIteratorImpl) {
      mRowSetIterators.removeElement(obj);
    }

  }

  void removeAndUnregisterObject(int id) {
    // Negative ids are ignored. Only a ComponentObject is also removed on the server. Other
    // objects are just dropped from the client registry.
    if (id >= 0) {
      Object obj = getObject(id);
      unregisterObject(id, obj);
      if (obj instanceof ComponentObject) {
        riRemoveComponent(id, false);
      }
    }
  }

  /**
   * Marks objects from this application module as finalized.
   */
  void objectFinalized(int id) {
    if (!isRoot()) {
      ((ApplicationModuleImpl)getRootAM()).objectFinalized(id);
    } else {
      Integer idObj = new Integer(id);
      // Guarded by the list's own lock, which getPiggyForRemovedObjects also takes while it drains
      // the list.
      synchronized (mObjectsRemoved) {
        mObjectsRemoved.add(idObj);
      }
    }
  }

  /**
   * Returns the object associated with the specified id.
   */
  Object getObject(int id) {
    // Lookups always go to the root's table, so an id resolves to the same object from any AM in
    // the hierarchy.
    return (isRoot() ?
            mObjects.get(new Integer(id)) :
            ((ApplicationModuleImpl)getRootAM()).getObject(id));
  }

  private ViewObject createRemoteViewObject(int id, String usageName, String windowName, String defName,
                                                 String defWindowName, String proxyClassName,
                                                 String rowProxyClassName, boolean autoInstantiated) {
    // -1 means no object and maps to null. The same marker is sent for a missing source or
    // destination in the view link calls.
    if (id == -1) {
      return null;
    }
    // See if the object already exists
    ViewObject view = (ViewObject)getObject(id);
    // An id already registered returns the existing proxy, so repeated handles for one remote
    // object share one client instance.
    if (view != null) {
      return view;
    }

    ViewObject vo = null;
    // A non-empty proxy class name selects a custom class. Otherwise the standard ViewUsageImpl is
    // used.
    if (proxyClassName != null && !isEmpty(proxyClassName)) {
      vo =
        createProxyVo(proxyClassName, id, usageName, windowName, defName, defWindowName, autoInstantiated);
    } else {
      vo = new ViewUsageImpl(this, id, usageName, windowName, defName, defWindowName, autoInstantiated);
    }

    if (rowProxyClassName != null && !isEmpty(rowProxyClassName)) {
      ((ViewUsageImpl)vo).setRowProxyClassName(rowProxyClassName);
    }
    return vo;
  }

  private ComponentObject createRemoteComponentObject(int id, String usageName, String windowName,
                                                      String defName, String defWindowName,
                                                      String proxyClassName) {
    if (id == -1) {
      return null;
    }
    // See if the object already exists
    ComponentObject comp = (ComponentObject)getObject(id);
    if (comp != null) {
      return comp;
    }

    ComponentObject co = null;
    if (proxyClassName != null && !isEmpty(proxyClassName)) {
      // Same rules as createProxyVo: a constructor taking this AM's runtime class is required, and
      // a failure gives null.
      co = createProxyComponent(proxyClassName, id, usageName, windowName, defName, defWindowName);
    } else {
      co = new ComponentUsageImpl(this, id, usageName, windowName, defName, defWindowName);
    }
    return co;
  }

  private RowSet createRemoteRowSet(ViewObject vo, int id, String name, boolean autoInstantiated) {
    if (id == -1) {
      return null;
    }
    // See if the object already exists
    RowSet rowSet = (RowSet)getObject(id);
    if (rowSet != null) {
      return rowSet;
    }
    rowSet = new RowSetImpl(this, (ViewUsageImpl)vo, id, name, autoInstantiated);
    return rowSet;
  }

  private RowSetIterator createRemoteRowSetIterator(RowSet rs, int id, String name, int size, int cPos,
                                                               boolean autoInstantiated) {
    if (id == -1) {
      return null;
    }
    // See if the object already exists
    RowSetIterator rsi = (RowSetIterator)getObject(id);
    if (rsi != null) {
      return rsi;
    }

    rsi = new RowSetIteratorImpl((RowSetImpl)rs, id, name, size, cPos, autoInstantiated);
    return rsi;
  }

  // instantiates the custom proxy class through its constructor taking this AM
  private ViewObject createProxyVo(String proxyClassName, int id, String usageName, String windowName,
                                          String defName, String defWindowName, boolean autoInstantiated) {
    ViewUsageImpl vObj = null;
    try {
      Class proxyClass = Class.forName(proxyClassName);
      // The proxy class needs a public constructor whose single parameter is this AM's runtime
      // class. A constructor taking a superclass of that class is not found by getConstructor.
      Constructor constructMethod = proxyClass.getConstructor(
        new Class[]{
          getClass()
        });
      Object[] args = new Object[]{
        this
      };
      Object newInstance = constructMethod.newInstance(args);
      Diagnostic.ASSERT(newInstance instanceof ViewUsageImpl, "Type mismatch: Expected {0}. Found {1}",
                        new Object[]{
                          proxyClassName,
                          proxyClass.getName()
                        });
      vObj = (ViewUsageImpl)newInstance;
      vObj.init(this, id, usageName, windowName, defName, defWindowName, autoInstantiated);
    } catch (Exception e) {
      // Any failure to load or build the proxy is only logged, and null is returned.
      Diagnostic.println("Unable to create viewObject class=" + proxyClassName + " defName=" + defName +
                         " Reason=" + e.getMessage());
    }
    return vObj;
  }

  private ComponentObject createProxyComponent(String proxyClassName, int id, String usageName,
                                               String windowName, String defName, String defWindowName) {
    ComponentUsageImpl component = null;
    try {
      Class memberClass = Class.forName(proxyClassName);
      Constructor constructorMethod = memberClass.getConstructor(new Class[]{
          this.getClass()
        });

      Object[] args = new Object[]{
        this
      };
      Object newInstance = constructorMethod.newInstance(args);
      Diagnostic.ASSERT(newInstance instanceof ComponentUsageImpl, "Type mismatch: Expected {0}. Found {1}",
                        new Object[]{
                          proxyClassName,
                          memberClass.getName()
                        });
      component = (ComponentUsageImpl)newInstance;
      component.init(this, id, usageName, windowName, defName, defWindowName);
    } catch (Exception e) {
      Diagnostic.println("Unable to create ComponentObject class=" + proxyClassName + " defName=" + defName +
                         " Reason=" + e.getMessage());
    }
    return component;
  }

  /**
   * Create new instance view object in current application module for specified definition.
   * @param usageName optional instance name.
   * @param defName fully qualified definition name.
   * @return a reference to the newly created View Object.
   */
  public ViewObject createViewObject(String usageName, String defName) {
    // Null strings are sent as "" through toEmpty, because null cannot be sent across, as noted in
    // passivateState.
    ObjectHandle handle = riCreateViewObject(toEmpty(usageName), toEmpty(defName), false);
    return (ViewObject)unMarshal((handle));
  }

  /**
   * Create new instance component object in current application module for specified definition.
   * @param usageName optional instance name.
   * @param defName fully qualified definition name.
   * @return a reference to the newly created Component Object.
   */
  public ComponentObject createComponentObject(String usageName, String defName) {
    ObjectHandle handle = riCreateComponentObject(toEmpty(usageName), toEmpty(defName), false);
    return (ComponentObject)unMarshal((handle));
  }

  /**
   * Create new instance view object in current application module for specified query clauses.
   * @param usageName optional instance name.
   * @param defName optional definition name.
   * @return a reference to the newly created View Object.
   */
  public ViewObject createViewObjectFromQueryClauses(String usageName, String defName, String selectClause,
                                                     String fromClause, String whereClause,
                                                     String orderByClause) {
    ObjectHandle handle =
      riCreateViewObjectFromQueryClauses(toEmpty(usageName), toEmpty(defName), toEmpty(selectClause),
                                         toEmpty(fromClause), toEmpty(whereClause), toEmpty(orderByClause),
                                         false);
    return (ViewObject)unMarshal((handle));
  }

  /**
   * Create new instance view object in current application module for specified query statement.
   * @param usageName optional instance name.
   * @param query  required query statement string. 
   * @return a reference to the newly created View Object.
   */
  public ViewObject createViewObjectFromQueryStmt(String usageName, String query) {
    ObjectHandle handle = riCreateViewObjectFromQueryStmt(toEmpty(usageName), toEmpty(query), false);
    return (ViewObject)unMarshal((handle));
  }

  /**
   * Executes an arbitrary command in the Application Module.
   */
  public int executeCommand(String cmd) {
    return riExecuteCommand(toEmpty(cmd));
  }

  /**
   * Executes the query and dumps the result on the server.
   * @param query A query statement string
   * @param filename target of the dump
   * @param extraParams additional parameters
   */
  public String dumpQueryResult(String query, String filename, String[] extraParams) {
    // A null list is sent as a one-element array holding "".
    if (extraParams == null) {
      extraParams = new String[]{
        ""
      };
    }
    return riDumpQueryResult(toEmpty(query), toEmpty(filename), extraParams);
  }

  /**
   * Returns the estimated row count for the object with the given id.
   */
  public long getEstimatedRowCount(int id) {
    // The object id goes in the first slot and -1 in the second. The count variants below use the
    // reverse, and the third argument differs per variant.
    return riGetRowCount(id, -1, 0);
  }

  /**
   * Returns the row count for the row set iterator with the given id.
   */
  public int getRowCount(int id) {
    return (int)riGetRowCount(-1, id, 1);
  }

  /**
   * Returns the fetched row count for the row set iterator with the given id.
   */
  public int getFetchedRowCount(int id) {
    return (int)riGetRowCount(-1, id, 2);
  }

  /**
   * Returns a list of the names of all the entity association definitions found in a given
   * entity definition package.
   * @param name The name of the entity definition package.
   * @return a String array containing all the association definitions in this package
   */
  public String[] getEntityAssociationDefNames(String name) {
    return riGetEntityAssociationDefNames(name);
  }

  /**
   * Returns a list of the names of all the entity association definitions.
   * @return a String array containing all the association definitions
   */
  public String[] getAllEntityAssociationDefNames() {
    return riGetAllEntityAssociationDefNames();
  }

  /**
   * Returns a list of the names of all view link definitions found in a given
   * package.
   * @param viewLinkDefName The name of the package.
   * @return a String array containing the names of all viewlink definitions in the package
   */
  public String[] getViewLinkDefNames(String viewLinkDefName) {
    return riGetViewLinkDefNames(viewLinkDefName);
  }

  /**
   * Returns a list of the names of all view link definitions.
   * @return a String array containing the names of all viewlink definitions
   */
  public String[] getAllViewLinkDefNames() {
    return riGetAllViewLinkDefNames();
  }

  /**
   * Returns names of all view link instances
   */
  public String[] getViewLinkNames() {
    return riGetViewLinkNames();
  }

  private ViewLink createRemoteViewLink(int viewLinkId, String name, String windowName,
                                                 String srcViewDefName, String dstViewDefName,
                                                 ViewObject source, ViewObject destination) {
    if (viewLinkId == -1) {
      return null;
    }
    // See if the object already exists
    ViewLink vlInst = (ViewLink)getObject(viewLinkId);
    if (vlInst != null) {
      return vlInst;
    }
    ViewLink vLink =
      new ViewLinkImpl(this, viewLinkId, name, windowName, srcViewDefName, dstViewDefName, source,
                                destination);
    return vLink;
  }

  /**
   * Finds the view link specified by name.
   * @param viewLinkName name of the view link instance.
   * @return a reference to the view link
   */
  public ViewLink findViewLink(String viewLinkName) {
    ViewLink viewLink = null;

    if (viewLinkName != null) {
      // try if this is a fully qualified name
      String amName = JboNameUtil.getContainerPartOfName(viewLinkName);
      if (amName != null) {
        ApplicationModule amInst = findApplicationModule(amName);
        if (amInst != null) {
          return amInst.findViewLink(JboNameUtil.getLastPartOfName(viewLinkName));
        }
      }
    }

    // Same lookup order as findViewObject: container AM first, then this AM's list with the last
    // match winning, then the server.
    if (viewLinkName != null && viewLinkName.indexOf('.') < 0) {
      for (int i = 0; i < mViewLinks.size(); i++) {
        ViewLink vl = (ViewLink)mViewLinks.elementAt(i);
        if (vl != null && viewLinkName.compareTo(vl.getName()) == 0) {
          viewLink = vl;
        }
      }
    }
    if (viewLink == null) {
      CompoundHandle handle = riFindViewLink(viewLinkName, false);
      if (handle != null) {
        viewLink = (ViewLink)unMarshal((handle));
      }
    }
    return viewLink;
  }

  /**
   * Create new instance of view link definition.
   * @param usageName optional specifies the name of the view link instance.
   * @param defName specifies the name of the view link definition.
   * @param source specifies the source view usage.
   * @param destination optionally specifies the destination view usage.
   * @return a reference to the newly created instance of the view link.
   */
  public ViewLink createViewLink(String usageName, String defName, ViewObject source,
                                 ViewObject destination) {
    // A null source or destination is sent as -1.
    int srcId = (source == null) ? -1 : ((ViewUsageImpl)source).getRemoteId();
    int dstId = (destination == null) ? -1 : ((ViewUsageImpl)destination).getRemoteId();

    CompoundHandle handle = riCreateViewLink(toEmpty(usageName), toEmpty(defName), srcId, dstId, false);
    return (ViewLink)unMarshal((handle));
  }

  /**
   * Create new instance view link based on the named entity association.
   * @param usageName optional specifies the name of the view link instance.
   * @param entAssociationUsageName specifies the name of the entity association object.
   * @param source specifies the source viewusage.
   * @param destination optionally specifies the destination viewusage.
   * @return a reference to the newly created instance of the view link.
   */
  public ViewLink createViewLinkFromEntityAssocName(String usageName, String entAssociationUsageName,
                                                    ViewObject source, ViewObject destination) {
    int srcId = (source == null) ? -1 : ((ViewUsageImpl)source).getRemoteId();
    int dstId = (destination == null) ? -1 : ((ViewUsageImpl)destination).getRemoteId();

    CompoundHandle handle =
      riCreateViewLinkFromEntityAssocName(toEmpty(usageName), toEmpty(entAssociationUsageName), srcId,
                                          dstId, false);
    return (ViewLink)unMarshal((handle));
  }

  /**
   * Create new instance view link based on already defined view object instances.
   * @param usageName optional, name of the view link instance.
   * @param entAssociationUsageName optional, name of the entity association object, may be followed by ':' and more text.
   * @param source, source view usage.
   * @param srcAttributes, source attributes.
   * @param destination destination viewusage.
   * @param dstAttributes, destination attributes.
   * @return a reference to the newly created instance of the view link.
   */
  public ViewLink createViewLinkBetweenViewObjects(String usageName, String entAssociationUsageName,
                                                   ViewObject source, AttributeDef[] srcAttributes,
                                                   ViewObject destination, AttributeDef[] dstAttributes,
                                                   String accessorName) {

    int srcId = (source == null) ? -1 : ((ViewUsageImpl)source).getRemoteId();
    int dstId = (destination == null) ? -1 : ((ViewUsageImpl)destination).getRemoteId();

    // convert attributes into indexes
    int[] srcAttrIndexes = new int[srcAttributes.length];
    int[] dstAttrIndexes = new int[dstAttributes.length];
    // Both attribute arrays must be non-null. source must be a ViewUsageImpl, because the accessor
    // is added to it after the call.
    for (int i = 0; i < srcAttributes.length; i++) {
      srcAttrIndexes[i] = srcAttributes[i].getIndex();
    }
    for (int i = 0; i < dstAttributes.length; i++) {
      dstAttrIndexes[i] = dstAttributes[i].getIndex();
    }

    // The association name is sent as given, without toEmpty, and may still contain the ':'
    // suffix.
    CompoundHandle handle =
      riCreateViewLinkBetweenViewObjects(toEmpty(usageName), entAssociationUsageName, srcId, srcAttrIndexes,
                                         dstId, dstAttrIndexes, toEmpty(accessorName), false);
    int offset = -1;
    // Only the part before the first ':' is used as the accessor name. For example, "EmpDept:x"
    // becomes "EmpDept".
    if (entAssociationUsageName != null && (offset = entAssociationUsageName.indexOf(':')) >= 0) {
      entAssociationUsageName = entAssociationUsageName.substring(0, offset);
    }
    ((ViewUsageImpl)source).addViewLinkAccessor(entAssociationUsageName);
    return (ViewLink)unMarshal((handle));
  }

  /**
   * Finds the view object instance specified by instance name.
   * @param vInstanceName specifies the view object instance to retrieve.
   * @return the view instance
   */
  public ViewObject findViewObject(String vInstanceName) {
    ViewObject viewInst = null;
    if (vInstanceName != null) {
      // try to see if this is a fully qualified name
      String amName = JboNameUtil.getContainerPartOfName(vInstanceName);
      if (amName != null) {
        ApplicationModule amInst = findApplicationModule(amName);
        if (amInst != null) {
          return amInst.findViewObject(JboNameUtil.getLastPartOfName(vInstanceName));
        }
      }
    }

    // Only undotted names are matched locally. When several listed view objects share the name,
    // the last one wins.
    if (vInstanceName != null && vInstanceName.indexOf('.') < 0) {
      for (int i = 0; i < mViewObjects.size(); i++) {
        ViewUsageImpl objInstance = (ViewUsageImpl)mViewObjects.elementAt(i);
        if (objInstance != null && vInstanceName.compareTo(objInstance.getName()) == 0) {
          viewInst = objInstance;
        }
      }
    }
    if (viewInst == null) {
      // Fallback to the server, which also covers dotted names whose container AM was not found.
      ObjectHandle handle = riFindViewObject(toEmpty(vInstanceName), false);
      if (handle != null) {
        viewInst = (ViewObject)unMarshal((handle));
      }
    }
    return viewInst;
  }

  /**
   * Finds the component object instance specified by instance name.
   * @param vInstanceName specifies the component object instance to retrieve.
   * @return the component instance
   */
  public ComponentObject findComponentObject(String vInstanceName) {
    ComponentObject viewInst = null;
    if (vInstanceName != null) {
      // try to see if this is a fully qualified name
      String amName = JboNameUtil.getContainerPartOfName(vInstanceName);
      if (amName != null) {
        ApplicationModule amInst = findApplicationModule(amName);
        if (amInst != null) {
          return amInst.findComponentObject(JboNameUtil.getLastPartOfName(vInstanceName));
        }
      }
    }

    // Same lookup order as findViewObject, applied to component objects.
    if (vInstanceName != null && vInstanceName.indexOf('.') < 0) {
      for (int i = 0; i < mComponentObjects.size(); i++) {
        ComponentUsageImpl objInstance = (ComponentUsageImpl)mComponentObjects.elementAt(i);
        if (objInstance != null && vInstanceName.compareTo(objInstance.getName()) == 0) {
          viewInst = objInstance;
        }
      }
    }
    if (viewInst == null) {
      ObjectHandle handle = riFindComponentObject(toEmpty(vInstanceName), false);
      if (handle != null) {
        viewInst = (ComponentObject)unMarshal((handle));
      }
    }
    return viewInst;
  }

  /**
   * Removes this application module instance and its nested application modules.
   */
  public void remove() {
    // only removed once
    if (!mRemoved) {
      // Nested AMs are removed before this one so each child leaves the session under its own full
      // name. Client caches are cleared before the server removal.
      removeChildApplicationModules();
      clearClientSide();
      session.removeAM(getFullName());
      riRemove();
      // Set only after riRemove returns. If the server call throws, a later remove() runs the
      // whole sequence again.
      mRemoved = true;
    }
  }

  /**
   * Get definition name of current AM instance.
   */
  public String getDefName() {
    return mDefName;
  }

  /**
   * Get full definition name of current AM instance.
   */
  public String getDefFullName() {
    return mDefFullName;
  }

  /**
   * Get Name of current AM instance.
   */
  public String getName() {
    return mName;
  }

  /**
   * Get fully qualified name (dotted name) of current AM instance.
   */
  public String getFullName() {
    return mFullName;
  }

  /**
   * Gets all properties associated with the business service.
   * @return a Hashtable of the properties.
   */
  public Hashtable getProperties() {
    Hashtable ret = null;
    try {
      // Each call replaces the cached table with a fresh server copy.
      mProperties = (Hashtable)TypeMarshaller.readObject(
        Class.forName("java.util.Hashtable"), riGetProperties());
      ret = mProperties;
    } catch (Throwable t) {
      throw rethrow(t);
    }
    return ret;
  }

  public void setProperty(String name, Object prop) {
    // The local copy is set before the server call. A failing server call therefore leaves the
    // local value changed.
    super.setProperty(name, prop);
    riSetProperty(name, prop);
  }

  public Object refreshProperty(String name) {
    Object ret = null;
    // Until getProperties has filled the cache, the local value is returned without a server call.
    // After that, the server value replaces the cached one.
    if (mProperties == null) {
      ret = getProperty(name);
    } else {
      ret = riRefreshProperty(name);
      mProperties.put(name, ret);
    }
    return ret;
  }

  public Node writeRowXML(int rsiId, RowImpl row, int childDepth, long mode) {
    Node node = null;
    int rowId = ((Integer)row.getHandle()).intValue();
    byte[] data = riWriteRowXML(rsiId, rowId, childDepth, mode);
    try {
      node = (Node)TypeMarshaller.readObject(Class.forName("org.w3c.dom.Node"), data);
    } catch (Throwable t) {
      throw rethrow(t);
    }
    return node;
  }

  public void readRowXML(int rsiId, RowImpl row, Element e, int childDepth) {
    int rowId = ((Integer)row.getHandle()).intValue();
    byte[] data = null;
    try {
      data = TypeMarshaller.createStream(Class.forName("org.w3c.dom.Element"), e);
    } catch (Throwable t) {
      throw rethrow(t);
    }
    riReadRowXML(rsiId, rowId, data, childDepth);
  }

  public Node writeRowSetXML(int rsiId, int childDepth, long mode) {
    Node node = null;

    byte[] data = riWriteRowSetXML(rsiId, childDepth, mode);
    try {
      node = (Node)TypeMarshaller.readObject(Class.forName("org.w3c.dom.Node"), data);
    } catch (Throwable t) {
      throw rethrow(t);
    }
    return node;
  }

  public void readRowSetXML(int rsiId, Element node, int childDepth) {
    try {
      byte[] data = TypeMarshaller.createStream(Class.forName("org.w3c.dom.Element"), node);
      riReadRowSetXML(rsiId, data, childDepth);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Sets the master rsi of the given rsi
   */
  boolean setMasterRowSetIterator(int remoteId, int masterId, boolean sync) {

    syncPiggyfront(sync);

    byte[] ret = riSetMasterRowSetIterator(remoteId, masterId, sync);

    if (sync) {
      processPiggyback(ret);
    }
    return true;
  }


  boolean removeMasterRowSetIterator(int remoteId, int masterId, boolean sync) {

    syncPiggyfront(sync);

    byte[] ret = riRemoveMasterRowSetIterator(remoteId, masterId, sync);
    if (sync) {
      processPiggyback(ret);
    }
    return true;
  }

  RowSetIterator[] getMasterRowSetIterators(int remoteId) {
    RowSetIterator[] ret = null;
    CompoundHandle[] handles = riGetMasterRowSetIterators(remoteId);
    // -2 marks an empty list
    if (handles.length > 0 && handles[0].hObjArray[0].typ == -2) {
      return new RowSetIterator[0];
    }
    // Handles are unmarshalled in server order, and the array has one element per handle.
    ret = new RowSetIterator[handles.length];
    for (int k = 0; k < handles.length; k++) {
      ret[k] = (RowSetIterator)unMarshal(handles[k]);
    }
    return ret;
  }

  CompoundHandle getDefaultRowSet(ViewUsageImpl vo) {
    return riGetDefaultRowSet(vo.getRemoteId());
  }

  CompoundHandle getDefaultRowSetIterator(RowSetImpl rs) {
    return riGetDefaultRowSetIterator(rs.getRemoteId());
  }

  RowSet createRowSet(ViewUsageImpl vo, String name, boolean refresh) {
    int remoteId = vo.getRemoteId();
    // The refresh flag controls both whether pending iterator changes go out and whether the reply
    // piggyback is applied.
    byte[] piggyback = getPiggyfront(refresh);
    CompoundHandle handle = riCreateRowSet(remoteId, name, refresh, piggyback);
    if (refresh) {
      processPiggyback(handle.piggyback);
    }
    return (RowSet)unMarshal((handle));
  }

  protected RowSet[] getRowSets(int viewId) {
    RowSet[] ret = null;
    CompoundHandle[] handles = riGetRowSets(viewId);
    // Uses the same -2 empty-list marker as getMasterRowSetIterators.
    if (handles.length > 0 && handles[0].hObjArray[0].typ == -2) {
      return new RowSet[0];
    }
    ret = new RowSet[handles.length];
    for (int k = 0; k < handles.length; k++) {
      ret[k] = (RowSet)unMarshal(handles[k]);
    }
    return ret;
  }

  protected RowSetIterator[] getRowSetIterators(int viewId) {
    RowSetIterator[] ret = null;
    CompoundHandle[] handles = riGetRowSetIterators(viewId);
    if (handles.length > 0 && handles[0].hObjArray[0].typ == -2) {
      return new RowSetIterator[0];
    }
    ret = new RowSetIterator[handles.length];
    for (int k = 0; k < handles.length; k++) {
      ret[k] = (RowSetIterator)unMarshal(handles[k]);
    }
    return ret;
  }

  /**
   * Finds the named row set of the view object.
   * @param vo requester
   * @param name name of the row set
   * @param retData if true, the returned piggyback is processed
   * @return the row set found
   */
  RowSet findRowSet(ViewUsageImpl vo, String name, boolean retData) {
    int remoteId = vo.getRemoteId();
    byte[] piggyback = getPiggyfront(retData);
    CompoundHandle handle = riFindRowSet(remoteId, name, retData, piggyback);
    if (retData) {
      processPiggyback(handle.piggyback);
    }
    return (RowSet)unMarshal(handle);
  }

  RowSetIterator findRowSetIterator(RowSetImpl rs, String name, boolean retData) {
    int remoteId = rs.getRemoteId();
    byte[] piggyback = getPiggyfront(retData);
    CompoundHandle handle = riFindRowSetIterator(remoteId, name, retData, piggyback);
    if (retData) {
      processPiggyback(handle.piggyback);
    }
    return (RowSetIterator)unMarshal(handle);
  }

  RowSetIterator createRowSetIterator(RowSetImpl rs, String name, boolean refresh) {
    int remoteId = rs.getRemoteId();
    byte[] piggyback = getPiggyfront(refresh);
    CompoundHandle handle = riCreateRowSetIterator(remoteId, name, refresh, piggyback);
    if (refresh) {
      processPiggyback(handle.piggyback);
    }
    return (RowSetIterator)unMarshal(handle);
  }

  /**
   * Sets the iterator size of the object identified by remoteId.
   */
  void setViewRowSetIteratorSize(int remoteId, int rowCount, boolean sync) {
    syncPiggyfront(sync);
    byte[] ret = riSetViewRowSetIteratorSize(remoteId, rowCount, sync);
    if (sync) {
      processPiggyback(ret);
    }
  }

  /**
   * Add a new dynamic attribute to a view usage
   */
  int addDynamicAttribute(int viewId, String attrname, boolean sync) {
    int ret = -1;
    PiggybackInt result = riAddDynamicAttribute(viewId, toEmpty(attrname), sync);
    ret = result.value;
    if (sync) {
      processPiggyback(result.piggyback);
    }
    return ret;
  }


  int syncIterator(int remoteId, int masterId, int defaultId, boolean forceSync, boolean getData) {
    PiggybackInt ret = riSyncIterator(remoteId, masterId, defaultId, forceSync, getData, getPiggyfront(getData));
    if (getData) {
      processPiggyback(ret.piggyback);
    }
    return ret.value;
  }

  int hasMore(int remoteId, boolean forceSync, boolean crossCast) {
    // crossCast alone decides whether pending changes are sent and the reply applied. forceSync is
    // only passed through.
    PiggybackInt ret = riViewIteratorHasMore(remoteId, forceSync, crossCast, getPiggyfront(crossCast));
    if (crossCast) {
      processPiggyback(ret.piggyback);
    }
    return ret.value;
  }

  /**
   * Asks the server whether the iterator is at the range
   * @param remoteId
   * @param forceSync
   * @param crossCast
   * @return
   */
  boolean isRangeAt(int remoteId, boolean forceSync, boolean crossCast) {
    PiggybackInt ret = riViewIteratorRangeAt(remoteId, forceSync, crossCast, getPiggyfront(crossCast));
    if (crossCast) {
      processPiggyback(ret.piggyback);
    }
    // Only a value of 1 counts as true.
    return ret.value == 1;
  }

  /**
   * Returns the number of rows in the range.
   * @return the row count
   */
  int getRowCountInRange(int remoteId, boolean sync) {
    // No pending changes are sent with this call. sync only decides whether the reply is applied.
    PiggybackInt ret = riGetRowCountInRange(remoteId, sync);
    if (sync) {
      processPiggyback(ret.piggyback);
    }
    return ret.value;
  }

  /**
   * Return the key for a row.
   * @return the row's key
   */
  Key getKey(int remoteId, RowImpl row, boolean sync) {
    Key rKey = null;
    int rowId = ((Integer)row.getHandle()).intValue();
    PiggybackReturn ret = riGetKeyForRow(remoteId, rowId, sync, getPiggyfront(sync));
    // A reply of 4 bytes or fewer, or a null first entry, gives a null key.
    if (ret.mReturn != null && ret.mReturn.length > 4) {
      PiggybackKeyEntry val = (PiggybackKeyEntry)new PiggybackInput(ret.mReturn).getPiggybackEntries()[0];
      if(val != null){
        rKey = val.getKey();
      }
    }
    if (sync) {
      processPiggyback(ret.mPiggyback);
    }
    return rKey;
  }

  /**
   * Returns true when the attribute is updateable.
   */
  boolean isAttributeUpdateable(int rsiId, RowImpl row, int index, boolean forceSync) {
    int rowId = ((Integer)row.getHandle()).intValue();
    byte[] piggyback = getPiggyfront(forceSync);
    PiggybackBoolean value = riIsAttributeUpdateable(rsiId, rowId, index, forceSync, piggyback);
    if (forceSync) {
      processPiggyback(value.piggyback);
    }
    return value.value;
  }

  /**
   * Fetches the row that the key refers to.
   * @param remoteId the id of the object for this operation.
   */
  void getRow(int remoteId, Key key) {
    PiggybackOutput out = new PiggybackOutput(null, null);
    out.addEntry(new PiggybackKeyEntry(key));
    processPiggyback(riGetRow(remoteId, out.getPiggybackStream()));
  }

  /**
   * Searches a collection of Rows by Key.
   * @param key the key to query
   * @param maxRows number of rows to return
   */
  Row[] findByKey(int remoteId, Key key, int maxRows) {
    PiggybackOutput out = new PiggybackOutput(null, null);
    out.addEntry(new PiggybackKeyEntry(key));
    // mTheRSI must be set before the reply is processed, because processPiggyback compares
    // returned iterator handles with it.
    mTheRSI = (RowSetIteratorImpl)getObject(remoteId);
    processPiggyback(riFindByKey(remoteId, out.getPiggybackStream(), maxRows));
    // Rows come only from an iterator that differs from the requesting one. When none arrives, the
    // result is an empty array, never null. Both fields are cleared afterwards so later piggybacks
    // do not record an iterator.
    Row[] rows = (mTheOtherRSI != null ? mTheOtherRSI.getRowsGotten() : new Row[0]);
    mTheOtherRSI = null;
    mTheRSI = null;
    return rows;
  }


  /**
   * Searches a collection of Rows by entity.
   * @param entityId the entity to query
   * @param maxRows number of rows to return
   */
  Row[] findByEntity(int remoteId, int entityId, int maxRows) {
    // Same protocol as findByKey: mTheRSI is set for the reply, then both fields are cleared.
    mTheRSI = (RowSetIteratorImpl)getObject(remoteId);
    processPiggyback(riFindByEntity(remoteId, entityId, maxRows));
    Row[] rows = (mTheOtherRSI != null ? mTheOtherRSI.getRowsGotten() : new Row[0]);
    mTheOtherRSI = null;
    mTheRSI = null;
    return rows;
  }

  /**
   * Creates a row.
   */
  void createRow(int remoteId) {
    processPiggyback(riCreateRow(remoteId, true, getPiggyfront(true)));
  }

  /**
   * Sends a row operation to the remote application module.
   * @param remoteId the row entry code for this operation
   * @param viewId the view for the operation.
   * @param dto the row the operation applies to.
   */
  void rowOperation(int remoteId, int viewId, Row dto) {
    // Row operations always send pending changes and always apply the reply.
    boolean sync = true;
    byte[] piggyback = getPiggyfront(sync);
    PiggybackOutput v = new PiggybackOutput(null, null);
    v.addEntry(new PiggybackViewEntry(viewId,
                                      new PiggybackRowEntry(null, remoteId, viewId, -1, dto,
                                                            ((RowImpl)dto).getHandle(), null),
                                      null));
    byte[] ret = riRowOperation(v.getPiggybackStream(), sync, piggyback);
    if (sync) {
      processPiggyback(ret);
    }
  }

  /**
   * Scrolls the object identified by the specified remoteId.
   * If sync is true then the returned piggyback is processed
   */
  int scroll(int remoteId, int callType, int offset, boolean sync) {
    PiggybackInt result = riScroll(remoteId, callType, offset, sync, getPiggyfront(sync));
    if (sync) {
      processPiggyback(result.piggyback);
    }
    return result.value;
  }

  /**
   * Returns the attribute indices bound to the specified entity attribute.
   */
  int[] getAttrIndicesForEntityAttr(int viewId, String entName, String relXPath) {
    return riGetAttrIndicesForEntityAttr(viewId, entName, relXPath);
  }

  /**
   * Retrieves the where clause; null if empty.
   */
  String getWhereClause(int remoteId) {
    String clause = riGetWhereClause(remoteId);
    // The server side uses "" for no clause, which is mapped back to null here. Setters send ""
    // for null through toEmpty.
    if (isEmpty(clause))
      clause = null;
    return clause;
  }

  /**
   * Sets the where clause.
   */
  void setWhereClause(int remoteId, String whereClause, boolean refreshClient) {
    byte[] piggyback = getPiggyfront(refreshClient);
    byte[] ret = riSetWhereClause(remoteId, toEmpty(whereClause), refreshClient, piggyback);
    if (refreshClient) {
      processPiggyback(ret);
    }
  }

  boolean isExecuted(int remoteId) {
    return riIsExecuted(remoteId);
  }

  /**
   * Retrieves the where clause params.
   */
  Object[] getWhereClauseParams(int remoteId) {
    Object[] ret = null;

    byte[] stm = riGetWhereClauseParams(remoteId);
    // Each entry must be a PiggybackValueEntry. The result keeps the order of the entries.
    Object[] out = new PiggybackInput(this, stm).getPiggybackEntries();
    ret = new Object[out.length];
    for (int i = 0; i < out.length; i++) {
      ret[i] = ((PiggybackValueEntry)out[i]).getValue();
    }
    return ret;
  }

  void setWhereClauseParam(int remoteId, int index, Object param, boolean refresh) {
    byte[] piggyback = getPiggyfront(refresh);

    PiggybackOutput v = new PiggybackOutput(null, null);
    v.addEntry(new PiggybackValueEntry(0, param));
    byte[] ret = riSetWhereClauseParam(remoteId, index, v.getPiggybackStream(), refresh, piggyback);
    if (refresh) {
      processPiggyback(ret);
    }
  }

  void setWhereClauseParams(int remoteId, Object[] params, boolean refresh) {
    byte[] piggyback = getPiggyfront(refresh);

    PiggybackOutput v = new PiggybackOutput(null, null);
    // A null array sends no entries. A null element is sent as NullValue at the same index. For
    // example, {5, null} gives entries (0, 5) and (1, NullValue).
    if (params != null) {
      for (int i = 0; i < params.length; i++) {
        if (params[i] != null) {
          v.addEntry(new PiggybackValueEntry(i, params[i]));
        } else {
          v.addEntry(new PiggybackValueEntry(i, new NullValue()));
        }
      }
    }
    byte[] ret = riSetWhereClauseParams(remoteId, v.getPiggybackStream(), refresh, piggyback);
    if (refresh) {
      processPiggyback(ret);
    }
  }

  /**
   * Retrieves the order by clause; null if empty.
   */
  String getOrderByClause(int remoteId) {
    String clause = riGetOrderByClause(remoteId);
    // Same mapping as getWhereClause: "" becomes null.
    if (isEmpty(clause))
      clause = null;
    return clause;
  }

  /**
   * Sets the order by clause.
   */
  void setOrderByClause(int remoteId, String orderByClause, boolean refresh) {
    byte[] piggyback = getPiggyfront(refresh);
    byte[] ret = riSetOrderByClause(remoteId, toEmpty(orderByClause), refresh, piggyback);
    if (refresh) {
      processPiggyback(ret);
    }
  }

  /**
   * Retrieves the query.
   */
  String getQuery(int remoteId) {
    return riGetQuery(remoteId);
  }

  Hashtable getPropertiesForVO(int id) {
    Hashtable ret = null;
    try {
      ret = (Hashtable)TypeMarshaller.readObject(
        Class.forName("java.util.Hashtable"), riGetPropertiesForVO(id));
    } catch (Throwable t) {
      throw rethrow(t);
    }
    return ret;
  }

  public void setPropertyForVO(int id, String name, Object prop) {
    riSetPropertyForVO(id, name, prop);
  }

  public Object refreshPropertyForVO(int id, String name) {
    return  riRefreshPropertyForVO(id, name);
  }

  Hashtable getPropertiesForVOAttr(int id, int attrIndex) {
    Hashtable ret = null;
    try {
      ret = (Hashtable)TypeMarshaller.readObject(
        Class.forName("java.util.Hashtable"), riGetPropertiesForVOAttr(id, attrIndex));
    } catch (Throwable t) {
      throw rethrow(t);
    }
    return ret;
  }

  void executeQuery(int remoteId, boolean sync) {
    byte[] ret = riExecuteQuery(remoteId, sync, getPiggyfront(sync));
    if (sync) {
      processPiggyback(ret);
    }
  }

  ViewLink[] getViewLinks(int remoteId) {
    ViewLink[] ret = null;
    CompoundHandle[] handles = riGetViewLinks(remoteId);
    if (handles.length > 0 && handles[0].hObjArray[0].typ == -2) {
      return new ViewLink[0];
    }
    ret = new ViewLink[handles.length];
    for (int k = 0; k < handles.length; k++) {
      ret[k] = (ViewLink)unMarshal(handles[k]);
    }
    return ret;
  }

  /**
   * Sends the view criteria rows to the remote application module
   */
  void applyViewCriteria(int remoteId, ViewCriteria vc, boolean sync) {
    byte[] piggyback = getPiggyfront(sync);
    PiggybackOutput v = new PiggybackOutput(null, null);
    // A null criteria sends an empty stream.
    if (vc != null) {
      PiggybackRowEntry[] vcOut = new PiggybackRowEntry[vc.size()];
      for (int i = 0; i < vc.size(); i++) {
        ViewCriteriaRow dto = (ViewCriteriaRow)vc.elementAt(i);
        boolean isUpper = dto.isUpperColumns();
        // Each criteria row carries its index, and its entry code depends on isUpperColumns.
        vcOut[i] =
            new PiggybackRowEntry(null, dto.isUpperColumns() ? 7 : 2, remoteId, i, dto, null, null);
      }
      v.addEntry(new PiggybackViewEntry(remoteId, vcOut, null));
    }
    byte[] ret = riApplyViewCriteria(remoteId, v.getPiggybackStream(), sync, piggyback);
    if (sync) {
      processPiggyback(ret);
    }
  }

  void clearVOCache(int remoteId) {
    riClearVOCache(remoteId);
  }

  public void clearEOCacheRecursive(String amInstanceName) {
    // The server returns the ids of affected objects. Only those still registered have their
    // client cache cleared. The same is then done for every nested AM.
    int[] ret = riClearEntityCache(toEmpty(amInstanceName));
    for (int i = 0; i < ret.length; i++) {
      ViewUsageImpl viewImpl = (ViewUsageImpl)getObject(ret[i]);
      if (viewImpl != null) {
        viewImpl.clearClientCache();
      }
    }
    int size = mApplicationModules.size();
    for (int j = 0; j < size; j++) {
      ApplicationModuleImpl amapp = (ApplicationModuleImpl)mApplicationModules.elementAt(j);
      if (amapp != null) {
        amapp.clearEOCacheRecursive(amInstanceName);
      }
    }
  }

  public void clearEntityCache(String amInstanceName) {
    if (!isRoot()) {
      ((ApplicationModuleImpl)getRootAM()).clearEntityCache(amInstanceName);
    } else {
      // Redirected to the root so the recursion covers the whole hierarchy.
      clearEOCacheRecursive(amInstanceName);
    }
  }

  public void clearVOCaches(String fullyQualViewUsageName, boolean includeNested) {
    // Unlike clearEntityCache, this is not repeated for nested AMs on the client.
    int[] ret = riClearVOCaches(toEmpty(fullyQualViewUsageName), includeNested);
    for (int i = 0; i < ret.length; i++) {
      ViewUsageImpl viewImpl = (ViewUsageImpl)getObject(ret[i]);
      if (viewImpl != null) {
        viewImpl.clearClientCache();
      }
    }
  }

  rAttributeDescription[] getQueryInfo(int remoteId) {
    return riGetQueryInfo(remoteId);
  }

  /**
   * Processes piggyback entries.
   * @param piggyback the piggyback stream to process.
   */
  protected void processPiggyback(byte[] piggyback) {
    // Applies a server reply to the client proxies. Streams of 4 bytes or fewer are treated as
    // carrying no entries: nothing is updated and finishedProcessingPiggyback is not called.
    Object entryObj = null;
    int j = 0;
    ArrayList exceptions = new ArrayList();
    ArrayList comps = new ArrayList();
    if (piggyback != null && piggyback.length > 4) {
      PiggybackInput input = new PiggybackInput(this, piggyback);
      Object[] entryList = input.getPiggybackEntries();

      for (j = 0; j < entryList.length; j++) {
        entryObj = entryList[j];
        if (entryObj instanceof PiggybackRowEntry) {
          PiggybackRowEntry pbRow = (PiggybackRowEntry)entryObj;
          RowSetIteratorImpl rsi = (RowSetIteratorImpl)getObject(pbRow.getViewId());
          if (rsi != null) {
            rsi.updateRow(pbRow);
          }
        } else if (entryObj instanceof PiggybackNavigEntry) {
          PiggybackNavigEntry pbNav = (PiggybackNavigEntry)entryObj;
          RowSetIteratorImpl rsi = (RowSetIteratorImpl)getObject(pbNav.getSourceId());
          if (rsi != null) {
            rsi.updatePos(pbNav);
          }
        } else if (entryObj instanceof PiggybackEventEntry) {
          PiggybackEventEntry pbEvent = (PiggybackEventEntry)entryObj;
          RowSetIteratorImpl rsi = (RowSetIteratorImpl)getObject(pbEvent.getSourceId());
          if (rsi != null) {
            rsi.updateEvent(pbEvent);
          }
        } else if (entryObj instanceof PiggybackHandleEntry) {
          // registers the remote handle
          RowSetIteratorImpl rSetIter = (RowSetIteratorImpl)unMarshal(entryObj);
          // A handle entry is always registered through unMarshal. Only while findByKey or
          // findByEntity has set mTheRSI is an iterator that differs from the requesting one
          // remembered in mTheOtherRSI.
          if (mTheRSI != null && mTheRSI != rSetIter) {
            mTheOtherRSI = rSetIter;
          }
        } else if (entryObj instanceof PiggybackExceptionEntry) {
          // lastOne is true only when the exception is the final entry of this stream.
          updateException(exceptions, (PiggybackExceptionEntry)entryObj, j == entryList.length - 1);
        } else if (entryObj instanceof PiggybackEntry) {
          // updates of component objects
          PiggybackEntry compInst = (PiggybackEntry)entryObj;
          // Plain PiggybackEntry is the fallback branch. Any type that is also a PiggybackEntry
          // must be tested above it, or its entries would be treated as component updates.
          ComponentUsageImpl comp = (ComponentUsageImpl)getObject(compInst.getId());
          if (comp != null) {
            comps.add(comp);
            comp.update(compInst);
          }
        } else {
          Diagnostic.ASSERT(false, "Unrecognized piggyback entry: " + entryObj.getClass().getName());
        }
      }

      // refresh the updated component objects
      for (int i = 0; i < comps.size(); i++) {
        // Components are refreshed only after every entry has been applied. A component that
        // received several updates in one stream therefore refreshes once per update, with all of
        // them already in place.
        ComponentUsageImpl comp = (ComponentUsageImpl)comps.get(i);
        comp.refresh();
      }
      // This runs after all row, navigation and component updates. An exception thrown from here
      // does not undo any of those updates.
      finishedProcessingPiggyback((Exception[])exceptions.toArray(new Exception[exceptions.size()]));

    }

  }

  // This clears the State of all managed client side objects.
  void clearClientSide() {
    // Always reads element 0, so each ViewUsageImpl.clearClientSide must take that view object out
    // of mViewObjects, or this loop never ends. Entries whose weak reference has been cleared are
    // removed here directly.
    while (mViewObjects.size() > 0) {
      ViewUsageImpl viewUsage = (ViewUsageImpl)mViewObjects.elementAt(0);
      if (viewUsage != null) {
        viewUsage.clearClientSide();
      } else {
        mViewObjects.removeElementAt(0);
      }
    }
  }

  /**
   * Dispatches the message of a returned PiggybackExceptionEntry.
   * Exceptions are passed to the exception handler and collected,
   * warnings are passed to the warning handler.
   */
  final void updateException(ArrayList exceptions, PiggybackExceptionEntry expEntry,
                             boolean lastOne) {
    JboMessage ex = expEntry.getMsgObject();
    // Only JboException instances are collected for finishedProcessingPiggyback. Warnings go to
    // the handler and are not collected.
    if (ex instanceof JboException) {
      JboException jboEx = (JboException)ex;
      handleException(jboEx, lastOne);
      exceptions.add(ex);
    } else if (ex instanceof JboWarning) {
      handleWarning((JboWarning)ex);
    } else {
      Diagnostic.ASSERT(false, "updateException received a non-JboMessage: " + ex);
    }
  }

  /**
   * Passes the exception to the exception handler or the root AM.
   */
  public void handleException(Exception ex, boolean lastOne) {
    try {
      // Resolution order: this AM's handler, then the root, then an assertion at a root with no
      // handler.
      if (mExceptionHandler != null) {
        mExceptionHandler.handleException(ex, lastOne);
      } else if (getRootAM() != this) {
        ((ApplicationModuleImpl)getRootAM()).handleException(ex, lastOne);
      } else {
        Diagnostic.ASSERT((ex instanceof JboException),
                          "Exception returned on piggyback is not a JboException");
      }
    } catch (Exception e) {
    }
  }

  public void handleWarning(JboWarning ex) {
    try {
      if (mExceptionHandler != null) {
        mExceptionHandler.handleWarning(ex);
      } else if (getRootAM() != this) {
        ((ApplicationModuleImpl)getRootAM()).handleWarning(ex);
      }
    } catch (Exception e) {
    }
  }

  public void finishedProcessingPiggyback(Exception[] exceptions) {
    if (mExceptionHandler != null) {
      mExceptionHandler.finishedProcessingPiggyback(exceptions);
    } else if (getRootAM() != this) {
      ((ApplicationModuleImpl)getRootAM()).finishedProcessingPiggyback(exceptions);
    } else {
      // At the root with no handler, only the last exception is thrown. For example, with three
      // exceptions, exceptions[2] is thrown and the first two reached only handleException.
      if (exceptions != null && exceptions.length > 0) {
        // Throw last one.
        throw (RuntimeException)exceptions[exceptions.length - 1];
      }
    }
  }

  /**
   * Sets the handler notified of exceptions and warnings while processing the piggyback.
   * If not set, the root AM throws the last exception (at finishedProcessingPiggyback()).
   */
  public void setExceptionHandler(JboExceptionHandler handler) {
    mExceptionHandler = handler;
  }

  /**
   * Passes the warning to the exception handler, or to this instance if none is set.
   */
  public void addWarning(JboWarning ex) {
    JboExceptionHandler handler = mExceptionHandler;
    // Without a handler, this AM's own handleWarning forwards the warning to the root. At a root
    // with no handler, the warning is dropped.
    if (handler == null) {
      handler = this;
    }
    handler.handleWarning(ex);
    return;
  }

  // adds entries for finalized objects to the piggyback output
  PiggybackOutput getPiggyForRemovedObjects(PiggybackOutput out) {
    // Finalized ids are kept only on the root, so every AM in the hierarchy reports them through
    // the root.
    if (!isRoot()) {
      return ((ApplicationModuleImpl)getRootAM()).getPiggyForRemovedObjects(out);
    }
    synchronized (mObjectsRemoved) {
      for (int i = 0; i < mObjectsRemoved.size(); i++) {
        Integer id = (Integer)mObjectsRemoved.get(i);
        Object obj = mObjects.get(id);
        // An id whose object is again registered in mObjects is not reported. For example, with
        // removed ids [7, 9] and 9 registered again, only 7 is sent. Both ids leave the list
        // afterwards.
        if (obj == null) {
          int intID = id.intValue();
          if (out == null) {
            out = new PiggybackOutput(null, null);
          }
          out.addEntry(new PiggybackObjRemovedEntry(intID));
          Diagnostic.println("--## finlCLI put on piggyback: id=" + id + ", mObjectsRemoved.index=" + i);
        } else {
          Diagnostic.println("--## finlCLI _NOT_ put on piggyback (reclaimed): id=" + id +
                             ", mObjectsRemoved.index=" + i);
        }
      }
      // all finalized object notifications sent - no need to send again
      mObjectsRemoved.clear();
      return out;
    }
  }

  /**
   * Builds the stream sent ahead of a server call. Removed-object notices are always included.
   * Changed iterator state is included only when sync is true, and only for iterators registered
   * on this AM. With nothing to send, the result is an empty array.
   */
  private byte[] getPiggyfront(boolean sync) {
    PiggybackOutput v = getPiggyForRemovedObjects(null);
    if (sync && mRowSetIterators.size() > 0) {
      Enumeration en = mRowSetIterators.elements();
      while (en.hasMoreElements()) {
        RowSetIteratorImpl rsi = (RowSetIteratorImpl)en.nextElement();
        if (rsi != null && rsi.hasChanged()) {
          if (v == null) {
            v = new PiggybackOutput(null, null);
          }
          v.addEntry(rsi.getPiggybackViewEntry());
          // The changed flag is cleared once the entry is added, so the same iterator state is
          // sent only once. A later call sends it again only after the iterator marks itself
          // changed.
          rsi.setChanged(false);
        }
      }
    }
    return v != null ? v.getPiggybackStream() : new byte[0];
  }

  /**
   * Sends the piggyfront for sync ahead of a call, through riSync, when there is anything to send.
   */
  private void syncPiggyfront(boolean sync) {
    byte[] piggyback = getPiggyfront(sync);
    if (piggyback.length > 0) {
      processPiggyback(riSync(piggyback));
    }
  }

  void releaseRemoteApplicationModule() {
    riDisconnect();
  }

  // LOCKING AND TRANSACTION BEHAVIOUR API
  public void setLockingMode(int mode) {
    riSetLockingMode(mode);
  }

  public int getLockingMode() {
    return riGetLockingMode();
  }

  /**
   * Sets flag to cleanup cache on every commit.
   */
  public void setClearCacheOnCommit(boolean flag) {
    riSetClearCacheOnCommit(flag);
  }

  /**
   * Indicates if cache cleanup is on every commit.
   */
  public boolean isClearCacheOnCommit() {
    return riIsClearCacheOnCommit();
  }

  /**
   * Sets flag to cleanup cache on every rollback.
   */
  public void setClearCacheOnRollback(boolean flag) {
    riSetClearCacheOnRollback(flag);
  }

  /**
   * Indicates if cache cleanup is on every rollback.
   */
  public boolean isClearCacheOnRollback() {
    return riIsClearCacheOnRollback();
  }

  public void loadPackage(String pkgName) {
    riLoadPackage(pkgName);
  }

  protected RowSet createDetailRowSet(String name, String defName, int viewId) {
    return (RowSet)unMarshal(riCreateDetailRowSet(viewId, name, defName, false));
  }

  protected RowSet[] getDetailRowSets(int viewId) {
    RowSet[] ret = null;
    CompoundHandle[] handles = riGetDetailRowSets(viewId);
    if (handles.length > 0 && handles[0].hObjArray[0].typ == -2) {
      return new RowSet[0];
    }
    ret = new RowSet[handles.length];
    for (int k = 0; k < handles.length; k++) {
      ret[k] = (RowSet)unMarshal(handles[k]);
    }
    return ret;
  }

  protected byte[] getPiggyback() {
    return getPiggyfront(true);
  }

  protected int getViewObjectId(ViewObject source) {
    // Any source that is not a ViewUsageImpl, including null, gives -1.
    int srcId = -1;
    if (source instanceof ViewUsageImpl) {
      srcId = ((ViewUsageImpl)source).getRemoteId();
    }
    return srcId;
  }

  protected String toEmpty(String input) {
    return input == null ? "" : input;
  }


  private ApplicationModuleImpl findAmInSession(String amName) {
    if (amName != null) {
      // Names are made relative to this AM. For example, full name "Root" and amName "Child" give
      // "Root.Child". An empty full name leaves "Child" unchanged.
      String appName = amName;
      String myName = getFullName();
      if (myName != null && myName.length() != 0) {
        String name = myName + ".";
        appName = name + amName;
      }
      return session.findAM(appName);
    }
    return null;
  }

  // -------------------------------------------------------------
  //  ---             Marshalling / Unmarshalling
  // -------------------------------------------------------------
  /** 
   * Converts client proxies into handles; other objects are returned unchanged.
   */
  public Object marshal(Object object) {
    Object ret = object;
    // Only client proxies become handles. The type codes match the ones unMarshal reads, and any
    // other object passes through unchanged.
    if (object instanceof RowSetIteratorImpl) {
      RowSetIteratorImpl rsi = (RowSetIteratorImpl)object;
      ret = new ObjectHandle(4, rsi.getName(), "", rsi.getRemoteId());
    } else if (object instanceof RowSetImpl) {
      RowSetImpl rs = (RowSetImpl)object;
      ret = new ObjectHandle(3, rs.getName(), "", rs.getRemoteId());
    } else if (object instanceof ViewUsageImpl) {
      ViewUsageImpl view = (ViewUsageImpl)object;
      ret =
          new oracle.jbo.common.remote.ObjectHandle(1, view.getName(),
                                                    view.getFullName(), view.getRemoteId());
    } else if (object instanceof RowImpl) {
      RowImpl row = (RowImpl)object;
      // A row is sent as the pair of its iterator id and its row handle, not as a typed
      // ObjectHandle.
      ret = new RowHandle(row.getRSIId(), row.getHandleAsInt());
    } else if (object instanceof ComponentUsageImpl) {
      ComponentUsageImpl co = (ComponentUsageImpl)object;
      ret =
          new oracle.jbo.common.remote.ObjectHandle(5, co.getName(),
                                                    co.getFullName(), co.getRemoteId());
    }
    return ret;
  }

  /** 
   * This method is used to unmarshal a single piggyback handle (PiggybackHandleEntry),
   * a compound handle, an object handle or a row handle
   */
  public Object unMarshal(Object handle) {
    // Turns any handle form into a client proxy. PiggybackHandleEntry values are first rebuilt as
    // ObjectHandle or CompoundHandle and then unmarshalled again. A null handle gives null, and an
    // object that is not a handle is returned unchanged.
    Object ret = null;
    oracle.jbo.common.remote.ObjectHandle oHnd = null;

    // null object returns null
    if (handle == null) {
      return ret;
    }

    if (handle instanceof PiggybackHandleEntry) {
      PiggybackHandleEntry pOut = (PiggybackHandleEntry)handle;
      // 100 marks a compound handle
      if (pOut.mType == 100) {
        // An mType of 100 marks a compound entry. Each child entry becomes an ObjectHandle in the
        // same position, so element 0 stays the object itself and the later elements stay its
        // parents.
        oracle.jbo.common.remote.ObjectHandle[] oOut =
          new oracle.jbo.common.remote.ObjectHandle[pOut.mHObjArray.length];
        for (int k = 0; k < pOut.mHObjArray.length; k++) {
          PiggybackHandleEntry pOutChild = pOut.mHObjArray[k];
          oHnd =
              new oracle.jbo.common.remote.ObjectHandle(pOutChild.mType, pOutChild.mName, pOutChild.mFullName,
                                                        pOutChild.mId, pOutChild.mIntArray, pOutChild.mStrArray,
                                                        pOutChild.mBoolArray);
          oOut[k] = oHnd;
        }
        ret = unMarshal(new CompoundHandle(oOut));
      } else {
        oHnd =
            new oracle.jbo.common.remote.ObjectHandle(pOut.mType, pOut.mName, pOut.mFullName, pOut.mId,
                                                      pOut.mIntArray, pOut.mStrArray, pOut.mBoolArray);
        ret = unMarshal(oHnd);
      }
    } else {
      CompoundHandle oOut = null;
      if (handle instanceof ObjectHandle) {
        oHnd = (ObjectHandle)handle;
      } else if (handle instanceof CompoundHandle) {
        // the first handle is the composition in a compound handle
        oOut = (CompoundHandle)handle;
        // In a compound handle, element 0 describes the object and the later elements describe the
        // objects it hangs off. For example, an iterator arrives as [rsi, rowSet, viewObject].
        oHnd = oOut.hObjArray[0];
      } else if (handle instanceof RowHandle) {
        RowHandle rowHandle = (RowHandle)handle;
        RowImpl rowproxy = null;
        // A null row handle yields a null row. Otherwise a fresh proxy is built on the
        // unmarshalled iterator and stored in that iterator's row handle map under the row id,
        // replacing any earlier proxy for that id.
        if (!rowHandle.isNull()) {
          RowSetIteratorImpl rsi = (RowSetIteratorImpl)unMarshal(rowHandle.getRSIHandle());
          int handledId = rowHandle.getRowHandle();
          Integer key = new Integer(handledId);
          rowproxy = rsi.createRowProxy(5, null, rsi, key);
          // register the row object used on the projected result set
          rsi.getRowHandles().put(key, rowproxy);
        }
        ret = rowproxy;
      } else {
        ret = handle;
      }

      if (oHnd != null) {
        // Type 0 always yields null. The other codes match the ones marshal writes: 1 view object,
        // 2 view link, 3 row set, 4 row set iterator, 5 component object.
        if (oHnd.typ == 0) {
          ret = null;
        } else if (oHnd.typ == 1) {
          ret =
              createRemoteViewObject(oHnd.id, oHnd.name, oHnd.fullName, oHnd.strArray[0], oHnd.strArray[1],
                                     oHnd.strArray[2], oHnd.strArray[3], oHnd.boolArray[0]);
        } else if (oHnd.typ == 5) {
          ret =
              createRemoteComponentObject(oHnd.id, oHnd.name, oHnd.fullName, oHnd.strArray[0], oHnd.strArray[1],
                                          oHnd.strArray[2]);
        } else if (oHnd.typ == 2) {
          // Types 2, 3 and 4 read their parents from oOut, so they must arrive as a
          // CompoundHandle, not as a bare ObjectHandle. For a view link, element 1 is the source
          // and element 2 is the destination.
          ViewObject source = (ViewObject)unMarshal(oOut.hObjArray[1]);
          ViewObject dest = (ViewObject)unMarshal(oOut.hObjArray[2]);
          ret =
              createRemoteViewLink(oHnd.id, oHnd.name, oHnd.fullName, oHnd.strArray[0], oHnd.strArray[1],
                                   source, dest);
        } else if (oHnd.typ == 3) {
          // For a row set, element 1 is its view object. Unmarshalling it first ensures the view
          // object proxy exists before the row set is built on it.
          ViewObject vo = (ViewObject)unMarshal(oOut.hObjArray[1]);
          ret = createRemoteRowSet(vo, oHnd.id, oHnd.name, oHnd.boolArray[0]);
        } else if (oHnd.typ == 4) {
          // For an iterator, elements 1 and 2 are repacked as [rowSet, viewObject]. That pair is
          // then resolved as a type 3 compound, so the whole parent chain is created or reused
          // bottom up.
          RowSet rSet = (RowSet)unMarshal(new CompoundHandle(new ObjectHandle[]{
                                                               oOut.hObjArray[1],
                                                               oOut.hObjArray[2]
                                                             }));
          ret =
              createRemoteRowSetIterator(rSet, oHnd.id, oHnd.name, oHnd.intArray[0], oHnd.intArray[1],
                                         oHnd.boolArray[0]);
        } else {
          // An unknown type code leaves the raw handle as the result, so callers that cast it will
          // fail on the cast.
          ret = handle;
        }
      }
    }
    return ret;
  }

  /**
   * Top level exception processing on the client side
   */
  protected void processJboException(JboException ex) {
    if (ex instanceof DMLException) {
      // give the exception a client side entity row
      DMLException dmlException = (DMLException)ex;
      dmlException.setEntityRow(new TransPostEntityRow(this, dmlException.getEntityRowHandle()));
      throw dmlException;
    }
    throw ex;
  }

  void setForwardOnly(int remoteId, boolean mode) {
    riSetForwardOnly(remoteId, mode);
  }

  void setAssociationConsistent(int remoteId, boolean mode) {
    riSetAssociationConsistent(remoteId, mode);
  }

  // Finds the view link accessor for the given view link and view object
  int findViewLinkAccessor(int viewLinkId, int vo) {
    return riFindViewLinkAccessor(viewLinkId, vo);
  }

  // LOB support
  public Object readLob(int remoteId, int rowHandle, String xPath, int start, int len) {
    return riReadLob(remoteId, rowHandle, xPath, start, len);
  }

  public void writeLob(int remoteId, int rowHandle, String xPath, byte[] val) {
    riWriteLob(remoteId, rowHandle, xPath, val);
  }

  public Object getDomainValue(String domName, String[] arr1, Object[] arr2) {
    return riGetDomainValue(domName, arr1, arr2);
  }

  public RowSetIterator findRSIForEntity(RowSetIterator[] rsis, int id) {
    int[] remoteIds = new int[rsis.length];
    for (int i = 0; i < rsis.length; i++) {
      // Ids are sent in the same order as the iterators. Each element must be a
      // RowSetIteratorImpl.
      remoteIds[i] = ((RowSetIteratorImpl)rsis[i]).getRemoteId();
    }
    return (RowSetIterator)unMarshal(riFindRSIForEntity(remoteIds, id));
  }

  // -------------------------------------------------------------
  //  --------             TRANSACTION implementation    ----------
  // -------------------------------------------------------------
  public Transaction getTransaction() {
    return this;
  }

  // -------------------------------------------------------------
  //  --------             SESSION implementation    ----------
  // -------------------------------------------------------------
  public Session getSession() {
    return this;
  }

  // holds the attributes for this session
  public Hashtable getEnvironment() {
    return session.getEnvironment();
  }

  public boolean isRoot() {
    // The root is the AM whose mRootAM points to itself, as set by init.
    return mRootAM == this;
  }

  // -------------------------------------------------------------
  //  ---             Other SESSION methods                     ---
  // -------------------------------------------------------------
  public void finishedPiggybacking() { }

  RowSetIteratorImpl getTheOtherRowSetIteratorImpl() {
    return mTheOtherRSI;
  }

  /**
   * Returns the root AM as the object marshaller.
   */
  protected ObjectMarshaller getObjectMarshaller() {
    // The root always serves as marshaller, so unmarshalling resolves ids against the root's
    // registry.
    return (ObjectMarshaller)mRootAM;
  }

  public Object createRef(String attributeName, byte[] key) {
    return null;
  }

  private void removeChildApplicationModules() {
    int size = mApplicationModules.size();
    for (int j = 0; j < size; j++) {
      ApplicationModule amapp = (ApplicationModule)mApplicationModules.elementAt(j);
      if (amapp != null) {
        amapp.remove();
      }
    }
  }

  public int getMaxFetchSize(int rsiId) {

    return riGetMaxFetchSize(rsiId);
  }

  public void setMaxFetchSize(int rsiId, int maxFetchSize) {

    riSetMaxFetchSize(rsiId, maxFetchSize);
  }

  public void setRowValidation(int rsiId, boolean validate) {

    riSetRowValidation(rsiId, validate);
  }

  // rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the argument without declaring it. The RuntimeException return type lets callers
    // write "throw rethrow(t)" so the compiler sees the method end. It never returns normally.
    throw (T)thrown;
  }
}
