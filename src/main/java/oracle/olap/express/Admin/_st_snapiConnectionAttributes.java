/*
 * Reads the string-valued attributes of a SNAPI connection, one remote round trip per getter, with
 * no arguments sent and one string read back. None of the getters declares a user exception. The
 * stub has no setters, so the values can only be read here.
 */
package oracle.olap.express.Admin;

/**
 * Client stub of snapiConnectionAttributes: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_snapiConnectionAttributes extends org.omg.CORBA.portable.ObjectImpl implements snapiConnectionAttributes
{
  private static final String[] __ids = {snapiConnectionAttributesHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public snapiConnectionAttributes _this()
  {
    return this;
  }

  public String securityLevel()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The _get_ prefix is the IDL attribute accessor name carried in the request; the server
      // dispatches on this exact string, so it must not be shortened to securityLevel.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_securityLevel", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // With no user exception declared, the repository id only survives as the message of
      // UNKNOWN.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return securityLevel();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String authenticationLevel()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_authenticationLevel", true);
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
      return authenticationLevel();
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
      // The stub keeps no cached copy, so every call is a fresh round trip to the server.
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

  public String xcaPortNumber()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The port number arrives as a string, not as a numeric type, so callers that need an int
      // must parse it.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_xcaPortNumber", true);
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
      return xcaPortNumber();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String protocol()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Like the other getters, this writes no arguments; the request body is just the operation
      // name.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_protocol", true);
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
      return protocol();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
