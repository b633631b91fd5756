/*
 * Lets a client read one remote file entry and list the entries below it. The attribute reads and
 * isCurrent each send one request and decode one value. parentDir and getFiles decode counted
 * sequences, and getFiles turns each element into another OraFile reference through OraFileHelper.
 * Those references can be browsed further with the same methods. ReleaseSelf sends a request with
 * no arguments and reads no result. The stub holds no state between calls.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of OraFile: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_OraFile extends org.omg.CORBA.portable.ObjectImpl implements OraFile
{
  private static final String[] __ids = {OraFileHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public OraFile _this()
  {
    return this;
  }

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
      return name();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String description()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_description", true);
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
      return description();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The attribute arrives as a 32-bit IDL long. The stub hands back the raw int without
   * interpreting any of its bits.
   */
  public int fileAttribute()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_fileAttribute", true);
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
      return fileAttribute();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public boolean isCurrent()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("isCurrent", true);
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
      return isCurrent();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * A string sequence arrives as a count followed by that many strings. For example, a count of 2
   * followed by two strings gives a two-element array, and a count of 0 gives an empty array,
   * never null. A negative count makes the array allocation throw NegativeArraySizeException, and
   * the finally block still releases the reply.
   */
  public String[] parentDir()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_parentDir", true);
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
      return parentDir();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The FileAttributes argument is written by its helper before the request is sent. The reply is
   * a counted sequence of object references, and OraFileHelper reads each one into an OraFile in
   * order. AgentException is the only recognised user exception; any other id becomes UNKNOWN.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[] getFiles(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes fileAttributes) throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getFiles", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributesHelper.write(_out, fileAttributes);
      _in = _invoke(_out);
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileHelper.read(_in);
      }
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
      return getFiles(fileAttributes);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * No result and no user exception are declared, so success just means a reply arrived. The reply
   * stream is still kept in _in so the finally block can release it.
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
      // The operation is void, so the retry returns nothing. Control leaves the catch once the
      // repeated call finishes, or propagates whatever that call throws.
      ReleaseSelf();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
