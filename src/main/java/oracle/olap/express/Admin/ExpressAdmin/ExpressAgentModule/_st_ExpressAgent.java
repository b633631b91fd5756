/*
 * Client-side proxy for a remote agent: it reports host and version facts, authenticates
 * credentials into a SessionAgentObject, creates or clones services that come back as
 * PseudoServiceAdminObject references, and hands out event logs, file system views, factories and
 * lists of managed services and homes. Each method writes its arguments in IDL declaration order
 * and invokes. It then decodes the reply: scalars directly, sequences as a 32-bit count followed
 * by that many elements, and structs or object references through the matching Helper class.
 * Declared user exceptions are mapped back by repository id and the reply stream is released in
 * finally on every exit path. Besides the inherited object reference the stub keeps no state, so
 * calls may be made in any order.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of ExpressAgent: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_ExpressAgent extends org.omg.CORBA.portable.ObjectImpl implements ExpressAgent
{
  /**
   * Single-element repository id list returned by _ids; the ORB uses it when this reference is
   * checked against an interface type.
   */
  private static final String[] __ids = {ExpressAgentHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns this stub itself, not a new reference.
   */
  public ExpressAgent _this()
  {
    return this;
  }

  /**
   * "_get_sOSType" is the attribute-read form of the request string; the server matches it
   * exactly, so the prefix and casing must stay as written.
   */
  public String sOSType()
  {
    // Null until a reply stream exists, so a system exception thrown from _request or _invoke
    // leaves finally passing null to _releaseReply.
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sOSType", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Reassigning _in lets finally release the exception's reply stream; with no declared user
      // exceptions, every id is rethrown as UNKNOWN carrying that id.
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // Remarshal resends by recursion: a fresh request is built and its result returned as this
      // call's result.
      return sOSType();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same attribute-read pattern as sOSType; only the "_get_sIDLVer" request string differs.
   */
  public String sIDLVer()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sIDLVer", true);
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
      return sIDLVer();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Attribute read under "_get_sEIMCompatibleVer"; like the other attributes it declares no user
   * exceptions, so any server-side user exception surfaces as UNKNOWN.
   */
  public String sEIMCompatibleVer()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sEIMCompatibleVer", true);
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
      return sEIMCompatibleVer();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The whole VersionInfo struct is decoded by VersionInfoHelper; the same type is written out by
   * GetDefaultModuleObjects, so a value read here can be passed there unchanged.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo GetVersionInfo() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetVersionInfo", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfoHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // AgentException is tested first, then InvalidSessionAgentObject; each match decodes the
      // exception body from the reply stream before it is thrown.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetVersionInfo();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Plain operation with no arguments and no declared user exceptions; the reply is a single
   * string.
   */
  public String GetHostname()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetHostname", true);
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
      return GetHostname();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The reply is read as an untyped org.omg.CORBA.Object, so no interface check happens here;
   * callers must narrow the result through the right helper before calling it.
   */
  public org.omg.CORBA.Object GetInstanceAdminFactory(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object) throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetInstanceAdminFactory", true);
      // The only argument is the ClientSpecificServiceAdminObject, written through its helper as
      // an object reference.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_specific_service_admin_object);
      _in = _invoke(_out);
      org.omg.CORBA.Object _r = _in.read_Object();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetInstanceAdminFactory(client_specific_service_admin_object);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same untyped-object reply as GetInstanceAdminFactory, but the request carries no arguments.
   */
  public org.omg.CORBA.Object GetInstanceAdminFactory2() throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetInstanceAdminFactory2", true);
      _in = _invoke(_out);
      org.omg.CORBA.Object _r = _in.read_Object();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetInstanceAdminFactory2();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The reply is decoded by ServiceManagerHelper, so the caller receives a typed ServiceManager
   * rather than a raw object reference.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceManager GetServiceManagerObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetServiceManagerObject", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceManager _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceManagerHelper.read(_in);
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
      return GetServiceManagerObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes creds, Service_Id and configinfo in that order and reads back one
   * PseudoServiceAdminObject; four user exceptions are mapped, and any other id becomes UNKNOWN.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject Create(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds, String Service_Id, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Create", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, creds);
      _out.write_string(Service_Id);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfoHelper.write(_out, configinfo);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Exception ids are compared one after another; the first match decodes and throws that
      // exception, so the later checks never run.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The remarshal retry resends all three original arguments, so the server receives the same
      // creds, Service_Id and configinfo again.
      return Create(creds, Service_Id, configinfo);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Like Create, but a ClientSpecificServiceAdminObject is written between creds and Service_Id;
   * the four mapped exceptions are the same.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject CreateLike(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object, String Service_Id, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CreateLike", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, creds);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_specific_service_admin_object);
      _out.write_string(Service_Id);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfoHelper.write(_out, configinfo);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return CreateLike(creds, client_specific_service_admin_object, Service_Id, configinfo);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Like Create, with OracleHome written as a final string after configinfo.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject Create2(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds, String Service_Id, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo, String OracleHome) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Create2", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, creds);
      _out.write_string(Service_Id);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfoHelper.write(_out, configinfo);
      // OracleHome is written last, matching its place as the last parameter; adding parameters
      // before it would shift the wire layout.
      _out.write_string(OracleHome);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return Create2(creds, Service_Id, configinfo, OracleHome);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Combines CreateLike and Create2: creds, the ClientSpecificServiceAdminObject, Service_Id,
   * configinfo, then OracleHome.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject CreateLike2(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object, String Service_Id, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo, String OracleHome) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CreateLike2", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, creds);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_specific_service_admin_object);
      _out.write_string(Service_Id);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfoHelper.write(_out, configinfo);
      _out.write_string(OracleHome);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return CreateLike2(creds, client_specific_service_admin_object, Service_Id, configinfo, OracleHome);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the ClientSpecificServiceAdminObject followed by fieldname and decodes one ValueData
   * through ValueDataHelper; only AgentException is mapped.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData GetDialogFieldDefaultValue(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object, String fieldname) throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetDialogFieldDefaultValue", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_specific_service_admin_object);
      _out.write_string(fieldname);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetDialogFieldDefaultValue(client_specific_service_admin_object, fieldname);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Widest create call: five fixed arguments precede a string sequence of modules, and five user
   * exceptions are mapped.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject CreateNewService(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object, String Service_Id, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo, String OracleHomeName, String MetalinkIdOrPath, String[] ModulesToFetch) throws oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModule, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CreateNewService", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, creds);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_specific_service_admin_object);
      _out.write_string(Service_Id);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfoHelper.write(_out, configinfo);
      _out.write_string(OracleHomeName);
      _out.write_string(MetalinkIdOrPath);
      // A sequence goes out as its length followed by each element; for {"a","b"} the stream
      // carries 2, "a", "b". A null ModulesToFetch throws NullPointerException here, before
      // anything is sent.
      _out.write_long(ModulesToFetch.length);
      for (int _i6 = 0; _i6 < ModulesToFetch.length; _i6++)
        _out.write_string(ModulesToFetch[_i6]);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Here InvalidSessionAgentObject is checked before AgentException; the ids are distinct, so
      // this order does not change which exception is thrown.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModuleHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModuleHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry passes the same ModulesToFetch array again, so its current contents are
      // re-encoded into the new request.
      return CreateNewService(creds, client_specific_service_admin_object, Service_Id, configinfo, OracleHomeName, MetalinkIdOrPath, ModulesToFetch);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns a string sequence decoded as a count followed by that many strings.
   */
  public String[] GetSupportedVersionList()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetSupportedVersionList", true);
      _in = _invoke(_out);
      // The count sizes the array before any element is read: a count of 3 allocates three slots
      // filled by three read_string calls, 0 yields an empty array, and a negative count makes the
      // allocation throw NegativeArraySizeException.
      int _n6 = _in.read_long();
      String[] _r = new String[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = _in.read_string();
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetSupportedVersionList();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Decoded exactly like GetSupportedVersionList: a count, then one string per entry.
   */
  public String[] GetAllOracleHomes()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetAllOracleHomes", true);
      _in = _invoke(_out);
      int _n6 = _in.read_long();
      String[] _r = new String[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = _in.read_string();
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetAllOracleHomes();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns a single string; compare GetAllOracleHomes, which returns every entry as a sequence.
   */
  public String GetOracleHome()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetOracleHome", true);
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
      return GetOracleHome();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends type and then a VersionInfo, and receives a sequence of ModuleObject structs; it
   * declares no user exceptions.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject[] GetDefaultModuleObjects(String type, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo aoracle_template_information)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetDefaultModuleObjects", true);
      _out.write_string(type);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfoHelper.write(_out, aoracle_template_information);
      _in = _invoke(_out);
      // Each ModuleObject is decoded in turn by ModuleObjectHelper after the count; elements
      // arrive in server order, and that order is kept in the array.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetDefaultModuleObjects(type, aoracle_template_information);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Void call with two mapped exceptions; success shows only as a normal return once the reply has
   * arrived.
   */
  public void DeleteClientSpecificServiceAdminObject(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("DeleteClientSpecificServiceAdminObject", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_specific_service_admin_object);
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
      // Remarshal repeats the delete with the same reference; nothing is returned.
      DeleteClientSpecificServiceAdminObject(client_specific_service_admin_object);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Takes a SessionAgentObject, such as one returned by SystemAuthenticate, and returns an
   * OraFileSystemView; no user exceptions are declared, so server errors surface as UNKNOWN.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemView GetOraFileSystemView(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject UserObject)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetOraFileSystemView", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, UserObject);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemView _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemViewHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetOraFileSystemView(UserObject);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The whole agent event log arrives as one string in a single reply; GetExpressAgentEventLog
   * returns an EventLog reference instead, which allows reads by line range and searches.
   */
  public String ReturnEntireAgentEventLog()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReturnEntireAgentEventLog", true);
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
      return ReturnEntireAgentEventLog();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns an EventLog reference for the given ClientSpecificServiceAdminObject; IOError is
   * mapped as well as AgentException.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog GetOESEventLog(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetOESEventLog", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, client_specific_service_admin_object);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetOESEventLog(client_specific_service_admin_object);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same reply type and exception mapping as GetOESEventLog, but the request has no arguments.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog GetExpressAgentEventLog() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetExpressAgentEventLog", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetExpressAgentEventLog();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Exchanges Credentials for a SessionAgentObject reference; only InvalidCredentials is mapped,
   * so any other user exception becomes UNKNOWN.
   */
  public oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SystemAuthenticate(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SystemAuthenticate", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, creds);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject _r = oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return SystemAuthenticate(creds);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes a count followed by that many PseudoServiceAdminObject references, each read through
   * its helper.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject[] GetManagedServiceList()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetManagedServiceList", true);
      _in = _invoke(_out);
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetManagedServiceList();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Lower-case but takes parameters, so it is an ordinary operation sent as "getExpressAgent" with
   * no "_get_" prefix; the reply is another ExpressAgent reference, and NotFound is the only
   * mapped exception.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent getExpressAgent(String szHostname, int iControlPort) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.NotFound
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getExpressAgent", true);
      _out.write_string(szHostname);
      // The port travels as a 32-bit long after the host name string.
      _out.write_long(iControlPort);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.NotFoundHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.NotFoundHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getExpressAgent(szHostname, iControlPort);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns the report as a single string; no arguments and no declared user exceptions.
   */
  public String GetObjectDatabaseReport()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetObjectDatabaseReport", true);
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
      return GetObjectDatabaseReport();
    }
    finally
    {
      // Runs on every exit path, including the recursive remarshal retry, so each attempt releases
      // its own reply stream.
      _releaseReply(_in);
    }
  }
}
