/*
 * Lets a client query and control one session through the ORB delegate of this reference.
 * SessionHandle, ClientType and sUsername take no arguments and read a long or a string straight
 * from the reply. GetSessionData unmarshals a SessionInfoStruct, while TerminateSession and
 * InterruptSession send empty requests and read nothing back. The stub keeps no state between
 * calls, so every getter goes to the remote object each time.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

/**
 * Client stub of SessionObject: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_SessionObject extends org.omg.CORBA.portable.ObjectImpl implements SessionObject
{
  /**
   * The single repository id returned by _ids, which SessionObjectHelper also checks in narrow.
   */
  private static final String[] __ids = {SessionObjectHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public SessionObject _this()
  {
    return this;
  }

  /**
   * The IDL long in the reply maps to a Java int. No user exception is declared, so any
   * application exception surfaces as UNKNOWN.
   */
  public int SessionHandle()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SessionHandle", true);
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
      // Remarshal repeats the query with a fresh request.
      return SessionHandle();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sent under its own name as an operation, unlike sUsername.
   */
  public java.lang.String ClientType()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ClientType", true);
      _in = _invoke(_out);
      // A string read from the reply; nothing else follows it in the stream.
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
      return ClientType();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public java.lang.String sUsername()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // _get_sUsername is the CORBA wire name for reading an IDL attribute, and the server
      // dispatches on this exact name.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sUsername", true);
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
      return sUsername();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The whole struct is read by SessionInfoStructHelper before returning. SessionManagerException
   * is the only user exception mapped back.
   */
  public oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStruct GetSessionData() throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetSessionData", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStruct _r = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStructHelper.read(_in);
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
      return GetSessionData();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Expects an empty reply, so a normal return means the server raised no exception.
   */
  public void TerminateSession() throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("TerminateSession", true);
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
      TerminateSession();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same shape as TerminateSession under the name InterruptSession, with the same exception
   * mapping and remarshal repeat.
   */
  public void InterruptSession() throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("InterruptSession", true);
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
      InterruptSession();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
