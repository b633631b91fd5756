/*
 * Remote proxy for a UserObject. It reads the object's kind as a string and fetches its
 * Credentials. It also sends Credentials to the server to be changed, validated or created.
 * Arguments are written through CredentialsHelper in the order the server reads them, and then the
 * request is invoked. Any declared user exception in the reply is rebuilt locally and thrown. Each
 * operation is independent, and the proxy keeps no state beyond its repository id list. Each reply
 * is released in a finally block whether the call returns, throws or is repeated.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of UserObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_UserObject extends org.omg.CORBA.portable.ObjectImpl implements UserObject
{
  /**
   * Repository id list consulted through _ids; it holds only UserObject's id.
   */
  private static final String[] __ids = {UserObjectHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public UserObject _this()
  {
    return this;
  }

  public String UserObjectKind()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The argument true marks the request as expecting a reply, which the string read below
      // depends on.
      org.omg.CORBA.portable.OutputStream _out = _request("UserObjectKind", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // The reply stream is kept in _in so the finally block releases it before UNKNOWN
      // propagates.
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // When the ORB asks for the request to be sent again, the whole call is made anew with a
      // fresh request, and its result is returned as this call's result.
      return UserObjectKind();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials GetCredentials() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetCredentials", true);
      _in = _invoke(_out);
      // CredentialsHelper decodes the whole Credentials value from the reply stream.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Ids are compared by string equality. The matching one is rebuilt from the same stream and
      // thrown as the checked exception that the signature declares.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      // An id matching none of the declared exceptions becomes UNKNOWN, with the id as its
      // message.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetCredentials();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void SetCredentials(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials OldCredentials, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials NewCredentials) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentials
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetCredentials", true);
      // OldCredentials is written before NewCredentials; swapping the two writes would make the
      // server read them in reverse.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, OldCredentials);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, NewCredentials);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      // InvalidOldCredentials is checked only here, since SetCredentials is the only operation in
      // this proxy that declares it.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentialsHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry repeats the call with the same two arguments. A void method has no result to
      // return, so the completion of the recursive call ends this one.
      SetCredentials(OldCredentials, NewCredentials);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void ValidateCredentials(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials Credentials) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeld
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ValidateCredentials", true);
      // A single Credentials value is the only argument. Nothing is read back on success, so
      // completing without an exception is the whole outcome.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, Credentials);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      // Four ids are checked for ValidateCredentials. Their order does not change the outcome,
      // because each id matches at most one branch.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeldHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeldHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      ValidateCredentials(Credentials);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void CreateCredentials(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials Credentials) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeld
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CreateCredentials", true);
      // Marshalled the same way as ValidateCredentials; only the operation name and the declared
      // exceptions differ.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, Credentials);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      // CannotCreateAccount is the one exception added here beyond those of ValidateCredentials.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeldHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeldHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      CreateCredentials(Credentials);
    }
    finally
    {
      // Runs on every exit, including after a repeated call. In that case _in is still null here,
      // because the retry used and released its own stream.
      _releaseReply(_in);
    }
  }
}
