/*
 * Lets a client call four adminFactory operations on a remote object as if they were local calls.
 * Two take a filter string and return lists, one takes an id and returns one adminObject
 * reference, and one takes a name and returns an adminObjectAttributes reference. Every method
 * runs the same sequence: open a request, write its arguments, invoke, unmarshal the reply, then
 * release the reply in finally. That order hands the reply stream back whether the call succeeds,
 * raises a user exception or is retried. The only shared state is the static id array.
 */
package oracle.olap.express.Admin;

/**
 * Client stub of adminFactory: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_adminFactory extends org.omg.CORBA.portable.ObjectImpl implements adminFactory
{
  /**
   * Built once per class and shared by every instance; it holds just this interface's own
   * repository id.
   */
  private static final String[] __ids = {adminFactoryHelper.id()};

  /**
   * Returns the same array object on every call; the ORB's type checks such as _is_a consult it.
   */
  public String[] _ids()
  {
    return __ids;
  }

  public adminFactory _this()
  {
    return this;
  }

  public String[] getAdminIDs(String filter) throws oracle.olap.express.Admin.adminObjectException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The true flag asks for a reply, so _invoke hands back a stream to read the result from.
      org.omg.CORBA.portable.OutputStream _out = _request("getAdminIDs", true);
      _out.write_string(filter);
      _in = _invoke(_out);
      // The reply is a counted sequence, a 32-bit length and then that many strings. A length of 3
      // gives a three-element array filled in order, and 0 gives an empty array. A negative length
      // makes the array allocation throw NegativeArraySizeException.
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
      // The error body comes from the exception's own stream; assigning it to _in lets the finally
      // block release it as well.
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.adminObjectExceptionHelper.id()))
        throw oracle.olap.express.Admin.adminObjectExceptionHelper.read(_in);
      // Any other user exception id surfaces as an UNKNOWN system exception whose message is that
      // id.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // _in is still null here because _invoke threw before returning, so the repeat builds a
      // fresh request from the same filter.
      return getAdminIDs(filter);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.adminObject[] getAdminObjects(String filter) throws oracle.olap.express.Admin.adminObjectException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getAdminObjects", true);
      _out.write_string(filter);
      _in = _invoke(_out);
      // Same counted layout as getAdminIDs, but each element is unmarshalled as a reference by
      // adminObjectHelper.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.adminObject[] _r = new oracle.olap.express.Admin.adminObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.adminObjectHelper.read(_in);
      }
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
      return getAdminObjects(filter);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.adminObject getExistingAdminObject(String id) throws oracle.olap.express.Admin.adminObjectException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getExistingAdminObject", true);
      _out.write_string(id);
      _in = _invoke(_out);
      // A single reference with no length prefix.
      oracle.olap.express.Admin.adminObject _r = oracle.olap.express.Admin.adminObjectHelper.read(_in);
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
      return getExistingAdminObject(id);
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
