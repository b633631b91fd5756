/*
 * Proxies every SessionAgentObject operation as a blocking two-way request through the delegate of
 * this ObjectImpl. Each method builds the request under the operation's own name, writes the
 * in-arguments, waits in _invoke and decodes the reply body; a holder is filled from the reply
 * after any return value. Only IsValid, Ping and PollAgentEvents map a user exception,
 * InvalidSessionAgentObject, and every other operation turns any server user exception into CORBA
 * UNKNOWN. System exceptions from _invoke are not caught and reach the caller unchanged, after
 * _releaseReply has run.
 */
package oracle.olap.express.Admin.ExpressAdmin;

/**
 * Client stub of SessionAgentObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_SessionAgentObject extends org.omg.CORBA.portable.ObjectImpl implements SessionAgentObject
{
  /**
   * Sole repository id reported by _ids(), used by ObjectImpl when the reference's type is
   * checked.
   */
  private static final String[] __ids = {SessionAgentObjectHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public SessionAgentObject _this()
  {
    return this;
  }

  public boolean IsValid() throws oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("IsValid", true);
      _in = _invoke(_out);
      // The answer is a single CDR boolean.
      boolean _r = _in.read_boolean();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // InvalidSessionAgentObject is decoded by its helper and thrown as a checked exception; any
      // other id ends as UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return IsValid();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String Ping(String code) throws oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Ping", true);
      // code is sent as a CDR string; the reply string is returned as received, with no check in
      // the stub.
      _out.write_string(code);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return Ping(code);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same reply shape as IsValid, but no user exception is declared, so any id the server raises
   * comes back as UNKNOWN.
   */
  public boolean IsStale()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("IsStale", true);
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
      return IsStale();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void SetSessionManager(org.omg.CORBA.Object SessionManager)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetSessionManager", true);
      // write_Object marshals the reference itself, its IOR, not the object's state, so the server
      // receives a reference to the same remote object.
      _out.write_Object(SessionManager);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      SetSessionManager(SessionManager);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String ReturnID()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // ReturnID reads one string and maps no user exceptions.
      org.omg.CORBA.portable.OutputStream _out = _request("ReturnID", true);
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
      return ReturnID();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public float ReturnSecondsSinceLastPing()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReturnSecondsSinceLastPing", true);
      _in = _invoke(_out);
      // The reply is read as a 32-bit IEEE float rather than a long.
      float _r = _in.read_float();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return ReturnSecondsSinceLastPing();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void PollAgentEvents(oracle.olap.express.Admin.ExpressAdmin.EventObjectListHolder events) throws oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("PollAgentEvents", true);
      _in = _invoke(_out);
      // Nothing is sent besides the operation name; the event list is read from the reply straight
      // into events, which must be non-null.
      events._read(_in);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The same holder goes to the retry, so events is filled only by the call that gets a reply.
      PollAgentEvents(events);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void Disconnect()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // Sent two-way like every other call, so Disconnect returns only after the reply or an
      // exception has arrived.
      org.omg.CORBA.portable.OutputStream _out = _request("Disconnect", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      Disconnect();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void SetClientSpecificData(String datatobeset, String datavalue)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetClientSpecificData", true);
      // datatobeset is written before datavalue; for example ("k", "v") puts the string k then v
      // in the body.
      _out.write_string(datatobeset);
      _out.write_string(datavalue);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      SetClientSpecificData(datatobeset, datavalue);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String FindClientSpecificData(String newData)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("FindClientSpecificData", true);
      _out.write_string(newData);
      _in = _invoke(_out);
      // The reply string is returned as is; no user exception is declared, so any raised by the
      // server shows up as UNKNOWN.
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
      return FindClientSpecificData(newData);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public byte[] ReturnEncryptedAccountInfo()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReturnEncryptedAccountInfo", true);
      _in = _invoke(_out);
      // The byte sequence arrives as a long count followed by that many octets: a count of 3 reads
      // three octets, 0 gives an empty array and a negative count makes the allocation throw
      // NegativeArraySizeException.
      int _n6 = _in.read_long();
      byte[] _r = new byte[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        // One octet per step; the bytes are copied as received, with no decoding in the stub.
        _r[_i6] = _in.read_octet();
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
      return ReturnEncryptedAccountInfo();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void ReleaseSelf()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReleaseSelf", true);
      // Two-way, so the call blocks until the reply arrives; no result is read.
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      ReleaseSelf();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public boolean HasPrivilege(String priv)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("HasPrivilege", true);
      // priv is sent as a string and the boolean answer is returned directly.
      _out.write_string(priv);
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
      return HasPrivilege(priv);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void GenPrivException(String priv)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GenPrivException", true);
      // GenPrivException and RequirePriv declare no user exceptions, so any user exception the
      // server raises for priv reaches the caller as UNKNOWN carrying its repository id.
      _out.write_string(priv);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      GenPrivException(priv);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same marshalling as GenPrivException: one string in, empty reply.
   */
  public void RequirePriv(String priv)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("RequirePriv", true);
      _out.write_string(priv);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      RequirePriv(priv);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
