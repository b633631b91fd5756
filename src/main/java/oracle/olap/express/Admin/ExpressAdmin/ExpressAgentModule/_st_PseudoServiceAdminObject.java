/*
 * Turns each Java call on a PseudoServiceAdminObject reference into a remote request. Each method
 * opens a request under a fixed wire operation name, writes its arguments in parameter order,
 * invokes it, and decodes the typed result from the reply stream. The methods share no client-side
 * state beyond what ObjectImpl inherits, so they can be called in any order. When the server
 * raises a user exception, its repository id is compared against the exceptions that operation
 * declares, and a match is rethrown as that typed exception; any other id surfaces as
 * org.omg.CORBA.UNKNOWN. The finally block of every method releases whatever reply stream was
 * obtained.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of PseudoServiceAdminObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_PseudoServiceAdminObject extends org.omg.CORBA.portable.ObjectImpl implements PseudoServiceAdminObject
{
  /**
   * Holds the single repository id from PseudoServiceAdminObjectHelper.id(). It is computed once
   * when the class loads and shared by every stub instance.
   */
  private static final String[] __ids = {PseudoServiceAdminObjectHelper.id()};

  /**
   * Hands out the static array itself, not a copy, so a caller that writes into it changes the id
   * list that every instance of this stub reports.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns the stub itself, because the stub already implements the interface it proxies.
   */
  public PseudoServiceAdminObject _this()
  {
    return this;
  }

  /**
   * Writes the sName attribute through the _set_sName operation, with the string as the only
   * argument. Nothing is read back on success, and no user exceptions are declared, so any
   * ApplicationException reply becomes UNKNOWN.
   */
  public void sName(String paramString)
  {
    // _in starts as null so that the finally block still has a value to pass to _releaseReply when
    // _request or _invoke throws before any reply exists.
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The second argument, true, asks for a reply, so _invoke waits for the server to answer or
      // for an exception to arrive.
      org.omg.CORBA.portable.OutputStream _out = _request("_set_sName", true);
      _out.write_string(paramString);
      // On a user exception _invoke throws ApplicationException, and when the ORB wants the
      // request sent again it throws RemarshalException; in both cases _in keeps its earlier
      // value.
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Storing the exception's input stream in _in lets the finally block release that stream
      // after the UNKNOWN has been thrown.
      _in = _ex.getInputStream();
      // The server's repository id becomes the UNKNOWN message, so the caller can still see which
      // exception the server raised.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry is a new recursive call with the same argument and its own try and finally. Once
      // it returns, this frame reaches its own finally with _in still null.
      sName(paramString);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the sName attribute through _get_sName. The reply body is a single string.
   */
  public String sName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sName", true);
      _in = _invoke(_out);
      // The value has to be read while the reply is still held, because the return runs the
      // finally block, and that block releases the stream.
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
      // Returning the recursive result makes the value of the retried call the value of this one.
      return sName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The attribute is read through _get_sDisplayName. This stub has no matching setter, unlike the
   * ServiceObject stub.
   */
  public String sDisplayName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sDisplayName", true);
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
      return sDisplayName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads sServiceType through _get_sServiceType. Like the other attribute getters here, it
   * declares no user exceptions.
   */
  public String sServiceType()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sServiceType", true);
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
      return sServiceType();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * isRunning goes out under its own name, without a _get_ prefix, so the server sees it as an
   * ordinary operation. The reply is a single boolean.
   */
  public boolean isRunning()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("isRunning", true);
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
      return isRunning();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * CORBAName is also sent under its plain name; it writes no arguments and reads one string.
   */
  public String CORBAName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CORBAName", true);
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
      return CORBAName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * serviceKeyBase is read through _get_serviceKeyBase. Its value travels as an IDL long, which
   * read_long returns as a 32-bit Java int, so negative values arrive unchanged.
   */
  public int serviceKeyBase()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_serviceKeyBase", true);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return serviceKeyBase();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads serviceKeyName through _get_serviceKeyName; the reply is one string.
   */
  public String serviceKeyName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_serviceKeyName", true);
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
      return serviceKeyName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns an object reference rather than plain data. ExpressAgentHelper.read unmarshals it into
   * an ExpressAgent on which the caller can make further remote calls.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent getExpressAgent()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getExpressAgent", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getExpressAgent();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * ReturnID writes no arguments and returns one string, and it goes out under its plain operation
   * name.
   */
  public String ReturnID()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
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

  /**
   * Sends a Credentials struct and receives a SessionAgentObject reference. Three user exceptions
   * are recognised by repository id, in this order: AgentException, InvalidCredentials,
   * InvalidServerAccountInformation.
   */
  public oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject DBAAuthenticate(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials paramCredentials) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformation
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("DBAAuthenticate", true);
      // CredentialsHelper.write lays out the struct fields on the stream; the receiving side must
      // unmarshal the same IDL layout or every later field will be misread.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper.write(_out, paramCredentials);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject _r = oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Each id test comes before its Helper.read, because only a known id tells the code which
      // exception type the stream holds. Example: an InvalidCredentials reply fails the first
      // comparison, matches the second, and InvalidCredentialsHelper.read builds the exception
      // that is thrown.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformationHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformationHelper.read(_in);
      // An id that matches none of the three declared exceptions is reported as UNKNOWN, because
      // the method signature can throw no other checked exception.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry sends the same Credentials object again, unchanged.
      return DBAAuthenticate(paramCredentials);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends a SessionAgentObject reference, such as the type DBAAuthenticate returns, and receives a
   * ClientSpecificServiceAdminObject reference.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject GetClientSpecificServiceAdminObject(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject paramSessionAgentObject) throws oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetClientSpecificServiceAdminObject", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper.write(_out, paramSessionAgentObject);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // InvalidSessionAgentObject is the only declared exception here, so every other id falls
      // through to UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetClientSpecificServiceAdminObject(paramSessionAgentObject);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends a SessionManager reference through SessionManagerHelper.write and reads nothing back.
   * Success is signalled only by the absence of an exception.
   */
  public void SetSessionManagerObject(oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager paramSessionManager) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetSessionManagerObject", true);
      oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerHelper.write(_out, paramSessionManager);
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
      SetSessionManagerObject(paramSessionManager);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * No arguments are written, so the request carries only the operation name.
   */
  public void RemoveSessionManagerObject() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("RemoveSessionManagerObject", true);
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
      RemoveSessionManagerObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares CannotCreateAccount in addition to AgentException and InvalidSessionAgentObject; the
   * ids are checked in that order, with CannotCreateAccount last.
   */
  public void CreateDefaultConfiguration() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CreateDefaultConfiguration", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccountHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      CreateDefaultConfiguration();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Has the same shape as RemoveSessionManagerObject: no arguments, no result, and the same two
   * declared exceptions.
   */
  public void RemoveService() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("RemoveService", true);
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
      RemoveService();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes one string and reads back a boolean. Its declared exceptions include
   * CannotObtainServiceVersionInfo, which is checked third.
   */
  public boolean IsModulePresent(String paramString) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfo
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("IsModulePresent", true);
      _out.write_string(paramString);
      _in = _invoke(_out);
      boolean _r = _in.read_boolean();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfoHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfoHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return IsModulePresent(paramString);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes a ServiceVersion through the ServiceVersionHelper of ServiceObjectPackage. The
   * ServiceObject stub issues the same GetServiceVersion operation with the same decoding.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion GetServiceVersion() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfo
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetServiceVersion", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersionHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfoHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotObtainServiceVersionInfoHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetServiceVersion();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the version as one string rather than as the ServiceVersion type that GetServiceVersion
   * returns.
   */
  public void SetServiceVersion(String paramString) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetServiceVersion", true);
      _out.write_string(paramString);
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
      SetServiceVersion(paramString);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
