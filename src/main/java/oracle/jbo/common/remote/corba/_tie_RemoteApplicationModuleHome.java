// Generated from RemoteApplicationModuleHome.java: servant that hands the calls to its delegate.
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.SessionInfo;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * Servant side of the home interface. Calls from the ORB enter through _invoke, which decodes them
 * and passes them to the delegate named at construction.
 */
public class _tie_RemoteApplicationModuleHome extends org.omg.CORBA.portable.ObjectImpl
  implements RemoteApplicationModuleHome, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Receives every operation; set once in the constructor and never replaced.
   */
  private RemoteApplicationModuleHomeOperations _delegate;
  private String _name;

  public _tie_RemoteApplicationModuleHome(RemoteApplicationModuleHomeOperations delegate)
  {
    // The one-argument form leaves the object name null.
    this(delegate, null);
  }

  public _tie_RemoteApplicationModuleHome(RemoteApplicationModuleHomeOperations delegate, String name)
  {
    _delegate = delegate;
    _name = name;
  }

  public RemoteApplicationModuleHomeOperations _delegate() { return _delegate; }

  /** Name the object is exported under, or null. */
  public String _object_name() { return _name; }

  /**
   * The only repository id this servant answers to, taken from the helper so it matches the one
   * used by the stubs.
   */
  public String[] _ids() { return new String[] { RemoteApplicationModuleHomeHelper.id() }; }

  /**
   * Forwards directly, so the delegate's declared exceptions reach _invoke unchanged.
   */
  public RemoteApplicationModule create(SessionInfo sess1) throws ClientAuthenticationException, RemoteJboException { return _delegate.create(sess1); }
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
      org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // Operation names are matched exactly. A name other than "create" throws BAD_OPERATION,
      // which neither catch below handles, so it leaves _invoke for the ORB.
      if (method.equals("create"))
      {
        SessionInfo sess1 = (SessionInfo)RemoteStreams.readValue(in);
        RemoteApplicationModule result = create(sess1);
        // The normal reply is created only after create returns, so a failing call never has a
        // half-written normal reply.
        out = rh.createReply();
        out.write_Object(result);
      }
      else
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
    catch (ClientAuthenticationException e)
    {
      // Each declared exception is written into an exception reply by its own helper. Any other
      // exception from the delegate propagates out of _invoke.
      out = rh.createExceptionReply();
      ClientAuthenticationExceptionHelper.write(out, e);
    }
    catch (RemoteJboException e)
    {
      out = rh.createExceptionReply();
      RemoteJboExceptionHelper.write(out, e);
    }
    return out;
  }
}
