/*
 * Declares the operations a client can invoke on an application module over CORBA. Because it
 * extends org.omg.CORBA.Object, references to it are obtained and passed through
 * RemoteApplicationModuleHelper (narrow, read, bind) and RemoteApplicationModuleHolder. Targets
 * are chosen by int index parameters such as viewObjectIndex, rowSetIterIndex, rowIndex and
 * attrIndex rather than by object references, and components that are found or created come back
 * as ObjectHandle or CompoundHandle values. Most other arguments and results are primitives,
 * strings or byte arrays, and several calls return PiggybackInt, PiggybackBoolean or
 * PiggybackReturn instead of a bare primitive.
 */
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * As an org.omg.CORBA.Object, any implementation is itself an object reference that
 * RemoteApplicationModuleHelper.write can marshal directly.
 */
public interface RemoteApplicationModule extends org.omg.CORBA.Object
{
  String[] riGetPackageNames () throws RemoteJboException;
  /**
   * Returns another RemoteApplicationModule, so the result is a remote reference on which these
   * same operations can be called; riFindApplicationModule returns the same type.
   */
  RemoteApplicationModule riCreateApplicationModule (String amDefinitionName, String configName) throws RemoteJboException;
  RemoteApplicationModule riFindApplicationModule (String name) throws RemoteJboException;
  /**
   * Unlike riFindApplicationModule, this returns an ObjectHandle rather than a remote reference,
   * and it takes an extra create flag.
   */
  ObjectHandle riFindLocalApplicationModule (String objectName, boolean create) throws RemoteJboException;
  String riGetClientProxyClassName () throws RemoteJboException;
  ObjectHandle riGetApplicationModuleInfo () throws RemoteJboException;
  String[] riGetApplicationModuleNames () throws RemoteJboException;
  String[] riGetApplicationModuleDefNames (String regexp) throws RemoteJboException;
  String[] riGetAllApplicationModuleDefNames () throws RemoteJboException;
  /**
   * The locking mode travels as a bare int; this interface does not define its allowed values, so
   * caller and server must agree on them.
   */
  void riSetLockingMode (int newMode) throws RemoteJboException;
  int riGetLockingMode () throws RemoteJboException;
  /**
   * Each setter and getter here is a separate remote operation, so setting a value and reading it
   * back costs two calls.
   */
  void riSetClearCacheOnCommit (boolean clearCache) throws RemoteJboException;
  boolean riIsClearCacheOnCommit () throws RemoteJboException;
  void riSetClearCacheOnRollback (boolean clearCache) throws RemoteJboException;
  boolean riIsClearCacheOnRollback () throws RemoteJboException;
  /**
   * The locale crosses the wire as a byte array in both riSetLocale and riGetLocale, so both sides
   * must use the same encoding for it.
   */
  void riSetLocale (byte[] jLocale) throws RemoteJboException;
  String riGetVersion () throws RemoteJboException;
  byte[] riGetLocale () throws RemoteJboException;
  /**
   * The only operation without the ri prefix, and it takes its options as a single byte rather
   * than a byte array.
   */
  void setStoreForPassiveState (byte options) throws RemoteJboException;
  /**
   * The int returned here fits the passivationId parameter of riPassivateStateWithId, while
   * riPassivateState takes no id; both passivate calls return an int, and riActivateState and
   * riRemoveState take an int stateId.
   */
  int riReservePassivationId () throws RemoteJboException;
  int riPassivateStateWithId (int passivationId, Object stateManager, byte[] options) throws RemoteJboException;
  int riPassivateState (Object stateManager, byte[] options) throws RemoteJboException;
  byte[] riActivateState (int stateId, boolean remove, byte[] options) throws RemoteJboException;
  void riRemoveState (int stateId) throws RemoteJboException;
  /**
   * riApplyChangeSet and riRemoveChangeSet take the same stateId and changeSetData pair; only the
   * apply call returns bytes.
   */
  byte[] riApplyChangeSet (int stateId, byte[] changeSetData) throws RemoteJboException;
  void riRemoveChangeSet (int stateId, byte[] changeSetData) throws RemoteJboException;
  void riSetStyles (String clientPlatform, byte[] styleProps) throws RemoteJboException;
  byte[] riGetStyles (String clientPlatform) throws RemoteJboException;
  byte[] riValidate (boolean validateAll, byte[] options) throws RemoteJboException;
  byte[] riPostChanges (boolean postAll, byte[] options) throws RemoteJboException;
  /**
   * The trans-post calls name a row by separate int indexes; riTransPostGetAttr and
   * riTransPostSetAttr take both attrIndex and attrName, and the set call passes the value as
   * encoded bytes.
   */
  void riTransPostRowOp (int rowSetIterIndex, int operation) throws RemoteJboException;
  byte[] riTransPostGetAttr (int rowSetIndex, int rowIndex, int attrIndex, String attrName) throws RemoteJboException;
  void riTransPostSetAttr (int rowSetIndex, int rowIndex, int attrIndex, String attrName, byte[] attrValue) throws RemoteJboException;
  /**
   * Returns a PiggybackInt rather than a boolean and takes a piggybackData byte array alongside
   * the includeChildAMs flag.
   */
  PiggybackInt riIsTransactionDirty (boolean includeChildAMs, byte[] piggybackData) throws RemoteJboException;
  /**
   * riValidate, riPostChanges, riCommit and riRollback share the shape of a boolean plus byte[]
   * options returning byte[]; riCommitAndSaveChangeSet takes the same arguments but returns a
   * PiggybackInt.
   */
  byte[] riCommit (boolean includeAll, byte[] options) throws RemoteJboException;
  PiggybackInt riCommitAndSaveChangeSet (boolean includeAll, byte[] options) throws RemoteJboException;
  byte[] riRollback (boolean includeAll, byte[] options) throws RemoteJboException;
  String[] riGetViewObjectNames () throws RemoteJboException;
  String[] riGetViewDefNames (String packageName) throws RemoteJboException;
  String[] riGetAllViewDefNames () throws RemoteJboException;
  String[] riGetEntityDefNames (String packageName) throws RemoteJboException;
  String[] riGetAllEntityDefNames () throws RemoteJboException;
  /**
   * The only call that returns rAttributeDescription values; other metadata calls return String
   * arrays or handles.
   */
  rAttributeDescription[] riGetQueryInfo (int rowSetIterIndex) throws RemoteJboException;
  ObjectHandle riCreateViewObject (String definitionName, String viewName, boolean returnDesc) throws RemoteJboException;
  ObjectHandle riCreateComponentObject (String definitionName, String attrName, boolean returnDesc) throws RemoteJboException;
  /**
   * No method name in this interface is overloaded, so each variant gets its own name, such as
   * this one next to riCreateViewObjectFromQueryStmt.
   */
  ObjectHandle riCreateViewObjectFromQueryClauses (String definitionName, String viewName, String selectClause, String fromClause, String whereClause, String orderByClause, boolean returnDesc) throws RemoteJboException;
  ObjectHandle riCreateViewObjectFromQueryStmt (String definitionName, String queryStatement, boolean returnDesc) throws RemoteJboException;
  int riExecuteCommand (String statement) throws RemoteJboException;
  String riDumpQueryResult (String statement, String formatStr, String[] fetchedRecords) throws RemoteJboException;
  /**
   * The only call here that returns a long; it takes three ints including rsType, whereas
   * riGetRowCountInRange returns a PiggybackInt.
   */
  long riGetRowCount (int rowSetIterIndex, int voIndex, int rsType) throws RemoteJboException;
  String[] riGetEntityAssociationDefNames (String packageName) throws RemoteJboException;
  String[] riGetAllEntityAssociationDefNames () throws RemoteJboException;
  String[] riGetViewLinkDefNames (String packageName) throws RemoteJboException;
  String[] riGetAllViewLinkDefNames () throws RemoteJboException;
  String[] riGetViewLinkNames () throws RemoteJboException;
  /**
   * View link calls return CompoundHandle rather than ObjectHandle, and the create variants take
   * source and dest as ints; riCreateViewLinkBetweenViewObjects also takes an int array of
   * attributes for each side and a cardinality string.
   */
  CompoundHandle riFindViewLink (String linkName, boolean returnDesc) throws RemoteJboException;
  CompoundHandle riCreateViewLink (String definitionName, String linkName, int source, int dest, boolean returnDesc) throws RemoteJboException;
  CompoundHandle riCreateViewLinkFromEntityAssocName (String definitionName, String linkName, int source, int dest, boolean returnDesc) throws RemoteJboException;
  CompoundHandle riCreateViewLinkBetweenViewObjects (String definitionName, String linkName, int source, int[] srcAttrs, int dest, int[] destAttrs, String cardinality, boolean returnDesc) throws RemoteJboException;
  ObjectHandle riFindViewObject (String viewName, boolean returnDesc) throws RemoteJboException;
  ObjectHandle riFindComponentObject (String viewName, boolean returnDesc) throws RemoteJboException;
  /**
   * Like riSetWhereClause, riSetOrderByClause and the where-clause parameter setters, this setter
   * returns a byte array that the caller receives, while setters declared void return nothing.
   */
  byte[] riSetViewRowSetIteratorSize (int rowSetIndex, int size, boolean returnDesc) throws RemoteJboException;
  CompoundHandle riGetDefaultRowSet (int viewObjectIndex) throws RemoteJboException;
  CompoundHandle riGetDefaultRowSetIterator (int viewObjectIndex) throws RemoteJboException;
  /**
   * riCreateRowSet, riFindRowSet, riFindRowSetIterator and riCreateRowSetIterator share one shape:
   * a view object index, a name, returnDesc and byte[] options, returning one CompoundHandle.
   */
  CompoundHandle riCreateRowSet (int viewObjectIndex, String rowSetName, boolean returnDesc, byte[] options) throws RemoteJboException;
  CompoundHandle[] riGetRowSets (int viewObjectIndex) throws RemoteJboException;
  CompoundHandle riFindRowSet (int viewObjectIndex, String rowSetName, boolean returnDesc, byte[] options) throws RemoteJboException;
  CompoundHandle[] riGetRowSetIterators (int viewObjectIndex) throws RemoteJboException;
  CompoundHandle riFindRowSetIterator (int viewObjectIndex, String rsiName, boolean returnDesc, byte[] options) throws RemoteJboException;
  CompoundHandle riCreateRowSetIterator (int viewObjectIndex, String rsiName, boolean returnDesc, byte[] options) throws RemoteJboException;
  /**
   * The result is an int array, so it can hold several indices for one entity attribute.
   */
  int[] riGetAttrIndicesForEntityAttr (int viewObjectIndex, String entityName, String attrName) throws RemoteJboException;
  String riGetWhereClause (int viewObjectIndex) throws RemoteJboException;
  byte[] riSetWhereClause (int viewObjectIndex, String whereClause, boolean returnDesc, byte[] options) throws RemoteJboException;
  byte[] riGetWhereClauseParams (int viewObjectIndex) throws RemoteJboException;
  /**
   * The single form takes a paramIndex and one encoded value; riSetWhereClauseParams sends all
   * values in one byte array, and riGetWhereClauseParams returns them the same way.
   */
  byte[] riSetWhereClauseParam (int viewObjectIndex, int paramIndex, byte[] paramValue, boolean returnDesc, byte[] options) throws RemoteJboException;
  byte[] riSetWhereClauseParams (int viewObjectIndex, byte[] params, boolean returnDesc, byte[] options) throws RemoteJboException;
  String riGetOrderByClause (int viewObjectIndex) throws RemoteJboException;
  byte[] riSetOrderByClause (int viewObjectIndex, String orderByClause, boolean returnDesc, byte[] options) throws RemoteJboException;
  String riGetQuery (int viewObjectIndex) throws RemoteJboException;
  /**
   * riApplyViewCriteria takes the same explainPlan and options pair, placed after its encoded
   * criteria names.
   */
  byte[] riExecuteQuery (int viewObjectIndex, boolean explainPlan, byte[] options) throws RemoteJboException;
  CompoundHandle[] riGetViewLinks (int viewObjectIndex) throws RemoteJboException;
  byte[] riApplyViewCriteria (int viewObjectIndex, byte[] viewCriteriaDefinitionNames, boolean explainPlan, byte[] options) throws RemoteJboException;
  PiggybackInt riAddDynamicAttribute (int viewObjectIndex, String attributeName, boolean returnDesc) throws RemoteJboException;
  /**
   * Several iterator and navigation calls from here through riScroll return PiggybackInt and take
   * byte[] attrNames, so attribute selections are sent as encoded bytes rather than a String
   * array.
   */
  PiggybackInt riGetCurrentRowIndex (int rowSetIndex, boolean includeDetails) throws RemoteJboException;
  PiggybackInt riSyncIterator (int rowSetIterIndex, int windowSize, int selectionType, boolean needDetails, boolean needData, byte[] attrNames) throws RemoteJboException;
  PiggybackInt riViewIteratorHasMore (int rowSetIterIndex, boolean isReverseDirection, boolean needDetails, byte[] attrNames) throws RemoteJboException;
  PiggybackInt riViewIteratorRangeAt (int rowSetIterIndex, boolean needDetails, boolean needData, byte[] attrNames) throws RemoteJboException;
  byte[] riGetRow (int rowSetIterIndex, byte[] attrNames) throws RemoteJboException;
  byte[] riFindByKey (int rowSetIterIndex, byte[] key, int fetchSize) throws RemoteJboException;
  CompoundHandle riFindRSIForEntity (int[] attrIndices, int entityNameIndex) throws RemoteJboException;
  byte[] riFindByEntity (int rowSetIterIndex, int entityIndex, int fetchSize) throws RemoteJboException;
  byte[] riCreateRow (int vcIndex, boolean details, byte[] attrValPairs) throws RemoteJboException;
  /**
   * The row is passed as a byte array, unlike riGetKeyForRow and riScroll, which name it by
   * rowSetIterIndex and rowIndex.
   */
  byte[] riRowOperation (byte[] row, boolean getAttrs, byte[] attrNames) throws RemoteJboException;
  PiggybackReturn riGetKeyForRow (int rowSetIterIndex, int rowIndex, boolean refresh, byte[] attrNames) throws RemoteJboException;
  PiggybackBoolean riIsAttributeUpdateable (int rowSetIterIndex, int rowIndex, int attrIndex, boolean userOnly, byte[] flags) throws RemoteJboException;
  PiggybackInt riScroll (int rowSetIterIndex, int rowIndex, int fetchRows, boolean needRange, byte[] attrNames) throws RemoteJboException;
  byte[] riSync (byte[] indexes) throws RemoteJboException;
  PiggybackInt riGetRowCountInRange (int vcIndex, boolean accurate) throws RemoteJboException;
  /**
   * Bulk property reads return byte arrays, while single set and refresh calls use an Object value
   * keyed by a String name; the ForVO variants add a vcIndex, and the ForVOAttr variant adds an
   * attrIndex and offers only a read.
   */
  byte[] riGetProperties () throws RemoteJboException;
  void riSetProperty (String propName, Object propValue) throws RemoteJboException;
  Object riRefreshProperty (String propName) throws RemoteJboException;
  byte[] riGetPropertiesForVO (int vcIndex) throws RemoteJboException;
  void riSetPropertyForVO (int vcIndex, String propName, Object propValue) throws RemoteJboException;
  Object riRefreshPropertyForVO (int vcIndex, String propName) throws RemoteJboException;
  byte[] riGetPropertiesForVOAttr (int vcIndex, int attrIndex) throws RemoteJboException;
  /**
   * There are five connect variants; riConnectToDSUsingUserPasswd is the only one that also takes
   * key and connectHandleStr.
   */
  void riConnectUsingURL (String url) throws RemoteJboException;
  void riConnectUsingInfo (String url, byte[] props) throws RemoteJboException;
  void riConnectUsingUserPassword (String name, String user, String password) throws RemoteJboException;
  void riConnectToDS (String np, String dsName, String user, String pw) throws RemoteJboException;
  void riConnectToDSUsingUserPasswd (String np, String dsName, String user, String pw, String key, String connectHandleStr) throws RemoteJboException;
  /**
   * Disconnecting with or without retainState uses two separately named operations, and
   * riReconnect likewise has a no-argument sibling, riReconnectWithoutForce.
   */
  void riDisconnect () throws RemoteJboException;
  void riDisconnectWithRetainState (boolean retainState) throws RemoteJboException;
  void riReconnectWithoutForce () throws RemoteJboException;
  void riReconnect (boolean cloneConnection) throws RemoteJboException;
  /**
   * Declares no RemoteJboException, as does riRemove, so callers need no checked handling here;
   * unchecked CORBA system exceptions can still be thrown.
   */
  boolean riIsConnected ();
  /**
   * Adding or removing a master returns a byte array and takes an includeDetails flag;
   * riGetMasterRowSetIterators returns the current masters as CompoundHandle values.
   */
  byte[] riSetMasterRowSetIterator (int rowSetIndex, int masterIndex, boolean includeDetails) throws RemoteJboException;
  byte[] riRemoveMasterRowSetIterator (int rowSetIndex, int masterIndex, boolean includeDetails) throws RemoteJboException;
  CompoundHandle[] riGetMasterRowSetIterators (int rowSetIndex) throws RemoteJboException;
  void riLoadPackage (String packageName) throws RemoteJboException;
  CompoundHandle riCreateDetailRowSet (int masterIndex, String viewAcessorName, String rsName, boolean includeDetails) throws RemoteJboException;
  CompoundHandle[] riGetDetailRowSets (int rowSetIndex) throws RemoteJboException;
  byte[] riRemoveComponent (int compIndex, boolean returnDesc) throws RemoteJboException;
  /**
   * Cache clearing by name returns int arrays, and riClearVOCaches also takes a returnSize flag;
   * riClearVOCache works on one index and returns nothing.
   */
  int[] riClearEntityCache (String entityName) throws RemoteJboException;
  int[] riClearVOCaches (String vcName, boolean returnSize) throws RemoteJboException;
  void riClearVOCache (int vcIndex) throws RemoteJboException;
  /**
   * Returns void and declares no RemoteJboException.
   */
  void riRemove ();
  void riSetForwardOnly (int viewObjectIndex, boolean forwardOnly) throws RemoteJboException;
  void riSetAssociationConsistent (int viewObjectIndex, boolean associationConsistent) throws RemoteJboException;
  int riFindViewLinkAccessor (int viewObjectIndex, int viewLinkIndex) throws RemoteJboException;
  /**
   * Both domain calls take a String[] eNames and an Object[] eValues; riInvokeDomainMethod adds
   * the view object and row indexes, a method name, a getReturnValue flag and a byte array.
   */
  Object riGetDomainValue (String domainName, String[] eNames, Object[] eValues) throws RemoteJboException;
  Object riInvokeDomainMethod (int viewObjectIndex, int rowIndex, String domainName, boolean getReturnValue, String methodName, String[] eNames, Object[] eValues, byte[] jssd) throws RemoteJboException;

  /**
   * @param attrName name of the attribute to be read
   * @return the LOB data
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  Object riReadLob (int rowSetIndex, int rowIndex, String attrName, int offset, int size) throws RemoteJboException;

  /**
   * @param attrName name of the attribute to be written
   * @param LOBObject the LOB data
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  void riWriteLob (int rowSetIndex, int rowIndex, String attrName, byte[] LOBObject) throws RemoteJboException;

  /**
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  byte[] riWriteRowSetXML (int rowSetIndex, int flags, long doc) throws RemoteJboException;

  /**
   * @param xml the XML data
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  void riReadRowSetXML (int rowSetIndex, byte[] xml, int flags) throws RemoteJboException;

  /**
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  byte[] riWriteRowXML (int rowSetIndex, int rowIndex, int flags, long doc) throws RemoteJboException;

  /**
   * @param xml the XML data
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  void riReadRowXML (int rowSetIndex, int rowIndex, byte[] xml, int flags) throws RemoteJboException;

  /**
   * Returns a plain boolean; the fetch-size, optimizer-hint and row-validation calls that follow
   * also take one int index each and get or set a single value.
   */
  boolean riIsExecuted (int viewObjectIndex) throws RemoteJboException;

  /**
   * @return the maximum fetch size
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  int riGetMaxFetchSize (int viewObjectIndex) throws RemoteJboException;

  /**
   * @param maxFetchSize the maximum fetch size
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  void riSetMaxFetchSize (int viewObjectIndex, int maxFetchSize) throws RemoteJboException;

  /**
   * @return the query optimizer hint
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  String riGetQueryOptimizerHint (int rowSetIterIndex) throws RemoteJboException;

  /**
   * Sets the query optimizer hint.
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  void riSetQueryOptimizerHint (int rowSetIterIndex, String optHint) throws RemoteJboException;

  /**
   * @param enabled whether row validation is enabled
   * @throws oracle.jbo.common.remote.corba.RemoteJboException 
   */
  void riSetRowValidation (int rowIndex, boolean enabled) throws RemoteJboException;
} // interface RemoteApplicationModule
