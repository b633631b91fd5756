// Generated from RemoteApplicationModule.java: client stub over the ORB's portable streams.
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.SessionInfo;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * Client-side proxy of RemoteApplicationModule. Every method opens a request named after itself,
 * writes its arguments in declared order, sends it through call, and decodes the reply. Java ints
 * go as 32-bit IDL long, Java longs as longlong, and strings, byte arrays and serialized values go
 * through RemoteStreams. When call returns null because the ORB asked for the request to be
 * remarshalled, the method calls itself with the same arguments to build and send a new request,
 * and each such retry adds a stack frame.
 */
public class _st_RemoteApplicationModule extends org.omg.CORBA.portable.ObjectImpl implements RemoteApplicationModule
{
  /**
   * The single repository id comes from the helper; the ORB checks the object's type against it.
   */
  public String[] _ids() { return new String[] { RemoteApplicationModuleHelper.id() }; }

  /**
   * Returns this proxy itself.
   */
  public RemoteApplicationModule _this() { return this; }

  /**
   * Sends the request and returns the reply stream; a null result means the request has to be
   * rebuilt and sent again.
   */
  private org.omg.CORBA.portable.InputStream call(org.omg.CORBA.portable.OutputStream out) throws RemoteJboException
  {
    try
    {
      // CORBA system exceptions thrown by _invoke are not caught here and reach the caller
      // unchanged.
      return _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ae)
    {
      // Only the RemoteJboException id is mapped back to the checked exception, which is read from
      // the reply stream.
      if (ae.getId().equals(RemoteJboExceptionHelper.id())) throw RemoteJboExceptionHelper.read(ae.getInputStream());
      // Any other user exception id becomes CORBA UNKNOWN, with the id as its message.
      throw new org.omg.CORBA.UNKNOWN(ae.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException re)
    {
      // the ORB moved the reference (location forward): the caller issues the request again
      return null;
    }
  }

  /**
   * No arguments. The reply is one serialized value cast to String[]: a serialized null comes back
   * as null, and a value of another type throws ClassCastException.
   */
  public String[] riGetPackageNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetPackageNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    // The recursive call builds a new output stream, because the one just sent cannot be reused.
    if (in == null) return riGetPackageNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * Writes the definition name, then the config name; a null name arrives as the empty string. The
   * reply is an object reference decoded by the helper, not a serialized value.
   */
  public RemoteApplicationModule riCreateApplicationModule(String amDefinitionName, String configName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateApplicationModule", true);
    RemoteStreams.writeString(out, amDefinitionName);
    RemoteStreams.writeString(out, configName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateApplicationModule(amDefinitionName, configName);
    return RemoteApplicationModuleHelper.read(in);
  }

  /**
   * One name written as a wide string; the reply is an object reference read through the helper.
   */
  public RemoteApplicationModule riFindApplicationModule(String name) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindApplicationModule", true);
    RemoteStreams.writeString(out, name);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindApplicationModule(name);
    return RemoteApplicationModuleHelper.read(in);
  }

  /**
   * The name is written before the create flag, and the reply is a serialized ObjectHandle read
   * without a marshaller.
   */
  public ObjectHandle riFindLocalApplicationModule(String objectName, boolean create) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindLocalApplicationModule", true);
    RemoteStreams.writeString(out, objectName);
    out.write_boolean(create);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindLocalApplicationModule(objectName, create);
    return (ObjectHandle)RemoteStreams.readValue(in);
  }

  /**
   * The reply is a bare wide string read directly, with no serialization involved.
   */
  public String riGetClientProxyClassName() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetClientProxyClassName", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetClientProxyClassName();
    return RemoteStreams.readString(in);
  }

  /**
   * Sends no arguments; the handle comes back serialized, and application classes in it resolve
   * through the JBOClass fallback.
   */
  public ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetApplicationModuleInfo", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetApplicationModuleInfo();
    return (ObjectHandle)RemoteStreams.readValue(in);
  }

  /**
   * No arguments; the names come back as one serialized String[].
   */
  public String[] riGetApplicationModuleNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetApplicationModuleNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetApplicationModuleNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * The pattern is passed through as a wide string and is not checked here; a null pattern arrives
   * as the empty string.
   */
  public String[] riGetApplicationModuleDefNames(String regexp) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetApplicationModuleDefNames", true);
    RemoteStreams.writeString(out, regexp);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetApplicationModuleDefNames(regexp);
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * Same reply form as the filtered variant, with no argument written.
   */
  public String[] riGetAllApplicationModuleDefNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetAllApplicationModuleDefNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetAllApplicationModuleDefNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * The mode is written as a 32-bit IDL long. The reply carries no body, and on remarshal the call
   * is repeated before returning.
   */
  public void riSetLockingMode(int newMode) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetLockingMode", true);
    out.write_long(newMode);
    org.omg.CORBA.portable.InputStream in = call(out);
    // Void methods return straight after the retry, so only the reply of the successful attempt is
    // ever waited for.
    if (in == null) { riSetLockingMode(newMode); return; }
  }

  /**
   * The reply body is a single 32-bit long, returned as a Java int.
   */
  public int riGetLockingMode() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetLockingMode", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetLockingMode();
    return in.read_long();
  }

  /**
   * A single boolean argument; nothing is read back from the reply.
   */
  public void riSetClearCacheOnCommit(boolean clearCache) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetClearCacheOnCommit", true);
    out.write_boolean(clearCache);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetClearCacheOnCommit(clearCache); return; }
  }

  /**
   * Reads one boolean from the reply.
   */
  public boolean riIsClearCacheOnCommit() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riIsClearCacheOnCommit", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riIsClearCacheOnCommit();
    return in.read_boolean();
  }

  /**
   * Mirrors the commit setting: one boolean goes out and the reply is empty.
   */
  public void riSetClearCacheOnRollback(boolean clearCache) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetClearCacheOnRollback", true);
    out.write_boolean(clearCache);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetClearCacheOnRollback(clearCache); return; }
  }

  /**
   * The reply is a single IDL boolean.
   */
  public boolean riIsClearCacheOnRollback() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riIsClearCacheOnRollback", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riIsClearCacheOnRollback();
    return in.read_boolean();
  }

  /**
   * The locale travels as opaque bytes in an octet sequence; their encoding is up to the caller
   * and the server.
   */
  public void riSetLocale(byte[] jLocale) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetLocale", true);
    RemoteStreams.writeBytes(out, jLocale);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetLocale(jLocale); return; }
  }

  /**
   * The reply is one wide string.
   */
  public String riGetVersion() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetVersion", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetVersion();
    return RemoteStreams.readString(in);
  }

  /**
   * Returns the locale bytes exactly as the server sent them, without decoding.
   */
  public byte[] riGetLocale() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetLocale", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetLocale();
    return RemoteStreams.readBytes(in);
  }

  /**
   * The only method here without the ri prefix, and its operation name on the wire is exactly this
   * name; the byte goes as a single IDL octet.
   */
  public void setStoreForPassiveState(byte options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("setStoreForPassiveState", true);
    out.write_octet(options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { setStoreForPassiveState(options); return; }
  }

  /**
   * The reply is one 32-bit id.
   */
  public int riReservePassivationId() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riReservePassivationId", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riReservePassivationId();
    return in.read_long();
  }

  /**
   * On the wire: the id, then the state manager as a serialized value, then the option bytes. A
   * state manager that is not Serializable fails with MARSHAL while the request is being written,
   * before it is sent.
   */
  public int riPassivateStateWithId(int passivationId, Object stateManager, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riPassivateStateWithId", true);
    out.write_long(passivationId);
    RemoteStreams.writeValue(out, stateManager);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riPassivateStateWithId(passivationId, stateManager, options);
    return in.read_long();
  }

  /**
   * Same as the id variant without the leading id; returns the 32-bit result.
   */
  public int riPassivateState(Object stateManager, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riPassivateState", true);
    RemoteStreams.writeValue(out, stateManager);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riPassivateState(stateManager, options);
    return in.read_long();
  }

  /**
   * Writes the state id, the remove flag and the options in that order; the reply is raw bytes
   * returned as received.
   */
  public byte[] riActivateState(int stateId, boolean remove, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riActivateState", true);
    out.write_long(stateId);
    out.write_boolean(remove);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riActivateState(stateId, remove, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * One 32-bit id; the reply is empty.
   */
  public void riRemoveState(int stateId) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRemoveState", true);
    out.write_long(stateId);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riRemoveState(stateId); return; }
  }

  /**
   * The id comes before the change-set bytes, and the reply bytes are handed back unparsed.
   */
  public byte[] riApplyChangeSet(int stateId, byte[] changeSetData) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riApplyChangeSet", true);
    out.write_long(stateId);
    RemoteStreams.writeBytes(out, changeSetData);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riApplyChangeSet(stateId, changeSetData);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Same arguments as riApplyChangeSet, but nothing is read back.
   */
  public void riRemoveChangeSet(int stateId, byte[] changeSetData) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRemoveChangeSet", true);
    out.write_long(stateId);
    RemoteStreams.writeBytes(out, changeSetData);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riRemoveChangeSet(stateId, changeSetData); return; }
  }

  /**
   * The platform name is written first, then the property bytes; a null platform name arrives as
   * the empty string.
   */
  public void riSetStyles(String clientPlatform, byte[] styleProps) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetStyles", true);
    RemoteStreams.writeString(out, clientPlatform);
    RemoteStreams.writeBytes(out, styleProps);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetStyles(clientPlatform, styleProps); return; }
  }

  /**
   * The reply bytes are returned unparsed.
   */
  public byte[] riGetStyles(String clientPlatform) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetStyles", true);
    RemoteStreams.writeString(out, clientPlatform);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetStyles(clientPlatform);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The flag is written before the option bytes, and the reply bytes are returned as received.
   */
  public byte[] riValidate(boolean validateAll, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riValidate", true);
    out.write_boolean(validateAll);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riValidate(validateAll, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Same wire shape as riValidate: a flag, the option bytes, and raw bytes back.
   */
  public byte[] riPostChanges(boolean postAll, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riPostChanges", true);
    out.write_boolean(postAll);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riPostChanges(postAll, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Two 32-bit ints, the index before the operation; the reply is empty.
   */
  public void riTransPostRowOp(int rowSetIterIndex, int operation) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riTransPostRowOp", true);
    out.write_long(rowSetIterIndex);
    out.write_long(operation);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riTransPostRowOp(rowSetIterIndex, operation); return; }
  }

  /**
   * Three 32-bit indexes in the order row set, row, attribute, then the attribute name; the value
   * comes back as raw bytes for the caller to decode.
   */
  public byte[] riTransPostGetAttr(int rowSetIndex, int rowIndex, int attrIndex, String attrName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riTransPostGetAttr", true);
    out.write_long(rowSetIndex);
    out.write_long(rowIndex);
    out.write_long(attrIndex);
    RemoteStreams.writeString(out, attrName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riTransPostGetAttr(rowSetIndex, rowIndex, attrIndex, attrName);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Same prefix as riTransPostGetAttr followed by the value bytes, so the caller must encode the
   * value before the call.
   */
  public void riTransPostSetAttr(int rowSetIndex, int rowIndex, int attrIndex, String attrName, byte[] attrValue) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riTransPostSetAttr", true);
    out.write_long(rowSetIndex);
    out.write_long(rowIndex);
    out.write_long(attrIndex);
    RemoteStreams.writeString(out, attrName);
    RemoteStreams.writeBytes(out, attrValue);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riTransPostSetAttr(rowSetIndex, rowIndex, attrIndex, attrName, attrValue); return; }
  }

  /**
   * The piggyback bytes ride along after the flag; the result and any new piggyback come back
   * together in one serialized PiggybackInt.
   */
  public PiggybackInt riIsTransactionDirty(boolean includeChildAMs, byte[] piggybackData) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riIsTransactionDirty", true);
    out.write_boolean(includeChildAMs);
    RemoteStreams.writeBytes(out, piggybackData);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riIsTransactionDirty(includeChildAMs, piggybackData);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * Writes the include flag before the option bytes and returns the reply bytes as received.
   */
  public byte[] riCommit(boolean includeAll, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCommit", true);
    out.write_boolean(includeAll);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCommit(includeAll, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Like riCommit, but the reply is a serialized PiggybackInt that holds an int and piggyback
   * bytes.
   */
  public PiggybackInt riCommitAndSaveChangeSet(boolean includeAll, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCommitAndSaveChangeSet", true);
    out.write_boolean(includeAll);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCommitAndSaveChangeSet(includeAll, options);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * Same wire shape as riCommit under its own operation name.
   */
  public byte[] riRollback(boolean includeAll, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRollback", true);
    out.write_boolean(includeAll);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riRollback(includeAll, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * No arguments; the names come back as a serialized String[].
   */
  public String[] riGetViewObjectNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetViewObjectNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetViewObjectNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * The package name goes as a wide string, with null sent as empty; the names come back
   * serialized.
   */
  public String[] riGetViewDefNames(String packageName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetViewDefNames", true);
    RemoteStreams.writeString(out, packageName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetViewDefNames(packageName);
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * No arguments; the full list comes back as one serialized String[].
   */
  public String[] riGetAllViewDefNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetAllViewDefNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetAllViewDefNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * Same form as riGetViewDefNames, with a different operation name.
   */
  public String[] riGetEntityDefNames(String packageName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetEntityDefNames", true);
    RemoteStreams.writeString(out, packageName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetEntityDefNames(packageName);
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * Same form as riGetAllViewDefNames.
   */
  public String[] riGetAllEntityDefNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetAllEntityDefNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetAllEntityDefNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * The iterator index goes as a 32-bit long; the reply array is cast from one serialized value.
   */
  public rAttributeDescription[] riGetQueryInfo(int rowSetIterIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetQueryInfo", true);
    out.write_long(rowSetIterIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetQueryInfo(rowSetIterIndex);
    return (rAttributeDescription[])RemoteStreams.readValue(in);
  }

  /**
   * Definition name, view name, then the description flag; the handle comes back serialized.
   */
  public ObjectHandle riCreateViewObject(String definitionName, String viewName, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateViewObject", true);
    RemoteStreams.writeString(out, definitionName);
    RemoteStreams.writeString(out, viewName);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateViewObject(definitionName, viewName, returnDesc);
    return (ObjectHandle)RemoteStreams.readValue(in);
  }

  /**
   * Same layout as riCreateViewObject, with the attribute name in second place.
   */
  public ObjectHandle riCreateComponentObject(String definitionName, String attrName, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateComponentObject", true);
    RemoteStreams.writeString(out, definitionName);
    RemoteStreams.writeString(out, attrName);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateComponentObject(definitionName, attrName, returnDesc);
    return (ObjectHandle)RemoteStreams.readValue(in);
  }

  /**
   * Writes the two names, then the four clauses in select, from, where, order-by order, then the
   * flag. Any null clause arrives as the empty string, so the server cannot tell it from an empty
   * clause.
   */
  public ObjectHandle riCreateViewObjectFromQueryClauses(String definitionName, String viewName, String selectClause, String fromClause, String whereClause, String orderByClause, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateViewObjectFromQueryClauses", true);
    RemoteStreams.writeString(out, definitionName);
    RemoteStreams.writeString(out, viewName);
    RemoteStreams.writeString(out, selectClause);
    RemoteStreams.writeString(out, fromClause);
    RemoteStreams.writeString(out, whereClause);
    RemoteStreams.writeString(out, orderByClause);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateViewObjectFromQueryClauses(definitionName, viewName, selectClause, fromClause, whereClause, orderByClause, returnDesc);
    return (ObjectHandle)RemoteStreams.readValue(in);
  }

  /**
   * Definition name, the full statement, then the flag; the handle comes back serialized.
   */
  public ObjectHandle riCreateViewObjectFromQueryStmt(String definitionName, String queryStatement, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateViewObjectFromQueryStmt", true);
    RemoteStreams.writeString(out, definitionName);
    RemoteStreams.writeString(out, queryStatement);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateViewObjectFromQueryStmt(definitionName, queryStatement, returnDesc);
    return (ObjectHandle)RemoteStreams.readValue(in);
  }

  /**
   * The statement is sent as one wide string, and the reply is a 32-bit int.
   */
  public int riExecuteCommand(String statement) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riExecuteCommand", true);
    RemoteStreams.writeString(out, statement);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riExecuteCommand(statement);
    return in.read_long();
  }

  /**
   * The two strings go as wide strings, but the record array is serialized as one value, so a null
   * array is sent as a serialized null rather than as an empty array.
   */
  public String riDumpQueryResult(String statement, String formatStr, String[] fetchedRecords) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riDumpQueryResult", true);
    RemoteStreams.writeString(out, statement);
    RemoteStreams.writeString(out, formatStr);
    RemoteStreams.writeValue(out, fetchedRecords);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riDumpQueryResult(statement, formatStr, fetchedRecords);
    return RemoteStreams.readString(in);
  }

  /**
   * The three ints go as 32-bit longs; the count comes back as a 64-bit longlong, matching the
   * Java long result.
   */
  public long riGetRowCount(int rowSetIterIndex, int voIndex, int rsType) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetRowCount", true);
    out.write_long(rowSetIterIndex);
    out.write_long(voIndex);
    out.write_long(rsType);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetRowCount(rowSetIterIndex, voIndex, rsType);
    return in.read_longlong();
  }

  /**
   * The package filter goes as a wide string; a serialized String[] comes back.
   */
  public String[] riGetEntityAssociationDefNames(String packageName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetEntityAssociationDefNames", true);
    RemoteStreams.writeString(out, packageName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetEntityAssociationDefNames(packageName);
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * No arguments; a serialized String[] comes back.
   */
  public String[] riGetAllEntityAssociationDefNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetAllEntityAssociationDefNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetAllEntityAssociationDefNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * Same form as the filtered entity association call.
   */
  public String[] riGetViewLinkDefNames(String packageName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetViewLinkDefNames", true);
    RemoteStreams.writeString(out, packageName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetViewLinkDefNames(packageName);
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * No arguments; the names are read as one serialized array.
   */
  public String[] riGetAllViewLinkDefNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetAllViewLinkDefNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetAllViewLinkDefNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * No arguments; the link names are read as one serialized array.
   */
  public String[] riGetViewLinkNames() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetViewLinkNames", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetViewLinkNames();
    return (String[])RemoteStreams.readValue(in);
  }

  /**
   * The link name comes before the flag; the reply is a serialized CompoundHandle rather than an
   * ObjectHandle.
   */
  public CompoundHandle riFindViewLink(String linkName, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindViewLink", true);
    RemoteStreams.writeString(out, linkName);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindViewLink(linkName, returnDesc);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * The names come first, then source and destination as 32-bit ints, then the flag.
   */
  public CompoundHandle riCreateViewLink(String definitionName, String linkName, int source, int dest, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateViewLink", true);
    RemoteStreams.writeString(out, definitionName);
    RemoteStreams.writeString(out, linkName);
    out.write_long(source);
    out.write_long(dest);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateViewLink(definitionName, linkName, source, dest, returnDesc);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * Identical wire layout to riCreateViewLink; only the operation name differs.
   */
  public CompoundHandle riCreateViewLinkFromEntityAssocName(String definitionName, String linkName, int source, int dest, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateViewLinkFromEntityAssocName", true);
    RemoteStreams.writeString(out, definitionName);
    RemoteStreams.writeString(out, linkName);
    out.write_long(source);
    out.write_long(dest);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateViewLinkFromEntityAssocName(definitionName, linkName, source, dest, returnDesc);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * Each attribute index array is serialized right after its view index, and the cardinality
   * string comes before the flag; an int[] serializes directly, so no conversion is needed.
   */
  public CompoundHandle riCreateViewLinkBetweenViewObjects(String definitionName, String linkName, int source, int[] srcAttrs, int dest, int[] destAttrs, String cardinality, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateViewLinkBetweenViewObjects", true);
    RemoteStreams.writeString(out, definitionName);
    RemoteStreams.writeString(out, linkName);
    out.write_long(source);
    RemoteStreams.writeValue(out, srcAttrs);
    out.write_long(dest);
    RemoteStreams.writeValue(out, destAttrs);
    RemoteStreams.writeString(out, cardinality);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateViewLinkBetweenViewObjects(definitionName, linkName, source, srcAttrs, dest, destAttrs, cardinality, returnDesc);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * The view name comes before the flag; a serialized ObjectHandle comes back.
   */
  public ObjectHandle riFindViewObject(String viewName, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindViewObject", true);
    RemoteStreams.writeString(out, viewName);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindViewObject(viewName, returnDesc);
    return (ObjectHandle)RemoteStreams.readValue(in);
  }

  /**
   * Same layout as riFindViewObject.
   */
  public ObjectHandle riFindComponentObject(String viewName, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindComponentObject", true);
    RemoteStreams.writeString(out, viewName);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindComponentObject(viewName, returnDesc);
    return (ObjectHandle)RemoteStreams.readValue(in);
  }

  /**
   * Index, size and flag in that order; the reply is raw bytes.
   */
  public byte[] riSetViewRowSetIteratorSize(int rowSetIndex, int size, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetViewRowSetIteratorSize", true);
    out.write_long(rowSetIndex);
    out.write_long(size);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riSetViewRowSetIteratorSize(rowSetIndex, size, returnDesc);
    return RemoteStreams.readBytes(in);
  }

  /**
   * One 32-bit index; a serialized CompoundHandle comes back.
   */
  public CompoundHandle riGetDefaultRowSet(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetDefaultRowSet", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetDefaultRowSet(viewObjectIndex);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * Same as riGetDefaultRowSet, but for the iterator.
   */
  public CompoundHandle riGetDefaultRowSetIterator(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetDefaultRowSetIterator", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetDefaultRowSetIterator(viewObjectIndex);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * Index, name, flag, then the option bytes; a serialized CompoundHandle comes back.
   */
  public CompoundHandle riCreateRowSet(int viewObjectIndex, String rowSetName, boolean returnDesc, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateRowSet", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeString(out, rowSetName);
    out.write_boolean(returnDesc);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateRowSet(viewObjectIndex, rowSetName, returnDesc, options);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * One index; the array of handles is cast from one serialized value.
   */
  public CompoundHandle[] riGetRowSets(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetRowSets", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetRowSets(viewObjectIndex);
    return (CompoundHandle[])RemoteStreams.readValue(in);
  }

  /**
   * Same argument layout as riCreateRowSet.
   */
  public CompoundHandle riFindRowSet(int viewObjectIndex, String rowSetName, boolean returnDesc, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindRowSet", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeString(out, rowSetName);
    out.write_boolean(returnDesc);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindRowSet(viewObjectIndex, rowSetName, returnDesc, options);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * Same as riGetRowSets, for iterators.
   */
  public CompoundHandle[] riGetRowSetIterators(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetRowSetIterators", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetRowSetIterators(viewObjectIndex);
    return (CompoundHandle[])RemoteStreams.readValue(in);
  }

  /**
   * Same argument layout as riCreateRowSet, with an iterator name.
   */
  public CompoundHandle riFindRowSetIterator(int viewObjectIndex, String rsiName, boolean returnDesc, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindRowSetIterator", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeString(out, rsiName);
    out.write_boolean(returnDesc);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindRowSetIterator(viewObjectIndex, rsiName, returnDesc, options);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * Same layout as riFindRowSetIterator, under a different operation name.
   */
  public CompoundHandle riCreateRowSetIterator(int viewObjectIndex, String rsiName, boolean returnDesc, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateRowSetIterator", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeString(out, rsiName);
    out.write_boolean(returnDesc);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateRowSetIterator(viewObjectIndex, rsiName, returnDesc, options);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * Index, entity name, attribute name; a serialized int[] comes back.
   */
  public int[] riGetAttrIndicesForEntityAttr(int viewObjectIndex, String entityName, String attrName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetAttrIndicesForEntityAttr", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeString(out, entityName);
    RemoteStreams.writeString(out, attrName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetAttrIndicesForEntityAttr(viewObjectIndex, entityName, attrName);
    return (int[])RemoteStreams.readValue(in);
  }

  /**
   * One index goes out and one wide string comes back.
   */
  public String riGetWhereClause(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetWhereClause", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetWhereClause(viewObjectIndex);
    return RemoteStreams.readString(in);
  }

  /**
   * Index, clause, flag, options; a null clause is sent as the empty string.
   */
  public byte[] riSetWhereClause(int viewObjectIndex, String whereClause, boolean returnDesc, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetWhereClause", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeString(out, whereClause);
    out.write_boolean(returnDesc);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riSetWhereClause(viewObjectIndex, whereClause, returnDesc, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The parameters come back as raw bytes that the caller decodes.
   */
  public byte[] riGetWhereClauseParams(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetWhereClauseParams", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetWhereClauseParams(viewObjectIndex);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The parameter value is already-encoded bytes, written between the index pair and the flag.
   */
  public byte[] riSetWhereClauseParam(int viewObjectIndex, int paramIndex, byte[] paramValue, boolean returnDesc, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetWhereClauseParam", true);
    out.write_long(viewObjectIndex);
    out.write_long(paramIndex);
    RemoteStreams.writeBytes(out, paramValue);
    out.write_boolean(returnDesc);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riSetWhereClauseParam(viewObjectIndex, paramIndex, paramValue, returnDesc, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * All parameters travel as one byte array in second position.
   */
  public byte[] riSetWhereClauseParams(int viewObjectIndex, byte[] params, boolean returnDesc, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetWhereClauseParams", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeBytes(out, params);
    out.write_boolean(returnDesc);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riSetWhereClauseParams(viewObjectIndex, params, returnDesc, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Same form as riGetWhereClause.
   */
  public String riGetOrderByClause(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetOrderByClause", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetOrderByClause(viewObjectIndex);
    return RemoteStreams.readString(in);
  }

  /**
   * Same form as riSetWhereClause.
   */
  public byte[] riSetOrderByClause(int viewObjectIndex, String orderByClause, boolean returnDesc, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetOrderByClause", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeString(out, orderByClause);
    out.write_boolean(returnDesc);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riSetOrderByClause(viewObjectIndex, orderByClause, returnDesc, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Same form as riGetWhereClause.
   */
  public String riGetQuery(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetQuery", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetQuery(viewObjectIndex);
    return RemoteStreams.readString(in);
  }

  /**
   * Index, plan flag, options; raw bytes come back.
   */
  public byte[] riExecuteQuery(int viewObjectIndex, boolean explainPlan, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riExecuteQuery", true);
    out.write_long(viewObjectIndex);
    out.write_boolean(explainPlan);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riExecuteQuery(viewObjectIndex, explainPlan, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * One index; a serialized CompoundHandle[] comes back.
   */
  public CompoundHandle[] riGetViewLinks(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetViewLinks", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetViewLinks(viewObjectIndex);
    return (CompoundHandle[])RemoteStreams.readValue(in);
  }

  /**
   * The criteria names travel as pre-encoded bytes, placed between the index and the plan flag.
   */
  public byte[] riApplyViewCriteria(int viewObjectIndex, byte[] viewCriteriaDefinitionNames, boolean explainPlan, byte[] options) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riApplyViewCriteria", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeBytes(out, viewCriteriaDefinitionNames);
    out.write_boolean(explainPlan);
    RemoteStreams.writeBytes(out, options);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riApplyViewCriteria(viewObjectIndex, viewCriteriaDefinitionNames, explainPlan, options);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Index, attribute name, flag; the PiggybackInt reply carries the int result together with
   * piggyback bytes.
   */
  public PiggybackInt riAddDynamicAttribute(int viewObjectIndex, String attributeName, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riAddDynamicAttribute", true);
    out.write_long(viewObjectIndex);
    RemoteStreams.writeString(out, attributeName);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riAddDynamicAttribute(viewObjectIndex, attributeName, returnDesc);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * The index is written before the flag; the reply is one serialized PiggybackInt.
   */
  public PiggybackInt riGetCurrentRowIndex(int rowSetIndex, boolean includeDetails) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetCurrentRowIndex", true);
    out.write_long(rowSetIndex);
    out.write_boolean(includeDetails);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetCurrentRowIndex(rowSetIndex, includeDetails);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * Three ints, then the two flags in needDetails, needData order, then the attribute names as
   * bytes. The order must match the server exactly, because same-typed fields are not checked by
   * name and a swap would go unnoticed.
   */
  public PiggybackInt riSyncIterator(int rowSetIterIndex, int windowSize, int selectionType, boolean needDetails, boolean needData, byte[] attrNames) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSyncIterator", true);
    out.write_long(rowSetIterIndex);
    out.write_long(windowSize);
    out.write_long(selectionType);
    out.write_boolean(needDetails);
    out.write_boolean(needData);
    RemoteStreams.writeBytes(out, attrNames);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riSyncIterator(rowSetIterIndex, windowSize, selectionType, needDetails, needData, attrNames);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * Index, direction flag, details flag, attribute bytes; a PiggybackInt comes back.
   */
  public PiggybackInt riViewIteratorHasMore(int rowSetIterIndex, boolean isReverseDirection, boolean needDetails, byte[] attrNames) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riViewIteratorHasMore", true);
    out.write_long(rowSetIterIndex);
    out.write_boolean(isReverseDirection);
    out.write_boolean(needDetails);
    RemoteStreams.writeBytes(out, attrNames);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riViewIteratorHasMore(rowSetIterIndex, isReverseDirection, needDetails, attrNames);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * Index, details flag, data flag, attribute bytes; a PiggybackInt comes back.
   */
  public PiggybackInt riViewIteratorRangeAt(int rowSetIterIndex, boolean needDetails, boolean needData, byte[] attrNames) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riViewIteratorRangeAt", true);
    out.write_long(rowSetIterIndex);
    out.write_boolean(needDetails);
    out.write_boolean(needData);
    RemoteStreams.writeBytes(out, attrNames);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riViewIteratorRangeAt(rowSetIterIndex, needDetails, needData, attrNames);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * Index and attribute bytes; raw bytes come back.
   */
  public byte[] riGetRow(int rowSetIterIndex, byte[] attrNames) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetRow", true);
    out.write_long(rowSetIterIndex);
    RemoteStreams.writeBytes(out, attrNames);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetRow(rowSetIterIndex, attrNames);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The key is already-encoded bytes, followed by the fetch size as a 32-bit int.
   */
  public byte[] riFindByKey(int rowSetIterIndex, byte[] key, int fetchSize) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindByKey", true);
    out.write_long(rowSetIterIndex);
    RemoteStreams.writeBytes(out, key);
    out.write_long(fetchSize);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindByKey(rowSetIterIndex, key, fetchSize);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The index array goes first as a serialized value, then the 32-bit entity index.
   */
  public CompoundHandle riFindRSIForEntity(int[] attrIndices, int entityNameIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindRSIForEntity", true);
    RemoteStreams.writeValue(out, attrIndices);
    out.write_long(entityNameIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindRSIForEntity(attrIndices, entityNameIndex);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * Three 32-bit ints; raw bytes come back.
   */
  public byte[] riFindByEntity(int rowSetIterIndex, int entityIndex, int fetchSize) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindByEntity", true);
    out.write_long(rowSetIterIndex);
    out.write_long(entityIndex);
    out.write_long(fetchSize);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindByEntity(rowSetIterIndex, entityIndex, fetchSize);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Index, details flag, then the attribute-value pairs as bytes.
   */
  public byte[] riCreateRow(int vcIndex, boolean details, byte[] attrValPairs) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateRow", true);
    out.write_long(vcIndex);
    out.write_boolean(details);
    RemoteStreams.writeBytes(out, attrValPairs);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateRow(vcIndex, details, attrValPairs);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The row travels as bytes ahead of the flag and the attribute names.
   */
  public byte[] riRowOperation(byte[] row, boolean getAttrs, byte[] attrNames) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRowOperation", true);
    RemoteStreams.writeBytes(out, row);
    out.write_boolean(getAttrs);
    RemoteStreams.writeBytes(out, attrNames);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riRowOperation(row, getAttrs, attrNames);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Two ints, a flag and attribute bytes; the reply is a serialized PiggybackReturn whose two byte
   * arrays are left undecoded here.
   */
  public PiggybackReturn riGetKeyForRow(int rowSetIterIndex, int rowIndex, boolean refresh, byte[] attrNames) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetKeyForRow", true);
    out.write_long(rowSetIterIndex);
    out.write_long(rowIndex);
    out.write_boolean(refresh);
    RemoteStreams.writeBytes(out, attrNames);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetKeyForRow(rowSetIterIndex, rowIndex, refresh, attrNames);
    return (PiggybackReturn)RemoteStreams.readValue(in);
  }

  /**
   * Three ints, the user-only flag and the flag bytes; the result comes back as a serialized
   * PiggybackBoolean.
   */
  public PiggybackBoolean riIsAttributeUpdateable(int rowSetIterIndex, int rowIndex, int attrIndex, boolean userOnly, byte[] flags) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riIsAttributeUpdateable", true);
    out.write_long(rowSetIterIndex);
    out.write_long(rowIndex);
    out.write_long(attrIndex);
    out.write_boolean(userOnly);
    RemoteStreams.writeBytes(out, flags);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riIsAttributeUpdateable(rowSetIterIndex, rowIndex, attrIndex, userOnly, flags);
    return (PiggybackBoolean)RemoteStreams.readValue(in);
  }

  /**
   * Index, row index, fetch count, range flag, attribute bytes; a PiggybackInt comes back.
   */
  public PiggybackInt riScroll(int rowSetIterIndex, int rowIndex, int fetchRows, boolean needRange, byte[] attrNames) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riScroll", true);
    out.write_long(rowSetIterIndex);
    out.write_long(rowIndex);
    out.write_long(fetchRows);
    out.write_boolean(needRange);
    RemoteStreams.writeBytes(out, attrNames);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riScroll(rowSetIterIndex, rowIndex, fetchRows, needRange, attrNames);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * The indexes arrive already packed as bytes; raw bytes come back.
   */
  public byte[] riSync(byte[] indexes) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSync", true);
    RemoteStreams.writeBytes(out, indexes);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riSync(indexes);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The index is written before the accuracy flag; a PiggybackInt comes back.
   */
  public PiggybackInt riGetRowCountInRange(int vcIndex, boolean accurate) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetRowCountInRange", true);
    out.write_long(vcIndex);
    out.write_boolean(accurate);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetRowCountInRange(vcIndex, accurate);
    return (PiggybackInt)RemoteStreams.readValue(in);
  }

  /**
   * No arguments; the properties come back as raw bytes.
   */
  public byte[] riGetProperties() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetProperties", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetProperties();
    return RemoteStreams.readBytes(in);
  }

  /**
   * The value is serialized, so it must be Serializable; otherwise writing fails with MARSHAL
   * before anything is sent.
   */
  public void riSetProperty(String propName, Object propValue) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetProperty", true);
    RemoteStreams.writeString(out, propName);
    RemoteStreams.writeValue(out, propValue);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetProperty(propName, propValue); return; }
  }

  /**
   * The returned property is read as a serialized Object, so no cast can fail.
   */
  public Object riRefreshProperty(String propName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRefreshProperty", true);
    RemoteStreams.writeString(out, propName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riRefreshProperty(propName);
    return (Object)RemoteStreams.readValue(in);
  }

  /**
   * One index goes out; raw property bytes come back.
   */
  public byte[] riGetPropertiesForVO(int vcIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetPropertiesForVO", true);
    out.write_long(vcIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetPropertiesForVO(vcIndex);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Same rules as riSetProperty, with the index written first.
   */
  public void riSetPropertyForVO(int vcIndex, String propName, Object propValue) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetPropertyForVO", true);
    out.write_long(vcIndex);
    RemoteStreams.writeString(out, propName);
    RemoteStreams.writeValue(out, propValue);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetPropertyForVO(vcIndex, propName, propValue); return; }
  }

  /**
   * The index is written before the name; a serialized Object comes back.
   */
  public Object riRefreshPropertyForVO(int vcIndex, String propName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRefreshPropertyForVO", true);
    out.write_long(vcIndex);
    RemoteStreams.writeString(out, propName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riRefreshPropertyForVO(vcIndex, propName);
    return (Object)RemoteStreams.readValue(in);
  }

  /**
   * Two 32-bit indexes; raw property bytes come back.
   */
  public byte[] riGetPropertiesForVOAttr(int vcIndex, int attrIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetPropertiesForVOAttr", true);
    out.write_long(vcIndex);
    out.write_long(attrIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetPropertiesForVOAttr(vcIndex, attrIndex);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The URL is a single wide string; the reply is empty.
   */
  public void riConnectUsingURL(String url) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riConnectUsingURL", true);
    RemoteStreams.writeString(out, url);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riConnectUsingURL(url); return; }
  }

  /**
   * The URL string is followed by the property bytes; the reply is empty.
   */
  public void riConnectUsingInfo(String url, byte[] props) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riConnectUsingInfo", true);
    RemoteStreams.writeString(out, url);
    RemoteStreams.writeBytes(out, props);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riConnectUsingInfo(url, props); return; }
  }

  /**
   * Three wide strings in name, user, password order; a null in any of them is sent as the empty
   * string.
   */
  public void riConnectUsingUserPassword(String name, String user, String password) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riConnectUsingUserPassword", true);
    RemoteStreams.writeString(out, name);
    RemoteStreams.writeString(out, user);
    RemoteStreams.writeString(out, password);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riConnectUsingUserPassword(name, user, password); return; }
  }

  /**
   * Four wide strings in declared order, with nulls sent as empty strings.
   */
  public void riConnectToDS(String np, String dsName, String user, String pw) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riConnectToDS", true);
    RemoteStreams.writeString(out, np);
    RemoteStreams.writeString(out, dsName);
    RemoteStreams.writeString(out, user);
    RemoteStreams.writeString(out, pw);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riConnectToDS(np, dsName, user, pw); return; }
  }

  /**
   * Six wide strings in declared order; the server reads them by position only.
   */
  public void riConnectToDSUsingUserPasswd(String np, String dsName, String user, String pw, String key, String connectHandleStr) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riConnectToDSUsingUserPasswd", true);
    RemoteStreams.writeString(out, np);
    RemoteStreams.writeString(out, dsName);
    RemoteStreams.writeString(out, user);
    RemoteStreams.writeString(out, pw);
    RemoteStreams.writeString(out, key);
    RemoteStreams.writeString(out, connectHandleStr);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riConnectToDSUsingUserPasswd(np, dsName, user, pw, key, connectHandleStr); return; }
  }

  /**
   * No arguments and an empty reply; a remarshal reissues the request.
   */
  public void riDisconnect() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riDisconnect", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riDisconnect(); return; }
  }

  /**
   * One boolean; the reply is empty.
   */
  public void riDisconnectWithRetainState(boolean retainState) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riDisconnectWithRetainState", true);
    out.write_boolean(retainState);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riDisconnectWithRetainState(retainState); return; }
  }

  /**
   * No arguments; the reply is empty.
   */
  public void riReconnectWithoutForce() throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riReconnectWithoutForce", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riReconnectWithoutForce(); return; }
  }

  /**
   * One boolean; the reply is empty.
   */
  public void riReconnect(boolean cloneConnection) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riReconnect", true);
    out.write_boolean(cloneConnection);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riReconnect(cloneConnection); return; }
  }

  /**
   * Declares no checked exception, so any exception from call, RemoteJboException included, is
   * rethrown as CORBA UNKNOWN carrying its text.
   */
  public boolean riIsConnected()
  {
    org.omg.CORBA.portable.OutputStream out = _request("riIsConnected", true);
    org.omg.CORBA.portable.InputStream in;
    try { in = call(out); } catch (Exception e) { throw new org.omg.CORBA.UNKNOWN(e.toString()); }
    if (in == null) return riIsConnected();
    return in.read_boolean();
  }

  /**
   * Two ints and a flag; raw bytes come back.
   */
  public byte[] riSetMasterRowSetIterator(int rowSetIndex, int masterIndex, boolean includeDetails) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetMasterRowSetIterator", true);
    out.write_long(rowSetIndex);
    out.write_long(masterIndex);
    out.write_boolean(includeDetails);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riSetMasterRowSetIterator(rowSetIndex, masterIndex, includeDetails);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Same layout as riSetMasterRowSetIterator.
   */
  public byte[] riRemoveMasterRowSetIterator(int rowSetIndex, int masterIndex, boolean includeDetails) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRemoveMasterRowSetIterator", true);
    out.write_long(rowSetIndex);
    out.write_long(masterIndex);
    out.write_boolean(includeDetails);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riRemoveMasterRowSetIterator(rowSetIndex, masterIndex, includeDetails);
    return RemoteStreams.readBytes(in);
  }

  /**
   * One index; a serialized CompoundHandle[] comes back.
   */
  public CompoundHandle[] riGetMasterRowSetIterators(int rowSetIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetMasterRowSetIterators", true);
    out.write_long(rowSetIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetMasterRowSetIterators(rowSetIndex);
    return (CompoundHandle[])RemoteStreams.readValue(in);
  }

  /**
   * One wide string; the reply is empty.
   */
  public void riLoadPackage(String packageName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riLoadPackage", true);
    RemoteStreams.writeString(out, packageName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riLoadPackage(packageName); return; }
  }

  /**
   * Master index, accessor name, row set name, then the flag; a serialized CompoundHandle comes
   * back.
   */
  public CompoundHandle riCreateDetailRowSet(int masterIndex, String viewAcessorName, String rsName, boolean includeDetails) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riCreateDetailRowSet", true);
    out.write_long(masterIndex);
    RemoteStreams.writeString(out, viewAcessorName);
    RemoteStreams.writeString(out, rsName);
    out.write_boolean(includeDetails);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riCreateDetailRowSet(masterIndex, viewAcessorName, rsName, includeDetails);
    return (CompoundHandle)RemoteStreams.readValue(in);
  }

  /**
   * One index; a serialized CompoundHandle[] comes back.
   */
  public CompoundHandle[] riGetDetailRowSets(int rowSetIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetDetailRowSets", true);
    out.write_long(rowSetIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetDetailRowSets(rowSetIndex);
    return (CompoundHandle[])RemoteStreams.readValue(in);
  }

  /**
   * Index and flag; raw bytes come back.
   */
  public byte[] riRemoveComponent(int compIndex, boolean returnDesc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRemoveComponent", true);
    out.write_long(compIndex);
    out.write_boolean(returnDesc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riRemoveComponent(compIndex, returnDesc);
    return RemoteStreams.readBytes(in);
  }

  /**
   * The entity name goes out; a serialized int[] comes back.
   */
  public int[] riClearEntityCache(String entityName) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riClearEntityCache", true);
    RemoteStreams.writeString(out, entityName);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riClearEntityCache(entityName);
    return (int[])RemoteStreams.readValue(in);
  }

  /**
   * The name is written before the flag; a serialized int[] comes back.
   */
  public int[] riClearVOCaches(String vcName, boolean returnSize) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riClearVOCaches", true);
    RemoteStreams.writeString(out, vcName);
    out.write_boolean(returnSize);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riClearVOCaches(vcName, returnSize);
    return (int[])RemoteStreams.readValue(in);
  }

  /**
   * One index; the reply is empty.
   */
  public void riClearVOCache(int vcIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riClearVOCache", true);
    out.write_long(vcIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riClearVOCache(vcIndex); return; }
  }

  /**
   * As in riIsConnected, a RemoteJboException from the server becomes CORBA UNKNOWN, because this
   * method declares none.
   */
  public void riRemove()
  {
    org.omg.CORBA.portable.OutputStream out = _request("riRemove", true);
    org.omg.CORBA.portable.InputStream in;
    try { in = call(out); } catch (Exception e) { throw new org.omg.CORBA.UNKNOWN(e.toString()); }
    if (in == null) { riRemove(); return; }
  }

  /**
   * Index and flag; the reply is empty.
   */
  public void riSetForwardOnly(int viewObjectIndex, boolean forwardOnly) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetForwardOnly", true);
    out.write_long(viewObjectIndex);
    out.write_boolean(forwardOnly);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetForwardOnly(viewObjectIndex, forwardOnly); return; }
  }

  /**
   * Same layout as riSetForwardOnly.
   */
  public void riSetAssociationConsistent(int viewObjectIndex, boolean associationConsistent) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetAssociationConsistent", true);
    out.write_long(viewObjectIndex);
    out.write_boolean(associationConsistent);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetAssociationConsistent(viewObjectIndex, associationConsistent); return; }
  }

  /**
   * Two 32-bit indexes go out and one comes back.
   */
  public int riFindViewLinkAccessor(int viewObjectIndex, int viewLinkIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riFindViewLinkAccessor", true);
    out.write_long(viewObjectIndex);
    out.write_long(viewLinkIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riFindViewLinkAccessor(viewObjectIndex, viewLinkIndex);
    return in.read_long();
  }

  /**
   * The domain name is a wide string, while both arrays are serialized separately, so every
   * element of the value array must be Serializable.
   */
  public Object riGetDomainValue(String domainName, String[] eNames, Object[] eValues) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetDomainValue", true);
    RemoteStreams.writeString(out, domainName);
    RemoteStreams.writeValue(out, eNames);
    RemoteStreams.writeValue(out, eValues);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetDomainValue(domainName, eNames, eValues);
    return (Object)RemoteStreams.readValue(in);
  }

  /**
   * Eight arguments in declared order: two ints, the domain name, the flag, the method name, two
   * serialized arrays, then the trailing bytes; the result is one serialized Object.
   */
  public Object riInvokeDomainMethod(int viewObjectIndex, int rowIndex, String domainName, boolean getReturnValue, String methodName, String[] eNames, Object[] eValues, byte[] jssd) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riInvokeDomainMethod", true);
    out.write_long(viewObjectIndex);
    out.write_long(rowIndex);
    RemoteStreams.writeString(out, domainName);
    out.write_boolean(getReturnValue);
    RemoteStreams.writeString(out, methodName);
    RemoteStreams.writeValue(out, eNames);
    RemoteStreams.writeValue(out, eValues);
    RemoteStreams.writeBytes(out, jssd);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riInvokeDomainMethod(viewObjectIndex, rowIndex, domainName, getReturnValue, methodName, eNames, eValues, jssd);
    return (Object)RemoteStreams.readValue(in);
  }

  /**
   * Two ints, the attribute name, then offset and size as 32-bit ints; the chunk comes back as a
   * serialized Object.
   */
  public Object riReadLob(int rowSetIndex, int rowIndex, String attrName, int offset, int size) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riReadLob", true);
    out.write_long(rowSetIndex);
    out.write_long(rowIndex);
    RemoteStreams.writeString(out, attrName);
    out.write_long(offset);
    out.write_long(size);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riReadLob(rowSetIndex, rowIndex, attrName, offset, size);
    return (Object)RemoteStreams.readValue(in);
  }

  /**
   * The LOB content is sent as one octet sequence after the attribute name; the reply is empty.
   */
  public void riWriteLob(int rowSetIndex, int rowIndex, String attrName, byte[] LOBObject) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riWriteLob", true);
    out.write_long(rowSetIndex);
    out.write_long(rowIndex);
    RemoteStreams.writeString(out, attrName);
    RemoteStreams.writeBytes(out, LOBObject);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riWriteLob(rowSetIndex, rowIndex, attrName, LOBObject); return; }
  }

  /**
   * The doc argument is the only 64-bit value written, as an IDL longlong after two ints.
   */
  public byte[] riWriteRowSetXML(int rowSetIndex, int flags, long doc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riWriteRowSetXML", true);
    out.write_long(rowSetIndex);
    out.write_long(flags);
    out.write_longlong(doc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riWriteRowSetXML(rowSetIndex, flags, doc);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Index, XML bytes, then flags; the flags come last here but second in riWriteRowSetXML.
   */
  public void riReadRowSetXML(int rowSetIndex, byte[] xml, int flags) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riReadRowSetXML", true);
    out.write_long(rowSetIndex);
    RemoteStreams.writeBytes(out, xml);
    out.write_long(flags);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riReadRowSetXML(rowSetIndex, xml, flags); return; }
  }

  /**
   * Three 32-bit ints, then the 64-bit doc value; raw bytes come back.
   */
  public byte[] riWriteRowXML(int rowSetIndex, int rowIndex, int flags, long doc) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riWriteRowXML", true);
    out.write_long(rowSetIndex);
    out.write_long(rowIndex);
    out.write_long(flags);
    out.write_longlong(doc);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riWriteRowXML(rowSetIndex, rowIndex, flags, doc);
    return RemoteStreams.readBytes(in);
  }

  /**
   * Two ints, the XML bytes, then the flags; the reply is empty.
   */
  public void riReadRowXML(int rowSetIndex, int rowIndex, byte[] xml, int flags) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riReadRowXML", true);
    out.write_long(rowSetIndex);
    out.write_long(rowIndex);
    RemoteStreams.writeBytes(out, xml);
    out.write_long(flags);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riReadRowXML(rowSetIndex, rowIndex, xml, flags); return; }
  }

  /**
   * One index goes out and one boolean comes back.
   */
  public boolean riIsExecuted(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riIsExecuted", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riIsExecuted(viewObjectIndex);
    return in.read_boolean();
  }

  /**
   * One index goes out and one 32-bit int comes back.
   */
  public int riGetMaxFetchSize(int viewObjectIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetMaxFetchSize", true);
    out.write_long(viewObjectIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetMaxFetchSize(viewObjectIndex);
    return in.read_long();
  }

  /**
   * The index is written before the size; the reply is empty.
   */
  public void riSetMaxFetchSize(int viewObjectIndex, int maxFetchSize) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetMaxFetchSize", true);
    out.write_long(viewObjectIndex);
    out.write_long(maxFetchSize);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetMaxFetchSize(viewObjectIndex, maxFetchSize); return; }
  }

  /**
   * One index goes out and a wide string comes back.
   */
  public String riGetQueryOptimizerHint(int rowSetIterIndex) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riGetQueryOptimizerHint", true);
    out.write_long(rowSetIterIndex);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) return riGetQueryOptimizerHint(rowSetIterIndex);
    return RemoteStreams.readString(in);
  }

  /**
   * Index and hint; a null hint is sent as the empty string.
   */
  public void riSetQueryOptimizerHint(int rowSetIterIndex, String optHint) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetQueryOptimizerHint", true);
    out.write_long(rowSetIterIndex);
    RemoteStreams.writeString(out, optHint);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetQueryOptimizerHint(rowSetIterIndex, optHint); return; }
  }

  /**
   * Row index and flag; the reply is empty.
   */
  public void riSetRowValidation(int rowIndex, boolean enabled) throws RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("riSetRowValidation", true);
    out.write_long(rowIndex);
    out.write_boolean(enabled);
    org.omg.CORBA.portable.InputStream in = call(out);
    if (in == null) { riSetRowValidation(rowIndex, enabled); return; }
  }

}
