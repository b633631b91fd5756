/*
 * Sends SessionManager requests through the ORB delegate of this reference and turns the replies
 * into Java results or exceptions. Every method follows the same sequence: _request opens a
 * request that expects a response, the arguments are marshalled in parameter order, and _invoke
 * sends them and returns the reply stream. Results are then unmarshalled from that stream, and
 * finally hands it back through _releaseReply. An application exception whose id matches no
 * declared exception becomes CORBA UNKNOWN carrying that id.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

/**
 * Client stub of SessionManager: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_SessionManager extends org.omg.CORBA.portable.ObjectImpl implements SessionManager
{
  /**
   * The single repository id this stub advertises through _ids.
   */
  private static final String[] __ids = {SessionManagerHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public SessionManager _this()
  {
    return this;
  }

  /**
   * Sends the agent reference as the only argument and reads nothing from the reply. Only
   * SessionManagerException is rebuilt from a failure.
   */
  public void Construct(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef) throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    // _in stays null if the request fails before a reply exists. finally passes whatever stream is
    // held, including an exception's reply stream, to _releaseReply.
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Construct", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, SessionAgentObjectRef);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // The exception body is read from this stream, so it is stored in _in first and finally can
      // release it after the throw.
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // A remarshal request restarts the whole call as a new recursive invocation, building a
      // fresh request from the same argument.
      Construct(SessionAgentObjectRef);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same shape as Construct under the operation name Destruct, with the same single user
   * exception.
   */
  public void Destruct(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef) throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Destruct", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, SessionAgentObjectRef);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      Destruct(SessionAgentObjectRef);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends a request with no arguments; the reply carries nothing to read.
   */
  public void Construct2() throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Construct2", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      Construct2();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The user id string goes before the agent reference, so the receiver must read them in that
   * order. Only O3SecurityException is mapped back here, not SessionManagerException.
   */
  public oracle.olap.express.Admin.challengeVerify getChallengeFromUserID(java.lang.String sUserID, oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef) throws oracle.olap.express.Admin.O3SecurityException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getChallengeFromUserID", true);
      _out.write_string(sUserID);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, SessionAgentObjectRef);
      _in = _invoke(_out);
      // The challengeVerify is fully read before return, so the finally release happens only after
      // unmarshalling completes.
      oracle.olap.express.Admin.challengeVerify _r = oracle.olap.express.Admin.challengeVerifyHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.O3SecurityExceptionHelper.id()))
        throw oracle.olap.express.Admin.O3SecurityExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry reuses both original arguments unchanged.
      return getChallengeFromUserID(sUserID, SessionAgentObjectRef);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject[] GetSessionObjects(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef, oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct[] filters) throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetSessionObjects", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, SessionAgentObjectRef);
      // The filters travel inline as a long count followed by each FilterStruct. A null filters
      // array throws NullPointerException here, before anything is sent.
      _out.write_long(filters.length);
      for (int _i6 = 0; _i6 < filters.length; _i6++)
        oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper.write(_out, filters[_i6]);
      _in = _invoke(_out);
      // The reply count sizes the result, so a count of 0 yields an empty array. Each element goes
      // through SessionObjectHelper.read, which narrows it to a stub and keeps nil references as
      // null.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObjectHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetSessionObjects(SessionAgentObjectRef, filters);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Builds the same request as GetSessionObjects, with verify marshalled after the filters as the
   * last argument.
   */
  public oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject[] GetSessionObjectsVerify(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef, oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct[] filters, oracle.olap.express.Admin.challengeVerify verify) throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException, oracle.olap.express.Admin.O3SecurityException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetSessionObjectsVerify", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, SessionAgentObjectRef);
      _out.write_long(filters.length);
      for (int _i6 = 0; _i6 < filters.length; _i6++)
        oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper.write(_out, filters[_i6]);
      oracle.olap.express.Admin.challengeVerifyHelper.write(_out, verify);
      _in = _invoke(_out);
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObjectHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // The two declared exceptions are checked by id in turn. An id matching neither still
      // becomes UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.O3SecurityExceptionHelper.id()))
        throw oracle.olap.express.Admin.O3SecurityExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetSessionObjectsVerify(SessionAgentObjectRef, filters, verify);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Ping declares no user exceptions, so any application exception from the server reaches the
   * caller as UNKNOWN with its id.
   */
  public void Ping(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Ping", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, SessionAgentObjectRef);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // On remarshal the ping is simply sent again with the same agent reference.
      Ping(SessionAgentObjectRef);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
