/*
 * Client-side proxy that turns each ConfigurationAgentFactory operation into a two-way request on
 * the remote object and unpacks the reply. Every method follows the same sequence: open a request,
 * write the in-arguments in declaration order, invoke, read the return value and then any
 * out-arguments, and release the reply on every exit path. Only the exception ids a method
 * declares are rethrown as typed user exceptions; any other id surfaces as an unchecked UNKNOWN.
 * The manager getters send a ClientSpecificServiceAdminObject. The Prm operations pass plain ints
 * and strings and return an int status alongside holder out-values.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of ConfigurationAgentFactory: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_ConfigurationAgentFactory extends org.omg.CORBA.portable.ObjectImpl implements ConfigurationAgentFactory
{
  /**
   * Single repository id served by this stub; ObjectImpl uses it for type checks such as _is_a and
   * narrowing.
   */
  private static final String[] __ids = {ConfigurationAgentFactoryHelper.id()};

  /**
   * Returns the shared static array itself rather than a copy, so every stub instance hands out
   * the same array object.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * The stub already implements the operations interface, so the typed reference is the stub
   * itself.
   */
  public ConfigurationAgentFactory _this()
  {
    return this;
  }

  /**
   * Sends the log object and the path and reads nothing back; a normal reply only ends the call,
   * and a GeneralError reply is rethrown as that type.
   */
  public void SetOutputLogObject(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OutputLog output_log_obj, String filepath) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    // Declared outside the try so the finally block can release whichever reply stream was
    // obtained: the normal reply or the exception's stream.
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The true flag marks the request as expecting a response, which is what lets _invoke return
      // a reply stream or raise the user exception the server sent.
      org.omg.CORBA.portable.OutputStream _out = _request("SetOutputLogObject", true);
      // Arguments must be written in the same order the server reads them: the object reference
      // first, then the path string.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OutputLogHelper.write(_out, output_log_obj);
      _out.write_string(filepath);
      // Blocks until the reply arrives; a declared user exception comes back as
      // ApplicationException rather than as a normal reply.
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // The exception's stream is positioned at the marshalled user exception; keeping it in _in
      // means the finally block releases it too.
      _in = _ex.getInputStream();
      // The exception is matched only by repository id string, so the id the server sends must
      // equal the helper's id exactly.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      // Any id the method does not declare becomes an unchecked system exception carrying that id
      // as its message, so callers see it without a throws clause.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The same arguments are resent through a fresh call. Each retry nests one level deeper, and
      // this code sets no limit on how many times a remarshal can repeat.
      SetOutputLogObject(output_log_obj, filepath);
    }
    finally
    {
      // Runs on success, on both catch paths and after a retry returns. If the failure happened
      // before any reply was read, _in is still null here.
      _releaseReply(_in);
    }
  }

  /**
   * Sends one client object and reads back a KeyManager reference. Either of the two declared user
   * exceptions can come back instead.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager GetKeyManager(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_obj) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetKeyManager", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_obj);
      _in = _invoke(_out);
      // The returned reference is read from the same reply stream before the finally block
      // releases it; reading after release would not be possible.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // The two declared ids are tested one after the other; the order does not matter because an
      // exception carries exactly one id.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // On remarshal, the result of the repeated call is returned directly.
      return GetKeyManager(client_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same pattern as GetKeyManager, but the Type string is written before the client object;
   * swapping these writes would misalign what the server reads.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager GetKeyManagerOfType(String Type, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_obj) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetKeyManagerOfType", true);
      _out.write_string(Type);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_obj);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetKeyManagerOfType(Type, client_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Marshals exactly like GetKeyManagerOfType; only the operation name sent to the server differs,
   * so the server chooses the behaviour by name alone.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager GetWaldenKeyManagerOfType(String Type, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_obj) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetWaldenKeyManagerOfType", true);
      _out.write_string(Type);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_obj);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetWaldenKeyManagerOfType(Type, client_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the client object and reads back a UserManager reference, with the same two-exception
   * handling as the key manager getters.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManager GetUserManager(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_obj) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetUserManager", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_obj);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetUserManager(client_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same wire layout as GetUserManager, distinguished only by the operation name string.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManager GetWaldenUserManager(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_obj) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetWaldenUserManager", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_obj);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetWaldenUserManager(client_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the client object and reads back a ModuleManager reference. The same two user exceptions
   * are possible.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManager GetModuleManager(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_obj) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetModuleManager", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_obj);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetModuleManager(client_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Unlike the other getters, this takes a SessionAgentObject rather than a client object and
   * declares only GeneralError. Any other exception id becomes UNKNOWN.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemView GetOraFileSystemView(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject session_agent_obj) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetOraFileSystemView", true);
      // The session agent is written through its own helper, which sits in the parent package
      // rather than in ExpressAgentModule.
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, session_agent_obj);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemView _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemViewHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetOraFileSystemView(session_agent_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The target is marshalled as an untyped object reference, so any remote object can be passed.
   * The client object follows it.
   */
  public void DeleteObject(org.omg.CORBA.Object user_obj, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_obj) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("DeleteObject", true);
      // write_Object writes the reference itself; the remote object's state is not sent.
      _out.write_Object(user_obj);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_obj);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      DeleteObject(user_obj, client_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the client object then the path and reads back a LogPager reference. Only GeneralError
   * is declared.
   */
  public oracle.olap.express.Admin.ExpressAdmin.LogPager GetLogPagerObject(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_obj, String filepath) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetLogPagerObject", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_obj);
      _out.write_string(filepath);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.LogPager _r = oracle.olap.express.Admin.ExpressAdmin.LogPagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetLogPagerObject(client_obj, filepath);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The return value and the out-value share one reply. The int status is read first, then the
   * holder is filled, and the caller's CharHolder is updated in place.
   */
  public int PrmGetPathSeparator(org.omg.CORBA.CharHolder c)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmGetPathSeparator", true);
      _in = _invoke(_out);
      // An IDL long is 32 bits and maps to a Java int, so read_long returns int here and in every
      // Prm method.
      int _r = _in.read_long();
      // The holder reads its own value from the stream. Because the caller's holder is updated in
      // place, the caller keeps the holder object to get the result.
      c._read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Prm operations declare no user exceptions, so every ApplicationException id ends up as
      // UNKNOWN.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmGetPathSeparator(c);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * phkResult is out-only: it is never written to the request, and it is only filled from the
   * reply. The root key, subkey name and reserved int are sent in that order.
   */
  public int PrmOpenKey(int root_key, String subkey_name, int dwReserved, org.omg.CORBA.IntHolder phkResult)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmOpenKey", true);
      _out.write_long(root_key);
      _out.write_string(subkey_name);
      _out.write_long(dwReserved);
      _in = _invoke(_out);
      // The status is read before the handle; this follows the return-then-out-parameters order of
      // the reply, and reversing the reads would misread both values.
      int _r = _in.read_long();
      phkResult._read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmOpenKey(root_key, subkey_name, dwReserved, phkResult);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends a single int key and returns the int status the server replies with; nothing else is
   * read.
   */
  public int PrmCloseKey(int key)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmCloseKey", true);
      _out.write_long(key);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmCloseKey(key);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Five in-arguments are written strictly in signature order: key, name, type, value string,
   * size. The reply holds only the int status.
   */
  public int PrmSetValue(int key, String value_name, int type, String value, int data_size)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmSetValue", true);
      _out.write_long(key);
      _out.write_string(value_name);
      _out.write_long(type);
      // The value travels as a string regardless of the type argument. data_size is sent
      // separately, as a caller-supplied int, and nothing here derives it from the string.
      _out.write_string(value);
      _out.write_long(data_size);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmSetValue(key, value_name, type, value, data_size);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the key and the value name and returns the server's int status.
   */
  public int PrmDeleteValue(int key, String value_name)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmDeleteValue", true);
      _out.write_long(key);
      _out.write_string(value_name);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmDeleteValue(key, value_name);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Key, subkey and value name are sent. The reply holds the int status followed by the string
   * that fills the caller's StringHolder.
   */
  public int PrmReadRegKeyValue(int key, String subkey, String value_name, org.omg.CORBA.StringHolder value)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmReadRegKeyValue", true);
      _out.write_long(key);
      _out.write_string(subkey);
      _out.write_string(value_name);
      _in = _invoke(_out);
      int _r = _in.read_long();
      // The holder is filled only on a normal reply. If an exception is raised, the caller's
      // holder keeps whatever value it had before.
      value._read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmReadRegKeyValue(key, subkey, value_name, value);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The answer comes back as an int status rather than a boolean; the stub passes it through
   * unchanged.
   */
  public int PrmIsDirectory(String pathname)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmIsDirectory", true);
      _out.write_string(pathname);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmIsDirectory(pathname);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments. The reply carries an int status and then the string that fills sysname.
   */
  public int PrmSystemType(org.omg.CORBA.StringHolder sysname)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmSystemType", true);
      _in = _invoke(_out);
      int _r = _in.read_long();
      sysname._read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmSystemType(sysname);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and returns the string read from the reply. There is no separate status
   * code.
   */
  public String PrmGetServerRegistryKeyBase()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmGetServerRegistryKeyBase", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmGetServerRegistryKeyBase();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Three out-values follow the status in the reply. For example, a reply of status, type 1, data
   * "abc", size 4 is read in exactly that order into _r, type, data and data_size.
   */
  public int PrmQueryValue(int key, String value_name, org.omg.CORBA.IntHolder type, org.omg.CORBA.StringHolder data, org.omg.CORBA.IntHolder data_size)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmQueryValue", true);
      _out.write_long(key);
      _out.write_string(value_name);
      _in = _invoke(_out);
      // Each holder reads its part in sequence from one stream, so these four reads must stay in
      // this order to match the reply.
      int _r = _in.read_long();
      type._read(_in);
      data._read(_in);
      data_size._read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmQueryValue(key, value_name, type, data, data_size);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * For example, PrmReadLines(path, 10, 5) writes the path, then 10, then 5. The server's text
   * comes back as one string, with no status code.
   */
  public String PrmReadLines(String filepath, int startindex, int length)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmReadLines", true);
      _out.write_string(filepath);
      _out.write_long(startindex);
      _out.write_long(length);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmReadLines(filepath, startindex, length);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The two holders are out-only and are not sent. Only filepath and truncate go in the request,
   * even though truncate comes last in the parameter list.
   */
  public int PrmGetNumLines(String filepath, org.omg.CORBA.IntHolder nlines, org.omg.CORBA.IntHolder lineLength, boolean truncate)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmGetNumLines", true);
      _out.write_string(filepath);
      // The boolean is written right after the path, so the wire order is path, truncate; it does
      // not follow the Java parameter order with the holders included.
      _out.write_boolean(truncate);
      _in = _invoke(_out);
      // Reply order is status, then nlines, then lineLength, and the holder reads below follow
      // that sequence.
      int _r = _in.read_long();
      nlines._read(_in);
      lineLength._read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmGetNumLines(filepath, nlines, lineLength, truncate);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Marshals exactly like PrmOpenKey: root key, subkey name and reserved int go out, then the
   * status and the handle in phkResult come back. Only the operation name differs.
   */
  public int PrmCreateKey(int root_key, String subkey_name, int dwReserved, org.omg.CORBA.IntHolder phkResult)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PrmCreateKey", true);
      _out.write_long(root_key);
      _out.write_string(subkey_name);
      _out.write_long(dwReserved);
      _in = _invoke(_out);
      int _r = _in.read_long();
      phkResult._read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return PrmCreateKey(root_key, subkey_name, dwReserved, phkResult);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads nothing on success. The only signal is ValueObjectsNotUnique, which comes back as a user
   * exception with its own id.
   */
  public void SearchForNonUniqueValue(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject parent, int parent_version, boolean strict) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SearchForNonUniqueValue", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.write(_out, parent);
      // parent_version is sent as a 32-bit int immediately after the parent reference, with the
      // strict flag last.
      _out.write_long(parent_version);
      _out.write_boolean(strict);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      SearchForNonUniqueValue(parent, parent_version, strict);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the parent reference, the force flag and the parent name. Success returns nothing, and
   * ValueObjectsNotUnique is the only declared failure.
   */
  public void EnforceUniqueness(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject parent, boolean force_insertion, String parent_name) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("EnforceUniqueness", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.write(_out, parent);
      // The boolean goes before the name string, which matches the parameter order the server
      // reads.
      _out.write_boolean(force_insertion);
      _out.write_string(parent_name);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // A remarshal repeats the call with the same three arguments. A ValueObjectsNotUnique raised
      // by the retry propagates out of this catch block unchanged.
      EnforceUniqueness(parent, force_insertion, parent_name);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
