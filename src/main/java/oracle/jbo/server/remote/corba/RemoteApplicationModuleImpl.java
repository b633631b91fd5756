/*
 * Exposes a server-side application module to remote CORBA clients. Most ri-prefixed methods
 * forward to a matching operation inherited from AbstractRemoteApplicationModuleImpl, and any
 * Exception is passed to processException. processException rethrows it as a RemoteJboException
 * whose payload is a piggyback stream. Methods that create or find modules go through
 * createRemoteApplicationModule. It picks the server class from the module definition, builds it
 * reflectively and attaches the adaptee, gives root modules their own marshaller and piggyback
 * manager (children share their creator's), then wraps the instance in a tie and runs the connect
 * hooks. riRemove undoes that registration through the matching disconnect hooks. Many row set,
 * iterator and row calls are synchronized on the instance.
 */
package oracle.jbo.server.remote.corba;

import java.lang.reflect.Constructor;
import java.util.Locale;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackOutput;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.SessionInfo;
import oracle.jbo.common.remote.corba.ClientAuthenticationException;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleHomeOperations;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._tie_RemoteApplicationModule;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.remote.AbstractRemoteApplicationModuleImpl;
import oracle.jbo.server.remote.ObjectMarshallerImpl;
import oracle.jbo.server.remote.PiggybackManager;

/**
 * Implements both the home operations (create) and the module operations, so one instance can
 * build new root modules and also act as the remote face of an existing module.
 */
public class RemoteApplicationModuleImpl extends AbstractRemoteApplicationModuleImpl
         implements RemoteApplicationModuleHomeOperations , RemoteApplicationModuleOperations {
    /** tie registered for this instance by createRemoteApplicationModule; null otherwise */
    private RemoteApplicationModule mTiedObject;
    /**
     * Tie type wrapped around new instances; createRemoteApplicationModule reads it from the newly
     * built instance, not from the creator, and it must have a public constructor taking
     * mRemoteInterfaceClass.
     */
    private Class mTieClass;
    /**
     * Parameter type used to look up the tie constructor; the new instance must also be an
     * instance of this type to pass the check in createRemoteApplicationModule.
     */
    private Class mRemoteInterfaceClass;

    /**
     * Required by createRemoteApplicationModule, which builds instances with Class.newInstance and
     * attaches the adaptee only afterwards through setAdaptee; the default tie and interface
     * classes are set here so such instances have them before the tie is built.
     */
    public RemoteApplicationModuleImpl() {
        super();
        mTieClass             = _tie_RemoteApplicationModule.class;
        mRemoteInterfaceClass = RemoteApplicationModuleOperations.class;
    }

     /**
      * Wraps an existing module directly and sets the same default tie and remote interface
      * classes as the no-argument constructor.
      */
     public RemoteApplicationModuleImpl(ApplicationModuleImpl am) {
        super(am);
        mTieClass             = _tie_RemoteApplicationModule.class;
        mRemoteInterfaceClass = RemoteApplicationModuleOperations.class;
     }

    /**
     * Builds a new root module from the client's context environment and returns its registered
     * tie; the definition name comes from this home instance, so the home decides which module
     * type clients receive.
     */
    public RemoteApplicationModule create(SessionInfo sessionInfo) throws RemoteJboException, ClientAuthenticationException {
        try {
            return createRemoteApplicationModule(this.createRootApplicationModule(sessionInfo.getContextEnvironment()),
                                                 getApplicationModuleDefName());
        } catch (Exception ex) {
                 // processException as written in this class always throws, so the null below only
                 // satisfies the compiler; it would be returned only if a subclass overrode
                 // processException to return normally.
                 processException(ex);
        }
        return null;
    }

    /**
     * Shape used by nearly every ri method: delegate to the inherited operation inside try, and
     * send any Exception to processException so the client receives a RemoteJboException instead
     * of a raw server exception.
     */
    public String riGetClientProxyClassName() throws RemoteJboException {
        try {
            return super.getClientProxyClassName();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Void wrappers need no trailing return; a failure still leaves through processException.
     */
    public void riLoadPackage(String packageName) throws RemoteJboException {
        try {
            super.loadPackage(packageName);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    public String[] riGetPackageNames() throws RemoteJboException {
        try {
            return super.getPackageNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetViewObjectNames() throws RemoteJboException {
        try {
            return super.getViewObjectNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * entityName is passed through unchanged; if the inherited lookup throws for it, the failure
     * reaches the client as a RemoteJboException.
     */
    public String[] riGetEntityAssociationDefNames(String entityName) throws RemoteJboException {
        try {
            return super.getEntityAssociationDefNames(entityName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetAllEntityAssociationDefNames() throws RemoteJboException {
        try {
            return super.getAllEntityAssociationDefNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetViewLinkDefNames(String entityName) throws RemoteJboException {
        try {
            return super.getViewLinkDefNames(entityName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetAllViewLinkDefNames() throws RemoteJboException {
        try {
            return super.getAllViewLinkDefNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetViewLinkNames() throws RemoteJboException {
        try {
            return super.getViewLinkNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * synchronized on this remote instance, so it cannot interleave with the other synchronized
     * iterator and row calls on the same instance; each child module has its own remote instance
     * and therefore its own lock.
     */
    public synchronized rAttributeDescription[] riGetQueryInfo(int rowSetIteratorKey) throws RemoteJboException {
        try {
            return super.getQueryInfo( rowSetIteratorKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetAllEntityDefNames() throws RemoteJboException {
        try {
            return super.getAllEntityDefNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetApplicationModuleNames() throws RemoteJboException {
        try {
            return super.getApplicationModuleNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * The count comes back wrapped in the PiggybackInt produced by the inherited call;
     * includeTransient is forwarded as given.
     */
    public synchronized PiggybackInt riGetRowCountInRange(int rowSetKey, boolean includeTransient) throws RemoteJboException {
        try {
            return super.getRowCountInRange( rowSetKey,  includeTransient);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Creates a named child module and registers a fresh remote wrapper for it; whether the
     * wrapper shares this instance's marshaller and piggyback manager depends on what isRoot()
     * reports for the new module.
     */
    public RemoteApplicationModule riCreateApplicationModule(String name, String defName) throws RemoteJboException {
        try {
            return
                createRemoteApplicationModule(createApplicationModule(name, defName), defName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Returns the inherited ObjectHandle for this module; no new tie is registered here.
     */
    public ObjectHandle  riGetApplicationModuleInfo() throws RemoteJboException {
        try {
            return super.getApplicationModuleInfo();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * bFlush and the serialized arg are forwarded unchanged, and the returned bytes are whatever
     * the inherited rollback produces.
     */
    public byte[] riRollback(boolean bFlush, byte[] arg) throws  RemoteJboException {
        try {
            return super.rollback(bFlush, arg);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Synchronized like the other calls that resolve an iterator key into a handle, so key
     * resolution does not race with iterator creation on this instance.
     */
    public synchronized CompoundHandle riGetDefaultRowSet(int rowSetIteratorKey) throws RemoteJboException {
        try {
            return super.getDefaultRowSet( rowSetIteratorKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * The key is forwarded as given; the CompoundHandle comes straight from the inherited lookup.
     */
    public synchronized CompoundHandle riGetDefaultRowSetIterator(int rowSetIndexKey)  throws RemoteJboException {
        try {
            return super.getDefaultRowSetIterator( rowSetIndexKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Holds this instance's lock while the row set is created from the iterator key, name,
     * forward-only flag and serialized where-clause parameters.
     */
    public synchronized CompoundHandle riCreateRowSet(int rowSetIteratorKey, String rowSetName,
                                                      boolean forwardOnly, byte[] whereCriteriaClauseParams) throws RemoteJboException {
        try {
            return super.createRowSet( rowSetIteratorKey,  rowSetName,
                                                  forwardOnly, whereCriteriaClauseParams);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Not synchronized, unlike riCreateRowSet and riFindRowSet, so it can run while another thread
     * holds this instance's lock in one of those.
     */
    public CompoundHandle[] riGetRowSets(int rowSetIteratorKey)  throws RemoteJboException {
        try {
            return super.getRowSets( rowSetIteratorKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * uniqueness and forwardOnly are forwarded untouched to the inherited findRowSet along with
     * the usage name.
     */
    public synchronized CompoundHandle riFindRowSet(int rowSetIteratorKey, String papVOUsage,
                                                    boolean forwardOnly, byte[] uniqueness)  throws RemoteJboException {
        try {
            return super.findRowSet( rowSetIteratorKey, papVOUsage,
                                     forwardOnly, uniqueness);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Not synchronized, so it can run alongside riFindRowSetIterator or riCreateRowSetIterator on
     * the same instance.
     */
    public CompoundHandle[] riGetRowSetIterators(int appModuleKey)  throws RemoteJboException {
        try {
            return super.getRowSetIterators( appModuleKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Synchronized lookup of an iterator by module key and usage name; the result is the inherited
     * CompoundHandle.
     */
    public synchronized CompoundHandle riFindRowSetIterator(int appModuleKey, String papVOUsage,
                                                            boolean forwardOnly, byte[] uniqueness)  throws RemoteJboException {
        try {
            return super.findRowSetIterator( appModuleKey,  papVOUsage,
                                                         forwardOnly, uniqueness);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Creates an iterator while holding this instance's lock; forwardIteratorOnly and the
     * where-clause parameter bytes pass through unchanged.
     */
    public synchronized CompoundHandle riCreateRowSetIterator(int appModuleKey, String papVOUsage,
                                                              boolean forwardIteratorOnly, byte[] whereCriteriaClauseParams) throws RemoteJboException {
        try {
            return super.createRowSetIterator( appModuleKey,  papVOUsage,
                                               forwardIteratorOnly,  whereCriteriaClauseParams);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Generic row operation: both byte arrays and bKeyAsArray are passed through, and the
     * serialized reply is returned as produced.
     */
    public synchronized byte[] riRowOperation(byte[] arg1, boolean bKeyAsArray, byte[] rowOperationParams)
    throws RemoteJboException {
        try {
            return super.rowOperation( arg1, bKeyAsArray,  rowOperationParams);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Falls back to an empty string instead of null after the catch; that return is reached only
     * if processException returns normally.
     */
    public String riGetQuery(int handle) throws RemoteJboException {
        try {
            return super.getQuery( handle);
        } catch (Exception ex) {
                 processException(ex);
        }
        return "";
    }

    /**
     * bQueryData and the argument bytes are forwarded; the reply bytes come from the inherited
     * executeQuery.
     */
    public byte[] riExecuteQuery(int handle, boolean bQueryData, byte[] arg1) throws RemoteJboException {
        try {
            return super.executeQuery( handle,  bQueryData,  arg1);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetEntityDefNames(String entityName) throws RemoteJboException {
        try {
            return super.getEntityDefNames( entityName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Synchronized; rowCount and bSetRangeSize are forwarded so the inherited call decides whether
     * the range size is changed.
     */
    public synchronized byte[] riSetViewRowSetIteratorSize(int rowSetIteratorKey, int rowCount,
                                                        boolean bSetRangeSize) throws RemoteJboException {
        try {
            return super.setViewRowSetIteratorSize( rowSetIteratorKey,  rowCount, bSetRangeSize);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Holds the instance lock while the row is fetched for the iterator key.
     */
    public synchronized byte[] riGetRow(int rowSetIteratorKey, byte[] arg1) throws RemoteJboException {
        try {
            return super.getRow( rowSetIteratorKey, arg1);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * viewAccessor is forwarded as an int handle together with the serialized key bytes.
     */
    public synchronized byte[] riFindByKey(int rowSetIteratorKey, byte[] arg1,
                                         int viewAccessor) throws RemoteJboException {
        try {
            return super.findByKey( rowSetIteratorKey, arg1,
                                         viewAccessor);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Keeps the result in a local set to null first, so a processException that returned normally
     * would yield null, like the other wrappers.
     */
    public CompoundHandle riFindRSIForEntity(int[] key, int entityDefId) throws RemoteJboException {
        CompoundHandle ch = null;
        try {
            ch = super.findRSIForEntity( key, entityDefId);
        } catch (Exception ex) {
                 processException(ex);
        }
        return ch;
    }

    /**
     * Synchronized lookup by entity key, entity definition id and iterator key.
     */
    public synchronized byte[] riFindByEntity(int key, int entityDefId,
                                              int rsiKey) throws RemoteJboException {
        try {
            return super.findByEntity( key,  entityDefId, rsiKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Looks the child up on the adaptee directly instead of through the inherited layer. A missing
     * name returns null without raising. A found module gets a brand-new remote instance and tie
     * on every call, built from its own full definition name, so two lookups of the same name
     * register two ties.
     */
    public RemoteApplicationModule riFindApplicationModule(String name) throws RemoteJboException {
        try {
            ApplicationModuleImpl childAM = (ApplicationModuleImpl)this.getAdaptee().findApplicationModule(name);
            return (childAM == null) ? null : createRemoteApplicationModule(childAM, childAM.getDefFullName());
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * packageName is forwarded unchanged; the array comes straight from the inherited call.
     */
    public String[] riGetApplicationModuleDefNames(String packageName) throws RemoteJboException {
        try {
            return super.getApplicationModuleDefNames(packageName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * bIncludeDeleted is forwarded; the index arrives wrapped in a PiggybackInt.
     */
    public synchronized PiggybackInt riGetCurrentRowIndex(int rowSetIteratorKey, boolean bIncludeDeleted) throws RemoteJboException {
        try {
            return super.getCurrentRowIndex( rowSetIteratorKey,  bIncludeDeleted);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * bNext, bIncludeDeleted and the serialized range parameters pass straight to
     * viewIteratorHasMore while the instance lock is held.
     */
    public synchronized PiggybackInt riViewIteratorHasMore(int rowSetIteratorKey, boolean bNext,
                                                           boolean bIncludeDeleted, byte[] rangeSetViewParams) throws RemoteJboException {
        try {
            return super.viewIteratorHasMore( rowSetIteratorKey,  bNext,
                                              bIncludeDeleted,  rangeSetViewParams);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Same locking as riViewIteratorHasMore; bSelected is forwarded together with the range
     * parameters.
     */
    public synchronized PiggybackInt riViewIteratorRangeAt(int rowSetIteratorKey,
                                                           boolean bSelected, boolean bIncludeDeleted,
                                                           byte[] rangeSetViewParams) throws RemoteJboException {
        try {
            return super.viewIteratorRangeAt( rowSetIteratorKey, bSelected,
                                              bIncludeDeleted,  rangeSetViewParams);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * bPopulate is forwarded; the new view object is returned as the inherited ObjectHandle.
     */
    public ObjectHandle riCreateViewObject(String name, String viewDef, boolean bPopulate) throws RemoteJboException {
        try {
            return super.createViewObject( name,  viewDef,  bPopulate);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Same argument shape as riCreateViewObject but delegates to createComponentObject.
     */
    public ObjectHandle riCreateComponentObject(String name, String viewDef,
                                       boolean bPopulate) throws RemoteJboException {
        try {
            return super.createComponentObject( name,  viewDef,  bPopulate);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Synchronized scroll: target row id, current index, rangeInSync and the range bytes are all
     * forwarded as given.
     */
    public synchronized PiggybackInt riScroll(int rowSetIteratorKey, int targetRowId, int currentRowIndex,
                                              boolean rangeInSync, byte[] rangeSetViewParams) throws RemoteJboException {
        try {
            return super.scroll( rowSetIteratorKey,  targetRowId,
                                 currentRowIndex,  rangeInSync,  rangeSetViewParams);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Builds a view object from a full query statement; failures reach the client as
     * RemoteJboException.
     */
    public ObjectHandle riCreateViewObjectFromQueryStmt(String name, String queryStmt,
                                                boolean bPopulate) throws RemoteJboException {
        try {
            return super.createViewObjectFromQueryStmt(name,  queryStmt,  bPopulate);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * All seven clause strings and fullSql are forwarded in the same order to the inherited call.
     */
    public ObjectHandle riCreateViewObjectFromQueryClauses(String name, String from,
                                                 String fromClause, String whereClause, String orderbyClause,
                                                 String forUpdate, boolean fullSql) throws RemoteJboException {
        try {
            return super.createViewObjectFromQueryClauses( name,  from,
                                          fromClause,  whereClause,  orderbyClause,
                                          forUpdate,  fullSql);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * The -1 after the catch is reached only if processException returns normally; otherwise the
     * command's result is the inherited return value.
     */
    public int riExecuteCommand(String command) throws RemoteJboException {
        try {
            return super.executeCommand( command);
        } catch (Exception ex) {
                 processException(ex);
        }
        return -1;
    }

    /**
     * name, stmt and bindvars pass straight through; the dump text comes from the inherited call.
     */
    public String riDumpQueryResult(String name, String stmt, String[] bindvars) throws RemoteJboException {
        try {
            return super.dumpQueryResult(name,  stmt,  bindvars);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Synchronized; structDef bytes and includeTransient are forwarded with the row number.
     */
    public synchronized PiggybackReturn riGetKeyForRow(int rowSetKey, int row, boolean includeTransient, byte[] structDef)
    throws RemoteJboException {
        try {
            return super.getKeyForRow( rowSetKey,  row,  includeTransient,  structDef);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Holds the lock while checking updateability; isNewRow and the serialized attribute
     * definition are forwarded.
     */
    public synchronized PiggybackBoolean riIsAttributeUpdateable(int appModuleKey, int rowSetIteratorKey,
                                                                 int row, boolean isNewRow, byte[] attributeDef)
        throws RemoteJboException {
        try {
            return super.isAttributeUpdateable( appModuleKey,  rowSetIteratorKey,  row,
                                                isNewRow,  attributeDef);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Returns a long; -1 is the fallback used only if processException returns normally.
     */
    public long riGetRowCount(int rowSetIteratorKey, int rangeStart, int rangeSize) throws RemoteJboException {
        try {
            return super.getRowCount(rowSetIteratorKey, rangeStart, rangeSize);
        } catch (Exception ex) {
                 processException(ex);
        }
        return -1;
    }

    /**
     * findJustName is forwarded to the inherited findViewLink unchanged.
     */
    public CompoundHandle riFindViewLink(String viewLinkDefName, boolean findJustName) throws RemoteJboException {
        try {
            return super.findViewLink( viewLinkDefName,  findJustName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Source and destination iterators are passed as int handles with cascadeScroll.
     */
    public CompoundHandle riCreateViewLink(String srcAttrName, String dstAttrName,
                                           int srcRsi, int dstRsi,
                                           boolean cascadeScroll) throws RemoteJboException {
        try {
            return super.createViewLink( srcAttrName,  dstAttrName,
                                         srcRsi,  dstRsi,  cascadeScroll);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Argument order assocName, viewLinkDefName, srcRsi, dstRsi, cascadeScroll is kept when
     * calling the inherited method.
     */
    public CompoundHandle riCreateViewLinkFromEntityAssocName(String assocName, String viewLinkDefName,
                                                              int srcRsi, int dstRsi,
                                                              boolean cascadeScroll) throws RemoteJboException {
        try {
            return super.createViewLinkFromEntityAssocName(assocName,  viewLinkDefName,
                                                              srcRsi,  dstRsi, cascadeScroll);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Both key arrays and iterator handles are forwarded in the remote signature's order.
     */
    public CompoundHandle riCreateViewLinkBetweenViewObjects(String srcAttrs, String destAttrs,
                                                                int srcRsi, int[] srcYummyKey,
                                                                int dstRsi, int[] dstYummyKey,
                                                                String viewLinkDefName, boolean cascadeScroll) throws RemoteJboException {
        try {
            return super.createViewLinkBetweenViewObjects(
                srcAttrs,  destAttrs,  srcRsi,  srcYummyKey,  dstRsi,
                dstYummyKey,  viewLinkDefName,  cascadeScroll);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Synchronized resync of an iterator; fetchCount, activeRowIndex, both flags and the result
     * bytes are forwarded.
     */
    public synchronized PiggybackInt riSyncIterator(int rowSetIteratorKey, int fetchCount, int activeRowIndex,
                                                    boolean doResync, boolean verticalChange,
                                                    byte[] vertRangeJUSetViewResultObjArray) throws RemoteJboException {
        try {
            return super.syncIterator( rowSetIteratorKey,  fetchCount, activeRowIndex,
                                     doResync,  verticalChange,
                                     vertRangeJUSetViewResultObjArray);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * packageName is forwarded; the definition names come from the inherited call.
     */
    public String[] riGetViewDefNames(String packageName) throws RemoteJboException {
        try {
            return super.getViewDefNames( packageName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Links detail to master while holding this instance's lock; forceExecute is forwarded.
     */
    public synchronized byte[] riSetMasterRowSetIterator(int masterKey, int detailKey,
                                                         boolean forceExecute) throws RemoteJboException {
        try {
            return super.setMasterRowSetIterator( masterKey,  detailKey, forceExecute);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Synchronized counterpart of riSetMasterRowSetIterator; bReset is forwarded.
     */
    public synchronized byte[] riRemoveMasterRowSetIterator(int masterKey, int detailKey,
                                                            boolean bReset) throws RemoteJboException {
        try {
            return super.removeMasterRowSetIterator( masterKey, detailKey, bReset);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Returns the inherited master handles for the detail key under the instance lock.
     */
    public synchronized CompoundHandle[] riGetMasterRowSetIterators(int detailKey) throws RemoteJboException {
        try {
            return super.getMasterRowSetIterators( detailKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Synchronized; the serialized row keys are forwarded and the reply bytes returned.
     */
    public synchronized byte[] riSync(byte[] rowKeys) throws RemoteJboException {
        try {
            return super.sync(rowKeys);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    public String[] riGetAllApplicationModuleDefNames() throws RemoteJboException {
        try {
            return super.getAllApplicationModuleDefNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Disconnects the adaptee through the inherited call; the tie registered for this instance
     * stays in place until riRemove.
     */
    public void riDisconnect() throws RemoteJboException {
        try {
            super.disconnect();
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * bAbortTrans is forwarded to disconnectWithRetainState.
     */
    public void riDisconnectWithRetainState(boolean bAbortTrans) throws RemoteJboException {
        try {
            super.disconnectWithRetainState( bAbortTrans);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    public void riReconnectWithoutForce() throws RemoteJboException {
        try {
            super.reconnectWithoutForce();
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * bRefreshData is forwarded to the inherited reconnect.
     */
    public void riReconnect(boolean bRefreshData) throws RemoteJboException {
        try {
            super.reconnect( bRefreshData);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    public void riConnectUsingURL(String url) throws RemoteJboException {
        try {
            super.connectUsingURL( url);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * The info bytes are passed with the JDBC URL without inspection here.
     */
    public void riConnectUsingInfo(String jdbcURL, byte[] info) throws RemoteJboException {
        try {
            super.connectUsingInfo( jdbcURL,  info);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * user, password and jdbcURL reach the inherited method in the same order they arrive.
     */
    public void riConnectUsingUserPassword(String user, String password, String jdbcURL) throws RemoteJboException {
        try {
            super.connectUsingUserPassword(user, password,  jdbcURL);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * Passes ds, jdbcURL, user, password to the four-argument connectToDataSource;
     * riConnectToDSUsingUserPasswd uses the six-argument overload with ds, user and password
     * first.
     */
    public void riConnectToDS(String ds, String jdbcURL, String user, String password) throws RemoteJboException {
        try {
            super.connectToDataSource(ds,  jdbcURL, user, password);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * Six strings go to the other connectToDataSource overload in the order received.
     */
    public void riConnectToDSUsingUserPasswd(String ds, String user, String password,
                                             String jdbcURL, String info, String props) throws RemoteJboException {
        try {
            super.connectToDataSource(ds,  user, password,
                                      jdbcURL, info, props);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * No try/catch: a runtime exception from isConnected leaves unwrapped, without the piggyback
     * stream processException would attach.
     */
    public boolean riIsConnected() {
        return super.isConnected();
    }

    /**
     * lockingMode is forwarded as an int without range checks here.
     */
    public void riSetLockingMode(int lockingMode) throws RemoteJboException {
        try {
            super.setLockingMode( lockingMode);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * -1 is the fallback used only if processException returns normally.
     */
    public int riGetLockingMode() throws RemoteJboException {
        try {
            return super.getLockingMode();
        } catch (Exception ex) {
                 processException(ex);
        }
        return -1;
    }

    public void riSetClearCacheOnCommit(boolean b) throws RemoteJboException {
        try {
            super.setClearCacheOnCommit( b);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * false is returned only if processException returns normally.
     */
    public boolean riIsClearCacheOnCommit() throws RemoteJboException {
        try {
            return super.isClearCacheOnCommit();
        } catch (Exception ex) {
                 processException(ex);
        }
        return false;
    }

    public void riSetClearCacheOnRollback(boolean b) throws RemoteJboException {
        try {
            super.setClearCacheOnRollback( b);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    public boolean riIsClearCacheOnRollback() throws RemoteJboException {
        try {
            return super.isClearCacheOnRollback();
        } catch (Exception ex) {
                 processException(ex);
        }
        return false;
    }

    /**
     * The locale arrives serialized and is passed as bytes to the inherited setLocale.
     */
    public void riSetLocale(byte[] arg) throws RemoteJboException {
        try {
            super.setLocale(arg);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    public String riGetVersion() throws RemoteJboException {
        try {
            return super.getVersion();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Returns the locale in serialized form, as produced by the inherited getLocale.
     */
    public byte[] riGetLocale() throws RemoteJboException {
        try {
            return super.getLocale();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * storeType is a single byte forwarded as given.
     */
    public void riSetStoreForPassiveState (byte storeType)  throws  RemoteJboException {
        try {
            super.setStoreForPassiveState(storeType);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * 0 is the fallback used only if processException returns normally.
     */
    public int riReservePassivationId ()  throws  RemoteJboException {
        try {
            return super.reservePassivationId();
        } catch (Exception ex) {
                 processException(ex);
        }
        return 0;
    }

    /**
     * Delegates to the three-argument passivateState overload with the given id.
     */
    public int riPassivateStateWithId(int passivationId, Object arg1, byte[] psUtilProp)
            throws RemoteJboException {
        try {
            return super.passivateState(passivationId, arg1, psUtilProp);
        } catch (Exception ex) {
                 processException(ex);
        }
        return 0;
    }

    /**
     * Delegates to the two-argument passivateState overload; no id is supplied by the caller.
     */
    public int riPassivateState(Object stateStuff, byte[] param) throws RemoteJboException {
        try {
            return super.passivateState(stateStuff, param);
        } catch (Exception ex) {
                 processException(ex);
        }
        return 0;
    }

    /**
     * passivationId and removeTempState are forwarded; the activation reply bytes are returned.
     */
    public byte[] riActivateState(int passivationId, boolean removeTempState, byte[] param) throws RemoteJboException {
        try {
            return super.activateState( passivationId,  removeTempState,  param);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Removes saved state for the given id through the inherited call.
     */
    public void riRemoveState(int passivationId) throws RemoteJboException {
        try {
            super.removeState( passivationId);
        } catch (Exception ex) {
                 processException(ex);
        }
    }


    /**
     * The handler key and serialized handles are forwarded; reply bytes are returned.
     */
    public byte[] riApplyChangeSet(int changeSetToReplayHdlr, byte[] changeSetHandles) throws RemoteJboException {
        try {
            return super.applyChangeSet(changeSetToReplayHdlr,  changeSetHandles);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    public void riRemoveChangeSet(int key, byte[] param) throws RemoteJboException {
        try {
            super.removeChangeSet( key, param);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * styleObjName and the style bytes pass through unchanged.
     */
    public void riSetStyles(String styleObjName, byte[] param) throws RemoteJboException {
        try {
            super.setStyles(styleObjName,  param);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    public byte[] riGetStyles(String styleObjName) throws RemoteJboException {
        try {
            return super.getStyles(styleObjName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * doEO is forwarded with the parameter bytes; the reply is serialized.
     */
    public byte[] riValidate(boolean doEO, byte[] param) throws RemoteJboException {
        try {
            return super.validate( doEO, param);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Both parameters are forwarded to postChanges as received.
     */
    public byte[] riPostChanges(boolean param1, byte[] param2) throws RemoteJboException {
        try {
            return super.postChanges( param1,  param2);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Like the other transPost methods, it has no try/catch, so runtime exceptions leave without
     * processException's wrapping.
     */
    public void riTransPostRowOp(int txnInfoObj, int opType) {
        super.transPostRowOp( txnInfoObj,  opType);
    }

    /**
     * Forwards all four arguments and returns the attribute bytes directly.
     */
    public byte[] riTransPostGetAttr(int txnInfoObj, int attrindex, int changeState,
                                   String viewAlias) {
        return super.transPostGetAttr( txnInfoObj,  attrindex,  changeState,
                                      viewAlias);
    }

    /**
     * Returns nothing and wraps no exceptions.
     */
    public void riTransPostSetAttr(int txnInfoObj, int attrindex, int changeState,
                                            String viewAlias, byte[] attrSetObj) {
        super.transPostSetAttr( txnInfoObj,  attrindex,  changeState,
                                        viewAlias,  attrSetObj);
    }


    /**
     * Not synchronized; includeValidation and the transaction bytes are forwarded and the result
     * is a PiggybackInt.
     */
    public PiggybackInt riIsTransactionDirty(boolean includeValidation, byte[] txnInfoObj)
            throws RemoteJboException {
        try {
            return super.isTransactionDirty( includeValidation, txnInfoObj);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Both parameters are forwarded to commit; the serialized reply is returned.
     */
    public byte[] riCommit(boolean param1, byte[] param2) throws RemoteJboException {
        try {
            return super.commit( param1, param2);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Same arguments as riCommit but returns a PiggybackInt from commitAndSaveChangeSet.
     */
    public PiggybackInt riCommitAndSaveChangeSet(boolean param1,
                                                byte[] param2) throws RemoteJboException {
        try {
            return super.commitAndSaveChangeSet( param1, param2);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * bIncludingDefaultRs is forwarded; the result is the inherited ObjectHandle.
     */
    public ObjectHandle riFindViewObject(String name, boolean bIncludingDefaultRs) throws RemoteJboException {
        try {
            return super.findViewObject( name,  bIncludingDefaultRs);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public ObjectHandle riFindComponentObject(String name, boolean b2) throws RemoteJboException {
        try {
            return super.findComponentObject( name,  b2);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public byte[] riGetProperties() throws RemoteJboException {
        try {
            return super.getProperties();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * value travels as a plain Object and is handed to setProperty without conversion here.
     */
    public void riSetProperty(String key, Object value) throws RemoteJboException {
        try {
            super.setProperty( key, value);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    /**
     * Returns whatever Object the inherited refreshProperty produces for the key.
     */
    public Object riRefreshProperty(String key) throws RemoteJboException {
        try {
            return super.refreshProperty( key);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * The view object is addressed by an int key; its properties come back serialized.
     */
    public byte[] riGetPropertiesForVO(int viewObjectKey) throws RemoteJboException {
        try {
            return super.getPropertiesForVO( viewObjectKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Same as riSetProperty but scoped to the view object identified by viewObjectKey.
     */
    public void riSetPropertyForVO(int viewObjectKey, String key, Object value) throws RemoteJboException {
        try {
            super.setPropertyForVO( viewObjectKey,  key, value);
        } catch (Exception ex) {
                 processException(ex);
        }
    }

    public Object riRefreshPropertyForVO(int viewObjectKey, String key) throws RemoteJboException {
        try {
            return super.refreshPropertyForVO( viewObjectKey,  key);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Properties of one attribute, selected by view object key and attribute index.
     */
    public byte[] riGetPropertiesForVOAttr(int viewObjectKey,
                                           int viewAttrIndex) throws RemoteJboException {
        try {
            return super.getPropertiesForVOAttr( viewObjectKey,  viewAttrIndex);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String[] riGetAllViewDefNames() throws RemoteJboException {
        try {
            return super.getAllViewDefNames();
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Synchronized row creation; bChained and the argument bytes are forwarded.
     */
    public synchronized byte[] riCreateRow(int rowSetIteratorKey, boolean bChained, byte[] arg) throws RemoteJboException {
        try {
            return super.createRow( rowSetIteratorKey,  bChained,  arg);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Holds the lock while adding the attribute; needLayoutChange is forwarded.
     */
    public synchronized PiggybackInt riAddDynamicAttribute(int rsiKey, String attrName,
                                                           boolean needLayoutChange) throws RemoteJboException {
        try {
            return super.addDynamicAttribute(rsiKey,  attrName, needLayoutChange);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * altDrivingEntityAlias and attrName are forwarded with the entity index; indices come back as
     * an int array.
     */
    public int[] riGetAttrIndicesForEntityAttr(int entityIndex, String altDrivingEntityAlias,
                                               String attrName) throws RemoteJboException {
        try {
            return super.getAttrIndicesForEntityAttr(entityIndex,  altDrivingEntityAlias, attrName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String riGetWhereClause(int rowSetIteratorKey) throws RemoteJboException {
        try {
            return super.getWhereClause( rowSetIteratorKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * execute and the criteria bytes are forwarded so the inherited call decides whether the query
     * runs.
     */
    public byte[] riSetWhereClause(int rowSetIteratorKey, String whereClause,
                                   boolean execute, byte[] criteriaObjArray) throws RemoteJboException {
        try {
            return super.setWhereClause( rowSetIteratorKey,  whereClause,  execute,  criteriaObjArray);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public byte[] riGetWhereClauseParams(int rowSetIteratorKey) throws RemoteJboException {
        try {
            return super.getWhereClauseParams( rowSetIteratorKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }



    /**
     * bindVarsLen is forwarded alongside the serialized parameter values.
     */
    public byte[] riSetWhereClauseParam(int rowSetIteratorKey, int bindVarsLen, byte[] whereClauseParams,
                                      boolean execute, byte[] criteriaObjArray) throws RemoteJboException {
        try {
            return super.setWhereClauseParam( rowSetIteratorKey,  bindVarsLen,  whereClauseParams, execute, criteriaObjArray);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Parameter names arrive serialized and are forwarded with the execute flag.
     */
    public byte[] riSetWhereClauseParams(int rowSetIteratorKey, byte[] whereClauseParamNames,
                                         boolean execute, byte[] criteriaObjArray) throws RemoteJboException {
        try {
            return super.setWhereClauseParams( rowSetIteratorKey,  whereClauseParamNames, execute, criteriaObjArray);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public String riGetOrderByClause(int rowSetIteratorKey) throws RemoteJboException {
        try {
            return super.getOrderByClause( rowSetIteratorKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * Mirrors riSetWhereClause for the order-by clause.
     */
    public byte[] riSetOrderByClause(int rowSetIteratorKey, String orderByClause,
                                   boolean execute, byte[] criteriaObjArray) throws RemoteJboException {
        try {
            return super.setOrderByClause( rowSetIteratorKey,  orderByClause,  execute,  criteriaObjArray);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * Returns the inherited view link handles for the iterator under the instance lock.
     */
    public synchronized CompoundHandle[] riGetViewLinks(int rowSetIteratorKey)  throws RemoteJboException {
        try {
            return super.getViewLinks( rowSetIteratorKey);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }


    /**
     * orWithPrevCriteria is forwarded so the inherited call decides how new criteria combine with
     * earlier ones.
     */
    public synchronized byte[] riApplyViewCriteria(int rowSetIteratorKey, byte[] jboCriteriaObjArray,
                                                   boolean orWithPrevCriteria, byte[] whereClauseParams) throws RemoteJboException {
        try {
            return super.applyViewCriteria( rowSetIteratorKey,  jboCriteriaObjArray,
                                            orWithPrevCriteria,  whereClauseParams);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * postChanges is forwarded with the component handle; the reply is serialized.
     */
    public byte[] riRemoveComponent(int handle, boolean postChanges) throws RemoteJboException {
        try {
            return super.removeComponent( handle,  postChanges);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public int[] riClearEntityCache(String entityObjName) throws RemoteJboException {
        try {
            return super.clearEntityCache( entityObjName);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    /**
     * removeRowsetIterators is forwarded; the result array comes from the inherited clearVOCaches.
     */
    public int[] riClearVOCaches(String viewObjectName, boolean removeRowsetIterators) throws RemoteJboException {
        try {
            return super.clearVOCaches(viewObjectName,  removeRowsetIterators);
        } catch (Exception ex) {
                 processException(ex);
        }
        return null;
    }

    public void riClearVOCache(int voKey) throws RemoteJboException {
        try {
            super.clearVOCache(voKey);
        } catch (Exception ex) {
                 processException(ex);
        }
    }


    /**
     * Removes the module first, then runs preDisconnect, doDisconnect and postDisconnect on the
     * tie this instance registered. Clearing mTiedObject afterwards makes a second call skip the
     * hooks. An instance not built by createRemoteApplicationModule has no tie and only removes.
     * There is no try/catch, so failures are not converted to RemoteJboException.
     */
    public void riRemove (){
        super.remove();
        // release the tie this instance registered, if any
        if (mTiedObject != null) {
            preDisconnect();
            doDisconnect(mTiedObject);
            postDisconnect();
            mTiedObject = null;
        }
    }

    /**
     * Turns any server exception into the remote error type: the exception goes into a
     * PiggybackExceptionEntry, the entry is added to a PiggybackOutput, and the serialized
     * piggyback stream becomes the RemoteJboException payload. It never returns normally as
     * written.
     */
    protected void processException(Exception clientEx) throws RemoteJboException {
    ApplicationModuleImpl thisAm = getAdaptee();
    // The adaptee is checked before getSession and the session before getLocale, so a missing
    // adaptee or session yields a null locale instead of an exception inside the error handler.
    Locale sessionLoc = (thisAm!=null) && (thisAm.getSession()!=null) ? thisAm.getSession().getLocale() : null;
    // When there is no adaptee, the output is built with null for the module.
    PiggybackOutput psOutput = new PiggybackOutput(sessionLoc, thisAm == null? null : thisAm);
    PiggybackExceptionEntry entry = new PiggybackExceptionEntry(clientEx);
    psOutput.addEntry(entry);
    // The exception object is not thrown itself; only the stream produced from the output reaches
    // the client.
    throw new oracle.jbo.common.remote.corba.RemoteJboException(psOutput.getPiggybackStream());
    }

    /** Create new a RemoteAppModule IIOP impl for a JBO AppModuleImpl and register it
    * @param impl object to register with the reference
    * @param defFullName of the AM, used to find the remote impl class
     *
     */
    protected RemoteApplicationModule createRemoteApplicationModule(ApplicationModuleImpl impl, String defFullName)
      throws Exception {
     // Picks the implementation class from the definition name; getServerInstanceClass falls back
     // to this instance's runtime class when no server class is named.
     Class serverClass = getServerInstanceClass(defFullName);
     Diagnostic.ASSERT(serverClass != null, "RemoteServer class is null for {0}", new Object[] {defFullName});

     // The chosen class needs an accessible no-argument constructor and must be a
     // RemoteApplicationModuleImpl; otherwise newInstance or the cast throws and the public
     // caller's catch turns it into a RemoteJboException.
     RemoteApplicationModuleImpl rami = (RemoteApplicationModuleImpl)serverClass.newInstance();
     // The adaptee is attached right after construction because the new instance has no other link
     // to impl.
     rami.setAdaptee(impl);

     if (!impl.isRoot()) {
        // need to get a shared marshaller/piggy mgr for the sub-tree
        rami.setMarshaller(getMarshaller());
        // Non-root modules reuse the creating instance's marshaller and piggyback manager, so
        // modules created from one root share that root's pair.
        rami.setPiggybackManager(getPiggybackManager());
     } else {
       // a root AM gets its own marshaller and piggyback manager
       ObjectMarshallerImpl m  = rami.createObjectMarshaller();
       // The marshaller is created first because the piggyback manager is built from it; the next
       // line links the manager back into the marshaller before both are installed.
       PiggybackManager pm = rami.createPiggybackManager(m);
       m.setPiggybackManager(pm);
       rami.setMarshaller(m);
       rami.setPiggybackManager(pm);
     }

     // Tie and interface classes are read from the new instance, so a server subclass that calls
     // setTieClass or setRemoteInterfaceClass in its constructor controls the wrapper type.
     Class tmpTieClass = rami.getTieClass();
     Diagnostic.ASSERT(tmpTieClass != null, "TieClass is null for {0}", new Object[] {serverClass.getName()});

     Class tmpRiClass = rami.getRemoteInterfaceClass();
     Diagnostic.ASSERT(tmpRiClass != null, "RemoteInterfaceClass is null for {0}", new Object[] {serverClass.getName()});
     // With the defaults, _tie_RemoteApplicationModule must have a public constructor taking
     // RemoteApplicationModuleOperations; getConstructor throws NoSuchMethodException otherwise,
     // before the isInstance check runs.
     Constructor con  = tmpTieClass.getConstructor(tmpRiClass);
     Diagnostic.ASSERT(tmpRiClass.isInstance(rami),
                         "{0} doesn't implement {1}", new Object[] {serverClass.getName(),tmpRiClass.getName()} );

     // The tie receives rami as its delegate; callers get the tie, not rami.
     RemoteApplicationModule theTie = (RemoteApplicationModule)con.newInstance(rami);

     // Stored before the connect hooks run, so getTiedObject already returns the tie inside
     // preConnect, doConnect and postConnect, and riRemove can later disconnect it.
     rami.mTiedObject = theTie;
     Diagnostic.println("Registering ApplicationModule[" + defFullName + "]");
     // Hook order for subclasses is preConnect, doConnect with the tie, then postConnect; all
     // three are empty in this class.
     rami.preConnect();
     rami.doConnect(theTie);
     rami.postConnect();
     Diagnostic.println("ApplicationModule:[" + defFullName + "] is ready");
     return theTie;
   }

  /**
   * True for null or the empty string; used to skip the definition lookup.
   */
  private boolean isEmpty(String s) {
    return (s == null || s.equals(""));
  }

  /**
   * Resolves which class implements the remote module for a definition name, using this instance's
   * own runtime class as the fallback.
   */
  private Class getServerInstanceClass(String appModDefName) throws Exception {
    // the base AM class maps to this class
    if (appModDefName.equals(
      Class.forName("oracle.jbo.server.ApplicationModuleImpl").getName())
      )
    {
      // The base module class name maps straight to this instance's runtime class, with no
      // definition lookup.
      return this.getClass();
    }

    String   serverClass  = null;

    if (!isEmpty(appModDefName))
    {
      // getPlatform() returns null in this class, so the server class name is requested for a null
      // platform unless a subclass overrides it.
      serverClass = ApplicationModuleDefImpl.findDefObject(appModDefName).getServerClassName(getPlatform());
    }
    // For an empty definition name, or a definition that names no server class for the platform,
    // the result is this.getClass().
    if (serverClass == null) {
      return this.getClass();
    }
    // Loaded with JBOClass.forName; an unknown name throws, and the public caller wraps that
    // through processException.
    return JBOClass.forName(serverClass);
  }

  /**
   * Read from the new instance inside createRemoteApplicationModule; a change through setTieClass
   * affects wrappers only if made before that read.
   */
  protected java.lang.Class getTieClass() {
    return mTieClass;
  }

  protected void setTieClass(java.lang.Class tieClass) {
    mTieClass = tieClass;
  }

  protected Class getRemoteInterfaceClass() {
    return mRemoteInterfaceClass;
  }

  protected void setRemoteInterfaceClass(java.lang.Class c) {
    mRemoteInterfaceClass = c;
  }

   /**
    * Platform key passed to getServerClassName; null here, and a subclass can override it to
    * select a platform-specific server class.
    */
   protected String getPlatform(){
      return null;
   }


    /**
     * rowSetIteratorName and rowSetName are forwarded together with forwardOnly; unlike
     * riCreateRowSet this call is not synchronized.
     */
    public CompoundHandle riCreateDetailRowSet(int rowSetIteratorKey, String rowSetIteratorName,
                                      String rowSetName, boolean forwardOnly)
                        throws RemoteJboException{
                try{
                    return super.createDetailRowSet(rowSetIteratorKey, rowSetIteratorName, rowSetName, forwardOnly);
                }catch(Exception ex){
                    processException(ex);
                }
        return null;
    }

    /**
     * The master is addressed by an int key; detail handles come back from the inherited call.
     */
    public CompoundHandle[] riGetDetailRowSets(int rowSetMasterKey)            throws RemoteJboException{
       try{
           return super.getDetailRowSets(rowSetMasterKey);
       }catch(Exception ex){
           processException(ex);
       }
       return null;
     }

    /**
     * false is returned only if processException returns normally.
     */
    public boolean riIsExecuted(int rowHandle) throws RemoteJboException{
       try{
          return super.isExecuted(rowHandle);
       }catch(Exception ex){
           processException(ex);
       }
       return false;
     }

     /**
      * The forward-only flag is forwarded for the iterator key without locking.
      */
     public void riSetForwardOnly(int rowSetIterKey, boolean forward) throws RemoteJboException{
        try{
           super.setForwardOnly(rowSetIterKey,forward);
        }catch(Exception ex){
            processException(ex);
        }
     }

     public void riSetAssociationConsistent(int viewIterKey, boolean associationConsistent)         throws RemoteJboException{
         try{
             super.setAssociationConsistent(viewIterKey, associationConsistent);
         }catch(Exception ex){
            processException(ex);
         }
     }

    /**
     * The local starts at -1, so a processException that returned normally would leave -1 as the
     * result.
     */
    public int riFindViewLinkAccessor(int viewIterKey, int vrHandle)            throws RemoteJboException{
        int i = -1;
        try{
            i = super.findViewLinkAccessor(viewIterKey, vrHandle);
       }catch(Exception ex){
            processException(ex);
       }
       return i;
    }


    /**
     * The result starts as null and is replaced only when the inherited call returns.
     */
    public java.lang.Object riGetDomainValue(String domainDefFullName, String[] colNames, java.lang.Object[] rowValue) throws RemoteJboException{
        Object o = null;
        try {
            o = super.getDomainValue(domainDefFullName, colNames, rowValue);
        } catch(Exception ex){
            processException(ex);
        }
        return o;
    }


    /**
     * All eight arguments, including the serialized method info, are forwarded in order; the
     * result Object is returned as produced.
     */
    public java.lang.Object riInvokeDomainMethod( int cellReferenceHandle, int rowSetIteratorHandle, String attrName, boolean useGlobalReference, String domainDefFullName, String[] colNames, java.lang.Object[] rowValue, byte[] methodInfo ) throws RemoteJboException{
         try {
             return super.invokeDomainMethod(cellReferenceHandle, rowSetIteratorHandle, attrName, useGlobalReference, domainDefFullName, colNames, rowValue, methodInfo);
         } catch(Exception ex){
             processException(ex);
         }
         return null;
    }
    

    /**
     * offset and readSize are forwarded unchanged; the chunk comes back as whatever Object readLob
     * returns.
     */
    public java.lang.Object riReadLob(int cellReferenceHandle, int rowSetIteratorHandle, String attrName, int offset, int readSize) throws RemoteJboException{
        Object o = null;
        try {
            o = super.readLob(cellReferenceHandle, rowSetIteratorHandle, attrName, offset, readSize);
        }catch(Exception ex){
            processException(ex);
        }
        return o;
    }

    /**
     * The data bytes are forwarded with the cell and iterator handles and the attribute name.
     */
    public void riWriteLob(int cellReferenceHandle, int rowSetIteratorHandle, String attrName, byte[] stringData) throws RemoteJboException{
        try {
            super.writeLob(cellReferenceHandle, rowSetIteratorHandle, attrName, stringData);
        } catch(Exception ex){
            processException(ex);
        }
    }


  /**
   * No-op registration hook; a subclass overrides it to register the tie it receives.
   */
  protected void doConnect(org.omg.CORBA.Object theTie) {
  }

  /**
   * No-op counterpart used by riRemove with the stored tie.
   */
  protected void doDisconnect(org.omg.CORBA.Object theTie) {
  }

  protected void preConnect() {}
  protected void preDisconnect() {}

  protected void postConnect() {}
  protected void postDisconnect() {}

   /**
    * Returns the tie stored by createRemoteApplicationModule, or null for instances not built
    * there or after riRemove.
    */
   protected RemoteApplicationModule getTiedObject() {
       return mTiedObject;
    }
    
    /**
     * validityTS is forwarded as a long; the XML comes back as bytes.
     */
    public byte[] riWriteRowSetXML(int rowSetIterHandle, int rootTagFlag, long validityTS) throws RemoteJboException{
        try {
            return super.writeRowSetXML(rowSetIterHandle, rootTagFlag, validityTS);
        }catch(Exception ex){
            processException(ex);
        }
        return null;
    }
    
    /**
     * The XML input is passed as a byte array with the root tag flag.
     */
    public void riReadRowSetXML(int rowSetIterHandle, byte[] inputStreamData, int rootTagFlag) throws RemoteJboException{
        try {
            super.readRowSetXML(rowSetIterHandle, inputStreamData, rootTagFlag);
        }catch(Exception ex){
            processException(ex);
        }
    }
    
    /**
     * Addresses the row by view object, iterator and row handles; the XML bytes are returned.
     */
    public byte[] riWriteRowXML(int viewObjectHandle, int rowsetIteratorHandle, int rowHandle, long validityTS) throws RemoteJboException{
        try {
            return super.writeRowXML(viewObjectHandle, rowsetIteratorHandle, rowHandle, validityTS);
        }catch(Exception ex){
            processException(ex);
        }
        return null;
    }
    
    public void riReadRowXML(int rowSetIterHandle, int viewObjectHandle, byte[] inputStreamData, int rowHandle) throws RemoteJboException{
        try {
            super.readRowXML(rowSetIterHandle, viewObjectHandle,inputStreamData, rowHandle);
        }catch(Exception ex){
            processException(ex);
        }
    }
    
    /**
     * -1 is the fallback used only if processException returns normally.
     */
    public int riGetMaxFetchSize(int rowSetIteratorHandle) throws RemoteJboException{
        try {
            return super.getMaxFetchSize(rowSetIteratorHandle);
        }catch(Exception ex){
            processException(ex);
        }
        return -1;
    }
    
    public void riSetMaxFetchSize(int rowSetIteratorHandle, int maxFetchSize) throws RemoteJboException{
        try {
            super.setMaxFetchSize(rowSetIteratorHandle, maxFetchSize);
        }catch(Exception ex){
            processException(ex);
        }
    }    

    /**
     * performValidation is forwarded for the iterator handle without locking.
     */
    public void riSetRowValidation(int rowSetIteratorHandle, boolean performValidation) throws RemoteJboException{
        try {
            super.setRowValidation(rowSetIteratorHandle, performValidation);
        }catch(Exception ex){
            processException(ex);
        }
    }   

    public java.lang.String riGetQueryOptimizerHint(int rowSetIteratorHandle) throws RemoteJboException{
        try {
            return super.getQueryOptimizerHint(rowSetIteratorHandle);
        }catch(Exception ex){
            processException(ex);
        }
        return null;
    }
    
    /**
     * The hint string is forwarded unchanged to the inherited setter.
     */
    public void riSetQueryOptimizerHint(int rowSetIteratorHandle, String hint) throws RemoteJboException{
        try {
            super.setQueryOptimizerHint(rowSetIteratorHandle, hint);
        }catch(Exception ex){
            processException(ex);
        }
    } 

    /**
     * Unlike riFindApplicationModule, this returns the inherited ObjectHandle and registers no new
     * tie; findFromRootIfNotFound is forwarded to the inherited lookup.
     */
    public ObjectHandle riFindLocalApplicationModule(String amName, boolean findFromRootIfNotFound) throws RemoteJboException {
    try {
      return super.findApplicationModule(amName, findFromRootIfNotFound);
    } catch (Exception ex) {
      processException(ex);
    }
    return null;
  } 
}
