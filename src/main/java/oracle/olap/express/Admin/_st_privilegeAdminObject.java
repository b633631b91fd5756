/*
 * Sends commit and getAttributes to the remote privilege admin object through the delegate set on
 * this stub. Each call builds a request, invokes it and releases the reply in finally. Both calls
 * can raise adminObjectException, which is recognised by comparing the reply's repository id with
 * adminObjectExceptionHelper.id(). Any other id becomes UNKNOWN.
 */
package oracle.olap.express.Admin;

/**
 * Client stub of privilegeAdminObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_privilegeAdminObject extends org.omg.CORBA.portable.ObjectImpl implements privilegeAdminObject
{
  /**
   * Shared by all instances; _ids() returns this array itself, not a copy, so callers must not
   * change it.
   */
  private static final String[] __ids = {privilegeAdminObjectHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public privilegeAdminObject _this()
  {
    return this;
  }

  public void commit(boolean force) throws oracle.olap.express.Admin.adminObjectException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // true asks for a reply, so _invoke returns the server's answer; the flag is written after
      // the operation name, in the IDL parameter order.
      org.omg.CORBA.portable.OutputStream _out = _request("commit", true);
      _out.write_boolean(force);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.adminObjectExceptionHelper.id()))
        throw oracle.olap.express.Admin.adminObjectExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The ORB asked for the request to be sent again, so the whole call is rebuilt from the
      // start with the same argument.
      commit(force);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.adminObjectAttributes getAttributes(String name) throws oracle.olap.express.Admin.adminObjectException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getAttributes", true);
      _out.write_string(name);
      _in = _invoke(_out);
      oracle.olap.express.Admin.adminObjectAttributes _r = oracle.olap.express.Admin.adminObjectAttributesHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.adminObjectExceptionHelper.id()))
        throw oracle.olap.express.Admin.adminObjectExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getAttributes(name);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
