// Generated from the abstract ri methods of oracle.jbo.client.remote.ApplicationModuleImpl.
package oracle.jbo.client.remote.corba;

import java.util.Hashtable;

import oracle.jbo.JboException;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * Client application module over a CORBA remote application module.
 */
public class CORBAApplicationModuleImpl extends ApplicationModuleImpl
{
  /**
   * The CORBA stub that every ri method calls; only the constructor sets it.
   */
  private RemoteApplicationModule mRemote;

  public CORBAApplicationModuleImpl(RemoteApplicationModule remote)
  {
    mRemote = remote;
  }

  protected void init(Hashtable env)
  {
    super.init(env);
  }

  /**
   * Returns the same stub the ri methods use.
   */
  public RemoteApplicationModule getRemoteApplicationModule()
  {
    return mRemote;
  }

  // the server error travels as a piggyback exception entry
  protected JboException toJboException(RemoteJboException ex)
  {
    // PiggybackInput decodes the exception's stream data with this module as context, and only the
    // first decoded entry is examined.
    Object[] pbe = new PiggybackInput(this, ex.getStreamData()).getPiggybackEntries();
    // Cases: a JboException in the first entry is returned as it is, any other Exception is
    // wrapped in a new JboException, and anything else, including no entries at all, falls through
    // to wrapping the RemoteJboException.
    if (pbe.length > 0 && pbe[0] instanceof PiggybackExceptionEntry)
    {
      Object msg = ((PiggybackExceptionEntry)pbe[0]).getMsgObject();
      if (msg instanceof JboException)
        return (JboException)msg;
      if (msg instanceof Exception)
        return new JboException((Exception)msg);
    }
    return new JboException(ex);
  }

  /**
   * Each ri method below calls the stub method of the same name with its arguments in order and
   * returns the result as received; a RemoteJboException becomes the unchecked JboException that
   * toJboException builds, so none of them declares a checked exception.
   */
  protected String riGetClientProxyClassName() {
    try { return mRemote.riGetClientProxyClassName(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Forwards the String and returns nothing, so a reported RemoteJboException is the only outcome
   * the caller sees.
   */
  protected void riLoadPackage(String param1) {
    try { mRemote.riLoadPackage(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String array is returned exactly as the stub gives it, null included.
   */
  protected String[] riGetPackageNames() {
    try { return mRemote.riGetPackageNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Like riGetPackageNames, but returns the stub's view object names; no argument is sent.
   */
  protected String[] riGetViewObjectNames() {
    try { return mRemote.riGetViewObjectNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String is passed on unchanged; compare the no-argument riGetAllEntityAssociationDefNames
   * below.
   */
  protected String[] riGetEntityAssociationDefNames(String param1) {
    try { return mRemote.riGetEntityAssociationDefNames(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Asks the stub with no argument and returns its array.
   */
  protected String[] riGetAllEntityAssociationDefNames() {
    try { return mRemote.riGetAllEntityAssociationDefNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Works like riGetEntityAssociationDefNames: one String forwarded and the array returned.
   */
  protected String[] riGetViewLinkDefNames(String param1) {
    try { return mRemote.riGetViewLinkDefNames(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * No-argument counterpart of riGetViewLinkDefNames.
   */
  protected String[] riGetAllViewLinkDefNames() {
    try { return mRemote.riGetAllViewLinkDefNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Sends no argument and returns the stub's array as received.
   */
  protected String[] riGetViewLinkNames() {
    try { return mRemote.riGetViewLinkNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int goes to the stub as is, and the rAttributeDescription array comes back unchanged.
   */
  protected rAttributeDescription[] riGetQueryInfo(int param1) {
    try { return mRemote.riGetQueryInfo(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * No-argument entity definition lookup; riGetEntityDefNames further below takes a String.
   */
  protected String[] riGetAllEntityDefNames() {
    try { return mRemote.riGetAllEntityDefNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Returns the stub's application module names unchanged.
   */
  protected String[] riGetApplicationModuleNames() {
    try { return mRemote.riGetApplicationModuleNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int and boolean pass through, and the PiggybackInt is returned as the stub built it.
   */
  protected PiggybackInt riGetRowCountInRange(int param1, boolean param2) {
    try { return mRemote.riGetRowCountInRange(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Returns the stub's ObjectHandle with no processing on the client.
   */
  protected ObjectHandle riGetApplicationModuleInfo() {
    try { return mRemote.riGetApplicationModuleInfo(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The flag and byte array pass through, and the reply byte array is returned without being
   * decoded.
   */
  protected byte[] riRollback(boolean param1, byte[] param2) {
    try { return mRemote.riRollback(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and the stub's CompoundHandle returned as it is.
   */
  protected CompoundHandle riGetDefaultRowSet(int param1) {
    try { return mRemote.riGetDefaultRowSet(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same shape as riGetDefaultRowSet, returning the stub's CompoundHandle for the iterator call.
   */
  protected CompoundHandle riGetDefaultRowSetIterator(int param1) {
    try { return mRemote.riGetDefaultRowSetIterator(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Sends an int, a String, a boolean and a byte array in that order, and returns the
   * CompoundHandle unchanged.
   */
  protected CompoundHandle riCreateRowSet(int param1, String param2, boolean param4, byte[] param5) {
    try { return mRemote.riCreateRowSet(param1, param2, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same argument list as riCreateRowSet, sent to the stub's iterator variant.
   */
  protected CompoundHandle riCreateRowSetIterator(int param1, String param2, boolean param4, byte[] param5) {
    try { return mRemote.riCreateRowSetIterator(param1, param2, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Find counterpart of riCreateRowSet, with the same four arguments.
   */
  protected CompoundHandle riFindRowSet(int param1, String param2, boolean param4, byte[] param5) {
    try { return mRemote.riFindRowSet(param1, param2, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Find counterpart of riCreateRowSetIterator; arguments and result pass through.
   */
  protected CompoundHandle riFindRowSetIterator(int param1, String param2, boolean param4, byte[] param5) {
    try { return mRemote.riFindRowSetIterator(param1, param2, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Sends a byte array, a flag and a byte array in order, and returns the reply bytes without
   * decoding them.
   */
  protected byte[] riRowOperation(byte[] param1, boolean param3, byte[] param4) {
    try { return mRemote.riRowOperation(param1, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and the stub's String returned as received.
   */
  protected String riGetQuery(int param1) {
    try { return mRemote.riGetQuery(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int, flag and bytes pass through, and the byte array reply is not decoded here.
   */
  protected byte[] riExecuteQuery(int param1, boolean param2, byte[] param3) {
    try { return mRemote.riExecuteQuery(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Per-name form of riGetAllEntityDefNames; the String reaches the stub unchanged.
   */
  protected String[] riGetEntityDefNames(String param1) {
    try { return mRemote.riGetEntityDefNames(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints and a flag are forwarded in order, and the reply bytes are returned as they are.
   */
  protected byte[] riSetViewRowSetIteratorSize(int param1, int param2, boolean param3) {
    try { return mRemote.riSetViewRowSetIteratorSize(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int and byte array go out unchanged, and the reply byte array comes back undecoded.
   */
  protected byte[] riGetRow(int param1, byte[] param2) {
    try { return mRemote.riGetRow(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Forwards an int, bytes and an int in that order and returns the stub's bytes.
   */
  protected byte[] riFindByKey(int param1, byte[] param2, int param3) {
    try { return mRemote.riFindByKey(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Three ints go to the stub in order, and its byte array is returned.
   */
  protected byte[] riFindByEntity(int param1, int param2, int param3) {
    try { return mRemote.riFindByEntity(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * A non-null remote module gets a new CORBAApplicationModuleImpl on every call, so two finds of
   * the same module give two separate wrappers; null stays null.
   */
  protected ApplicationModuleImpl riFindApplicationModule(String param1) {
    try { RemoteApplicationModule r = mRemote.riFindApplicationModule(param1); return r == null ? null : new CORBAApplicationModuleImpl(r); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String is passed on and the stub's array returned.
   */
  protected String[] riGetApplicationModuleDefNames(String param1) {
    try { return mRemote.riGetApplicationModuleDefNames(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int and flag are forwarded, and the PiggybackInt reply is returned unchanged.
   */
  protected PiggybackInt riGetCurrentRowIndex(int param1, boolean param2) {
    try { return mRemote.riGetCurrentRowIndex(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Four arguments are forwarded in order; riViewIteratorRangeAt below has the same shape.
   */
  protected PiggybackInt riViewIteratorHasMore(int param1, boolean param2, boolean param3, byte[] param4) {
    try { return mRemote.riViewIteratorHasMore(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same arguments as riViewIteratorHasMore, sent to the stub's range-at method.
   */
  protected PiggybackInt riViewIteratorRangeAt(int param1, boolean param2, boolean param3, byte[] param4) {
    try { return mRemote.riViewIteratorRangeAt(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two Strings and a flag go to the stub, and the ObjectHandle it returns is passed back.
   */
  protected ObjectHandle riCreateViewObject(String param1, String param2, boolean param3) {
    try { return mRemote.riCreateViewObject(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same shape as riCreateViewObject, for the stub's component object creation.
   */
  protected ObjectHandle riCreateComponentObject(String param1, String param2, boolean param3) {
    try { return mRemote.riCreateComponentObject(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Three ints, a flag and bytes are forwarded in order, and the PiggybackInt reply is returned.
   */
  protected PiggybackInt riScroll(int param1, int param2, int param3, boolean param4, byte[] param5) {
    try { return mRemote.riScroll(param1, param2, param3, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two Strings and a flag are forwarded, and the stub's ObjectHandle is returned unchanged.
   */
  protected ObjectHandle riCreateViewObjectFromQueryStmt(String param1, String param2, boolean param3) {
    try { return mRemote.riCreateViewObjectFromQueryStmt(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The six Strings and the flag reach the stub in the order they were received.
   */
  protected ObjectHandle riCreateViewObjectFromQueryClauses(String param1, String param2, String param3,
                                                                     String param4, String param5, String param6,
                                                                     boolean param7) {
    try { return mRemote.riCreateViewObjectFromQueryClauses(param1, param2, param3, param4, param5, param6, param7); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String is forwarded and the stub's int result returned.
   */
  protected int riExecuteCommand(String param1) {
    try { return mRemote.riExecuteCommand(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two Strings and a String array are sent, and the stub's String is returned as it is.
   */
  protected String riDumpQueryResult(String param1, String param2, String[] param3) {
    try { return mRemote.riDumpQueryResult(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints, a flag and bytes are forwarded, and the PiggybackReturn is returned unchanged.
   */
  protected PiggybackReturn riGetKeyForRow(int param1, int param2, boolean param3, byte[] param4) {
    try { return mRemote.riGetKeyForRow(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Three ints, a flag and bytes go to the stub, and its PiggybackBoolean comes back as it is.
   */
  protected PiggybackBoolean riIsAttributeUpdateable(int param1, int param2, int param3, boolean param4,
                                                              byte[] param5) {
    try { return mRemote.riIsAttributeUpdateable(param1, param2, param3, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Three ints are forwarded, and the stub's long is returned without change.
   */
  protected long riGetRowCount(int param1, int param2, int param3) {
    try { return mRemote.riGetRowCount(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int array and the int are forwarded, the array exactly as given.
   */
  protected CompoundHandle riFindRSIForEntity(int[] param1, int param2) {
    try { return mRemote.riFindRSIForEntity(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String and flag are forwarded, and the stub's CompoundHandle is returned.
   */
  protected CompoundHandle riFindViewLink(String param1, boolean param2) {
    try { return mRemote.riFindViewLink(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Works like riFindViewLink but returns the stub's ObjectHandle.
   */
  protected ObjectHandle riFindComponentObject(String param1, boolean param2) {
    try { return mRemote.riFindComponentObject(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two Strings, two ints and a flag are sent in order, and the CompoundHandle is returned.
   */
  protected CompoundHandle riCreateViewLink(String param1, String param2, int param3, int param4,
                                                     boolean param5) {
    try { return mRemote.riCreateViewLink(param1, param2, param3, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same argument shape as riCreateViewLink, passed to the stub method of the same name.
   */
  protected CompoundHandle riCreateViewLinkFromEntityAssocName(String param1, String param2, int param3,
                                                                        int param4, boolean param5) {
    try { return mRemote.riCreateViewLinkFromEntityAssocName(param1, param2, param3, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Eight arguments, two of them int arrays, reach the stub in the order received.
   */
  protected CompoundHandle riCreateViewLinkBetweenViewObjects(String param1, String param2, int param3,
                                                                       int[] param4, int param5, int[] param6,
                                                                       String param7, boolean param8) {
    try { return mRemote.riCreateViewLinkBetweenViewObjects(param1, param2, param3, param4, param5, param6, param7, param8); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Three ints, two flags and bytes are forwarded, and the PiggybackInt reply is returned.
   */
  protected PiggybackInt riSyncIterator(int param1, int param2, int param3, boolean param4, boolean param5,
                                                 byte[] param6) {
    try { return mRemote.riSyncIterator(param1, param2, param3, param4, param5, param6); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Per-name view definition lookup; riGetAllViewDefNames further below takes no argument.
   */
  protected String[] riGetViewDefNames(String param1) {
    try { return mRemote.riGetViewDefNames(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints and a flag are forwarded, and the reply bytes are returned undecoded.
   */
  protected byte[] riSetMasterRowSetIterator(int param1, int param2, boolean param3) {
    try { return mRemote.riSetMasterRowSetIterator(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same arguments as riSetMasterRowSetIterator, sent to the stub's remove call.
   */
  protected byte[] riRemoveMasterRowSetIterator(int param1, int param2, boolean param3) {
    try { return mRemote.riRemoveMasterRowSetIterator(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded, and the CompoundHandle array is returned as the stub gives it.
   */
  protected CompoundHandle[] riGetMasterRowSetIterators(int param1) {
    try { return mRemote.riGetMasterRowSetIterators(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The byte array goes out and the reply byte array comes back, neither decoded here.
   */
  protected byte[] riSync(byte[] param1) {
    try { return mRemote.riSync(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * No-argument lookup that returns the stub's array unchanged.
   */
  protected String[] riGetAllApplicationModuleDefNames() {
    try { return mRemote.riGetAllApplicationModuleDefNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Takes no arguments and returns nothing; a reported RemoteJboException arrives as a thrown
   * JboException.
   */
  protected void riDisconnect() {
    try { mRemote.riDisconnect(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The boolean is forwarded unchanged.
   */
  protected void riDisconnectWithRetainState(boolean param1) {
    try { mRemote.riDisconnectWithRetainState(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * No-argument call; riReconnect below forwards a boolean instead.
   */
  protected void riReconnectWithoutForce() {
    try { mRemote.riReconnectWithoutForce(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The boolean goes to the stub as is.
   */
  protected void riReconnect(boolean param1) {
    try { mRemote.riReconnect(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String is forwarded and nothing is returned.
   */
  protected void riConnectUsingURL(String param1) {
    try { mRemote.riConnectUsingURL(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String and bytes go out unchanged, and nothing comes back.
   */
  protected void riConnectUsingInfo(String param1, byte[] param2) {
    try { mRemote.riConnectUsingInfo(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The three Strings reach the stub in the order received.
   */
  protected void riConnectUsingUserPassword(String param1, String param2, String param3) {
    try { mRemote.riConnectUsingUserPassword(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Calls the stub directly with no try block, so nothing here passes through toJboException.
   */
  protected boolean riIsConnected() { return mRemote.riIsConnected(); }
  /**
   * Four Strings are forwarded in order.
   */
  protected void riConnectToDS(String param1, String param2, String param3, String param4) {
    try { mRemote.riConnectToDS(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Six Strings are forwarded in the order received.
   */
  protected void riConnectToDSUsingUserPasswd(String param1, String param2, String param3, String param4,
                                                       String param5, String param6) {
    try { mRemote.riConnectToDSUsingUserPasswd(param1, param2, param3, param4, param5, param6); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded as is; the client does no range check.
   */
  protected void riSetLockingMode(int param1) {
    try { mRemote.riSetLockingMode(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Returns the stub's int unchanged.
   */
  protected int riGetLockingMode() {
    try { return mRemote.riGetLockingMode(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The boolean is forwarded; riIsClearCacheOnCommit below asks the stub for the value.
   */
  protected void riSetClearCacheOnCommit(boolean param1) {
    try { mRemote.riSetClearCacheOnCommit(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Asks the stub on every call, since no value is cached here.
   */
  protected boolean riIsClearCacheOnCommit() {
    try { return mRemote.riIsClearCacheOnCommit(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Rollback counterpart of riSetClearCacheOnCommit, forwarding the boolean.
   */
  protected void riSetClearCacheOnRollback(boolean param1) {
    try { mRemote.riSetClearCacheOnRollback(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Asks the stub for the rollback setting on every call.
   */
  protected boolean riIsClearCacheOnRollback() {
    try { return mRemote.riIsClearCacheOnRollback(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The stub method called here is setStoreForPassiveState, without the ri prefix the others use;
   * the byte is passed as is.
   */
  protected void riSetStoreForPassiveState(byte param1) {
    try { mRemote.setStoreForPassiveState(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The bytes are forwarded undecoded; riGetLocale below returns bytes the same way.
   */
  protected void riSetLocale(byte[] param1) {
    try { mRemote.riSetLocale(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The Object and bytes go to the stub, and the int it returns is passed back.
   */
  protected int riPassivateState(Object param1, byte[] param2) {
    try { return mRemote.riPassivateState(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int, a flag and bytes are forwarded, and the reply bytes are returned undecoded.
   */
  protected byte[] riActivateState(int param1, boolean param2, byte[] param3) {
    try { return mRemote.riActivateState(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and nothing is returned.
   */
  protected void riRemoveState(int param1) {
    try { mRemote.riRemoveState(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int and bytes are forwarded, and the reply bytes come back as they are.
   */
  protected byte[] riApplyChangeSet(int param1, byte[] param2) {
    try { return mRemote.riApplyChangeSet(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int and bytes are forwarded, and nothing is returned.
   */
  protected void riRemoveChangeSet(int param1, byte[] param2) {
    try { mRemote.riRemoveChangeSet(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * A String and bytes are forwarded; riGetStyles below takes the same String.
   */
  protected void riSetStyles(String param1, byte[] param2) {
    try { mRemote.riSetStyles(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String is forwarded, and the reply bytes come back undecoded.
   */
  protected byte[] riGetStyles(String param1) {
    try { return mRemote.riGetStyles(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Returns the stub's version String as received.
   */
  protected String riGetVersion() {
    try { return mRemote.riGetVersion(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Returns the stub's bytes and leaves decoding to the caller.
   */
  protected byte[] riGetLocale() {
    try { return mRemote.riGetLocale(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * A flag and bytes are forwarded, and the reply bytes are returned.
   */
  protected byte[] riValidate(boolean param1, byte[] param2) {
    try { return mRemote.riValidate(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same shape as riValidate, for the stub's post call.
   */
  protected byte[] riPostChanges(boolean param1, byte[] param2) {
    try { return mRemote.riPostChanges(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints are forwarded and nothing is returned.
   */
  protected void riTransPostRowOp(int param1, int param2) {
    try { mRemote.riTransPostRowOp(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Three ints and a String are forwarded, and the reply bytes are returned undecoded.
   */
  protected byte[] riTransPostGetAttr(int param1, int param2, int param3, String param4) {
    try { return mRemote.riTransPostGetAttr(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same leading arguments as riTransPostGetAttr plus bytes to send; nothing is returned.
   */
  protected void riTransPostSetAttr(int param1, int param2, int param3, String param4, byte[] param5) {
    try { mRemote.riTransPostSetAttr(param1, param2, param3, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * A flag and bytes are forwarded, and the PiggybackInt reply is returned.
   */
  protected PiggybackInt riIsTransactionDirty(boolean param1, byte[] param2) {
    try { return mRemote.riIsTransactionDirty(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * A flag and bytes are forwarded, and the reply bytes are returned as they are.
   */
  protected byte[] riCommit(boolean param1, byte[] param2) {
    try { return mRemote.riCommit(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same arguments as riCommit, but the stub replies with a PiggybackInt.
   */
  protected PiggybackInt riCommitAndSaveChangeSet(boolean param1, byte[] param2) {
    try { return mRemote.riCommitAndSaveChangeSet(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String and flag are forwarded, and the ObjectHandle is returned.
   */
  protected ObjectHandle riFindViewObject(String param1, boolean param2) {
    try { return mRemote.riFindViewObject(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Returns the stub's bytes undecoded.
   */
  protected byte[] riGetProperties() {
    try { return mRemote.riGetProperties(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String and the Object go to the stub unchanged.
   */
  protected void riSetProperty(String param1, Object param2) {
    try { mRemote.riSetProperty(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String is forwarded, and the stub's Object is returned as received.
   */
  protected Object riRefreshProperty(String param1) {
    try { return mRemote.riRefreshProperty(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Like riGetProperties, but forwards an int.
   */
  protected byte[] riGetPropertiesForVO(int param1) {
    try { return mRemote.riGetPropertiesForVO(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Like riSetProperty, with a leading int.
   */
  protected void riSetPropertyForVO(int param1, String param2, Object param3) {
    try { mRemote.riSetPropertyForVO(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Like riRefreshProperty, with a leading int.
   */
  protected Object riRefreshPropertyForVO(int param1, String param2) {
    try { return mRemote.riRefreshPropertyForVO(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints are forwarded, and the reply bytes are returned undecoded.
   */
  protected byte[] riGetPropertiesForVOAttr(int param1, int param2) {
    try { return mRemote.riGetPropertiesForVOAttr(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * No-argument counterpart of riGetViewDefNames.
   */
  protected String[] riGetAllViewDefNames() {
    try { return mRemote.riGetAllViewDefNames(); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int, a flag and bytes are forwarded, and the reply bytes are returned.
   */
  protected byte[] riCreateRow(int param1, boolean param2, byte[] param3) {
    try { return mRemote.riCreateRow(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int, a String and a flag are forwarded, and the PiggybackInt reply is returned.
   */
  protected PiggybackInt riAddDynamicAttribute(int param1, String param2, boolean param3) {
    try { return mRemote.riAddDynamicAttribute(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and the stub's boolean returned.
   */
  protected boolean riIsExecuted(int param1) {
    try { return mRemote.riIsExecuted(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int and two Strings are forwarded, and the int array comes back as the stub gives it.
   */
  protected int[] riGetAttrIndicesForEntityAttr(int param1, String param2, String param3) {
    try { return mRemote.riGetAttrIndicesForEntityAttr(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and the stub's String returned as received.
   */
  protected String riGetWhereClause(int param1) {
    try { return mRemote.riGetWhereClause(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int, a String, a flag and bytes are forwarded, and the reply bytes are returned.
   */
  protected byte[] riSetWhereClause(int param1, String param2, boolean param3, byte[] param4) {
    try { return mRemote.riSetWhereClause(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int goes out, and the reply bytes come back undecoded.
   */
  protected byte[] riGetWhereClauseParams(int param1) {
    try { return mRemote.riGetWhereClauseParams(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints, bytes, a flag and bytes are forwarded in that order.
   */
  protected byte[] riSetWhereClauseParam(int param1, int param2, byte[] param3, boolean param4, byte[] param5) {
    try { return mRemote.riSetWhereClauseParam(param1, param2, param3, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same order as riSetWhereClauseParam but without the second int.
   */
  protected byte[] riSetWhereClauseParams(int param1, byte[] param2, boolean param3, byte[] param4) {
    try { return mRemote.riSetWhereClauseParams(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same shape as riGetWhereClause, for the stub's order-by call.
   */
  protected String riGetOrderByClause(int param1) {
    try { return mRemote.riGetOrderByClause(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same shape as riSetWhereClause, for the stub's order-by call.
   */
  protected byte[] riSetOrderByClause(int param1, String param2, boolean param3, byte[] param4) {
    try { return mRemote.riSetOrderByClause(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and the CompoundHandle array returned.
   */
  protected CompoundHandle[] riGetViewLinks(int param1) {
    try { return mRemote.riGetViewLinks(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int, bytes, a flag and bytes are forwarded, and the reply bytes are returned.
   */
  protected byte[] riApplyViewCriteria(int param1, byte[] param2, boolean param3, byte[] param4) {
    try { return mRemote.riApplyViewCriteria(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int and flag are forwarded, and the reply bytes are returned.
   */
  protected byte[] riRemoveComponent(int param1, boolean param2) {
    try { return mRemote.riRemoveComponent(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Like riIsConnected, calls the stub with no translation by toJboException.
   */
  protected void riRemove() { mRemote.riRemove(); }
  /**
   * An int, two Strings and a flag are forwarded, and the CompoundHandle is returned.
   */
  protected CompoundHandle riCreateDetailRowSet(int param1, String param2, String param3, boolean param4) {
    try { return mRemote.riCreateDetailRowSet(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and the CompoundHandle array returned unchanged.
   */
  protected CompoundHandle[] riGetRowSets(int param1) {
    try { return mRemote.riGetRowSets(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same shape as riGetRowSets, for the stub's iterator list.
   */
  protected CompoundHandle[] riGetRowSetIterators(int param1) {
    try { return mRemote.riGetRowSetIterators(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same shape as riGetRowSets, for the stub's detail row set list.
   */
  protected CompoundHandle[] riGetDetailRowSets(int param1) {
    try { return mRemote.riGetDetailRowSets(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Wraps the result the way riFindApplicationModule does: a new CORBAApplicationModuleImpl for a
   * non-null module, and null passed through.
   */
  protected ApplicationModuleImpl riCreateApplicationModule(String param1, String param2) {
    try { RemoteApplicationModule r = mRemote.riCreateApplicationModule(param1, param2); return r == null ? null : new CORBAApplicationModuleImpl(r); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int and flag are forwarded and nothing is returned.
   */
  protected void riSetForwardOnly(int param1, boolean param2) {
    try { mRemote.riSetForwardOnly(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Same shape as riSetForwardOnly.
   */
  protected void riSetAssociationConsistent(int param1, boolean param2) {
    try { mRemote.riSetAssociationConsistent(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints are forwarded and the stub's int returned.
   */
  protected int riFindViewLinkAccessor(int param1, int param2) {
    try { return mRemote.riFindViewLinkAccessor(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints, a String and two ints are forwarded, and the stub's Object is returned as it is.
   */
  protected Object riReadLob(int param1, int param2, String param3, int param4, int param5) {
    try { return mRemote.riReadLob(param1, param2, param3, param4, param5); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints, a String and bytes are forwarded, and nothing is returned.
   */
  protected void riWriteLob(int param1, int param2, String param3, byte[] param4) {
    try { mRemote.riWriteLob(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * A String, a String array and an Object array are forwarded, and the stub's Object comes back.
   */
  protected Object riGetDomainValue(String param1, String[] param2, Object[] param3) {
    try { return mRemote.riGetDomainValue(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String is forwarded, and the int array is returned as the stub gives it.
   */
  protected int[] riClearEntityCache(String param1) {
    try { return mRemote.riClearEntityCache(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The String and flag are forwarded, and the int array is returned.
   */
  protected int[] riClearVOCaches(String param1, boolean param2) {
    try { return mRemote.riClearVOCaches(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and nothing is returned.
   */
  protected void riClearVOCache(int param1) {
    try { mRemote.riClearVOCache(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints and a long are forwarded, and the reply bytes are returned without being parsed.
   */
  protected byte[] riWriteRowSetXML(int param1, int param2, long param3) {
    try { return mRemote.riWriteRowSetXML(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * An int, bytes and an int are forwarded, and nothing is returned.
   */
  protected void riReadRowSetXML(int param1, byte[] param2, int param3) {
    try { mRemote.riReadRowSetXML(param1, param2, param3); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Three ints and a long are forwarded, and the reply bytes are returned.
   */
  protected byte[] riWriteRowXML(int param1, int param2, int param3, long param4) {
    try { return mRemote.riWriteRowXML(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints, bytes and an int are forwarded, and nothing is returned.
   */
  protected void riReadRowXML(int param1, int param2, byte[] param3, int param4) {
    try { mRemote.riReadRowXML(param1, param2, param3, param4); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int is forwarded and the stub's int returned.
   */
  protected int riGetMaxFetchSize(int param1) {
    try { return mRemote.riGetMaxFetchSize(param1); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * Two ints are forwarded and nothing is returned.
   */
  protected void riSetMaxFetchSize(int param1, int param2) {
    try { mRemote.riSetMaxFetchSize(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
  /**
   * The int and flag are forwarded and nothing is returned.
   */
  protected void riSetRowValidation(int param1, boolean param2) {
    try { mRemote.riSetRowValidation(param1, param2); } catch (RemoteJboException ex) { throw toJboException(ex); }
  }
}
