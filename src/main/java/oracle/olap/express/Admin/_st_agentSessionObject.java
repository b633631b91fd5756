/*
 * Forwards three remote operations, none of which declares a user exception. Any
 * ApplicationException from the server therefore becomes UNKNOWN, carrying the exception's
 * repository id. getCorrespondingSAO returns an untyped object reference, disconnect sends and
 * reads nothing, and ping sends a service name and reads back a string.
 */
package oracle.olap.express.Admin;

/**
 * Client stub of agentSessionObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_agentSessionObject extends org.omg.CORBA.portable.ObjectImpl implements agentSessionObject
{
  private static final String[] __ids = {agentSessionObjectHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public agentSessionObject _this()
  {
    return this;
  }

  public org.omg.CORBA.Object getCorrespondingSAO()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getCorrespondingSAO", true);
      _in = _invoke(_out);
      // The reference comes back untyped; a caller that needs a specific interface must narrow it
      // with that interface's helper.
      org.omg.CORBA.Object _r = _in.read_Object();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Kept only so that finally releases the stream; its body is never unmarshalled.
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getCorrespondingSAO();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void disconnect()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("disconnect", true);
      // Nothing is read, so the only result is _invoke returning without an exception.
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      disconnect();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String ping(String serviceName)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ping", true);
      _out.write_string(serviceName);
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
      // The repeat sends the same service name again.
      return ping(serviceName);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
