// Generated from RemoteApplicationModule.java: servant that hands the calls to its delegate.
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.SessionInfo;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * Server-side object the ORB calls through InvokeHandler._invoke: it reads an operation's
 * arguments from the request stream, runs the same-named public method, which forwards to the
 * delegate, and writes the result, or a RemoteJboException, into the reply.
 */
public class _tie_RemoteApplicationModule extends org.omg.CORBA.portable.ObjectImpl
  implements RemoteApplicationModule, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Receives every operation; set only by the constructors and never replaced in this class, so
   * all remote calls on one servant reach the same delegate object.
   */
  private RemoteApplicationModuleOperations _delegate;
  /**
   * Read only by _object_name; it stays null when the one-argument constructor is used.
   */
  private String _name;

  /**
   * Chains to the two-argument constructor with a null name, so _object_name then returns null.
   */
  public _tie_RemoteApplicationModule(RemoteApplicationModuleOperations delegate)
  {
    this(delegate, null);
  }

  public _tie_RemoteApplicationModule(RemoteApplicationModuleOperations delegate, String name)
  {
    _delegate = delegate;
    _name = name;
  }

  /**
   * Hands out the delegate itself rather than a wrapper, so a caller holding it reaches the same
   * object that remote requests are forwarded to.
   */
  public RemoteApplicationModuleOperations _delegate() { return _delegate; }

  /** Name the object is exported under, or null. */
  public String _object_name() { return _name; }

  /**
   * The single repository id this servant reports; it comes from the module helper, not from the
   * home or manager helpers.
   */
  public String[] _ids() { return new String[] { RemoteApplicationModuleHelper.id() }; }

  /**
   * From here through riSetRowValidation each method passes its arguments straight to _delegate
   * and returns its result or exception unchanged. _invoke calls these methods rather than
   * _delegate directly, so an override in a subclass also changes what remote clients get.
   */
  public String[] riGetPackageNames() throws RemoteJboException { return _delegate.riGetPackageNames(); }
  public RemoteApplicationModule riCreateApplicationModule(String amDefinitionName, String configName) throws RemoteJboException { return _delegate.riCreateApplicationModule(amDefinitionName, configName); }
  public RemoteApplicationModule riFindApplicationModule(String name) throws RemoteJboException { return _delegate.riFindApplicationModule(name); }
  public ObjectHandle riFindLocalApplicationModule(String objectName, boolean create) throws RemoteJboException { return _delegate.riFindLocalApplicationModule(objectName, create); }
  public String riGetClientProxyClassName() throws RemoteJboException { return _delegate.riGetClientProxyClassName(); }
  public ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException { return _delegate.riGetApplicationModuleInfo(); }
  public String[] riGetApplicationModuleNames() throws RemoteJboException { return _delegate.riGetApplicationModuleNames(); }
  public String[] riGetApplicationModuleDefNames(String regexp) throws RemoteJboException { return _delegate.riGetApplicationModuleDefNames(regexp); }
  public String[] riGetAllApplicationModuleDefNames() throws RemoteJboException { return _delegate.riGetAllApplicationModuleDefNames(); }
  public void riSetLockingMode(int newMode) throws RemoteJboException { _delegate.riSetLockingMode(newMode); }
  public int riGetLockingMode() throws RemoteJboException { return _delegate.riGetLockingMode(); }
  public void riSetClearCacheOnCommit(boolean clearCache) throws RemoteJboException { _delegate.riSetClearCacheOnCommit(clearCache); }
  public boolean riIsClearCacheOnCommit() throws RemoteJboException { return _delegate.riIsClearCacheOnCommit(); }
  public void riSetClearCacheOnRollback(boolean clearCache) throws RemoteJboException { _delegate.riSetClearCacheOnRollback(clearCache); }
  public boolean riIsClearCacheOnRollback() throws RemoteJboException { return _delegate.riIsClearCacheOnRollback(); }
  public void riSetLocale(byte[] jLocale) throws RemoteJboException { _delegate.riSetLocale(jLocale); }
  public String riGetVersion() throws RemoteJboException { return _delegate.riGetVersion(); }
  public byte[] riGetLocale() throws RemoteJboException { return _delegate.riGetLocale(); }
  public void setStoreForPassiveState(byte options) throws RemoteJboException { _delegate.setStoreForPassiveState(options); }
  public int riReservePassivationId() throws RemoteJboException { return _delegate.riReservePassivationId(); }
  public int riPassivateStateWithId(int passivationId, Object stateManager, byte[] options) throws RemoteJboException { return _delegate.riPassivateStateWithId(passivationId, stateManager, options); }
  public int riPassivateState(Object stateManager, byte[] options) throws RemoteJboException { return _delegate.riPassivateState(stateManager, options); }
  public byte[] riActivateState(int stateId, boolean remove, byte[] options) throws RemoteJboException { return _delegate.riActivateState(stateId, remove, options); }
  public void riRemoveState(int stateId) throws RemoteJboException { _delegate.riRemoveState(stateId); }
  public byte[] riApplyChangeSet(int stateId, byte[] changeSetData) throws RemoteJboException { return _delegate.riApplyChangeSet(stateId, changeSetData); }
  public void riRemoveChangeSet(int stateId, byte[] changeSetData) throws RemoteJboException { _delegate.riRemoveChangeSet(stateId, changeSetData); }
  public void riSetStyles(String clientPlatform, byte[] styleProps) throws RemoteJboException { _delegate.riSetStyles(clientPlatform, styleProps); }
  public byte[] riGetStyles(String clientPlatform) throws RemoteJboException { return _delegate.riGetStyles(clientPlatform); }
  public byte[] riValidate(boolean validateAll, byte[] options) throws RemoteJboException { return _delegate.riValidate(validateAll, options); }
  public byte[] riPostChanges(boolean postAll, byte[] options) throws RemoteJboException { return _delegate.riPostChanges(postAll, options); }
  public void riTransPostRowOp(int rowSetIterIndex, int operation) throws RemoteJboException { _delegate.riTransPostRowOp(rowSetIterIndex, operation); }
  public byte[] riTransPostGetAttr(int rowSetIndex, int rowIndex, int attrIndex, String attrName) throws RemoteJboException { return _delegate.riTransPostGetAttr(rowSetIndex, rowIndex, attrIndex, attrName); }
  public void riTransPostSetAttr(int rowSetIndex, int rowIndex, int attrIndex, String attrName, byte[] attrValue) throws RemoteJboException { _delegate.riTransPostSetAttr(rowSetIndex, rowIndex, attrIndex, attrName, attrValue); }
  public PiggybackInt riIsTransactionDirty(boolean includeChildAMs, byte[] piggybackData) throws RemoteJboException { return _delegate.riIsTransactionDirty(includeChildAMs, piggybackData); }
  public byte[] riCommit(boolean includeAll, byte[] options) throws RemoteJboException { return _delegate.riCommit(includeAll, options); }
  public PiggybackInt riCommitAndSaveChangeSet(boolean includeAll, byte[] options) throws RemoteJboException { return _delegate.riCommitAndSaveChangeSet(includeAll, options); }
  public byte[] riRollback(boolean includeAll, byte[] options) throws RemoteJboException { return _delegate.riRollback(includeAll, options); }
  public String[] riGetViewObjectNames() throws RemoteJboException { return _delegate.riGetViewObjectNames(); }
  public String[] riGetViewDefNames(String packageName) throws RemoteJboException { return _delegate.riGetViewDefNames(packageName); }
  public String[] riGetAllViewDefNames() throws RemoteJboException { return _delegate.riGetAllViewDefNames(); }
  public String[] riGetEntityDefNames(String packageName) throws RemoteJboException { return _delegate.riGetEntityDefNames(packageName); }
  public String[] riGetAllEntityDefNames() throws RemoteJboException { return _delegate.riGetAllEntityDefNames(); }
  public rAttributeDescription[] riGetQueryInfo(int rowSetIterIndex) throws RemoteJboException { return _delegate.riGetQueryInfo(rowSetIterIndex); }
  public ObjectHandle riCreateViewObject(String definitionName, String viewName, boolean returnDesc) throws RemoteJboException { return _delegate.riCreateViewObject(definitionName, viewName, returnDesc); }
  public ObjectHandle riCreateComponentObject(String definitionName, String attrName, boolean returnDesc) throws RemoteJboException { return _delegate.riCreateComponentObject(definitionName, attrName, returnDesc); }
  public ObjectHandle riCreateViewObjectFromQueryClauses(String definitionName, String viewName, String selectClause, String fromClause, String whereClause, String orderByClause, boolean returnDesc) throws RemoteJboException { return _delegate.riCreateViewObjectFromQueryClauses(definitionName, viewName, selectClause, fromClause, whereClause, orderByClause, returnDesc); }
  public ObjectHandle riCreateViewObjectFromQueryStmt(String definitionName, String queryStatement, boolean returnDesc) throws RemoteJboException { return _delegate.riCreateViewObjectFromQueryStmt(definitionName, queryStatement, returnDesc); }
  public int riExecuteCommand(String statement) throws RemoteJboException { return _delegate.riExecuteCommand(statement); }
  public String riDumpQueryResult(String statement, String formatStr, String[] fetchedRecords) throws RemoteJboException { return _delegate.riDumpQueryResult(statement, formatStr, fetchedRecords); }
  public long riGetRowCount(int rowSetIterIndex, int voIndex, int rsType) throws RemoteJboException { return _delegate.riGetRowCount(rowSetIterIndex, voIndex, rsType); }
  public String[] riGetEntityAssociationDefNames(String packageName) throws RemoteJboException { return _delegate.riGetEntityAssociationDefNames(packageName); }
  public String[] riGetAllEntityAssociationDefNames() throws RemoteJboException { return _delegate.riGetAllEntityAssociationDefNames(); }
  public String[] riGetViewLinkDefNames(String packageName) throws RemoteJboException { return _delegate.riGetViewLinkDefNames(packageName); }
  public String[] riGetAllViewLinkDefNames() throws RemoteJboException { return _delegate.riGetAllViewLinkDefNames(); }
  public String[] riGetViewLinkNames() throws RemoteJboException { return _delegate.riGetViewLinkNames(); }
  public CompoundHandle riFindViewLink(String linkName, boolean returnDesc) throws RemoteJboException { return _delegate.riFindViewLink(linkName, returnDesc); }
  public CompoundHandle riCreateViewLink(String definitionName, String linkName, int source, int dest, boolean returnDesc) throws RemoteJboException { return _delegate.riCreateViewLink(definitionName, linkName, source, dest, returnDesc); }
  public CompoundHandle riCreateViewLinkFromEntityAssocName(String definitionName, String linkName, int source, int dest, boolean returnDesc) throws RemoteJboException { return _delegate.riCreateViewLinkFromEntityAssocName(definitionName, linkName, source, dest, returnDesc); }
  public CompoundHandle riCreateViewLinkBetweenViewObjects(String definitionName, String linkName, int source, int[] srcAttrs, int dest, int[] destAttrs, String cardinality, boolean returnDesc) throws RemoteJboException { return _delegate.riCreateViewLinkBetweenViewObjects(definitionName, linkName, source, srcAttrs, dest, destAttrs, cardinality, returnDesc); }
  public ObjectHandle riFindViewObject(String viewName, boolean returnDesc) throws RemoteJboException { return _delegate.riFindViewObject(viewName, returnDesc); }
  public ObjectHandle riFindComponentObject(String viewName, boolean returnDesc) throws RemoteJboException { return _delegate.riFindComponentObject(viewName, returnDesc); }
  public byte[] riSetViewRowSetIteratorSize(int rowSetIndex, int size, boolean returnDesc) throws RemoteJboException { return _delegate.riSetViewRowSetIteratorSize(rowSetIndex, size, returnDesc); }
  public CompoundHandle riGetDefaultRowSet(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetDefaultRowSet(viewObjectIndex); }
  public CompoundHandle riGetDefaultRowSetIterator(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetDefaultRowSetIterator(viewObjectIndex); }
  public CompoundHandle riCreateRowSet(int viewObjectIndex, String rowSetName, boolean returnDesc, byte[] options) throws RemoteJboException { return _delegate.riCreateRowSet(viewObjectIndex, rowSetName, returnDesc, options); }
  public CompoundHandle[] riGetRowSets(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetRowSets(viewObjectIndex); }
  public CompoundHandle riFindRowSet(int viewObjectIndex, String rowSetName, boolean returnDesc, byte[] options) throws RemoteJboException { return _delegate.riFindRowSet(viewObjectIndex, rowSetName, returnDesc, options); }
  public CompoundHandle[] riGetRowSetIterators(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetRowSetIterators(viewObjectIndex); }
  public CompoundHandle riFindRowSetIterator(int viewObjectIndex, String rsiName, boolean returnDesc, byte[] options) throws RemoteJboException { return _delegate.riFindRowSetIterator(viewObjectIndex, rsiName, returnDesc, options); }
  public CompoundHandle riCreateRowSetIterator(int viewObjectIndex, String rsiName, boolean returnDesc, byte[] options) throws RemoteJboException { return _delegate.riCreateRowSetIterator(viewObjectIndex, rsiName, returnDesc, options); }
  public int[] riGetAttrIndicesForEntityAttr(int viewObjectIndex, String entityName, String attrName) throws RemoteJboException { return _delegate.riGetAttrIndicesForEntityAttr(viewObjectIndex, entityName, attrName); }
  public String riGetWhereClause(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetWhereClause(viewObjectIndex); }
  public byte[] riSetWhereClause(int viewObjectIndex, String whereClause, boolean returnDesc, byte[] options) throws RemoteJboException { return _delegate.riSetWhereClause(viewObjectIndex, whereClause, returnDesc, options); }
  public byte[] riGetWhereClauseParams(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetWhereClauseParams(viewObjectIndex); }
  public byte[] riSetWhereClauseParam(int viewObjectIndex, int paramIndex, byte[] paramValue, boolean returnDesc, byte[] options) throws RemoteJboException { return _delegate.riSetWhereClauseParam(viewObjectIndex, paramIndex, paramValue, returnDesc, options); }
  public byte[] riSetWhereClauseParams(int viewObjectIndex, byte[] params, boolean returnDesc, byte[] options) throws RemoteJboException { return _delegate.riSetWhereClauseParams(viewObjectIndex, params, returnDesc, options); }
  public String riGetOrderByClause(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetOrderByClause(viewObjectIndex); }
  public byte[] riSetOrderByClause(int viewObjectIndex, String orderByClause, boolean returnDesc, byte[] options) throws RemoteJboException { return _delegate.riSetOrderByClause(viewObjectIndex, orderByClause, returnDesc, options); }
  public String riGetQuery(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetQuery(viewObjectIndex); }
  public byte[] riExecuteQuery(int viewObjectIndex, boolean explainPlan, byte[] options) throws RemoteJboException { return _delegate.riExecuteQuery(viewObjectIndex, explainPlan, options); }
  public CompoundHandle[] riGetViewLinks(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetViewLinks(viewObjectIndex); }
  public byte[] riApplyViewCriteria(int viewObjectIndex, byte[] viewCriteriaDefinitionNames, boolean explainPlan, byte[] options) throws RemoteJboException { return _delegate.riApplyViewCriteria(viewObjectIndex, viewCriteriaDefinitionNames, explainPlan, options); }
  public PiggybackInt riAddDynamicAttribute(int viewObjectIndex, String attributeName, boolean returnDesc) throws RemoteJboException { return _delegate.riAddDynamicAttribute(viewObjectIndex, attributeName, returnDesc); }
  public PiggybackInt riGetCurrentRowIndex(int rowSetIndex, boolean includeDetails) throws RemoteJboException { return _delegate.riGetCurrentRowIndex(rowSetIndex, includeDetails); }
  public PiggybackInt riSyncIterator(int rowSetIterIndex, int windowSize, int selectionType, boolean needDetails, boolean needData, byte[] attrNames) throws RemoteJboException { return _delegate.riSyncIterator(rowSetIterIndex, windowSize, selectionType, needDetails, needData, attrNames); }
  public PiggybackInt riViewIteratorHasMore(int rowSetIterIndex, boolean isReverseDirection, boolean needDetails, byte[] attrNames) throws RemoteJboException { return _delegate.riViewIteratorHasMore(rowSetIterIndex, isReverseDirection, needDetails, attrNames); }
  public PiggybackInt riViewIteratorRangeAt(int rowSetIterIndex, boolean needDetails, boolean needData, byte[] attrNames) throws RemoteJboException { return _delegate.riViewIteratorRangeAt(rowSetIterIndex, needDetails, needData, attrNames); }
  public byte[] riGetRow(int rowSetIterIndex, byte[] attrNames) throws RemoteJboException { return _delegate.riGetRow(rowSetIterIndex, attrNames); }
  public byte[] riFindByKey(int rowSetIterIndex, byte[] key, int fetchSize) throws RemoteJboException { return _delegate.riFindByKey(rowSetIterIndex, key, fetchSize); }
  public CompoundHandle riFindRSIForEntity(int[] attrIndices, int entityNameIndex) throws RemoteJboException { return _delegate.riFindRSIForEntity(attrIndices, entityNameIndex); }
  public byte[] riFindByEntity(int rowSetIterIndex, int entityIndex, int fetchSize) throws RemoteJboException { return _delegate.riFindByEntity(rowSetIterIndex, entityIndex, fetchSize); }
  public byte[] riCreateRow(int vcIndex, boolean details, byte[] attrValPairs) throws RemoteJboException { return _delegate.riCreateRow(vcIndex, details, attrValPairs); }
  public byte[] riRowOperation(byte[] row, boolean getAttrs, byte[] attrNames) throws RemoteJboException { return _delegate.riRowOperation(row, getAttrs, attrNames); }
  public PiggybackReturn riGetKeyForRow(int rowSetIterIndex, int rowIndex, boolean refresh, byte[] attrNames) throws RemoteJboException { return _delegate.riGetKeyForRow(rowSetIterIndex, rowIndex, refresh, attrNames); }
  public PiggybackBoolean riIsAttributeUpdateable(int rowSetIterIndex, int rowIndex, int attrIndex, boolean userOnly, byte[] flags) throws RemoteJboException { return _delegate.riIsAttributeUpdateable(rowSetIterIndex, rowIndex, attrIndex, userOnly, flags); }
  public PiggybackInt riScroll(int rowSetIterIndex, int rowIndex, int fetchRows, boolean needRange, byte[] attrNames) throws RemoteJboException { return _delegate.riScroll(rowSetIterIndex, rowIndex, fetchRows, needRange, attrNames); }
  public byte[] riSync(byte[] indexes) throws RemoteJboException { return _delegate.riSync(indexes); }
  public PiggybackInt riGetRowCountInRange(int vcIndex, boolean accurate) throws RemoteJboException { return _delegate.riGetRowCountInRange(vcIndex, accurate); }
  public byte[] riGetProperties() throws RemoteJboException { return _delegate.riGetProperties(); }
  public void riSetProperty(String propName, Object propValue) throws RemoteJboException { _delegate.riSetProperty(propName, propValue); }
  public Object riRefreshProperty(String propName) throws RemoteJboException { return _delegate.riRefreshProperty(propName); }
  public byte[] riGetPropertiesForVO(int vcIndex) throws RemoteJboException { return _delegate.riGetPropertiesForVO(vcIndex); }
  public void riSetPropertyForVO(int vcIndex, String propName, Object propValue) throws RemoteJboException { _delegate.riSetPropertyForVO(vcIndex, propName, propValue); }
  public Object riRefreshPropertyForVO(int vcIndex, String propName) throws RemoteJboException { return _delegate.riRefreshPropertyForVO(vcIndex, propName); }
  public byte[] riGetPropertiesForVOAttr(int vcIndex, int attrIndex) throws RemoteJboException { return _delegate.riGetPropertiesForVOAttr(vcIndex, attrIndex); }
  public void riConnectUsingURL(String url) throws RemoteJboException { _delegate.riConnectUsingURL(url); }
  public void riConnectUsingInfo(String url, byte[] props) throws RemoteJboException { _delegate.riConnectUsingInfo(url, props); }
  public void riConnectUsingUserPassword(String name, String user, String password) throws RemoteJboException { _delegate.riConnectUsingUserPassword(name, user, password); }
  public void riConnectToDS(String np, String dsName, String user, String pw) throws RemoteJboException { _delegate.riConnectToDS(np, dsName, user, pw); }
  public void riConnectToDSUsingUserPasswd(String np, String dsName, String user, String pw, String key, String connectHandleStr) throws RemoteJboException { _delegate.riConnectToDSUsingUserPasswd(np, dsName, user, pw, key, connectHandleStr); }
  public void riDisconnect() throws RemoteJboException { _delegate.riDisconnect(); }
  public void riDisconnectWithRetainState(boolean retainState) throws RemoteJboException { _delegate.riDisconnectWithRetainState(retainState); }
  public void riReconnectWithoutForce() throws RemoteJboException { _delegate.riReconnectWithoutForce(); }
  public void riReconnect(boolean cloneConnection) throws RemoteJboException { _delegate.riReconnect(cloneConnection); }
  /**
   * Unlike most operations, riIsConnected declares no RemoteJboException, so a failure in the
   * delegate can only be unchecked and is not caught by the handler in _invoke.
   */
  public boolean riIsConnected() { return _delegate.riIsConnected(); }
  public byte[] riSetMasterRowSetIterator(int rowSetIndex, int masterIndex, boolean includeDetails) throws RemoteJboException { return _delegate.riSetMasterRowSetIterator(rowSetIndex, masterIndex, includeDetails); }
  public byte[] riRemoveMasterRowSetIterator(int rowSetIndex, int masterIndex, boolean includeDetails) throws RemoteJboException { return _delegate.riRemoveMasterRowSetIterator(rowSetIndex, masterIndex, includeDetails); }
  public CompoundHandle[] riGetMasterRowSetIterators(int rowSetIndex) throws RemoteJboException { return _delegate.riGetMasterRowSetIterators(rowSetIndex); }
  public void riLoadPackage(String packageName) throws RemoteJboException { _delegate.riLoadPackage(packageName); }
  public CompoundHandle riCreateDetailRowSet(int masterIndex, String viewAcessorName, String rsName, boolean includeDetails) throws RemoteJboException { return _delegate.riCreateDetailRowSet(masterIndex, viewAcessorName, rsName, includeDetails); }
  public CompoundHandle[] riGetDetailRowSets(int rowSetIndex) throws RemoteJboException { return _delegate.riGetDetailRowSets(rowSetIndex); }
  public byte[] riRemoveComponent(int compIndex, boolean returnDesc) throws RemoteJboException { return _delegate.riRemoveComponent(compIndex, returnDesc); }
  public int[] riClearEntityCache(String entityName) throws RemoteJboException { return _delegate.riClearEntityCache(entityName); }
  public int[] riClearVOCaches(String vcName, boolean returnSize) throws RemoteJboException { return _delegate.riClearVOCaches(vcName, returnSize); }
  public void riClearVOCache(int vcIndex) throws RemoteJboException { _delegate.riClearVOCache(vcIndex); }
  /**
   * riRemove also declares no checked exception; anything it throws bypasses the exception reply
   * and leaves _invoke to the ORB.
   */
  public void riRemove() { _delegate.riRemove(); }
  public void riSetForwardOnly(int viewObjectIndex, boolean forwardOnly) throws RemoteJboException { _delegate.riSetForwardOnly(viewObjectIndex, forwardOnly); }
  public void riSetAssociationConsistent(int viewObjectIndex, boolean associationConsistent) throws RemoteJboException { _delegate.riSetAssociationConsistent(viewObjectIndex, associationConsistent); }
  public int riFindViewLinkAccessor(int viewObjectIndex, int viewLinkIndex) throws RemoteJboException { return _delegate.riFindViewLinkAccessor(viewObjectIndex, viewLinkIndex); }
  public Object riGetDomainValue(String domainName, String[] eNames, Object[] eValues) throws RemoteJboException { return _delegate.riGetDomainValue(domainName, eNames, eValues); }
  public Object riInvokeDomainMethod(int viewObjectIndex, int rowIndex, String domainName, boolean getReturnValue, String methodName, String[] eNames, Object[] eValues, byte[] jssd) throws RemoteJboException { return _delegate.riInvokeDomainMethod(viewObjectIndex, rowIndex, domainName, getReturnValue, methodName, eNames, eValues, jssd); }
  public Object riReadLob(int rowSetIndex, int rowIndex, String attrName, int offset, int size) throws RemoteJboException { return _delegate.riReadLob(rowSetIndex, rowIndex, attrName, offset, size); }
  public void riWriteLob(int rowSetIndex, int rowIndex, String attrName, byte[] LOBObject) throws RemoteJboException { _delegate.riWriteLob(rowSetIndex, rowIndex, attrName, LOBObject); }
  public byte[] riWriteRowSetXML(int rowSetIndex, int flags, long doc) throws RemoteJboException { return _delegate.riWriteRowSetXML(rowSetIndex, flags, doc); }
  public void riReadRowSetXML(int rowSetIndex, byte[] xml, int flags) throws RemoteJboException { _delegate.riReadRowSetXML(rowSetIndex, xml, flags); }
  public byte[] riWriteRowXML(int rowSetIndex, int rowIndex, int flags, long doc) throws RemoteJboException { return _delegate.riWriteRowXML(rowSetIndex, rowIndex, flags, doc); }
  public void riReadRowXML(int rowSetIndex, int rowIndex, byte[] xml, int flags) throws RemoteJboException { _delegate.riReadRowXML(rowSetIndex, rowIndex, xml, flags); }
  public boolean riIsExecuted(int viewObjectIndex) throws RemoteJboException { return _delegate.riIsExecuted(viewObjectIndex); }
  public int riGetMaxFetchSize(int viewObjectIndex) throws RemoteJboException { return _delegate.riGetMaxFetchSize(viewObjectIndex); }
  public void riSetMaxFetchSize(int viewObjectIndex, int maxFetchSize) throws RemoteJboException { _delegate.riSetMaxFetchSize(viewObjectIndex, maxFetchSize); }
  public String riGetQueryOptimizerHint(int rowSetIterIndex) throws RemoteJboException { return _delegate.riGetQueryOptimizerHint(rowSetIterIndex); }
  public void riSetQueryOptimizerHint(int rowSetIterIndex, String optHint) throws RemoteJboException { _delegate.riSetQueryOptimizerHint(rowSetIterIndex, optHint); }
  public void riSetRowValidation(int rowIndex, boolean enabled) throws RemoteJboException { _delegate.riSetRowValidation(rowIndex, enabled); }
  /**
   * method is the operation name taken from the request, in is positioned at the first argument,
   * and rh builds the reply stream that is returned to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
      org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Every handled branch assigns this or the catch does, and an unknown name throws, so the
    // final return never yields null for an operation that was matched.
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // Names are compared one after another, so an operation near the end of the chain pays well
      // over a hundred string comparisons. A name matching no branch falls through to
      // BAD_OPERATION, which the catch does not handle, so it propagates to the ORB. Each branch
      // must read its arguments in exactly the order and with the same types the client wrote
      // them, or every later read is misaligned.
      if (method.equals("riGetPackageNames"))
      {
        String[] result = riGetPackageNames();
        // The reply is created only after the call returns, so when the delegate throws
        // RemoteJboException nothing of a normal reply has been started and the catch can build an
        // exception reply instead.
        out = rh.createReply();
        // String arrays go through writeValue as general values, while single strings use
        // writeString; the client has to read each with the matching counterpart.
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateApplicationModule"))
      {
        // Definition name first, then configuration name; both are strings, so a swap on either
        // side would not be detected and the values would bind to the wrong parameters.
        String amDefinitionName = RemoteStreams.readString(in);
        String configName = RemoteStreams.readString(in);
        RemoteApplicationModule result = riCreateApplicationModule(amDefinitionName, configName);
        out = rh.createReply();
        // write_Object sends a CORBA object reference, not a serialized copy, so the client
        // receives a remote handle through which further calls travel back to the server.
        out.write_Object(result);
      }
      else if (method.equals("riFindApplicationModule"))
      {
        String name = RemoteStreams.readString(in);
        RemoteApplicationModule result = riFindApplicationModule(name);
        out = rh.createReply();
        // Same reference encoding as riCreateApplicationModule, since both results are remote
        // application modules rather than data values.
        out.write_Object(result);
      }
      else if (method.equals("riFindLocalApplicationModule"))
      {
        String objectName = RemoteStreams.readString(in);
        // The boolean follows the name; both must be consumed before the call even if the delegate
        // ignores create.
        boolean create = in.read_boolean();
        ObjectHandle result = riFindLocalApplicationModule(objectName, create);
        out = rh.createReply();
        // ObjectHandle is written as a general value, unlike the module references above that go
        // through write_Object.
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetClientProxyClassName"))
      {
        String result = riGetClientProxyClassName();
        out = rh.createReply();
        // Single strings in replies always use writeString in this dispatcher, mirroring
        // readString for string arguments.
        RemoteStreams.writeString(out, result);
      }
      else if (method.equals("riGetApplicationModuleInfo"))
      {
        ObjectHandle result = riGetApplicationModuleInfo();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetApplicationModuleNames"))
      {
        String[] result = riGetApplicationModuleNames();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetApplicationModuleDefNames"))
      {
        // The pattern is passed through as read; this layer neither checks nor compiles it.
        String regexp = RemoteStreams.readString(in);
        String[] result = riGetApplicationModuleDefNames(regexp);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetAllApplicationModuleDefNames"))
      {
        String[] result = riGetAllApplicationModuleDefNames();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riSetLockingMode"))
      {
        // read_long reads a CORBA long, which is 32 bits and maps to Java int; the 64-bit CORBA
        // long long is read with read_longlong, as for riGetRowCount's result and the doc argument
        // of the XML writers.
        int newMode = in.read_long();
        riSetLockingMode(newMode);
        // Operations with no result still create a reply; without it the client, which issued the
        // request expecting a response, would get no completion.
        out = rh.createReply();
      }
      else if (method.equals("riGetLockingMode"))
      {
        int result = riGetLockingMode();
        out = rh.createReply();
        // The mode goes back as a 32-bit CORBA long, matching read_long on the setter.
        out.write_long(result);
      }
      else if (method.equals("riSetClearCacheOnCommit"))
      {
        // One boolean is the whole argument list; nothing else is left in the stream.
        boolean clearCache = in.read_boolean();
        riSetClearCacheOnCommit(clearCache);
        out = rh.createReply();
      }
      else if (method.equals("riIsClearCacheOnCommit"))
      {
        boolean result = riIsClearCacheOnCommit();
        out = rh.createReply();
        out.write_boolean(result);
      }
      else if (method.equals("riSetClearCacheOnRollback"))
      {
        boolean clearCache = in.read_boolean();
        riSetClearCacheOnRollback(clearCache);
        out = rh.createReply();
      }
      else if (method.equals("riIsClearCacheOnRollback"))
      {
        boolean result = riIsClearCacheOnRollback();
        out = rh.createReply();
        out.write_boolean(result);
      }
      else if (method.equals("riSetLocale"))
      {
        // The locale travels as raw bytes; readBytes hands them on without interpretation, and
        // riGetLocale returns bytes the same way.
        byte[] jLocale = RemoteStreams.readBytes(in);
        riSetLocale(jLocale);
        out = rh.createReply();
      }
      else if (method.equals("riGetVersion"))
      {
        String result = riGetVersion();
        out = rh.createReply();
        RemoteStreams.writeString(out, result);
      }
      else if (method.equals("riGetLocale"))
      {
        byte[] result = riGetLocale();
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("setStoreForPassiveState"))
      {
        // An octet is unsigned on the wire but Java byte is signed, so an incoming octet 255
        // reaches setStoreForPassiveState as -1.
        byte options = in.read_octet();
        setStoreForPassiveState(options);
        out = rh.createReply();
      }
      else if (method.equals("riReservePassivationId"))
      {
        // The reserved id is returned as a 32-bit value and can later be passed as the first
        // argument of riPassivateStateWithId.
        int result = riReservePassivationId();
        out = rh.createReply();
        out.write_long(result);
      }
      else if (method.equals("riPassivateStateWithId"))
      {
        // Argument order is id, state manager, options: a 32-bit int, a general value, then a byte
        // array.
        int passivationId = in.read_long();
        // readValue yields Object, so this cast is a no-op; where arrays are cast below, a value
        // of another type raises ClassCastException, which the catch does not handle and which
        // leaves _invoke to the ORB.
        Object stateManager = (Object)RemoteStreams.readValue(in);
        byte[] options = RemoteStreams.readBytes(in);
        int result = riPassivateStateWithId(passivationId, stateManager, options);
        out = rh.createReply();
        out.write_long(result);
      }
      else if (method.equals("riPassivateState"))
      {
        // Same layout as riPassivateStateWithId without the leading id.
        Object stateManager = (Object)RemoteStreams.readValue(in);
        byte[] options = RemoteStreams.readBytes(in);
        int result = riPassivateState(stateManager, options);
        out = rh.createReply();
        out.write_long(result);
      }
      else if (method.equals("riActivateState"))
      {
        // Order is stateId, remove flag, options, matching the parameter list.
        int stateId = in.read_long();
        boolean remove = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riActivateState(stateId, remove, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riRemoveState"))
      {
        // Only the id is read and the reply is empty.
        int stateId = in.read_long();
        riRemoveState(stateId);
        out = rh.createReply();
      }
      else if (method.equals("riApplyChangeSet"))
      {
        // stateId is read before the change set bytes; apply returns bytes while riRemoveChangeSet
        // with the same arguments returns nothing.
        int stateId = in.read_long();
        byte[] changeSetData = RemoteStreams.readBytes(in);
        byte[] result = riApplyChangeSet(stateId, changeSetData);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riRemoveChangeSet"))
      {
        int stateId = in.read_long();
        byte[] changeSetData = RemoteStreams.readBytes(in);
        riRemoveChangeSet(stateId, changeSetData);
        out = rh.createReply();
      }
      else if (method.equals("riSetStyles"))
      {
        // Platform string first, then the property bytes; riGetStyles takes the platform alone.
        String clientPlatform = RemoteStreams.readString(in);
        byte[] styleProps = RemoteStreams.readBytes(in);
        riSetStyles(clientPlatform, styleProps);
        out = rh.createReply();
      }
      else if (method.equals("riGetStyles"))
      {
        String clientPlatform = RemoteStreams.readString(in);
        byte[] result = riGetStyles(clientPlatform);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riValidate"))
      {
        // The flag precedes the options bytes here and in riPostChanges, riCommit and riRollback,
        // so all four share one argument layout.
        boolean validateAll = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riValidate(validateAll, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riPostChanges"))
      {
        boolean postAll = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riPostChanges(postAll, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riTransPostRowOp"))
      {
        // Two 32-bit ints in this order, the iterator index and then the operation code.
        int rowSetIterIndex = in.read_long();
        int operation = in.read_long();
        riTransPostRowOp(rowSetIterIndex, operation);
        out = rh.createReply();
      }
      else if (method.equals("riTransPostGetAttr"))
      {
        // Three ints then the name; both an attribute index and a name are sent, and which one the
        // delegate honours is up to the delegate.
        int rowSetIndex = in.read_long();
        int rowIndex = in.read_long();
        int attrIndex = in.read_long();
        String attrName = RemoteStreams.readString(in);
        byte[] result = riTransPostGetAttr(rowSetIndex, rowIndex, attrIndex, attrName);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riTransPostSetAttr"))
      {
        // Same four leading arguments as riTransPostGetAttr, with the new value as bytes appended
        // last.
        int rowSetIndex = in.read_long();
        int rowIndex = in.read_long();
        int attrIndex = in.read_long();
        String attrName = RemoteStreams.readString(in);
        byte[] attrValue = RemoteStreams.readBytes(in);
        riTransPostSetAttr(rowSetIndex, rowIndex, attrIndex, attrName, attrValue);
        out = rh.createReply();
      }
      else if (method.equals("riIsTransactionDirty"))
      {
        boolean includeChildAMs = in.read_boolean();
        byte[] piggybackData = RemoteStreams.readBytes(in);
        // PiggybackInt is an object type, so it is written with writeValue rather than as a
        // primitive.
        PiggybackInt result = riIsTransactionDirty(includeChildAMs, piggybackData);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCommit"))
      {
        // riCommit returns raw bytes, whereas riCommitAndSaveChangeSet with the same arguments
        // returns a PiggybackInt; the client must pick the reader by operation.
        boolean includeAll = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riCommit(includeAll, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riCommitAndSaveChangeSet"))
      {
        boolean includeAll = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        PiggybackInt result = riCommitAndSaveChangeSet(includeAll, options);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riRollback"))
      {
        boolean includeAll = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riRollback(includeAll, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetViewObjectNames"))
      {
        // Operations without arguments read nothing from the stream before the call.
        String[] result = riGetViewObjectNames();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetViewDefNames"))
      {
        // The package name filters the result, while riGetAllViewDefNames takes no argument.
        String packageName = RemoteStreams.readString(in);
        String[] result = riGetViewDefNames(packageName);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetAllViewDefNames"))
      {
        String[] result = riGetAllViewDefNames();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetEntityDefNames"))
      {
        String packageName = RemoteStreams.readString(in);
        String[] result = riGetEntityDefNames(packageName);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetAllEntityDefNames"))
      {
        String[] result = riGetAllEntityDefNames();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetQueryInfo"))
      {
        // The descriptor array is sent as one general value.
        int rowSetIterIndex = in.read_long();
        rAttributeDescription[] result = riGetQueryInfo(rowSetIterIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateViewObject"))
      {
        // Definition name, view name and the returnDesc flag, in that order; the two strings
        // cannot be told apart on the wire.
        String definitionName = RemoteStreams.readString(in);
        String viewName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        ObjectHandle result = riCreateViewObject(definitionName, viewName, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateComponentObject"))
      {
        // The second string is an attribute name here, not a view name, although the layout
        // matches riCreateViewObject.
        String definitionName = RemoteStreams.readString(in);
        String attrName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        ObjectHandle result = riCreateComponentObject(definitionName, attrName, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateViewObjectFromQueryClauses"))
      {
        // Six strings read in a fixed order before the flag; a client writing the where clause
        // before the from clause would silently swap them.
        String definitionName = RemoteStreams.readString(in);
        String viewName = RemoteStreams.readString(in);
        String selectClause = RemoteStreams.readString(in);
        String fromClause = RemoteStreams.readString(in);
        String whereClause = RemoteStreams.readString(in);
        String orderByClause = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        ObjectHandle result = riCreateViewObjectFromQueryClauses(definitionName, viewName, selectClause, fromClause, whereClause, orderByClause, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateViewObjectFromQueryStmt"))
      {
        // The whole statement arrives as one string, unlike the clause-by-clause variant above.
        String definitionName = RemoteStreams.readString(in);
        String queryStatement = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        ObjectHandle result = riCreateViewObjectFromQueryStmt(definitionName, queryStatement, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riExecuteCommand"))
      {
        // The statement result is a 32-bit count written with write_long.
        String statement = RemoteStreams.readString(in);
        int result = riExecuteCommand(statement);
        out = rh.createReply();
        out.write_long(result);
      }
      else if (method.equals("riDumpQueryResult"))
      {
        String statement = RemoteStreams.readString(in);
        String formatStr = RemoteStreams.readString(in);
        // A non-array value here causes a ClassCastException that escapes _invoke instead of
        // producing an exception reply.
        String[] fetchedRecords = (String[])RemoteStreams.readValue(in);
        String result = riDumpQueryResult(statement, formatStr, fetchedRecords);
        out = rh.createReply();
        RemoteStreams.writeString(out, result);
      }
      else if (method.equals("riGetRowCount"))
      {
        // Three 32-bit arguments are read, but the count comes back as a 64-bit long long: a count
        // of 5000000000 exceeds the int range yet survives write_longlong intact.
        int rowSetIterIndex = in.read_long();
        int voIndex = in.read_long();
        int rsType = in.read_long();
        long result = riGetRowCount(rowSetIterIndex, voIndex, rsType);
        out = rh.createReply();
        out.write_longlong(result);
      }
      else if (method.equals("riGetEntityAssociationDefNames"))
      {
        // Per-package and all-package variants repeat the pattern used for entity and view
        // definitions.
        String packageName = RemoteStreams.readString(in);
        String[] result = riGetEntityAssociationDefNames(packageName);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetAllEntityAssociationDefNames"))
      {
        String[] result = riGetAllEntityAssociationDefNames();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetViewLinkDefNames"))
      {
        String packageName = RemoteStreams.readString(in);
        String[] result = riGetViewLinkDefNames(packageName);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetAllViewLinkDefNames"))
      {
        String[] result = riGetAllViewLinkDefNames();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetViewLinkNames"))
      {
        String[] result = riGetViewLinkNames();
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riFindViewLink"))
      {
        // Link name then returnDesc; the result is a CompoundHandle written as a general value.
        String linkName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        CompoundHandle result = riFindViewLink(linkName, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateViewLink"))
      {
        // Two strings, then two 32-bit ints for source and destination, then the flag.
        String definitionName = RemoteStreams.readString(in);
        String linkName = RemoteStreams.readString(in);
        int source = in.read_long();
        int dest = in.read_long();
        boolean returnDesc = in.read_boolean();
        CompoundHandle result = riCreateViewLink(definitionName, linkName, source, dest, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateViewLinkFromEntityAssocName"))
      {
        // Same argument layout as riCreateViewLink; only the operation name differs.
        String definitionName = RemoteStreams.readString(in);
        String linkName = RemoteStreams.readString(in);
        int source = in.read_long();
        int dest = in.read_long();
        boolean returnDesc = in.read_boolean();
        CompoundHandle result = riCreateViewLinkFromEntityAssocName(definitionName, linkName, source, dest, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateViewLinkBetweenViewObjects"))
      {
        // Scalars and arrays interleave: source index, source attribute array, destination index,
        // destination attribute array, then the cardinality string and the flag; each array is
        // cast and fails with ClassCastException if the value is not an int array.
        String definitionName = RemoteStreams.readString(in);
        String linkName = RemoteStreams.readString(in);
        int source = in.read_long();
        int[] srcAttrs = (int[])RemoteStreams.readValue(in);
        int dest = in.read_long();
        int[] destAttrs = (int[])RemoteStreams.readValue(in);
        String cardinality = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        CompoundHandle result = riCreateViewLinkBetweenViewObjects(definitionName, linkName, source, srcAttrs, dest, destAttrs, cardinality, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riFindViewObject"))
      {
        // Same string-then-flag layout as riFindViewLink, but the result is an ObjectHandle.
        String viewName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        ObjectHandle result = riFindViewObject(viewName, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riFindComponentObject"))
      {
        String viewName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        ObjectHandle result = riFindComponentObject(viewName, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riSetViewRowSetIteratorSize"))
      {
        // rowSetIndex and size are both 32-bit ints, read before the flag.
        int rowSetIndex = in.read_long();
        int size = in.read_long();
        boolean returnDesc = in.read_boolean();
        byte[] result = riSetViewRowSetIteratorSize(rowSetIndex, size, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetDefaultRowSet"))
      {
        // The index alone selects the view object; the reply is a single CompoundHandle.
        int viewObjectIndex = in.read_long();
        CompoundHandle result = riGetDefaultRowSet(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetDefaultRowSetIterator"))
      {
        int viewObjectIndex = in.read_long();
        CompoundHandle result = riGetDefaultRowSetIterator(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateRowSet"))
      {
        // Index, name, flag, options: the same four-part layout recurs in riFindRowSet,
        // riFindRowSetIterator and riCreateRowSetIterator.
        int viewObjectIndex = in.read_long();
        String rowSetName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        CompoundHandle result = riCreateRowSet(viewObjectIndex, rowSetName, returnDesc, options);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetRowSets"))
      {
        // Returns an array of handles as one value instead of a single handle.
        int viewObjectIndex = in.read_long();
        CompoundHandle[] result = riGetRowSets(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riFindRowSet"))
      {
        int viewObjectIndex = in.read_long();
        String rowSetName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        CompoundHandle result = riFindRowSet(viewObjectIndex, rowSetName, returnDesc, options);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetRowSetIterators"))
      {
        int viewObjectIndex = in.read_long();
        CompoundHandle[] result = riGetRowSetIterators(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riFindRowSetIterator"))
      {
        int viewObjectIndex = in.read_long();
        String rsiName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        CompoundHandle result = riFindRowSetIterator(viewObjectIndex, rsiName, returnDesc, options);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riCreateRowSetIterator"))
      {
        int viewObjectIndex = in.read_long();
        String rsiName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        CompoundHandle result = riCreateRowSetIterator(viewObjectIndex, rsiName, returnDesc, options);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetAttrIndicesForEntityAttr"))
      {
        // Index first, then entity name and attribute name; the reply is an int array.
        int viewObjectIndex = in.read_long();
        String entityName = RemoteStreams.readString(in);
        String attrName = RemoteStreams.readString(in);
        int[] result = riGetAttrIndicesForEntityAttr(viewObjectIndex, entityName, attrName);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetWhereClause"))
      {
        // The clause comes back as a single string through writeString.
        int viewObjectIndex = in.read_long();
        String result = riGetWhereClause(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeString(out, result);
      }
      else if (method.equals("riSetWhereClause"))
      {
        // The clause string sits between the index and the flag, then the options bytes follow.
        int viewObjectIndex = in.read_long();
        String whereClause = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riSetWhereClause(viewObjectIndex, whereClause, returnDesc, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetWhereClauseParams"))
      {
        int viewObjectIndex = in.read_long();
        byte[] result = riGetWhereClauseParams(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riSetWhereClauseParam"))
      {
        // paramValue bytes come between paramIndex and the flag, so the reads alternate int, int,
        // bytes, boolean, bytes.
        int viewObjectIndex = in.read_long();
        int paramIndex = in.read_long();
        byte[] paramValue = RemoteStreams.readBytes(in);
        boolean returnDesc = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riSetWhereClauseParam(viewObjectIndex, paramIndex, paramValue, returnDesc, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riSetWhereClauseParams"))
      {
        // All parameters arrive as one byte block, in contrast to riSetWhereClauseParam, which
        // sets one by index.
        int viewObjectIndex = in.read_long();
        byte[] params = RemoteStreams.readBytes(in);
        boolean returnDesc = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riSetWhereClauseParams(viewObjectIndex, params, returnDesc, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetOrderByClause"))
      {
        int viewObjectIndex = in.read_long();
        String result = riGetOrderByClause(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeString(out, result);
      }
      else if (method.equals("riSetOrderByClause"))
      {
        // Same layout as riSetWhereClause, with an order-by clause in place of the where clause.
        int viewObjectIndex = in.read_long();
        String orderByClause = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riSetOrderByClause(viewObjectIndex, orderByClause, returnDesc, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetQuery"))
      {
        int viewObjectIndex = in.read_long();
        String result = riGetQuery(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeString(out, result);
      }
      else if (method.equals("riExecuteQuery"))
      {
        // The flag is read before the options bytes, and the reply is bytes.
        int viewObjectIndex = in.read_long();
        boolean explainPlan = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riExecuteQuery(viewObjectIndex, explainPlan, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetViewLinks"))
      {
        int viewObjectIndex = in.read_long();
        CompoundHandle[] result = riGetViewLinks(viewObjectIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riApplyViewCriteria"))
      {
        // Criteria names arrive as raw bytes rather than a string array; decoding them is left to
        // the delegate.
        int viewObjectIndex = in.read_long();
        byte[] viewCriteriaDefinitionNames = RemoteStreams.readBytes(in);
        boolean explainPlan = in.read_boolean();
        byte[] options = RemoteStreams.readBytes(in);
        byte[] result = riApplyViewCriteria(viewObjectIndex, viewCriteriaDefinitionNames, explainPlan, options);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riAddDynamicAttribute"))
      {
        // The added attribute's result is a PiggybackInt rather than a bare int.
        int viewObjectIndex = in.read_long();
        String attributeName = RemoteStreams.readString(in);
        boolean returnDesc = in.read_boolean();
        PiggybackInt result = riAddDynamicAttribute(viewObjectIndex, attributeName, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetCurrentRowIndex"))
      {
        // Index then includeDetails; both are always read before the call.
        int rowSetIndex = in.read_long();
        boolean includeDetails = in.read_boolean();
        PiggybackInt result = riGetCurrentRowIndex(rowSetIndex, includeDetails);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riSyncIterator"))
      {
        // Three ints, two booleans, then the attribute name bytes; this is the longest run of
        // primitives read before a byte block.
        int rowSetIterIndex = in.read_long();
        int windowSize = in.read_long();
        int selectionType = in.read_long();
        boolean needDetails = in.read_boolean();
        boolean needData = in.read_boolean();
        byte[] attrNames = RemoteStreams.readBytes(in);
        PiggybackInt result = riSyncIterator(rowSetIterIndex, windowSize, selectionType, needDetails, needData, attrNames);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riViewIteratorHasMore"))
      {
        // The direction flag is read before the detail flag; the two are both booleans, so order
        // alone tells them apart.
        int rowSetIterIndex = in.read_long();
        boolean isReverseDirection = in.read_boolean();
        boolean needDetails = in.read_boolean();
        byte[] attrNames = RemoteStreams.readBytes(in);
        PiggybackInt result = riViewIteratorHasMore(rowSetIterIndex, isReverseDirection, needDetails, attrNames);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riViewIteratorRangeAt"))
      {
        // Like riViewIteratorHasMore without the direction flag, plus a needData flag.
        int rowSetIterIndex = in.read_long();
        boolean needDetails = in.read_boolean();
        boolean needData = in.read_boolean();
        byte[] attrNames = RemoteStreams.readBytes(in);
        PiggybackInt result = riViewIteratorRangeAt(rowSetIterIndex, needDetails, needData, attrNames);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetRow"))
      {
        // Attribute names are sent as bytes, not as a string array.
        int rowSetIterIndex = in.read_long();
        byte[] attrNames = RemoteStreams.readBytes(in);
        byte[] result = riGetRow(rowSetIterIndex, attrNames);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riFindByKey"))
      {
        // The key bytes come before the fetch size, the reverse of riFindByEntity, where all three
        // arguments are ints.
        int rowSetIterIndex = in.read_long();
        byte[] key = RemoteStreams.readBytes(in);
        int fetchSize = in.read_long();
        byte[] result = riFindByKey(rowSetIterIndex, key, fetchSize);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riFindRSIForEntity"))
      {
        // The only branch here whose first argument is a general value; the cast to int array
        // precedes reading the entity index.
        int[] attrIndices = (int[])RemoteStreams.readValue(in);
        int entityNameIndex = in.read_long();
        CompoundHandle result = riFindRSIForEntity(attrIndices, entityNameIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riFindByEntity"))
      {
        int rowSetIterIndex = in.read_long();
        int entityIndex = in.read_long();
        int fetchSize = in.read_long();
        byte[] result = riFindByEntity(rowSetIterIndex, entityIndex, fetchSize);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riCreateRow"))
      {
        // vcIndex, details flag, then the attribute and value pairs as one byte block.
        int vcIndex = in.read_long();
        boolean details = in.read_boolean();
        byte[] attrValPairs = RemoteStreams.readBytes(in);
        byte[] result = riCreateRow(vcIndex, details, attrValPairs);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riRowOperation"))
      {
        // The row itself arrives as bytes and leads the argument list.
        byte[] row = RemoteStreams.readBytes(in);
        boolean getAttrs = in.read_boolean();
        byte[] attrNames = RemoteStreams.readBytes(in);
        byte[] result = riRowOperation(row, getAttrs, attrNames);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetKeyForRow"))
      {
        int rowSetIterIndex = in.read_long();
        int rowIndex = in.read_long();
        boolean refresh = in.read_boolean();
        byte[] attrNames = RemoteStreams.readBytes(in);
        // PiggybackReturn is written as a general value, like the other piggyback types.
        PiggybackReturn result = riGetKeyForRow(rowSetIterIndex, rowIndex, refresh, attrNames);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riIsAttributeUpdateable"))
      {
        // Three ints, a boolean and a byte block; the result is a PiggybackBoolean.
        int rowSetIterIndex = in.read_long();
        int rowIndex = in.read_long();
        int attrIndex = in.read_long();
        boolean userOnly = in.read_boolean();
        byte[] flags = RemoteStreams.readBytes(in);
        PiggybackBoolean result = riIsAttributeUpdateable(rowSetIterIndex, rowIndex, attrIndex, userOnly, flags);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riScroll"))
      {
        // rowIndex and fetchRows are both 32-bit ints read before the needRange flag.
        int rowSetIterIndex = in.read_long();
        int rowIndex = in.read_long();
        int fetchRows = in.read_long();
        boolean needRange = in.read_boolean();
        byte[] attrNames = RemoteStreams.readBytes(in);
        PiggybackInt result = riScroll(rowSetIterIndex, rowIndex, fetchRows, needRange, attrNames);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riSync"))
      {
        // Both the argument and the result are single byte blocks.
        byte[] indexes = RemoteStreams.readBytes(in);
        byte[] result = riSync(indexes);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetRowCountInRange"))
      {
        // Index then accuracy flag; the count returns wrapped in a PiggybackInt.
        int vcIndex = in.read_long();
        boolean accurate = in.read_boolean();
        PiggybackInt result = riGetRowCountInRange(vcIndex, accurate);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetProperties"))
      {
        byte[] result = riGetProperties();
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riSetProperty"))
      {
        // The name is a string but the value is a general value of any type, read with readValue.
        String propName = RemoteStreams.readString(in);
        Object propValue = (Object)RemoteStreams.readValue(in);
        riSetProperty(propName, propValue);
        out = rh.createReply();
      }
      else if (method.equals("riRefreshProperty"))
      {
        String propName = RemoteStreams.readString(in);
        // The refreshed value goes back as a general value, so it can be of any type the streams
        // support.
        Object result = riRefreshProperty(propName);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetPropertiesForVO"))
      {
        // View-object properties come back as one byte block, like riGetProperties.
        int vcIndex = in.read_long();
        byte[] result = riGetPropertiesForVO(vcIndex);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riSetPropertyForVO"))
      {
        // Index, name, value: the setter for one view object adds the leading index to the
        // riSetProperty layout.
        int vcIndex = in.read_long();
        String propName = RemoteStreams.readString(in);
        Object propValue = (Object)RemoteStreams.readValue(in);
        riSetPropertyForVO(vcIndex, propName, propValue);
        out = rh.createReply();
      }
      else if (method.equals("riRefreshPropertyForVO"))
      {
        int vcIndex = in.read_long();
        String propName = RemoteStreams.readString(in);
        Object result = riRefreshPropertyForVO(vcIndex, propName);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetPropertiesForVOAttr"))
      {
        // Two 32-bit indexes select the view object and then its attribute.
        int vcIndex = in.read_long();
        int attrIndex = in.read_long();
        byte[] result = riGetPropertiesForVOAttr(vcIndex, attrIndex);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riConnectUsingURL"))
      {
        String url = RemoteStreams.readString(in);
        riConnectUsingURL(url);
        out = rh.createReply();
      }
      else if (method.equals("riConnectUsingInfo"))
      {
        // A connection string followed by property bytes; riConnectUsingURL sends the string
        // alone.
        String url = RemoteStreams.readString(in);
        byte[] props = RemoteStreams.readBytes(in);
        riConnectUsingInfo(url, props);
        out = rh.createReply();
      }
      else if (method.equals("riConnectUsingUserPassword"))
      {
        // Three strings in the order name, user, password; a swap is not detectable because all
        // three share one type.
        String name = RemoteStreams.readString(in);
        String user = RemoteStreams.readString(in);
        String password = RemoteStreams.readString(in);
        riConnectUsingUserPassword(name, user, password);
        out = rh.createReply();
      }
      else if (method.equals("riConnectToDS"))
      {
        // Four strings; riConnectToDSUsingUserPasswd extends this same prefix with two more.
        String np = RemoteStreams.readString(in);
        String dsName = RemoteStreams.readString(in);
        String user = RemoteStreams.readString(in);
        String pw = RemoteStreams.readString(in);
        riConnectToDS(np, dsName, user, pw);
        out = rh.createReply();
      }
      else if (method.equals("riConnectToDSUsingUserPasswd"))
      {
        // Six strings read in sequence, the last two being key and connectHandleStr.
        String np = RemoteStreams.readString(in);
        String dsName = RemoteStreams.readString(in);
        String user = RemoteStreams.readString(in);
        String pw = RemoteStreams.readString(in);
        String key = RemoteStreams.readString(in);
        String connectHandleStr = RemoteStreams.readString(in);
        riConnectToDSUsingUserPasswd(np, dsName, user, pw, key, connectHandleStr);
        out = rh.createReply();
      }
      else if (method.equals("riDisconnect"))
      {
        // No arguments and no result; the empty reply only confirms completion.
        riDisconnect();
        out = rh.createReply();
      }
      else if (method.equals("riDisconnectWithRetainState"))
      {
        boolean retainState = in.read_boolean();
        riDisconnectWithRetainState(retainState);
        out = rh.createReply();
      }
      else if (method.equals("riReconnectWithoutForce"))
      {
        riReconnectWithoutForce();
        out = rh.createReply();
      }
      else if (method.equals("riReconnect"))
      {
        // One boolean decides cloneConnection; riReconnectWithoutForce takes none.
        boolean cloneConnection = in.read_boolean();
        riReconnect(cloneConnection);
        out = rh.createReply();
      }
      else if (method.equals("riIsConnected"))
      {
        // A failure in this call is not a RemoteJboException, so it reaches the ORB rather than an
        // exception reply.
        boolean result = riIsConnected();
        out = rh.createReply();
        out.write_boolean(result);
      }
      else if (method.equals("riSetMasterRowSetIterator"))
      {
        // Set and remove share the layout rowSetIndex, masterIndex, includeDetails and both reply
        // with bytes.
        int rowSetIndex = in.read_long();
        int masterIndex = in.read_long();
        boolean includeDetails = in.read_boolean();
        byte[] result = riSetMasterRowSetIterator(rowSetIndex, masterIndex, includeDetails);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riRemoveMasterRowSetIterator"))
      {
        int rowSetIndex = in.read_long();
        int masterIndex = in.read_long();
        boolean includeDetails = in.read_boolean();
        byte[] result = riRemoveMasterRowSetIterator(rowSetIndex, masterIndex, includeDetails);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riGetMasterRowSetIterators"))
      {
        int rowSetIndex = in.read_long();
        CompoundHandle[] result = riGetMasterRowSetIterators(rowSetIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riLoadPackage"))
      {
        String packageName = RemoteStreams.readString(in);
        riLoadPackage(packageName);
        out = rh.createReply();
      }
      else if (method.equals("riCreateDetailRowSet"))
      {
        // Master index, then two strings for accessor and row set name, then the flag.
        int masterIndex = in.read_long();
        String viewAcessorName = RemoteStreams.readString(in);
        String rsName = RemoteStreams.readString(in);
        boolean includeDetails = in.read_boolean();
        CompoundHandle result = riCreateDetailRowSet(masterIndex, viewAcessorName, rsName, includeDetails);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riGetDetailRowSets"))
      {
        int rowSetIndex = in.read_long();
        CompoundHandle[] result = riGetDetailRowSets(rowSetIndex);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riRemoveComponent"))
      {
        // Index then flag; the reply is a byte block rather than a handle.
        int compIndex = in.read_long();
        boolean returnDesc = in.read_boolean();
        byte[] result = riRemoveComponent(compIndex, returnDesc);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riClearEntityCache"))
      {
        // The reply is an int array written as a general value.
        String entityName = RemoteStreams.readString(in);
        int[] result = riClearEntityCache(entityName);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riClearVOCaches"))
      {
        // The name is read before the returnSize flag; the result is again an int array.
        String vcName = RemoteStreams.readString(in);
        boolean returnSize = in.read_boolean();
        int[] result = riClearVOCaches(vcName, returnSize);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riClearVOCache"))
      {
        int vcIndex = in.read_long();
        riClearVOCache(vcIndex);
        out = rh.createReply();
      }
      else if (method.equals("riRemove"))
      {
        // No arguments are read; if riRemove throws, the exception escapes before any reply is
        // created.
        riRemove();
        out = rh.createReply();
      }
      else if (method.equals("riSetForwardOnly"))
      {
        int viewObjectIndex = in.read_long();
        boolean forwardOnly = in.read_boolean();
        riSetForwardOnly(viewObjectIndex, forwardOnly);
        out = rh.createReply();
      }
      else if (method.equals("riSetAssociationConsistent"))
      {
        // Index then flag, the same layout as riSetForwardOnly.
        int viewObjectIndex = in.read_long();
        boolean associationConsistent = in.read_boolean();
        riSetAssociationConsistent(viewObjectIndex, associationConsistent);
        out = rh.createReply();
      }
      else if (method.equals("riFindViewLinkAccessor"))
      {
        int viewObjectIndex = in.read_long();
        int viewLinkIndex = in.read_long();
        // The accessor index is returned as a 32-bit int.
        int result = riFindViewLinkAccessor(viewObjectIndex, viewLinkIndex);
        out = rh.createReply();
        out.write_long(result);
      }
      else if (method.equals("riGetDomainValue"))
      {
        // A name followed by two cast arrays; either cast can fail with ClassCastException, which
        // escapes _invoke.
        String domainName = RemoteStreams.readString(in);
        String[] eNames = (String[])RemoteStreams.readValue(in);
        Object[] eValues = (Object[])RemoteStreams.readValue(in);
        Object result = riGetDomainValue(domainName, eNames, eValues);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riInvokeDomainMethod"))
      {
        // Eight arguments in order: two ints, a string, a boolean, a string, two cast arrays and a
        // byte block named jssd.
        int viewObjectIndex = in.read_long();
        int rowIndex = in.read_long();
        String domainName = RemoteStreams.readString(in);
        boolean getReturnValue = in.read_boolean();
        String methodName = RemoteStreams.readString(in);
        String[] eNames = (String[])RemoteStreams.readValue(in);
        Object[] eValues = (Object[])RemoteStreams.readValue(in);
        byte[] jssd = RemoteStreams.readBytes(in);
        Object result = riInvokeDomainMethod(viewObjectIndex, rowIndex, domainName, getReturnValue, methodName, eNames, eValues, jssd);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riReadLob"))
      {
        // Offset and size are 32-bit ints read after the attribute name and select the window of
        // the LOB to return.
        int rowSetIndex = in.read_long();
        int rowIndex = in.read_long();
        String attrName = RemoteStreams.readString(in);
        int offset = in.read_long();
        int size = in.read_long();
        Object result = riReadLob(rowSetIndex, rowIndex, attrName, offset, size);
        out = rh.createReply();
        RemoteStreams.writeValue(out, result);
      }
      else if (method.equals("riWriteLob"))
      {
        // The LOB content arrives as a byte block after the row coordinates and attribute name.
        int rowSetIndex = in.read_long();
        int rowIndex = in.read_long();
        String attrName = RemoteStreams.readString(in);
        byte[] LOBObject = RemoteStreams.readBytes(in);
        riWriteLob(rowSetIndex, rowIndex, attrName, LOBObject);
        out = rh.createReply();
      }
      else if (method.equals("riWriteRowSetXML"))
      {
        // flags is a 32-bit int, but doc is read as a 64-bit long long.
        int rowSetIndex = in.read_long();
        int flags = in.read_long();
        long doc = in.read_longlong();
        byte[] result = riWriteRowSetXML(rowSetIndex, flags, doc);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riReadRowSetXML"))
      {
        // Here the XML bytes precede the flags, the reverse of riWriteRowSetXML, where flags come
        // before doc.
        int rowSetIndex = in.read_long();
        byte[] xml = RemoteStreams.readBytes(in);
        int flags = in.read_long();
        riReadRowSetXML(rowSetIndex, xml, flags);
        out = rh.createReply();
      }
      else if (method.equals("riWriteRowXML"))
      {
        // Three ints then a 64-bit doc, extending riWriteRowSetXML with a row index.
        int rowSetIndex = in.read_long();
        int rowIndex = in.read_long();
        int flags = in.read_long();
        long doc = in.read_longlong();
        byte[] result = riWriteRowXML(rowSetIndex, rowIndex, flags, doc);
        out = rh.createReply();
        RemoteStreams.writeBytes(out, result);
      }
      else if (method.equals("riReadRowXML"))
      {
        // Row coordinates, then XML bytes, then flags, matching riReadRowSetXML plus the row
        // index.
        int rowSetIndex = in.read_long();
        int rowIndex = in.read_long();
        byte[] xml = RemoteStreams.readBytes(in);
        int flags = in.read_long();
        riReadRowXML(rowSetIndex, rowIndex, xml, flags);
        out = rh.createReply();
      }
      else if (method.equals("riIsExecuted"))
      {
        // The answer goes back as a single boolean.
        int viewObjectIndex = in.read_long();
        boolean result = riIsExecuted(viewObjectIndex);
        out = rh.createReply();
        out.write_boolean(result);
      }
      else if (method.equals("riGetMaxFetchSize"))
      {
        int viewObjectIndex = in.read_long();
        int result = riGetMaxFetchSize(viewObjectIndex);
        out = rh.createReply();
        out.write_long(result);
      }
      else if (method.equals("riSetMaxFetchSize"))
      {
        // Two 32-bit ints; the reply is empty.
        int viewObjectIndex = in.read_long();
        int maxFetchSize = in.read_long();
        riSetMaxFetchSize(viewObjectIndex, maxFetchSize);
        out = rh.createReply();
      }
      else if (method.equals("riGetQueryOptimizerHint"))
      {
        int rowSetIterIndex = in.read_long();
        String result = riGetQueryOptimizerHint(rowSetIterIndex);
        out = rh.createReply();
        RemoteStreams.writeString(out, result);
      }
      else if (method.equals("riSetQueryOptimizerHint"))
      {
        // Index before hint string, the same order as the getter's single index argument.
        int rowSetIterIndex = in.read_long();
        String optHint = RemoteStreams.readString(in);
        riSetQueryOptimizerHint(rowSetIterIndex, optHint);
        out = rh.createReply();
      }
      else if (method.equals("riSetRowValidation"))
      {
        // A row index and a flag are read; the reply carries no data.
        int rowIndex = in.read_long();
        boolean enabled = in.read_boolean();
        riSetRowValidation(rowIndex, enabled);
        out = rh.createReply();
      }
      else
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
    catch (RemoteJboException e)
    {
      // Only RemoteJboException reaches here; the helper writes it into an exception reply that a
      // client stub can match by repository id, as the home stub does in its call method.
      // Unchecked exceptions, including ClassCastException and BAD_OPERATION, are not caught and
      // go to the ORB instead.
      out = rh.createExceptionReply();
      RemoteJboExceptionHelper.write(out, e);
    }
    // The stream holds either a normal reply with any result or an exception reply; the ORB sends
    // whichever was created.
    return out;
  }
}
