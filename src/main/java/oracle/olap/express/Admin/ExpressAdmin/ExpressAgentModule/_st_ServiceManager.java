/*
 * Carries ServiceManager calls to the server. Each method builds a request, writes its arguments
 * in parameter order, invokes it, and decodes the reply. EnumServiceAdminObjects and
 * EnumServiceAdminObjectsDefault both read a counted sequence of PseudoServiceAdminObject
 * references, and CreateService returns a ServiceObject reference. The stub keeps no state of its
 * own beyond what ObjectImpl inherits. Declared user exceptions are matched by repository id and
 * rethrown; any other id becomes org.omg.CORBA.UNKNOWN.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of ServiceManager: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_ServiceManager extends org.omg.CORBA.portable.ObjectImpl implements ServiceManager
{
  /**
   * Holds the repository id from ServiceManagerHelper.id(). One static array is shared by all
   * instances and returned uncopied by _ids.
   */
  private static final String[] __ids = {ServiceManagerHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns the stub itself as its own ServiceManager reference.
   */
  public ServiceManager _this()
  {
    return this;
  }

  /**
   * Sets the SessionObj attribute through _set_SessionObj, marshalling the reference with
   * SessionAgentObjectHelper.write.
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
      // The read goes out under the operation name SessionObj, unlike the setter's
      // _set_SessionObj, and the server dispatches on exactly this string.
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
   * Sends an int and then a boolean, in that order, and reads back an array of
   * PseudoServiceAdminObject references. The stub passes both arguments through without checking
   * them.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject[] EnumServiceAdminObjects(int paramInt, boolean paramBoolean) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("EnumServiceAdminObjects", true);
      _out.write_long(paramInt);
      _out.write_boolean(paramBoolean);
      _in = _invoke(_out);
      // A sequence arrives as its element count followed by the elements, so the count is read
      // first to size the array. Example: a count of 3 leads to three
      // PseudoServiceAdminObjectHelper.read calls filling indices 0, 1 and 2. A count of 0 gives
      // an empty array and no further reads.
      int _n6 = _in.read_long();
      // A negative count would make this allocation throw NegativeArraySizeException. Nothing here
      // catches it, so it reaches the caller after the finally block runs.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject[_n6];
      // Elements must be read in index order, because each read takes the next reference from the
      // stream.
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(_in);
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
      // The retry sends both arguments again, unchanged.
      return EnumServiceAdminObjects(paramInt, paramBoolean);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes the reply exactly like EnumServiceAdminObjects, but writes no arguments.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject[] EnumServiceAdminObjectsDefault() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("EnumServiceAdminObjectsDefault", true);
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
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return EnumServiceAdminObjectsDefault();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes six arguments strictly in parameter order: two strings, two IDL longs, then two
   * strings. Swapping any two writes would shift every later field the server reads. The reply is
   * a ServiceObject reference.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObject CreateService(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, String paramString4) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CreateService", true);
      _out.write_string(paramString1);
      _out.write_string(paramString2);
      _out.write_long(paramInt1);
      _out.write_long(paramInt2);
      _out.write_string(paramString3);
      _out.write_string(paramString4);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectHelper.read(_in);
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
      return CreateService(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramString4);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes no arguments and returns one IDL long, read as a Java int.
   */
  public int LockServiceDatabase() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("LockServiceDatabase", true);
      _in = _invoke(_out);
      int _r = _in.read_long();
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
      return LockServiceDatabase();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes a single int and reads nothing back, so success shows only as the absence of an
   * exception.
   */
  public void UnlockServiceDatabase(int paramInt) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("UnlockServiceDatabase", true);
      _out.write_long(paramInt);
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
      UnlockServiceDatabase(paramInt);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
