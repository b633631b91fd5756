/*
 * Remote proxy for a UserManager. GetUserObjects fetches a sequence of UserObject references in
 * one reply. ReleaseChildren sends a request that has no arguments and returns no result. Both
 * methods build a request, invoke it and read the reply, then release the reply in a finally
 * block, so every exit path hands the stream back to the ORB.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of UserManager: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_UserManager extends org.omg.CORBA.portable.ObjectImpl implements UserManager
{
  /**
   * The single repository id this proxy answers to; _ids returns this shared array.
   */
  private static final String[] __ids = {UserManagerHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public UserManager _this()
  {
    return this;
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObject[] GetUserObjects() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetUserObjects", true);
      _in = _invoke(_out);
      // The sequence arrives as a 32-bit count followed by that many references. A count of 0
      // yields an empty array, and a count of 2 reads exactly two references.
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObject[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObject[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObjectHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Rebinding _in to the exception's stream lets the finally block release that reply as well.
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObjectHelper.read(_in);
      // Any id the operation does not declare surfaces as a system exception carrying that id.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetUserObjects();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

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
      // ReleaseChildren declares no user exceptions, so every one becomes UNKNOWN.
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
