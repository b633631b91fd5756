/*
 * Declares the operations of a remote application module as Java signatures. Server-side objects
 * are named either by int handles or by the ObjectHandle and CompoundHandle values that the create
 * and find calls return. Many calls also pass or return opaque byte[] payloads, usually a
 * parameter named entries. Every method except riIsConnected and riRemove declares
 * RemoteJboException, whose only content is a byte array.
 */
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * RemoteApplicationModuleOperations specify the operations defined by the
 * RemoteApplicationModule.
 */
public interface RemoteApplicationModuleOperations {
	/**
	 * Passivation ids are plain ints in both directions. riPassivateState and
	 * riReservePassivationId return one, and riActivateState, riPassivateStateWithId and
	 * riRemoveState take one.
	 */
	byte[]					riActivateState(int passivationId, boolean flag, byte[] entries) throws RemoteJboException;
	/**
	 * Like several calls below, this returns a PiggybackInt rather than a bare int, so the result
	 * is a wrapper object, not a primitive.
	 */
	PiggybackInt          riAddDynamicAttribute(int viewHandle, String attrName, boolean flag) throws RemoteJboException;
	byte[]					riApplyChangeSet(int viewHandle, byte[] entries) throws RemoteJboException;
	byte[]					riApplyViewCriteria(int viewHandle, byte[] criteria, boolean flag, byte[] entries) throws RemoteJboException;
	/**
	 * riClearEntityCache and riClearVOCaches take an entity name and return an int array.
	 * riClearVOCache instead takes a single view handle and returns nothing.
	 */
	int[]						riClearEntityCache(String entityName) throws RemoteJboException;
	void							riClearVOCache(int viewHandle) throws RemoteJboException;
	int[]						riClearVOCaches(String entityName, boolean flag) throws RemoteJboException;
	/**
	 * riCommit and riCommitAndSaveChangeSet take the same two arguments. The first returns a byte
	 * array and the second a PiggybackInt.
	 */
	byte[]					riCommit(boolean clearCache, byte[] entries) throws RemoteJboException;
	PiggybackInt          riCommitAndSaveChangeSet(boolean clearCache, byte[] entries) throws RemoteJboException;
	/**
	 * Five connect variants are declared, all void. They differ only in what they are given: four
	 * or six strings, a string plus a byte array, a single URL, or a URL with user and password
	 * strings.
	 */
	void							riConnectToDS(String arg0, String arg1, String arg2, String arg3) throws RemoteJboException;
	void							riConnectToDSUsingUserPasswd(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) throws RemoteJboException;
	void							riConnectUsingInfo(String arg0, byte[] info) throws RemoteJboException;
	void							riConnectUsingURL(String url) throws RemoteJboException;
	void							riConnectUsingUserPassword(String url, String user, String password) throws RemoteJboException;
    /**
     * riCreateApplicationModule and riFindApplicationModule return a RemoteApplicationModule
     * object reference. The other create and find calls return handle values instead.
     */
    RemoteApplicationModule riCreateApplicationModule(String defObjectName, String name) throws RemoteJboException;
    /**
     * Component objects and view objects come back as ObjectHandle. Row sets, iterators and view
     * links come back as CompoundHandle.
     */
    ObjectHandle				riCreateComponentObject(String definitionName, String instanceName, boolean loadOnly) throws RemoteJboException;
    CompoundHandle			riCreateDetailRowSet(int masterViewHandle, String detailAttributeName, String rowsetName, boolean loadOnly) throws RemoteJboException;
	byte[]					riCreateRow(int viewHandle, boolean loadOnly, byte[] entries) throws RemoteJboException;
    CompoundHandle			riCreateRowSet(int viewHandle, String name, boolean loadOnly, byte[] entries) throws RemoteJboException;
    CompoundHandle			riCreateRowSetIterator(int viewHandle, String iteratorName, boolean forwardOnly, byte[] params) throws RemoteJboException;
    CompoundHandle			riCreateViewLink(String linkDefObjectName, String name, int source, int destination, boolean loadOnly) throws RemoteJboException;
	/**
	 * The link's attributes on each side are passed as int index arrays, fromAttrIndices for the
	 * source view and toAttrIndices for the destination view.
	 */
	CompoundHandle			riCreateViewLinkBetweenViewObjects(String defObjectName, String name, int fromViewHandle, int[] fromAttrIndices, int toViewHandle, int[] toAttrIndices, String accessorName, boolean loadonly) throws RemoteJboException;
    CompoundHandle			riCreateViewLinkFromEntityAssocName(String entityAssociationName, String name, int source, int destination, boolean loadOnly ) throws RemoteJboException;
    ObjectHandle				riCreateViewObject(String defObjectName, String name, boolean loadOnly) throws RemoteJboException;
    ObjectHandle				riCreateViewObjectFromQueryClauses(String defObjectName, String name, String selectClauses, String fromClause, String whereClause, String orderBy, boolean loadOnly) throws RemoteJboException;
	ObjectHandle				riCreateViewObjectFromQueryStmt(String defObjectName, String name, boolean loadOnly) throws RemoteJboException;
    void							riDisconnect() throws RemoteJboException;
	void							riDisconnectWithRetainState(boolean clearCaches) throws RemoteJboException;
	/**
	 * Unlike most calls, entries here is a String array, not a byte array, and the result is a
	 * single String.
	 */
	String						riDumpQueryResult(String defObjectName, String name, String[] entries) throws RemoteJboException;
	int							riExecuteCommand(String command) throws RemoteJboException;
	byte[]					riExecuteQuery(int viewHandle, boolean returnResult, byte[] entries) throws RemoteJboException;
    RemoteApplicationModule riFindApplicationModule(String name) throws RemoteJboException;
    /**
     * riFindByEntity and riFindByKey take mustcopy as an int. The setter calls further down take
     * the same kind of flag as a boolean.
     */
    byte[]					riFindByEntity(int viewHandle, int entityHandle, int mustcopy) throws RemoteJboException;
	byte[]					riFindByKey(int viewHandle, byte[] entries, int mustcopy) throws RemoteJboException;
    ObjectHandle				riFindComponentObject(String name, boolean className) throws RemoteJboException;
    ObjectHandle				riFindLocalApplicationModule(String name, boolean loadOnly) throws RemoteJboException;
	CompoundHandle			riFindRowSet(int masterViewHandle, String rowsetName, boolean className, byte[] entries) throws RemoteJboException;
  	CompoundHandle                  riFindRowSetIterator(int masterViewHandle, String linkName, boolean className, byte[] entries) throws RemoteJboException;
	CompoundHandle			riFindRSIForEntity(int[] entities,  int rowKey) throws RemoteJboException;
    CompoundHandle			riFindViewLink(String name, boolean className) throws RemoteJboException;
    /**
     * The result is a bare int, not a handle object.
     */
    int						riFindViewLinkAccessor(int viewHandle, int index) throws RemoteJboException;
	ObjectHandle				riFindViewObject(String name, boolean className) throws RemoteJboException;
	/**
	 * The riGetAll...DefNames calls take no arguments. Their counterparts
	 * riGetApplicationModuleDefNames, riGetEntityAssociationDefNames, riGetEntityDefNames,
	 * riGetViewDefNames and riGetViewLinkDefNames take a packageName, and riGetPackageNames
	 * returns package names.
	 */
	String[]					riGetAllApplicationModuleDefNames() throws RemoteJboException;
    String[]					riGetAllEntityAssociationDefNames() throws RemoteJboException;
    String[]					riGetAllEntityDefNames() throws RemoteJboException;
	String[]					riGetAllViewDefNames() throws RemoteJboException;
    String[]					riGetAllViewLinkDefNames() throws RemoteJboException;
    String[]					riGetApplicationModuleDefNames(String packageName) throws RemoteJboException;
	ObjectHandle				riGetApplicationModuleInfo() throws RemoteJboException;
    String[]					riGetApplicationModuleNames() throws RemoteJboException;
    int[]						riGetAttrIndicesForEntityAttr(int viewHandle, String entityDefObjectName, String attrInfoName) throws RemoteJboException;
	String					riGetClientProxyClassName() throws RemoteJboException;
    /**
     * The boolean parameters ending in InReturn here and in riGetKeyForRow, riGetRowCountInRange
     * and riIsAttributeUpdateable travel with the request. Each of these calls returns a Piggyback
     * wrapper.
     */
    PiggybackInt          riGetCurrentRowIndex(int handle, boolean setCurrentRowIndexInReturn) throws RemoteJboException;
    CompoundHandle			riGetDefaultRowSet(int viewHandle) throws RemoteJboException;
	CompoundHandle			riGetDefaultRowSetIterator(int viewHandle) throws RemoteJboException;
  	/**
  	 * riGetDetailRowSets, riGetMasterRowSetIterators, riGetRowSetIterators, riGetRowSets and
  	 * riGetViewLinks return arrays of CompoundHandle, one element per object found.
  	 */
  	CompoundHandle[]			riGetDetailRowSets(int handle) throws RemoteJboException;
	/**
	 * Values typed as Object, here and in riInvokeDomainMethod, riPassivateState, riReadLob,
	 * riRefreshProperty and riSetProperty, are marshalled as generic objects rather than byte
	 * arrays.
	 */
	Object					riGetDomainValue(String entityInstanceName, String accessors[], Object entries[]) throws RemoteJboException;
	String[]					riGetEntityAssociationDefNames(String packageName) throws RemoteJboException;
    String[]					riGetEntityDefNames(String packageName) throws RemoteJboException;
    PiggybackReturn riGetKeyForRow(int viewHandle, int rowIndex, boolean setCurrentRowIndexInReturn, byte[] entries) throws RemoteJboException;
	byte[]					riGetLocale() throws RemoteJboException;
	int						riGetLockingMode() throws RemoteJboException;
	CompoundHandle[]			riGetMasterRowSetIterators(int handle) throws RemoteJboException;
    int						riGetMaxFetchSize(int rowSetHandle) throws RemoteJboException;
    String					riGetOrderByClause(int rowSetHandle) throws RemoteJboException;
    String[]					riGetPackageNames() throws RemoteJboException;
	byte[]					riGetProperties() throws RemoteJboException;
	byte[]					riGetPropertiesForVO(int viewHandle) throws RemoteJboException;
	byte[]					riGetPropertiesForVOAttr(int viewHandle, int attrIndex) throws RemoteJboException;
	String                  riGetQuery(int rowSetHandle) throws RemoteJboException;
    rAttributeDescription[] riGetQueryInfo(int rowSetHandle) throws RemoteJboException;
	String					riGetQueryOptimizerHint(int handle) throws RemoteJboException;
	byte[]					riGetRow(int viewHandle, byte[] key) throws RemoteJboException;
    /**
     * This is the only operation here that returns a long. Its int start and end arguments sit
     * alongside the iterator handle.
     */
    long                    riGetRowCount(int iteratorHandle, int start, int end) throws RemoteJboException;
	PiggybackInt          riGetRowCountInRange(int handle, boolean setRowCountInReturn) throws RemoteJboException;
  CompoundHandle[] riGetRowSetIterators(int rowSetHandle) throws RemoteJboException;
	CompoundHandle[]			riGetRowSets(int handle) throws RemoteJboException;
	byte[]					riGetStyles(String name) throws RemoteJboException;
	String					riGetVersion() throws RemoteJboException;
	String[]					riGetViewDefNames(String packageName) throws RemoteJboException;
	String[]					riGetViewLinkDefNames(String packageName) throws RemoteJboException;
	String[]					riGetViewLinkNames() throws RemoteJboException;
	CompoundHandle[]			riGetViewLinks(int viewHandle) throws RemoteJboException;
	String[]					riGetViewObjectNames() throws RemoteJboException;
    String					riGetWhereClause(int rowSetHandle) throws RemoteJboException;
	byte[]					riGetWhereClauseParams(int rowSetHandle) throws RemoteJboException;
	/**
	 * The entity is named in three ways at once: by two int values, an entityName string and
	 * attributeNames. The call's own arguments travel separately in methodArgs.
	 */
	Object					riInvokeDomainMethod(int pkFromKey, int entityInsPtr, String methodName, boolean isint, String entityName, String[] attributeNames, Object[] methodArgs, byte[] entries) throws RemoteJboException;
    PiggybackBoolean      riIsAttributeUpdateable(int rowsethandle, int iteratorhandle, int arg2, boolean setUpdateableInReturn, byte[] entries) throws RemoteJboException;
	boolean					riIsClearCacheOnCommit() throws RemoteJboException;
	boolean					riIsClearCacheOnRollback() throws RemoteJboException;
	/**
	 * riIsConnected and riRemove declare no checked exception. A failure on these calls can only
	 * surface as an unchecked exception, such as a CORBA system exception.
	 */
	boolean					riIsConnected();
    boolean					riIsExecuted(int rowSetHandle) throws RemoteJboException;
   PiggybackInt         riIsTransactionDirty(boolean dirtyFlagInReturn, byte[] entries) throws RemoteJboException;
	void                    riLoadPackage(String packageName) throws RemoteJboException;
	int                     riPassivateState(Object state, byte[] entries) throws RemoteJboException;
        int riPassivateStateWithId(int passivationId, Object state, byte[] entries) throws RemoteJboException;
	byte[]					riPostChanges(boolean arg1, byte[] entries) throws RemoteJboException;
	/**
	 * LOB data goes out through riReadLob as an Object and comes in through riWriteLob as a byte
	 * array.
	 */
	Object                  riReadLob(int viewHandle, int handle1, String attr, int handle2, int handle3) throws RemoteJboException;
    /**
     * The two XML read calls return nothing. The matching write calls, riWriteRowSetXML and
     * riWriteRowXML, return a byte array and take a long csId.
     */
    void							riReadRowSetXML(int rowSetHandle, byte[] entries, int handle2) throws RemoteJboException;
	void							riReadRowXML(int viewHandle, int handle, byte[] entries, int handle2) throws RemoteJboException;
    void                 riReconnect(boolean flag) throws RemoteJboException;
    void                 riReconnectWithoutForce() throws RemoteJboException;
    Object							riRefreshProperty(String propName) throws RemoteJboException;
	Object							riRefreshPropertyForVO(int viewHandle, String propName) throws RemoteJboException;
	void							riRemove();
    void							riRemoveChangeSet(int viewHandle, byte[] entries) throws RemoteJboException;
    /**
     * riRemoveComponent, riRemoveMasterRowSetIterator and riSetMasterRowSetIterator all return
     * byte arrays rather than void.
     */
    byte[]						riRemoveComponent(int handle, boolean removeObject) throws RemoteJboException;
    byte[]								riRemoveMasterRowSetIterator(int rowSetHandle, int iteratorHandle, boolean flag) throws RemoteJboException;
	void                     riRemoveState(int passivationId) throws RemoteJboException;
	int							riReservePassivationId() throws RemoteJboException;
		
    byte[]						riRollback(boolean clearCache, byte[] entries) throws RemoteJboException;
	byte[]                   riRowOperation(byte[] entries, boolean copyMustBeMade, byte[] dbOp) throws RemoteJboException;
    /**
     * Position is given three ways: a row index, an absolute range index, and a boolean named
     * relativeRangeIndex.
     */
    PiggybackInt          riScroll(int viewHandle, int rowIndex, int absoluteRangeIndex, boolean relativeRangeIndex, byte[] entries) throws RemoteJboException;
    void							riSetAssociationConsistent(int viewHandle, boolean isConsistent) throws RemoteJboException;
	void							riSetClearCacheOnCommit(boolean flag) throws RemoteJboException;
	void							riSetClearCacheOnRollback(boolean flag) throws RemoteJboException;
    void							riSetForwardOnly(int rowSetHandle, boolean valueFlag) throws RemoteJboException;
    void							riSetLocale(byte[] langarray) throws RemoteJboException;
    void						   riSetLockingMode(int lockingMode) throws RemoteJboException;
    byte[]						riSetMasterRowSetIterator(int rowSetHandle, int iteratorHandle, boolean flag) throws RemoteJboException;
    void							riSetMaxFetchSize(int rowSetHandle, int maxFetchSize) throws RemoteJboException;
    /**
     * riSetOrderByClause, riSetViewRowSetIteratorSize and the three where-clause setters each take
     * a boolean copy flag and return a byte array.
     */
    byte[]						riSetOrderByClause(int rowSetHandle, String ordByClause, boolean copyMustBeReturned, byte[] entries) throws RemoteJboException;
    void							riSetProperty(String propName, Object propValue) throws RemoteJboException;
	void							riSetPropertyForVO(int viewHandle, String propName, Object propValue) throws RemoteJboException;
	void							riSetQueryOptimizerHint(int rowSetHandle, String queryHint) throws RemoteJboException;
    void							riSetRowValidation(int viewHandle, boolean flag) throws RemoteJboException;
	void							riSetStyles(String name, byte[] entries) throws RemoteJboException;
	byte[]						riSetViewRowSetIteratorSize(int indices, int size, boolean copyMustBeReturned) throws RemoteJboException;
	byte[]					 riSetWhereClause(int rowSetHandle,  String whereClause, boolean must_copy, byte[] whereClauseParams) throws RemoteJboException;
	/**
	 * A single where-clause parameter is passed as a byte array together with its int index.
	 */
	byte[]					 riSetWhereClauseParam(int rowSetHandle,  int index, byte[] whereClauseParam, boolean must_Copy, byte[]entries) throws RemoteJboException;
	byte[]					 riSetWhereClauseParams(int rowSetHandle, byte[] entrys, boolean mustCopy, byte[]args) throws RemoteJboException;
	byte[]					 riSync(byte[] entries) throws RemoteJboException;
   /**
    * This takes two booleans and the rowMatch byte array alongside three int values, and returns a
    * PiggybackInt.
    */
   PiggybackInt            riSyncIterator(int viewHandle, int viewIteratorHandle, int entityHandle, boolean mustCopy, boolean isValidationMode, byte[] rowMatch) throws RemoteJboException;
	/**
	 * riTransPostGetAttr, riTransPostRowOp and riTransPostSetAttr share a leading int handle. Only
	 * the get variant returns data.
	 */
	byte[]                   riTransPostGetAttr(int handle, int index1, int index2, String accessor) throws RemoteJboException;
	void                     riTransPostRowOp(int viewHandle, int dboper) throws RemoteJboException;
	void                     riTransPostSetAttr(int viewHandle, int arg1, int arg2, String arg3, byte[] values) throws RemoteJboException;
	byte[]                            riValidate(boolean fullValidate, byte[] entries) throws RemoteJboException;
    PiggybackInt             riViewIteratorHasMore(int handle, boolean iteratorHasMore, boolean forward, byte[] entries) throws RemoteJboException;
    PiggybackInt             riViewIteratorRangeAt(int handle, boolean rangeIndex, boolean isFirst, byte[] entries) throws RemoteJboException;
	void                     riWriteLob(int viewHandle, int handle1, String attr, byte[] entries) throws RemoteJboException;
    byte[]									 riWriteRowSetXML(int rowSetHandle, int handle2, long csId) throws RemoteJboException;
    byte[]									 riWriteRowXML(int viewHandle, int handle, int handle2, long csId) throws RemoteJboException;

	/**
	 * This is the only operation without the ri prefix, and its single argument is a byte.
	 */
	void setStoreForPassiveState(byte whereToKeepRemoteObject) throws RemoteJboException;

}
