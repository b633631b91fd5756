// Generated from RemoteApplicationModuleMgr.java: servant that hands the calls to its delegate.
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.SessionInfo;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * Servant side of the manager interface. Calls from the ORB enter through _invoke, which passes
 * them to the delegate named at construction.
 */
public class _tie_RemoteApplicationModuleMgr extends org.omg.CORBA.portable.ObjectImpl
  implements RemoteApplicationModuleMgr, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Target of every call; fixed at construction.
   */
  private RemoteApplicationModuleMgrOperations _delegate;
  private String _name;

  public _tie_RemoteApplicationModuleMgr(RemoteApplicationModuleMgrOperations delegate)
  {
    // The one-argument form gives the servant a null object name.
    this(delegate, null);
  }

  public _tie_RemoteApplicationModuleMgr(RemoteApplicationModuleMgrOperations delegate, String name)
  {
    _delegate = delegate;
    _name = name;
  }

  public RemoteApplicationModuleMgrOperations _delegate() { return _delegate; }

  /** Name the object is exported under, or null. */
  public String _object_name() { return _name; }

  /**
   * Single repository id, from the helper, that clients and the ORB match against.
   */
  public String[] _ids() { return new String[] { RemoteApplicationModuleMgrHelper.id() }; }

  public void exitServer() { _delegate.exitServer(); }
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
      org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    {
      // Only "exitServer" is recognised, and it takes no arguments, so the input stream is never
      // read. The reply has an empty body and is created only after the delegate returns. Any
      // exception from exitServer, like the BAD_OPERATION for other names, is not caught here and
      // leaves _invoke.
      if (method.equals("exitServer"))
      {
        exitServer();
        out = rh.createReply();
      }
      else
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
    return out;
  }
}
