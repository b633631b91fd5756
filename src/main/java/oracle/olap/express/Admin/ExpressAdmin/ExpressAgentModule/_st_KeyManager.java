/*
 * Forwards every KeyManager operation to a remote object as a two-way request and hands the
 * decoded reply back to the caller. Each method follows the same path: _request opens an output
 * stream for the operation name, the arguments are written in their IDL order, _invoke sends the
 * request and returns the reply stream, helpers decode any result, and the finally block releases
 * the reply. Apart from the constant id array the stub holds no state, so it enforces no order of
 * calls; any sequencing such as StartUpdate before FinishUpdate is left to the server.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of KeyManager: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_KeyManager extends org.omg.CORBA.portable.ObjectImpl implements KeyManager
{
  /**
   * Holds the single repository id from KeyManagerHelper, which identifies this stub's interface
   * to the ORB; it is built once per class and shared by every stub instance.
   */
  private static final String[] __ids = {KeyManagerHelper.id()};

  /**
   * Returns the shared array itself rather than a copy, so a caller that writes into it changes
   * the ids seen by every KeyManager stub.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Needs no narrowing or lookup because the stub already implements KeyManager, so the stub
   * itself serves as the typed reference.
   */
  public KeyManager _this()
  {
    return this;
  }

  /**
   * Declares no user exceptions, so the remote object can answer only by a normal reply or a
   * system exception. Returning normally means the round trip completed.
   */
  public void PingInterface()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The true flag asks for a response, so _invoke blocks until the reply or an exception
      // arrives instead of returning at once.
      org.omg.CORBA.portable.OutputStream _out = _request("PingInterface", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Storing the exception's stream in _in lets the finally block release it too, even though
      // nothing is read from it here.
      _in = _ex.getInputStream();
      // Any user exception id is unexpected for this operation and is reported as UNKNOWN carrying
      // that id.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      PingInterface();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends two arguments, and the server must read them in the same order they are written: the
   * name as a CORBA string, then the parent reference.
   */
  public void SetParentCSSAO(java.lang.String ParentName, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject Parent) throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetParentCSSAO", true);
      _out.write_string(ParentName);
      // The object reference is written through its helper, so the receiver gets a reference it
      // can call back rather than a copy of the object.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, Parent);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Only AgentException is decoded here; its id is compared first, and any other id falls
      // through to UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry builds a fresh request from the same arguments, because the earlier output
      // stream was not sent.
      SetParentCSSAO(ParentName, Parent);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * VID goes out as a CORBA long, which is 32 bits and matches the Java int exactly, so no value
   * is narrowed or widened.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject FindValueObject(int VID) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("FindValueObject", true);
      _out.write_long(VID);
      _in = _invoke(_out);
      // The result must be decoded before the finally block runs, because releasing the reply ends
      // access to the stream. The return value is therefore fixed before the release happens.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // The ids are tested in order and the first match is decoded and thrown as a checked
      // exception. If neither matches, the raw id ends up in UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // Returns the retried call's result, so the caller only sees the value from the attempt that
      // completed.
      return FindValueObject(VID);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Takes no arguments; the whole result travels back as one counted sequence.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject[] EnumKeyObjects() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("EnumKeyObjects", true);
      _in = _invoke(_out);
      // The sequence arrives with its element count first. For example, a count of 3 allocates
      // three slots that three helper reads then fill in wire order, while a count of 0 yields an
      // empty array, never null.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        // Each element is decoded by KeyObjectHelper from the current stream position, so the
        // elements must be read strictly in order.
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
      return EnumKeyObjects();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Has no return value, so the answer reaches the caller only as a normal return or as one of the
   * two declared exceptions.
   */
  public void IsCurrent() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("IsCurrent", true);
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
      IsCurrent();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Like IsCurrent, this sends only the operation name; any effect is on the server object and
   * leaves no state in this stub.
   */
  public void MakeCurrent() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("MakeCurrent", true);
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
      MakeCurrent();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * StartUpdate and FinishUpdate are independent requests here, so nothing in the stub stops
   * FinishUpdate from being sent without a prior StartUpdate.
   */
  public void StartUpdate() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("StartUpdate", true);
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
      StartUpdate();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Failures in the update sequence come back only as AgentException, InvalidSessionAgentObject or
   * a system exception.
   */
  public void FinishUpdate() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("FinishUpdate", true);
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
      FinishUpdate();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments. The configuration it acts on is chosen by the object reference the stub
   * targets.
   */
  public void RemoveConfiguration() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("RemoveConfiguration", true);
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
      RemoveConfiguration();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Carries no values itself; the server checks whatever it already holds and reports problems
   * through the declared exceptions.
   */
  public void ValidateValues() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ValidateValues", true);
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
      ValidateValues();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Maps to an attribute getter: the wire operation is the attribute name prefixed with _get_, not
   * the Java method name.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct[] keyExport() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_keyExport", true);
      _in = _invoke(_out);
      // Like EnumKeyObjects, this reads the element count first and then that many ExportKeyStruct
      // values, so an empty export gives a zero-length array.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStructHelper.read(_in);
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
      return keyExport();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * aDataToImport must not be null, because its length is read to write the sequence header.
   */
  public void keyImport(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct[] aDataToImport) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("keyImport", true);
      // The count must go out before the elements so the receiver knows how many ExportKeyStruct
      // values to read. For example, two entries produce a header of 2 followed by two encoded
      // structs.
      _out.write_long(aDataToImport.length);
      for (int _i6 = 0; _i6 < aDataToImport.length; _i6++)
        oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStructHelper.write(_out, aDataToImport[_i6]);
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
      // A remarshal re-sends the whole array from its first element in a new request.
      keyImport(aDataToImport);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends only the operation name; the defaults applied are chosen entirely by the server.
   */
  public void SetDefaultValues() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetDefaultValues", true);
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
      SetDefaultValues();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Like PingInterface, this declares no user exceptions, so any application exception becomes
   * UNKNOWN.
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
      // A retry issues the same argument-free request again with a newly opened output stream.
      ReleaseChildren();
    }
    finally
    {
      // Runs on every path, including after a retry, and releases whichever reply stream _in holds
      // at that point.
      _releaseReply(_in);
    }
  }
}
