/*
 * Remote proxy for a ValueObject. It reads and writes the object's name, reads whether it can be
 * deleted, and fetches its parent KeyObject. It fetches the current and default ValueData and the
 * RangeStruct, and it can set or test a ValueData. It also sends raw bytes with a type code, asks
 * the server to regenerate, and looks up a ValueObject by index. Every call follows one pattern:
 * build the request, write the arguments, invoke, decode the result with a helper, and release the
 * reply in a finally block. No call depends on another having run first.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of ValueObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_ValueObject extends org.omg.CORBA.portable.ObjectImpl implements ValueObject
{
  /**
   * Holds only ValueObject's repository id, which _ids returns as it is.
   */
  private static final String[] __ids = {ValueObjectHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public ValueObject _this()
  {
    return this;
  }

  /**
   * Setter half of the sName attribute; the overload on the argument tells it apart from the
   * getter.
   */
  public void sName(String newName)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Attribute writes go out under the _set_ prefix, so the operation name on the wire differs
      // from the Java method name.
      org.omg.CORBA.portable.OutputStream _out = _request("_set_sName", true);
      _out.write_string(newName);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // The attribute declares no user exceptions, so any reply carrying one becomes UNKNOWN, with
      // the id as its message.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // On a remarshal request the setter is simply called again with the same name.
      sName(newName);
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
      // This getter pairs with the setter above through the _get_ prefix; the reply holds only the
      // string.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sName", true);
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
      return sName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Each call is a fresh remote request, because the proxy keeps no copy of attribute values.
   */
  public boolean bDeletable()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Only a _get_ operation exists for bDeletable here, so the attribute is read-only through
      // this proxy.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_bDeletable", true);
      _in = _invoke(_out);
      // The reply carries a single CORBA boolean, which is read directly without a helper.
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
      return bDeletable();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject GetParentKeyObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetParentKeyObject", true);
      _in = _invoke(_out);
      // KeyObjectHelper decodes the parent reference from the reply.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // A matching id rebuilds and throws the declared exception from the reply stream. _in was
      // rebound first, so the finally block still releases that stream.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetParentKeyObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData QueryValueData() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("QueryValueData", true);
      _in = _invoke(_out);
      // ValueDataHelper decodes the whole ValueData from the reply. SetValueData and TestValueData
      // write the same type with the same helper.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.read(_in);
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
      return QueryValueData();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.RangeStruct QueryValueRange() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("QueryValueRange", true);
      _in = _invoke(_out);
      // The range comes back as one RangeStruct, decoded by its own helper and separate from the
      // value itself.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.RangeStruct _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.RangeStructHelper.read(_in);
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
      return QueryValueRange();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void Regenerate() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // This call has no arguments and no result, so success is simply the absence of an
      // exception.
      org.omg.CORBA.portable.OutputStream _out = _request("Regenerate", true);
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
      Regenerate();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void SetValueData(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData valData) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetValueData", true);
      // The single ValueData argument is written before the invoke. On a repeated call it is
      // marshalled again from the same object.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.write(_out, valData);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      // In this proxy, only SetValueData and TestValueData declare ValueNotInRangeException.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      SetValueData(valData);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void SetValueDataByteArray(byte[] bData, int dataType) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetValueDataByteArray", true);
      // The array goes out as an octet sequence: a 32-bit length, then each byte in order. For
      // bData {7, 8} and dataType 3, the body is the long 2, the octets 7 and 8, and then the long
      // 3. A null bData throws NullPointerException here, before anything is sent.
      _out.write_long(bData.length);
      for (int _i6 = 0; _i6 < bData.length; _i6++)
        _out.write_octet(bData[_i6]);
      // dataType comes after the whole sequence, so the server reads it only once all the bytes
      // have been read.
      _out.write_long(dataType);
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
      // The retry sends the same array and type code. The bytes are written again from bData as it
      // stands at that moment.
      SetValueDataByteArray(bData, dataType);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void TestValueData(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData valData) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("TestValueData", true);
      // Marshalled exactly as in SetValueData; only the operation name differs, and nothing is
      // returned on success.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.write(_out, valData);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // Repeats the test with the same value when the ORB asks for the request to be sent again.
      TestValueData(valData);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData QueryDefaultValueData() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("QueryDefaultValueData", true);
      _in = _invoke(_out);
      // Read with the same helper as QueryValueData, so the current and default values share one
      // format.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.read(_in);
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
      return QueryDefaultValueData();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject FindValueObject(int index)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("FindValueObject", true);
      // index travels as a 32-bit CORBA long. This proxy does no range check of its own, so any
      // int value reaches the server.
      _out.write_long(index);
      _in = _invoke(_out);
      // ValueObjectHelper decodes a reference of the same interface that this proxy implements.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // FindValueObject declares no user exceptions, so every user exception from the server
      // becomes UNKNOWN.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return FindValueObject(index);
    }
    finally
    {
      // Released on every exit path, including after UNKNOWN is thrown.
      _releaseReply(_in);
    }
  }
}
