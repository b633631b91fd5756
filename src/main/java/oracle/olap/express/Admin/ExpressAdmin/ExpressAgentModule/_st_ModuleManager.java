/*
 * Forwards the ModuleManager operations to the remote object and decodes their replies, using the
 * same request, invoke, read and release sequence as the KeyObject stub. GetModules and Add return
 * module object references read from the reply, and RemoveModule sends one. Commit, Validate,
 * Revert, DestroyModuleList and ReleaseChildren carry no arguments and return no result. Each
 * operation rethrows only the user exceptions it declares, matched by repository id, and reports
 * any other id as UNKNOWN. Nothing is kept between calls except the static id array, so the stub
 * itself checks no order among these operations.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of ModuleManager: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_ModuleManager extends org.omg.CORBA.portable.ObjectImpl implements ModuleManager
{
  /**
   * Repository id of ModuleManager, taken from its helper once and shared by all instances.
   */
  private static final String[] __ids = {ModuleManagerHelper.id()};

  /**
   * Hands out the shared static array without copying it.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns this stub and makes no remote call.
   */
  public ModuleManager _this()
  {
    return this;
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject[] GetModules() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Every operation here passes true to _request, so the caller waits in _invoke until the
      // reply or an exception arrives.
      org.omg.CORBA.portable.OutputStream _out = _request("GetModules", true);
      _in = _invoke(_out);
      // The count comes before the elements. With a count of 2 the loop runs twice and fills slots
      // 0 and 1 with module references in the order the server wrote them, and a count of 0 gives
      // an empty array.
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
      // The exception's stream is stored before any helper reads from it, so finally releases that
      // stream whether a typed exception or UNKNOWN is thrown.
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // Retrying after a remarshal repeats the whole call, building a new request, and the nested
      // call's result is returned directly.
      return GetModules();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject Add(String moduleName) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModule, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Add", true);
      // The module name is the only argument and is written as a CORBA string; the reply then
      // holds a ModuleObject reference.
      _out.write_string(moduleName);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      // Add checks four ids in order: the two shared by every operation here, then InvalidModule,
      // then DuplicateModule. The first id that is equal decides which helper reads the body.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModuleHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModuleHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return Add(moduleName);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void RemoveModule(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject ModuleObj) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModule
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("RemoveModule", true);
      // The module is sent as an object reference through ModuleObjectHelper; this operation can
      // raise InvalidModule but not DuplicateModule.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.write(_out, ModuleObj);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      RemoveModule(ModuleObj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void Commit() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Commit writes only the operation name and reads nothing from the reply, so completing
      // without an exception is its whole result.
      org.omg.CORBA.portable.OutputStream _out = _request("Commit", true);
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
      Commit();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void Validate() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.MissingRequiredModules, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.MissingDependentModules, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleNeedsAtLeastOneOf
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Like Commit, Validate sends no arguments, but it can fail in five typed ways.
      org.omg.CORBA.portable.OutputStream _out = _request("Validate", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      // The three module-specific exceptions are checked after AgentException and
      // InvalidSessionAgentObject, and any other id still becomes UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.MissingRequiredModulesHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.MissingRequiredModulesHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.MissingDependentModulesHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.MissingDependentModulesHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleNeedsAtLeastOneOfHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleNeedsAtLeastOneOfHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      Validate();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void Revert() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Revert has the same no-argument, no-result form as Commit and declares the same two
      // exceptions.
      org.omg.CORBA.portable.OutputStream _out = _request("Revert", true);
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
      Revert();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void DestroyModuleList() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // DestroyModuleList likewise sends only the operation name and declares the same two
      // exceptions.
      org.omg.CORBA.portable.OutputStream _out = _request("DestroyModuleList", true);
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
      // At this point the outer _in is still null, because _invoke threw before assigning it; the
      // nested call releases its own reply, and control then falls through to finally.
      DestroyModuleList();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * ReleaseChildren declares no user exceptions here either, so any application exception is
   * reported as UNKNOWN carrying its repository id.
   */
  public void ReleaseChildren()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReleaseChildren", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      ReleaseChildren();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
