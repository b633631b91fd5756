/*
 * Forwards every KeyObject operation to the remote object behind this reference and turns the
 * reply back into Java values. Each method takes the same path: _request opens an output stream
 * for the named operation with a reply expected, the arguments are written in declaration order,
 * _invoke sends the request and yields the reply stream, and results are read from that stream.
 * User exceptions are matched against the ids of the exceptions the operation declares and
 * rethrown as typed Java exceptions; any other id becomes UNKNOWN. The only shared state is the
 * static id array, and each call owns its streams and releases the reply in finally.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of KeyObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_KeyObject extends org.omg.CORBA.portable.ObjectImpl implements KeyObject
{
  /**
   * Holds the single repository id of KeyObject, fetched from KeyObjectHelper once when the class
   * loads; it is the type list this stub reports.
   */
  private static final String[] __ids = {KeyObjectHelper.id()};

  /**
   * Returns the static array itself rather than a copy, so every instance shares it, and a caller
   * that writes into it changes the answer for all of them.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns the stub itself and makes no server call.
   */
  public KeyObject _this()
  {
    return this;
  }

  /**
   * Setter for the sName attribute: an attribute write goes out as the operation _set_sName, with
   * the new value as its only argument. No user exceptions are declared, so any application
   * exception surfaces as UNKNOWN carrying its repository id.
   */
  public void sName(java.lang.String ssName)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_set_sName", true);
      _out.write_string(ssName);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Keeping the exception's stream in _in lets the finally block release it, even though this
      // branch always ends by throwing.
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // On a remarshal request the method calls itself again with the same value, so a fresh
      // request is built and that nested call releases its own reply.
      sName(ssName);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Getter for sName, sent as _get_sName with no arguments; the reply carries only the string,
   * which is read before finally releases the stream.
   */
  public java.lang.String sName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sName", true);
      _in = _invoke(_out);
      java.lang.String _r = _in.read_string();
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
   * Create sends no arguments and reads nothing back, so completing without an exception is its
   * only result.
   */
  public void Create() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Create", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // The reply id is compared with each declared exception in turn, and the first match reads
      // the exception body from the same stream and throws it. An id that matches neither becomes
      // UNKNOWN, with the id as its message.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      Create();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject[] EnumSubKeyObjects() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("EnumSubKeyObjects", true);
      _in = _invoke(_out);
      // The reply starts with the element count as a 32-bit CORBA long. A count of 3 makes a
      // three-slot array filled by three KeyObjectHelper.read calls in wire order, while a count
      // of 0 returns an empty array with no further reads.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObjectHelper.read(_in);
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
      return EnumSubKeyObjects();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject[] EnumValueObjects() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("EnumValueObjects", true);
      _in = _invoke(_out);
      // Same count-then-elements decoding as EnumSubKeyObjects, except that each element is read
      // as a ValueObject reference.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectHelper.read(_in);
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
      return EnumValueObjects();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject AddValue(java.lang.String VID, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData VData) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("AddValue", true);
      // Arguments go on the wire in declaration order, the VID string first and then the ValueData
      // struct through its helper; the receiver unmarshals in that order, so swapping these two
      // writes would misalign the request.
      _out.write_string(VID);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.write(_out, VData);
      _in = _invoke(_out);
      // The reply holds a single ValueObject reference, read through its helper.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      // DuplicateValueObject is declared only by AddValue, and it is checked after the two
      // exceptions that every operation here shares.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return AddValue(VID, VData);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void RemoveValue(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject ValueToRemove) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidValueObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("RemoveValue", true);
      // The value to remove is sent as an object reference, marshalled by ValueObjectHelper.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectHelper.write(_out, ValueToRemove);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidValueObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidValueObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      RemoveValue(ValueToRemove);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * ReleaseChildren declares no user exceptions, so callers need no throws clause, and any
   * application exception arrives only as UNKNOWN.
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
