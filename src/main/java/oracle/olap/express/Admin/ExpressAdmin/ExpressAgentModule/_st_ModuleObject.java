/*
 * Gives a client typed calls on one remote module entry. Every getter and query builds a fresh
 * request on the reference's delegate, sends it, and decodes one value from the reply. Nothing is
 * cached, so each call reaches the server again. The methods share no state apart from the fixed
 * id list, and they can be called in any order.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of ModuleObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_ModuleObject extends org.omg.CORBA.portable.ObjectImpl implements ModuleObject
{
  /**
   * Holds the single repository id this reference reports through _ids. The array is static, so
   * every stub of this type returns the same array object.
   */
  private static final String[] __ids = {ModuleObjectHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public ModuleObject _this()
  {
    return this;
  }

  /**
   * Sends the attribute getter _get_name with a reply expected, then reads one string from the
   * reply. No user exception is declared, so any ApplicationException becomes UNKNOWN carrying its
   * repository id. The finally block runs on every path and releases whichever stream _in holds:
   * the reply, the exception's stream, or null when no reply was obtained.
   */
  public String name()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_name", true);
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
      // A remarshal means the request must be built and sent again, so the method calls itself.
      // Each nested call releases its own reply in its own finally block.
      return name();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String path()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_path", true);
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
      return path();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String uuid()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_uuid", true);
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
      return uuid();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * An IDL long is 32 bits and maps to a Java int, so read_long returns the value as sent.
   */
  public int moduleOrder()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_moduleOrder", true);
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
      return moduleOrder();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Unlike the getters above, this operation name has no _get_ prefix, so the server receives
   * isResolved as an ordinary operation rather than an attribute read. The reply carries one
   * boolean.
   */
  public boolean isResolved()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("isResolved", true);
      _in = _invoke(_out);
      boolean _r = _in.read_boolean();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return isResolved();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public boolean isRequired()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("isRequired", true);
      _in = _invoke(_out);
      boolean _r = _in.read_boolean();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return isRequired();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Marshals fieldName as the only argument, then reads a string result. On a user exception the
   * repository id is compared first with AgentException and then with InvalidSessionAgentObject.
   * The matching helper decodes the exception from the reply stream, so the caller gets the
   * declared Java type. Any other id ends as UNKNOWN.
   */
  public String QueryField(String fieldName) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("QueryField", true);
      _out.write_string(fieldName);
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
      return QueryField(fieldName);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
