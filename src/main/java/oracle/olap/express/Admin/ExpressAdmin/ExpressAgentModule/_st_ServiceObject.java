/*
 * Drives one remote ServiceObject. Attribute accessors cover its names, its status and its session
 * reference, and operations start, configure, control, query and delete it. Every method writes
 * its arguments in parameter order and decodes the reply by type. The stub holds nothing but its
 * repository id, so each accessor is a fresh round trip. ss, Control and QueryStatus all decode
 * ServiceStatus through ServiceStatusHelper, and the ConfigInfo returned by QueryConfig is the
 * type ChangeConfig sends. Declared user exceptions are rethrown after a repository id match, and
 * any other id becomes org.omg.CORBA.UNKNOWN.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of ServiceObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_ServiceObject extends org.omg.CORBA.portable.ObjectImpl implements ServiceObject
{
  /**
   * Holds the single repository id from ServiceObjectHelper.id(); one static array serves every
   * instance.
   */
  private static final String[] __ids = {ServiceObjectHelper.id()};

  /**
   * Returns the shared array directly, so changing its contents changes the ids that every
   * instance reports.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns the stub itself, since it already implements ServiceObject.
   */
  public ServiceObject _this()
  {
    return this;
  }

  /**
   * Writes sName through _set_sName. This stub can both write and read sName, whereas the
   * PseudoServiceAdminObject stub also offers both, but has no sDisplayName setter.
   */
  public void sName(String paramString)
  {
    // _in stays null until _invoke returns a reply or an ApplicationException supplies one. The
    // finally block passes _releaseReply whichever value it holds.
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_set_sName", true);
      _out.write_string(paramString);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // After a RemarshalException the call repeats recursively with the same argument. The
      // retry's outcome, including any exception it throws, passes out through this frame's
      // finally.
      sName(paramString);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String sName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Reads sName through _get_sName. Nothing is cached, so two reads in a row make two requests
      // and may return different values.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sName", true);
      _in = _invoke(_out);
      // The string is read before the return, because returning runs the finally block, which
      // releases the reply stream.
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
      return sName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes sDisplayName through _set_sDisplayName; the getter below reads it back through
   * _get_sDisplayName.
   */
  public void sDisplayName(String paramString)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_set_sDisplayName", true);
      _out.write_string(paramString);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Keeping the exception's stream in _in means the finally block releases it even though the
      // method exits by throwing UNKNOWN.
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      sDisplayName(paramString);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String sDisplayName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sDisplayName", true);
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
      return sDisplayName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * ss is read through _get_ss and decoded by ServiceStatusHelper, the same decoder used for the
   * results of Control and QueryStatus.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus ss()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_ss", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatusHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return ss();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * PollingFrequency goes out under its plain name, with no _get_ prefix.
   */
  public int PollingFrequency()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PollingFrequency", true);
      _in = _invoke(_out);
      // read_long reads a 32-bit IDL long, so the whole int range, negatives included, arrives
      // unchanged.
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
      return PollingFrequency();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the session reference through _set_SessionObj using SessionAgentObjectHelper.write.
   */
  public void SessionObj(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject paramSessionAgentObject)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_set_SessionObj", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, paramSessionAgentObject);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      SessionObj(paramSessionAgentObject);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionObj()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The read goes out under the name SessionObj rather than _get_SessionObj, the same string
      // the ServiceManager stub uses, and the server dispatches on that exact name.
      org.omg.CORBA.portable.OutputStream _out = _request("SessionObj", true);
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
      return SessionObj();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Identical on the wire to the GetServiceVersion of PseudoServiceAdminObject: no arguments, a
   * ServiceVersion reply, and the same three declared exceptions.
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
      // Ids are tested in a fixed order, each before its Helper.read, so the stream is decoded
      // only as the type it actually carries. An id that matches none of the three reaches the
      // final UNKNOWN.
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
   * Sends the version as one string, not as the ServiceVersion type that GetServiceVersion
   * returns.
   */
  public void SetServiceVersion(String paramString) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetServiceVersion", true);
      _out.write_string(paramString);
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
      SetServiceVersion(paramString);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one string and reads nothing on success. Besides AgentException and
   * InvalidSessionAgentObject, it declares ValueObjectsNotUnique, which is checked third.
   */
  public void Start(String paramString) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Start", true);
      _out.write_string(paramString);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry resends the same string; any declared exception it raises propagates from the
      // recursive call.
      Start(paramString);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns the service's ConfigInfo, decoded by ConfigInfoHelper.read. It is the same type
   * ChangeConfig sends, so a value read here can be changed and passed back there.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo QueryConfig() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("QueryConfig", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfoHelper.read(_in);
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
      return QueryConfig();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * ConfigInfoHelper.write marshals the whole struct in one go. Nothing is read back, so the
   * caller receives no copy of what the server kept.
   */
  public void ChangeConfig(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo paramConfigInfo) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ChangeConfig", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfoHelper.write(_out, paramConfigInfo);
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
      ChangeConfig(paramConfigInfo);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes no arguments and returns no result; on success the reply stream is only released.
   */
  public void Delete() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Delete", true);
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
      Delete();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int, passed through unchanged, and returns the ServiceStatus from the reply, decoded
   * like ss and QueryStatus.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus Control(int paramInt) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Control", true);
      _out.write_long(paramInt);
      _in = _invoke(_out);
      // ServiceStatusHelper.read must consume the reply in the layout the server wrote. If the
      // server's ServiceStatus definition differs, every field after the first mismatch is
      // misread.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatusHelper.read(_in);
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
      return Control(paramInt);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes its reply the same way as Control, but writes no argument.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus QueryStatus() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("QueryStatus", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatusHelper.read(_in);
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
      return QueryStatus();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes no arguments and returns one string. It declares only AgentException and
   * InvalidSessionAgentObject.
   */
  public String GetRootKeyName() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetRootKeyName", true);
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
      return GetRootKeyName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the event log path as a string. SetEventLogPath writes one string, and
   * DeleteEventLogPath takes no argument.
   */
  public String GetEventLogPath() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetEventLogPath", true);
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
      return GetEventLogPath();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the path as a single string and reads nothing back.
   */
  public void SetEventLogPath(String paramString) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetEventLogPath", true);
      _out.write_string(paramString);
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
      SetEventLogPath(paramString);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends only the operation name; the same two user exceptions are recognised.
   */
  public void DeleteEventLogPath() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("DeleteEventLogPath", true);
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
      DeleteEventLogPath();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares no user exceptions, so any ApplicationException reply becomes UNKNOWN. Because
   * _request is called with true, it still waits for the server's reply before returning.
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
      // The retry repeats the request with no arguments, just like the first attempt.
      ReleaseSelf();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
