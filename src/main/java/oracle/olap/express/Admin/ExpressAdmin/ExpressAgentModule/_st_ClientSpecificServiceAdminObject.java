/*
 * Client-side proxy that turns each interface method into a remote call. Every method opens a
 * request that expects a reply, writes its arguments in declaration order, invokes it and reads
 * the result from the reply. It then releases the reply stream in a finally block, whether that
 * stream came from a normal reply or from a user exception. Only the user exceptions a method
 * declares are decoded; any other repository id becomes UNKNOWN, with that id as its message. The
 * only state is the static id list.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of ClientSpecificServiceAdminObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_ClientSpecificServiceAdminObject extends org.omg.CORBA.portable.ObjectImpl implements ClientSpecificServiceAdminObject
{
  /**
   * The single repository id this stub reports, taken from the helper so that it matches the
   * interface's id.
   */
  private static final String[] __ids = {ClientSpecificServiceAdminObjectHelper.id()};

  public String[] _ids()
  {
    // Returns the shared array itself, not a copy, so callers must not modify it.
    return __ids;
  }

  public ClientSpecificServiceAdminObject _this()
  {
    // The stub is itself the typed reference, so it returns itself.
    return this;
  }

  /**
   * Setter of the sName attribute: the request uses the bare attribute name as its operation,
   * while the getter uses "_get_sName".
   */
  public void sName(String path)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The true flag asks for a reply, so _invoke blocks until the server answers or fails.
      org.omg.CORBA.portable.OutputStream _out = _request("sName", true);
      _out.write_string(path);
      // Nothing is read from the reply; the call only waits for it.
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Kept in _in so that the finally block also releases the exception's reply stream.
      _in = _ex.getInputStream();
      // This operation declares no user exceptions, so any one becomes UNKNOWN carrying its
      // repository id.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry is a recursive call with the same argument; each further remarshal adds another
      // nested call.
      sName(path);
    }
    finally
    {
      // Runs on every exit path and releases whichever reply stream this level obtained.
      _releaseReply(_in);
    }
  }

  public String sName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Attribute getter: the operation name is the attribute name with a "_get_" prefix, and the
      // reply holds only the string.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sName", true);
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
      // The retry's result is returned directly to the caller.
      return sName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Read-only attribute: only a getter exists, and the reply is decoded through
   * PseudoServiceAdminObjectHelper into an object reference.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject parent()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_parent", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return parent();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Setter for the sessionAgentObj attribute; the reference is encoded by
   * SessionAgentObjectHelper, and the operation name carries no prefix.
   */
  public void sessionAgentObj(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject session_agent_obj)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("sessionAgentObj", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, session_agent_obj);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      sessionAgentObj(session_agent_obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Getter counterpart, decoding the reference the server returns through the same helper.
   */
  public oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject sessionAgentObj()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sessionAgentObj", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject _r = oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return sessionAgentObj();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The parameter shares the method's name, so inside this method userKeyManagerObject means the
   * argument, while the retry call still resolves to this one-argument overload.
   */
  public void userKeyManagerObject(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager userKeyManagerObject)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("userKeyManagerObject", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerHelper.write(_out, userKeyManagerObject);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      userKeyManagerObject(userKeyManagerObject);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Getter for the key manager attribute, decoded by KeyManagerHelper; it declares no user
   * exceptions.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager userKeyManagerObject()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_userKeyManagerObject", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return userKeyManagerObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Setter for an int attribute, sent as a 32-bit IDL long.
   */
  public void serviceKeyBase(int serviceKeyBase)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("serviceKeyBase", true);
      _out.write_long(serviceKeyBase);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      serviceKeyBase(serviceKeyBase);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Getter that reads the value back as a 32-bit IDL long.
   */
  public int serviceKeyBase()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_serviceKeyBase", true);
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
      return serviceKeyBase();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Setter for serviceKeyName; the argument goes out as a single string.
   */
  public void serviceKeyName(String serviceKeyPath)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("serviceKeyName", true);
      _out.write_string(serviceKeyPath);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      serviceKeyName(serviceKeyPath);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Getter for serviceKeyName, read as a single string from the reply.
   */
  public String serviceKeyName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_serviceKeyName", true);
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
      return serviceKeyName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Read-only attribute: only "_get_hostName" is ever sent.
   */
  public String hostName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_hostName", true);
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
      return hostName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Read-only attribute, read as a string with no arguments sent.
   */
  public String accountType()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_accountType", true);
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
      return accountType();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * A plain operation, not an attribute, with no declared user exceptions; the reply is decoded by
   * ExceptionDetailsHelper.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExceptionDetails GetLastAgentExceptionDetails()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetLastAgentExceptionDetails", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExceptionDetails _r = oracle.olap.express.Admin.ExpressAdmin.ExceptionDetailsHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetLastAgentExceptionDetails();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Operation with no arguments that returns a string; any user exception becomes UNKNOWN.
   */
  public String ReturnID()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReturnID", true);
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
      return ReturnID();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The two strings are written in parameter order, hostname first, and the server reads them in
   * that same order.
   */
  public void IdentifyHostAndType(String hostname, String acc_type) throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("IdentifyHostAndType", true);
      _out.write_string(hostname);
      _out.write_string(acc_type);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // AgentException is decoded and thrown from the same reply stream; any other id becomes
      // UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // A remarshal sends both strings again in a fresh request.
      IdentifyHostAndType(hostname, acc_type);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares two user exceptions, each matched in turn against the reply's repository id.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObject GetServiceObjectObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetServiceObjectObject", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      // The ids are distinct, so the order of these checks does not change which exception is
      // thrown.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetServiceObjectObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The Type argument goes out as a string ahead of the call, and the reply is a KeyManager
   * reference.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager GetKeyManagerObjectOfType(String Type) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetKeyManagerObjectOfType", true);
      _out.write_string(Type);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetKeyManagerObjectOfType(Type);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same exception mapping as GetKeyManagerObjectOfType, but the request has no argument.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager GetKeyManagerObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetKeyManagerObject", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetKeyManagerObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns a UserManager reference decoded by its helper, with the same two declared exceptions.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManager GetUserManagerObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetUserManagerObject", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetUserManagerObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns a ModuleManager reference; the exception mapping matches the other manager getters.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManager GetModuleManagerObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetModuleManagerObject", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetModuleManagerObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares four user exceptions, each with a helper that decodes its body from the reply stream.
   */
  public String GetSessionManagerIOR() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExist, oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetSessionManagerIOR", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExistHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExistHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.read(_in);
      // Only ids outside these four reach this line.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetSessionManagerIOR();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same four exceptions as GetSessionManagerIOR, but the reply is decoded into an object
   * reference rather than a string.
   */
  public oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager GetSessionManagerObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExist, oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetSessionManagerObject", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager _r = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExistHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExistHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetSessionManagerObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The whole log comes back as a single string in one reply.
   */
  public String ReadLogFile() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReadLogFile", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return ReadLogFile();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog[] GetEventLogObjects() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetEventLogObjects", true);
      _in = _invoke(_out);
      // The sequence is decoded inline: a long count, then that many EventLog references. A count
      // of 0 gives an empty array, and a negative one throws NegativeArraySizeException.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetEventLogObjects();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares DataAccessError in place of AgentException, so an AgentException id from the server
   * surfaces here as UNKNOWN.
   */
  public oracle.olap.express.Admin.ExpressAdmin.LogPager[] GetLogPagerObjects() throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetLogPagerObjects", true);
      _in = _invoke(_out);
      // Uses the same count-then-elements decoding as GetEventLogObjects, with LogPagerHelper for
      // each element.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.LogPager[] _r = new oracle.olap.express.Admin.ExpressAdmin.LogPager[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.LogPagerHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetLogPagerObjects();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Adds CannotObtainServiceVersionInfo as a third declared exception; the answer is a single
   * boolean.
   */
  public boolean IsModulePresent(String modulename) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfo
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("IsModulePresent", true);
      _out.write_string(modulename);
      _in = _invoke(_out);
      // The boolean is read straight from the reply; no helper is involved.
      boolean _r = _in.read_boolean();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfoHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfoHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return IsModulePresent(modulename);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns a ServiceVersion struct decoded by its helper, with the same three declared exceptions
   * as IsModulePresent.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion GetServiceVersion() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfo
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetServiceVersion", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersionHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfoHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfoHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetServiceVersion();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one module name string; the reply carries no value.
   */
  public void SetServiceVersion(String modulename) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetServiceVersion", true);
      _out.write_string(modulename);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      SetServiceVersion(modulename);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The other admin object goes out as a reference through ClientSpecificServiceAdminObjectHelper,
   * not as a copy of its state.
   */
  public void CopyConfiguration(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject object) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CopyConfiguration", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, object);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      // CannotCreateAccount is the third id checked, after the two common ones.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      CopyConfiguration(object);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * A plain operation returning a string, with no declared user exceptions.
   */
  public String GetServiceModuleDirectory()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetServiceModuleDirectory", true);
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
      return GetServiceModuleDirectory();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * No arguments and no result. The stub keeps its reference afterwards, because nothing here
   * changes local state.
   */
  public void ReleaseSelf()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReleaseSelf", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      ReleaseSelf();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
